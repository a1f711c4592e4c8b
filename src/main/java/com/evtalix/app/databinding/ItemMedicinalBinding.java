/*
 * Binds the item_medicinal layout, rooted in a LinearLayout, to five child views: a CheckBox, an
 * ImageView, a RoundTextView and two TextViews. An instance comes from either inflate overload or
 * from bind on a view inflated elsewhere. On every path bind resolves the children, and the
 * private constructor runs only once all five are found.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;
import com.evtalix.app.R;

public final class ItemMedicinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbMedicinal;

  @NonNull
  public final ImageView ivMedicinal;

  @NonNull
  public final RoundTextView tvMedicineType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvmMedicineMoney;

  private ItemMedicinalBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbMedicinal,
      @NonNull ImageView ivMedicinal, @NonNull RoundTextView tvMedicineType,
      @NonNull TextView tvName, @NonNull TextView tvmMedicineMoney) {
    this.rootView = rootView;
    this.cbMedicinal = cbMedicinal;
    this.ivMedicinal = ivMedicinal;
    this.tvMedicineType = tvMedicineType;
    this.tvName = tvName;
    this.tvmMedicineMoney = tvmMedicineMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps the parent's layout parameters while
    // leaving attachment to the attachToParent flag. A null parent with that flag set to true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_medicinal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicinalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, so if both ivMedicinal and tvName are
    // absent, only ivMedicinal is reported.
    missingId: {
      id = R.id.cbMedicinal;
      CheckBox cbMedicinal = ViewBindings.findChildViewById(rootView, id);
      if (cbMedicinal == null) {
        break missingId;
      }

      id = R.id.ivMedicinal;
      ImageView ivMedicinal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicinal == null) {
        break missingId;
      }

      id = R.id.tvMedicineType;
      // findChildViewById returns whatever type the assignment expects. A view with this id that
      // is not a RoundTextView would therefore fail here with ClassCastException rather than
      // reaching the missing-view path.
      RoundTextView tvMedicineType = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvmMedicineMoney;
      TextView tvmMedicineMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvmMedicineMoney == null) {
        break missingId;
      }

      return new ItemMedicinalBinding((LinearLayout) rootView, cbMedicinal, ivMedicinal,
          tvMedicineType, tvName, tvmMedicineMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
