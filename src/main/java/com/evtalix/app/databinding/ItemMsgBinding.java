/*
 * Binds the item_msg layout, a FrameLayout holding nine required views: one RoundImageView, seven
 * TextViews and one LinearLayout. inflate turns the layout into views and passes the root to bind.
 * bind searches for each child in a fixed order and either builds the binding with all nine
 * references or throws NullPointerException naming the first id not found. The root is never
 * looked up; it is cast and kept privately behind getRoot.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundImageView;
import com.evtalix.app.R;

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as RoundImageView, so the view with id avatarImage must be that class or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView msgTint;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout personalInfoLL;

  @NonNull
  public final TextView personalInfoText;

  @NonNull
  public final TextView typeText;

  private ItemMsgBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView avatarImage,
      @NonNull TextView dateText, @NonNull TextView labelText, @NonNull TextView msgText,
      @NonNull TextView msgTint, @NonNull TextView nameText, @NonNull LinearLayout personalInfoLL,
      @NonNull TextView personalInfoText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.dateText = dateText;
    this.labelText = labelText;
    this.msgText = msgText;
    this.msgTint = msgTint;
    this.nameText = nameText;
    this.personalInfoLL = personalInfoLL;
    this.personalInfoText = personalInfoText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false here, so the root gets parent-based layout params without being added.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step below stores its id before the lookup, so when a break happens id names exactly
      // the view that failed. For example, if msgTint and typeText are both missing, the exception
      // names msgTint, because it is checked fifth and typeText ninth.
      id = R.id.avatarImage;
      RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.msgText;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.msgTint;
      TextView msgTint = ViewBindings.findChildViewById(rootView, id);
      if (msgTint == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // This is a LinearLayout, not a TextView; a view with this id of another type causes
      // ClassCastException rather than the missing-view error.
      id = R.id.personalInfoLL;
      LinearLayout personalInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoLL == null) {
        break missingId;
      }

      id = R.id.personalInfoText;
      TextView personalInfoText = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoText == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if bind was handed a root that is not a
      // FrameLayout.
      return new ItemMsgBinding((FrameLayout) rootView, avatarImage, dateText, labelText, msgText,
          msgTint, nameText, personalInfoLL, personalInfoText, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
