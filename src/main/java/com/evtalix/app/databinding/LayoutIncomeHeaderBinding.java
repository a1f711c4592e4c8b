/*
 * Binds the income header layout, whose root is a FrameLayout holding a rounded month-selector
 * container and two text views. inflate builds the tree from the layout resource, optionally
 * attaches it to a parent, and passes it to bind, which finds all three children before building
 * the binding.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundLinearLayout;
import com.evtalix.app.R;

public final class LayoutIncomeHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundLinearLayout linSelectedMonth;

  @NonNull
  public final TextView tvTotalInCome;

  @NonNull
  public final TextView tvYearMonth;

  private LayoutIncomeHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull RoundLinearLayout linSelectedMonth, @NonNull TextView tvTotalInCome,
      @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.linSelectedMonth = linSelectedMonth;
    this.tvTotalInCome = tvTotalInCome;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only and the inflater never attaches, so root is always
    // the layout's own root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_income_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomeHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first missing child; id keeps that child's ID for
    // the message built after the block.
    missingId: {
      id = R.id.linSelectedMonth;
      RoundLinearLayout linSelectedMonth = ViewBindings.findChildViewById(rootView, id);
      if (linSelectedMonth == null) {
        break missingId;
      }

      id = R.id.tvTotalInCome;
      TextView tvTotalInCome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInCome == null) {
        break missingId;
      }

      id = R.id.tvYearMonth;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind is given a tree whose root is
      // another view type.
      return new LayoutIncomeHeaderBinding((FrameLayout) rootView, linSelectedMonth, tvTotalInCome,
          tvYearMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
