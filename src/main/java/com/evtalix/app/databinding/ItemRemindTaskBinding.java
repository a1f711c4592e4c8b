/*
 * Gives typed access to the views of the item_remind_task layout: four TextViews under a
 * FrameLayout root that is also exposed as itemFl. inflate builds the tree and passes it to bind.
 * bind finds dateText, numberText, titleText and tvSendDoctor in that order and throws on the
 * first that is absent. itemFl and getRoot are one object.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class ItemRemindTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dateText;

  /**
   * Holds the root itself, assigned in bind without a lookup.
   */
  @NonNull
  public final FrameLayout itemFl;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvSendDoctor;

  /**
   * Private; instances come only from bind after every lookup succeeded.
   */
  private ItemRemindTaskBinding(@NonNull FrameLayout rootView, @NonNull TextView dateText,
      @NonNull FrameLayout itemFl, @NonNull TextView numberText, @NonNull TextView titleText,
      @NonNull TextView tvSendDoctor) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.itemFl = itemFl;
    this.numberText = numberText;
    this.titleText = titleText;
    this.tvSendDoctor = tvSendDoctor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemindTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_remind_task, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    // If numberText and tvSendDoctor are both missing, numberText is reported, because the search
    // stops at the first null.
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Taken from the root by cast, so itemFl can never be the missing view.
      FrameLayout itemFl = (FrameLayout) rootView;

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvSendDoctor;
      TextView tvSendDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDoctor == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at the first cast above, before
      // this line runs.
      return new ItemRemindTaskBinding((FrameLayout) rootView, dateText, itemFl, numberText,
          titleText, tvSendDoctor);
    }
    // Resolves the numeric id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
