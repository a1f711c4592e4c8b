/*
 * Wraps the LinearLayout root of item_header_clinic_setting, which has no child views held as
 * fields. inflate creates the tree and passes it to bind, and bind can also wrap an existing view,
 * so a binding exposes only its root.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtalix.app.R;

public final class ItemHeaderClinicSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHeaderClinicSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderClinicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderClinicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here, so when attachToParent is
    // true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_header_clinic_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderClinicSettingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the view is not a LinearLayout.
    return new ItemHeaderClinicSettingBinding((LinearLayout) rootView);
  }
}
