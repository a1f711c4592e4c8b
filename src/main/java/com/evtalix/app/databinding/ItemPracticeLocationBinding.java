/*
 * Binds the item_practice_location layout, a FrameLayout root holding two TextViews, to typed
 * fields. inflate creates the tree and calls bind. bind looks up indexText and jobText and uses
 * the root itself as itemFl. Because itemFl and getRoot return the same object, changes through
 * either reach the one view.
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

public final class ItemPracticeLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView indexText;

  /**
   * The same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final FrameLayout itemFl;

  @NonNull
  public final TextView jobText;

  private ItemPracticeLocationBinding(@NonNull FrameLayout rootView, @NonNull TextView indexText,
      @NonNull FrameLayout itemFl, @NonNull TextView jobText) {
    this.rootView = rootView;
    this.indexText = indexText;
    this.itemFl = itemFl;
    this.jobText = jobText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_practice_location, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.indexText;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      // No lookup is made for itemFl, so it can never be the missing view; only indexText or
      // jobText can lead to the exception.
      FrameLayout itemFl = (FrameLayout) rootView;

      id = R.id.jobText;
      TextView jobText = ViewBindings.findChildViewById(rootView, id);
      if (jobText == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts refer to the same FrameLayout, and either
      // throws ClassCastException for another root type.
      return new ItemPracticeLocationBinding((FrameLayout) rootView, indexText, itemFl, jobText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
