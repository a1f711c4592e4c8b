/*
 * Holds the three child views of the item_doctor_place layout, an ImageView and two TextViews,
 * under a FrameLayout root. inflate builds the tree, and bind looks the children up by id,
 * returning a holder or throwing for the first one not found.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class ItemDoctorPlaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvPlace;

  private ItemDoctorPlaceBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRight,
      @NonNull TextView tvDefault, @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvDefault = tvDefault;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the call returns the layout root for bind; addView below attaches
    // it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_doctor_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go ivRight, tvDefault, tvPlace. For example, if only tvDefault is missing, the break
   * leaves id at its value, tvPlace is never looked up, and the message names tvDefault.
   */
  @NonNull
  public static ItemDoctorPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here, even after all three children were found.
      return new ItemDoctorPlaceBinding((FrameLayout) rootView, ivRight, tvDefault, tvPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
