/*
 * Binds an item_certificate_photo layout whose root is the app's SquareFrameLayout and whose only
 * required child is ivPhoto. bind finds ivPhoto by id below the root and, if it is absent, throws
 * a NullPointerException naming that id.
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

public final class ItemCertificatePhotoBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  private ItemCertificatePhotoBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  /**
   * Returns the root typed as SquareFrameLayout, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_certificate_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificatePhotoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block exits either through the return with a bound instance or
    // through a break with id set to ivPhoto.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // bind expects a SquareFrameLayout root; any other root type fails here with
      // ClassCastException.
      return new ItemCertificatePhotoBinding((SquareFrameLayout) rootView, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
