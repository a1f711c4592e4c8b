/*
 * Binds item_in_come: a FrameLayout root with three TextViews, amountText, dateText and titleText.
 * bind finds them by id in that order and throws on the first one missing. inflate builds the tree
 * and defers to bind.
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

public final class ItemInComeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView titleText;

  /**
   * Reachable only through bind, which passes the cast root and three non-null TextViews.
   */
  private ItemInComeBinding(@NonNull FrameLayout rootView, @NonNull TextView amountText,
      @NonNull TextView dateText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.dateText = dateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInComeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false, so the root then has no
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that only the explicit addView attaches the root, and
    // that call requires a non-null parent.
    View root = inflater.inflate(R.layout.item_in_come, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInComeBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the code after this block, where id still holds the id
    // whose lookup failed.
    missingId: {
      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException.
      return new ItemInComeBinding((FrameLayout) rootView, amountText, dateText, titleText);
    }
    // Resolves the failing id to its name, e.g. "com.evtalix.app:id/dateText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
