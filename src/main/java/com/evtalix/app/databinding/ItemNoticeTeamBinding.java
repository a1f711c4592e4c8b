/*
 * Binds the item_notice_team layout to typed fields: several text views plus two rounded text
 * views, tvAccept and tvReject. inflate creates the layout and calls bind, which resolves six
 * children by id in a fixed order and then passes them to the private constructor together with
 * the root. Construction only happens through bind, so a binding that is returned never holds a
 * null view.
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

import com.kproduce.roundcorners.RoundTextView;
import com.evtalix.app.R;

public final class ItemNoticeTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This aliases rootView; bind assigns the root itself here, so itemFl and getRoot() refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout itemFl;

  @NonNull
  public final RoundTextView tvAccept;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final RoundTextView tvReject;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemNoticeTeamBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemFl,
      @NonNull RoundTextView tvAccept, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull RoundTextView tvReject, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemFl = itemFl;
    this.tvAccept = tvAccept;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvReject = tvReject;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is inflated without parent layout params and left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notice_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeTeamBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any missing
      // child could be reported.
      LinearLayout itemFl = (LinearLayout) rootView;

      id = R.id.tvAccept;
      RoundTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvReject;
      RoundTextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNoticeTeamBinding((LinearLayout) rootView, itemFl, tvAccept, tvContent, tvDate,
          tvReject, tvStatus, tvTitle);
    }
    // Example: if tvReject is absent, the lookups for tvAccept, tvContent and tvDate succeed and
    // id holds R.id.tvReject at the break. The message then ends with its resource name in
    // package:id/tvReject form, and tvStatus and tvTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
