/*
 * Binds a LinearLayout list header with three parallel rows: group, prescription and system. Each
 * row has a LinearLayout container, a content TextView, a date TextView and an
 * UnreadCountTextView. inflate loads the layout and passes the root to bind. bind looks up all
 * twelve children by id in a fixed order and throws on the first one missing, so a returned
 * binding never holds a null field. All fields are final and set once in the private constructor.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

public final class ListHeaderDotcorNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for the group row. The row's other three views are found by their own ids, not
   * through this layout.
   */
  @NonNull
  public final LinearLayout linGroupUnread;

  @NonNull
  public final LinearLayout linPrescriptionUnread;

  @NonNull
  public final LinearLayout linSystemUnread;

  @NonNull
  public final TextView tvGroupContent;

  @NonNull
  public final TextView tvGroupDate;

  /**
   * The view under tvGroupUnread must be an UnreadCountTextView or a subclass; the same holds for
   * the prescription and system counterparts, or the casts in bind throw.
   */
  @NonNull
  public final UnreadCountTextView tvGroupUnread;

  @NonNull
  public final TextView tvPrescriptionContent;

  @NonNull
  public final TextView tvPrescriptionDate;

  @NonNull
  public final UnreadCountTextView tvPrescriptionUnread;

  @NonNull
  public final TextView tvSystemContent;

  @NonNull
  public final TextView tvSystemDate;

  @NonNull
  public final UnreadCountTextView tvSystemUnread;

  /**
   * Takes the twelve child views in the order bind finds them: the three containers first, then
   * the group, prescription and system text views.
   */
  private ListHeaderDotcorNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linGroupUnread, @NonNull LinearLayout linPrescriptionUnread,
      @NonNull LinearLayout linSystemUnread, @NonNull TextView tvGroupContent,
      @NonNull TextView tvGroupDate, @NonNull UnreadCountTextView tvGroupUnread,
      @NonNull TextView tvPrescriptionContent, @NonNull TextView tvPrescriptionDate,
      @NonNull UnreadCountTextView tvPrescriptionUnread, @NonNull TextView tvSystemContent,
      @NonNull TextView tvSystemDate, @NonNull UnreadCountTextView tvSystemUnread) {
    this.rootView = rootView;
    this.linGroupUnread = linGroupUnread;
    this.linPrescriptionUnread = linPrescriptionUnread;
    this.linSystemUnread = linSystemUnread;
    this.tvGroupContent = tvGroupContent;
    this.tvGroupDate = tvGroupDate;
    this.tvGroupUnread = tvGroupUnread;
    this.tvPrescriptionContent = tvPrescriptionContent;
    this.tvPrescriptionDate = tvPrescriptionDate;
    this.tvPrescriptionUnread = tvPrescriptionUnread;
    this.tvSystemContent = tvSystemContent;
    this.tvSystemDate = tvSystemDate;
    this.tvSystemUnread = tvSystemUnread;
  }

  /**
   * Returns the view that bind received, not a new container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderDotcorNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderDotcorNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent's layout params are used at inflation; attachment happens separately, so the
    // returned View is still the header root.
    View root = inflater.inflate(R.layout.list_header_dotcor_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderDotcorNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run through the containers first, then row by row. For example, if
      // tvPrescriptionDate and tvSystemUnread are both missing, the first seven lookups succeed,
      // the eighth breaks out, and only tvPrescriptionDate appears in the error.
      id = R.id.linGroupUnread;
      LinearLayout linGroupUnread = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linGroupUnread == null) {
        break missingId;
      }

      id = R.id.linPrescriptionUnread;
      LinearLayout linPrescriptionUnread = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linPrescriptionUnread == null) {
        break missingId;
      }

      id = R.id.linSystemUnread;
      LinearLayout linSystemUnread = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linSystemUnread == null) {
        break missingId;
      }

      id = R.id.tvGroupContent;
      TextView tvGroupContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupContent == null) {
        break missingId;
      }

      id = R.id.tvGroupDate;
      TextView tvGroupDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDate == null) {
        break missingId;
      }

      id = R.id.tvGroupUnread;
      // A view with this id that is a plain TextView passes the null check but fails the cast with
      // ClassCastException.
      UnreadCountTextView tvGroupUnread = (UnreadCountTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupUnread == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionContent;
      TextView tvPrescriptionContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionContent == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionDate;
      TextView tvPrescriptionDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionDate == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionUnread;
      UnreadCountTextView tvPrescriptionUnread = (UnreadCountTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionUnread == null) {
        break missingId;
      }

      // The system row's text views are checked last, so their absence is reported only when all
      // containers and the other two rows are present.
      id = R.id.tvSystemContent;
      TextView tvSystemContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSystemContent == null) {
        break missingId;
      }

      id = R.id.tvSystemDate;
      TextView tvSystemDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSystemDate == null) {
        break missingId;
      }

      id = R.id.tvSystemUnread;
      UnreadCountTextView tvSystemUnread = (UnreadCountTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSystemUnread == null) {
        break missingId;
      }

      // All twelve references are non-null here; the root must also be a LinearLayout for the cast
      // to succeed.
      return new ListHeaderDotcorNoticeBinding((LinearLayout) rootView, linGroupUnread,
          linPrescriptionUnread, linSystemUnread, tvGroupContent, tvGroupDate, tvGroupUnread,
          tvPrescriptionContent, tvPrescriptionDate, tvPrescriptionUnread, tvSystemContent,
          tvSystemDate, tvSystemUnread);
    }
    // id is the last one assigned before the break, so it names exactly the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
