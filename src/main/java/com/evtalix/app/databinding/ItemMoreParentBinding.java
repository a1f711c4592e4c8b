/*
 * Binds item_more_parent. inflate creates the LinearLayout tree and hands it to bind, which takes
 * the root as itemLL and then requires seeMoreText and titleText in that order. It builds the
 * binding only when both exist; otherwise it throws with the first missing id's name.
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

public final class ItemMoreParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as the root returned by getRoot, exposed under its own name.
   */
  @NonNull
  public final LinearLayout itemLL;

  @NonNull
  public final TextView seeMoreText;

  @NonNull
  public final TextView titleText;

  private ItemMoreParentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLL,
      @NonNull TextView seeMoreText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itemLL = itemLL;
    this.seeMoreText = seeMoreText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout itemLL = (LinearLayout) rootView;

      id = R.id.seeMoreText;
      TextView seeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreText == null) {
        break missingId;
      }

      // Reached only when seeMoreText was found; if both are absent, the error names seeMoreText.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemMoreParentBinding((LinearLayout) rootView, itemLL, seeMoreText, titleText);
    }
    // id still holds the value from the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
