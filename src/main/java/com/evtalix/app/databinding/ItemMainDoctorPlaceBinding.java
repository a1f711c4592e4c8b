/*
 * Binds the item_main_doctor_place layout, whose root is a LinearLayout, to two TextView fields,
 * tvDepartment and tvHospital. Both inflate overloads create the view tree and pass it to bind.
 * bind looks up each child by id and calls the private constructor only when every lookup
 * succeeds, so a returned instance never holds a null view.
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

public final class ItemMainDoctorPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvHospital;

  private ItemMainDoctorPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDepartment, @NonNull TextView tvHospital) {
    this.rootView = rootView;
    this.tvDepartment = tvDepartment;
    this.tvHospital = tvHospital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainDoctorPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainDoctorPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply only layout parameters. The branch below does
    // the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_doctor_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDoctorPlaceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id it was seeking. For
    // example, if tvHospital is absent, id is R.id.tvHospital and the thrown message names that
    // resource.
    missingId: {
      id = R.id.tvDepartment;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      return new ItemMainDoctorPlaceBinding((LinearLayout) rootView, tvDepartment, tvHospital);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
