/*
 * Binds an item_clinic_order_info layout, exposing four TextViews and the LinearLayout root. Each
 * inflate overload creates the view tree and delegates to bind. bind searches below the root for
 * tvOrderDetail, tvOrderNumber, tvOrderType and tvTitle in that order and builds the binding only
 * when all four exist.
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

public final class ItemClinicOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are set once here and never reassigned.
   */
  private ItemClinicOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderType = tvOrderType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout size attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clinic_order_info, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicOrderInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return and leaves id at the first failed lookup; control cannot fall off
    // the end of the block, because its last statement returns.
    missingId: {
      id = R.id.tvOrderDetail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException.
      return new ItemClinicOrderInfoBinding((LinearLayout) rootView, tvOrderDetail, tvOrderNumber,
          tvOrderType, tvTitle);
    }
    // Converts id to its resource name, one ending in id/tvOrderType for example, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
