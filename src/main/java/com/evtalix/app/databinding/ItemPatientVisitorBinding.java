/*
 * Provides typed access to the item_patient_visitor layout: an unread indicator image and three
 * text views under a LinearLayout root. inflate creates the view tree and calls bind, which finds
 * the four children by id and throws NullPointerException for the first absent one. It then casts
 * the root and builds the binding.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class ItemPatientVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind sets this, through the private constructor, and bind never passes null, so callers
   * need no null check.
   */
  @NonNull
  public final AppCompatImageView ivUnread;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private ItemPatientVisitorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivUnread, @NonNull TextView tvDate, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivUnread = ivUnread;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_patient_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientVisitorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run ivUnread, tvDate, tvInfo, tvTitle; without tvInfo, for instance, id holds
      // R.id.tvInfo at the break and tvTitle is never searched.
      id = R.id.ivUnread;
      AppCompatImageView ivUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing child is reported before a wrong root
      // type causes ClassCastException.
      return new ItemPatientVisitorBinding((LinearLayout) rootView, ivUnread, tvDate, tvInfo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
