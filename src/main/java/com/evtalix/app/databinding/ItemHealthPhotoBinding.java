/*
 * Binds item_health_photo: a SquareFrameLayout root with three ImageViews, ivDelete, ivPhoto and
 * ivType. bind resolves the three in that order and constructs the binding only when all three are
 * present. inflate creates the view tree from the layout and passes it to bind.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;
import com.evtalix.app.view.SquareFrameLayout;

public final class ItemHealthPhotoBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivType;

  /**
   * Private, so each instance comes from bind with all three views already found.
   */
  private ItemHealthPhotoBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivType) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.ivType = ivType;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with attachToParent true, the inflater is told not to attach, so the root is added
    // exactly once, by addView.
    View root = inflater.inflate(R.layout.item_health_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthPhotoBinding bind(@NonNull View rootView) {
    int id;
    // If ivDelete is found but ivPhoto is not, the break leaves id equal to R.id.ivPhoto and
    // ivType is never looked up.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The root must be a SquareFrameLayout, or this cast throws ClassCastException.
      return new ItemHealthPhotoBinding((SquareFrameLayout) rootView, ivDelete, ivPhoto, ivType);
    }
    // The message uses the resource name, e.g. "com.evtalix.app:id/ivPhoto", instead of the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
