/*
 * Binds an item_clinic_order_detail layout: a RoundButton from the roundcorners library and three
 * TextViews under a LinearLayout root. The inflate overloads inflate the layout and pass the root
 * to bind. bind fetches btnOrder, tvInfo, tvOrderTime and tvTitle by id in that order and throws a
 * NullPointerException naming the first missing id.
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

import com.kproduce.roundcorners.RoundButton;
import com.evtalix.app.R;

public final class ItemClinicOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view under this id is not a RoundButton, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundButton btnOrder;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, after all four lookups succeed.
   */
  private ItemClinicOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnOrder, @NonNull TextView tvInfo, @NonNull TextView tvOrderTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.tvInfo = tvInfo;
    this.tvOrderTime = tvOrderTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutParams on the layout's root tag are not applied; the
    // three-argument overload lets a parent be supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields the item root with LayoutParams of the parent's
    // type.
    View root = inflater.inflate(R.layout.item_clinic_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnOrder;
      RoundButton btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ItemClinicOrderDetailBinding((LinearLayout) rootView, btnOrder, tvInfo, tvOrderTime,
          tvTitle);
    }
    // id names the failed lookup, for example tvOrderTime when tvInfo was found but tvOrderTime
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
