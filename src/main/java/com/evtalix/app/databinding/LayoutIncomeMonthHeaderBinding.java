/*
 * Binds the monthly income header, a LinearLayout root with a rounded month-selector container and
 * a year-month text view. Callers get the binding from inflate, which builds and optionally
 * attaches the tree, or from bind on an existing tree. Either way, both children must be present
 * or bind throws.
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

import com.kproduce.roundcorners.RoundLinearLayout;
import com.evtalix.app.R;

public final class LayoutIncomeMonthHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundLinearLayout linSelectedMonth;

  @NonNull
  public final TextView tvYearMonth;

  private LayoutIncomeMonthHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout linSelectedMonth, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.linSelectedMonth = linSelectedMonth;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomeMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomeMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout root rather than parent. The
    // optional addView below then attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_income_month_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomeMonthHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both lookups must succeed, in order. If linSelectedMonth is missing, the block exits before
    // tvYearMonth is looked up, so the error names linSelectedMonth.
    missingId: {
      id = R.id.linSelectedMonth;
      RoundLinearLayout linSelectedMonth = ViewBindings.findChildViewById(rootView, id);
      if (linSelectedMonth == null) {
        break missingId;
      }

      id = R.id.tvYearMonth;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      return new LayoutIncomeMonthHeaderBinding((LinearLayout) rootView, linSelectedMonth,
          tvYearMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
