/*
 * Holds typed references to the views of the item_prescription layout: a LinearLayout container
 * and seven TextViews under a RoundFrameLayout root. The inflate overloads create the tree and
 * delegate to bind. bind resolves all eight children in a fixed order and either returns a
 * complete binding or throws a NullPointerException naming the first missing id. All fields are
 * final and belong to one inflated tree, so binding another tree needs another bind call.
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

import com.kproduce.roundcorners.RoundFrameLayout;
import com.evtalix.app.R;

public final class ItemPrescriptionBinding implements ViewBinding {
  /**
   * Declared as RoundFrameLayout so getRoot hands callers the library type directly, without a
   * cast.
   */
  @NonNull
  private final RoundFrameLayout rootView;

  /**
   * A LinearLayout found among the root's descendants; it is distinct from the root, which is a
   * RoundFrameLayout.
   */
  @NonNull
  public final LinearLayout linMedicineOrder;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMedicineOrderMoney;

  @NonNull
  public final TextView tvMedicineOrderNo;

  @NonNull
  public final TextView tvMedicineOrderStatus;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; bind is the only path in and supplies nine non-null views.
   */
  private ItemPrescriptionBinding(@NonNull RoundFrameLayout rootView,
      @NonNull LinearLayout linMedicineOrder, @NonNull TextView tvContent,
      @NonNull TextView tvCreateTime, @NonNull TextView tvMedicineOrderMoney,
      @NonNull TextView tvMedicineOrderNo, @NonNull TextView tvMedicineOrderStatus,
      @NonNull TextView tvPatient, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.linMedicineOrder = linMedicineOrder;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvMedicineOrderMoney = tvMedicineOrderMoney;
    this.tvMedicineOrderNo = tvMedicineOrderNo;
    this.tvMedicineOrderStatus = tvMedicineOrderStatus;
    this.tvPatient = tvPatient;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is not yet in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot false keeps the return value as
    // the item root that bind expects.
    View root = inflater.inflate(R.layout.item_prescription, parent, false);
    // attachToParent set to true with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    // Eight required lookups run in field order. If a layout lacks, for example,
    // tvMedicineOrderStatus, bind throws rather than return a partial binding, and lookups after
    // the missing one are skipped.
    missingId: {
      id = R.id.linMedicineOrder;
      LinearLayout linMedicineOrder = ViewBindings.findChildViewById(rootView, id);
      if (linMedicineOrder == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvMedicineOrderMoney;
      TextView tvMedicineOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineOrderMoney == null) {
        break missingId;
      }

      id = R.id.tvMedicineOrderNo;
      TextView tvMedicineOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineOrderNo == null) {
        break missingId;
      }

      id = R.id.tvMedicineOrderStatus;
      TextView tvMedicineOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPatient;
      TextView tvPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvPatient == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to RoundFrameLayout; any other root class gives ClassCastException here.
      return new ItemPrescriptionBinding((RoundFrameLayout) rootView, linMedicineOrder, tvContent,
          tvCreateTime, tvMedicineOrderMoney, tvMedicineOrderNo, tvMedicineOrderStatus, tvPatient,
          tvStatus);
    }
    // The id that caused the break is turned into its resource name, such as one ending in
    // id/tvStatus, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
