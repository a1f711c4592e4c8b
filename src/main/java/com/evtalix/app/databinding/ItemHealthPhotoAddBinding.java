/*
 * Binds the item_health_photo_add layout, whose root is a SquareFrameLayout. The root is exposed
 * both through getRoot and as the field viewAdd, so both refer to the same view object.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtalix.app.R;
import com.evtalix.app.view.SquareFrameLayout;

public final class ItemHealthPhotoAddBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final SquareFrameLayout viewAdd;

  private ItemHealthPhotoAddBinding(@NonNull SquareFrameLayout rootView,
      @NonNull SquareFrameLayout viewAdd) {
    this.rootView = rootView;
    this.viewAdd = viewAdd;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthPhotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but is not attached. addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_health_photo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthPhotoAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, because viewAdd is the root itself. A root that is not a
    // SquareFrameLayout throws ClassCastException here.
    SquareFrameLayout viewAdd = (SquareFrameLayout) rootView;

    return new ItemHealthPhotoAddBinding((SquareFrameLayout) rootView, viewAdd);
  }
}
