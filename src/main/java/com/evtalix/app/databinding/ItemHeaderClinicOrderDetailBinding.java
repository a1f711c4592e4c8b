/*
 * Binds the item_header_clinic_order_detail layout, a LinearLayout root holding three TextViews:
 * tvHospital, tvOrderNumber and tvSubtitle. The inflate overloads create the view and hand it to
 * bind. bind looks up the three children by id in field order and either builds the immutable
 * binding or throws a NullPointerException naming the first missing id.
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

public final class ItemHeaderClinicOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvSubtitle;

  private ItemHeaderClinicOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHospital, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.tvHospital = tvHospital;
    this.tvOrderNumber = tvOrderNumber;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderClinicOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderClinicOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so root is always the item view
    // and bind receives it directly.
    View root = inflater.inflate(R.layout.item_header_clinic_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderClinicOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the three lookups exit to one error path. For example, with
    // tvOrderNumber missing, id holds R.id.tvOrderNumber on exit and tvSubtitle is not searched.
    missingId: {
      id = R.id.tvHospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the return type of getRoot; otherwise this cast
      // throws.
      return new ItemHeaderClinicOrderDetailBinding((LinearLayout) rootView, tvHospital,
          tvOrderNumber, tvSubtitle);
    }
    // getResourceName turns the integer id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
