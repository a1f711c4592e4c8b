/*
 * Binds the item_header_clinic_main layout, a LinearLayout root holding two nested LinearLayouts,
 * downtimeLL and operatingHoursLL. The inflate overloads create the view and pass it to bind,
 * which can also take a view inflated elsewhere. bind resolves both children by id and returns an
 * immutable binding, or throws and names the first missing one.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class ItemHeaderClinicMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout downtimeLL;

  @NonNull
  public final LinearLayout operatingHoursLL;

  private ItemHeaderClinicMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout downtimeLL, @NonNull LinearLayout operatingHoursLL) {
    this.rootView = rootView;
    this.downtimeLL = downtimeLL;
    this.operatingHoursLL = operatingHoursLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderClinicMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderClinicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so the view comes back unattached; addView below attaches it only
    // when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_header_clinic_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderClinicMainBinding bind(@NonNull View rootView) {
    int id;
    // downtimeLL is checked first, so when both containers are missing, the message names
    // downtimeLL.
    missingId: {
      id = R.id.downtimeLL;
      LinearLayout downtimeLL = ViewBindings.findChildViewById(rootView, id);
      if (downtimeLL == null) {
        break missingId;
      }

      id = R.id.operatingHoursLL;
      LinearLayout operatingHoursLL = ViewBindings.findChildViewById(rootView, id);
      if (operatingHoursLL == null) {
        break missingId;
      }

      // Both children were found, so only the root cast remains; it needs the layout root to be a
      // LinearLayout.
      return new ItemHeaderClinicMainBinding((LinearLayout) rootView, downtimeLL, operatingHoursLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
