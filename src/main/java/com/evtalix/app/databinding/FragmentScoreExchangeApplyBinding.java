/*
 * Binds the fragment_score_exchange_apply layout, exposing an EditText, a TextView, an included
 * toolbar and a RoundButton under a root LinearLayout. inflate builds the view tree and passes it
 * to bind. bind finds each id in turn and wraps the toolbar include in LayoutToolbarBinding. It
 * constructs this object only when all four views are present, and otherwise throws naming the
 * first missing id.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundButton;
import com.evtalix.app.R;

public final class FragmentScoreExchangeApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final RoundButton withdrawBtn;

  /**
   * Private; bind is the only caller and passes only values it has already found.
   */
  private FragmentScoreExchangeApplyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amountEdit, @NonNull TextView balanceText,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull RoundButton withdrawBtn) {
    this.rootView = rootView;
    this.amountEdit = amountEdit;
    this.balanceText = balanceText;
    this.includeToolbar = includeToolbar;
    this.withdrawBtn = withdrawBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreExchangeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreExchangeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new view, not parent; when attaching, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_score_exchange_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreExchangeApplyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in the order below, so if amountEdit and withdrawBtn are both missing, the
    // message names amountEdit, which is checked first.
    missingId: {
      id = R.id.amountEdit;
      EditText amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Bound immediately, so a failure inside the toolbar layout is reported before withdrawBtn
      // is looked up.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.withdrawBtn;
      RoundButton withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentScoreExchangeApplyBinding((LinearLayout) rootView, amountEdit, balanceText,
          binding_includeToolbar, withdrawBtn);
    }
    // Shows the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
