/*
 * Binds the doctor service-detail layout to typed fields: an included toolbar, a frame, a Switch
 * and four text views. Inflate builds the views and passes the root to bind. Bind checks the ids
 * in a fixed order, stops at the first one missing and throws with its resource name. Otherwise it
 * builds the object through the private constructor.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class FragmentDoctorServiceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final FrameLayout openLL;

  @NonNull
  public final Switch openSwitch;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private FragmentDoctorServiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull FrameLayout openLL,
      @NonNull Switch openSwitch, @NonNull TextView tvInfo, @NonNull TextView tvOpen,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.openLL = openLL;
    this.openSwitch = openSwitch;
    this.tvInfo = tvInfo;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false gives the root layout params from parent.
    // The addView call below is the only place it gets attached.
    View root = inflater.inflate(R.layout.fragment_doctor_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorServiceDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is checked first, so if it and later views are both missing, the exception
      // names include_toolbar.
      id = R.id.include_toolbar;
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view in its own binding, and that binding's bind can throw for the
      // toolbar's children.
      LayoutToolbarBinding includeToolbar = LayoutToolbarBinding.bind(include_toolbar);

      id = R.id.openLL;
      FrameLayout openLL = ViewBindings.findChildViewById(rootView, id);
      if (openLL == null) {
        break missingId;
      }

      id = R.id.openSwitch;
      // findChildViewById returns a generic type, so the cast to Switch happens at this
      // assignment. A view with this id of another type throws ClassCastException here rather than
      // being reported as missing.
      Switch openSwitch = ViewBindings.findChildViewById(rootView, id);
      if (openSwitch == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a LinearLayout for this
      // cast to succeed.
      return new FragmentDoctorServiceDetailBinding((LinearLayout) rootView, includeToolbar, openLL,
          openSwitch, tvInfo, tvOpen, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value from the failing step, and getResourceName turns it into the
    // readable name used in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
