/*
 * Binds the monthly income footer, a LinearLayout root holding one required TextView for the total
 * amount. inflate creates the tree and delegates to bind, which looks that view up and builds the
 * binding.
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

public final class LayoutIncomeMonthFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTotalAmount;

  private LayoutIncomeMonthFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomeMonthFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is returned detached, and its declared layout
    // parameters are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomeMonthFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_income_month_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomeMonthFooterBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the code after this block always means tvTotalAmount was not
    // found under rootView.
    missingId: {
      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      return new LayoutIncomeMonthFooterBinding((LinearLayout) rootView, tvTotalAmount);
    }
    // The thrown message is the fixed prefix followed by the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
