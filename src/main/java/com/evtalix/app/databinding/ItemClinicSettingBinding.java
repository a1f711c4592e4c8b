/*
 * Holds typed references to the views of the item_clinic_setting layout. inflate builds the tree
 * and passes its root to bind, which looks up seven required children by id and returns a holder
 * or throws for the first missing one. Fields are assigned once in the private constructor, so the
 * holder keeps pointing at the tree it was bound to.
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

public final class ItemClinicSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a LinearLayout, since bind casts the root before building the
   * holder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterHos;

  @NonNull
  public final TextView afterType;

  @NonNull
  public final TextView morningHos;

  @NonNull
  public final TextView morningType;

  /**
   * Typed as a LinearLayout; findChildViewById casts to the declared type, so a view of another
   * class under this id fails with ClassCastException at the assignment in bind rather than being
   * reported as missing.
   */
  @NonNull
  public final LinearLayout tvAfternoonAddress;

  @NonNull
  public final LinearLayout tvMorningAddress;

  @NonNull
  public final TextView tvWeekday;

  private ItemClinicSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView afterHos,
      @NonNull TextView afterType, @NonNull TextView morningHos, @NonNull TextView morningType,
      @NonNull LinearLayout tvAfternoonAddress, @NonNull LinearLayout tvMorningAddress,
      @NonNull TextView tvWeekday) {
    this.rootView = rootView;
    this.afterHos = afterHos;
    this.afterType = afterType;
    this.morningHos = morningHos;
    this.morningType = morningType;
    this.tvAfternoonAddress = tvAfternoonAddress;
    this.tvMorningAddress = tvMorningAddress;
    this.tvWeekday = tvWeekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the returned view is the layout root, which bind expects; addView
    // below attaches it only when asked, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_clinic_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order after_hos, after_type, morning_hos, morning_type, tvAfternoonAddress,
   * tvMorningAddress, tvWeekday. The first null stops the search, so only one missing id is ever
   * reported even if several are absent.
   */
  @NonNull
  public static ItemClinicSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.after_hos;
      TextView afterHos = ViewBindings.findChildViewById(rootView, id);
      if (afterHos == null) {
        break missingId;
      }

      id = R.id.after_type;
      TextView afterType = ViewBindings.findChildViewById(rootView, id);
      if (afterType == null) {
        break missingId;
      }

      id = R.id.morning_hos;
      TextView morningHos = ViewBindings.findChildViewById(rootView, id);
      if (morningHos == null) {
        break missingId;
      }

      id = R.id.morning_type;
      TextView morningType = ViewBindings.findChildViewById(rootView, id);
      if (morningType == null) {
        break missingId;
      }

      id = R.id.tvAfternoonAddress;
      LinearLayout tvAfternoonAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonAddress == null) {
        break missingId;
      }

      id = R.id.tvMorningAddress;
      LinearLayout tvMorningAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningAddress == null) {
        break missingId;
      }

      id = R.id.tvWeekday;
      TextView tvWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekday == null) {
        break missingId;
      }

      return new ItemClinicSettingBinding((LinearLayout) rootView, afterHos, afterType, morningHos,
          morningType, tvAfternoonAddress, tvMorningAddress, tvWeekday);
    }
    // For example, if only tvWeekday is missing, id was last set to its value before the break and
    // the exception message ends with id/tvWeekday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
