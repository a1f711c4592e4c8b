/*
 * Wires the withdrawal-request screen to typed fields: the amount input, the balance label, an
 * included toolbar and a rounded withdraw button. inflate builds the view tree and hands its root
 * to bind. bind looks each view up by id in a fixed order and stores it in a final field. If any
 * required view is absent, bind throws instead of returning a partly filled binding.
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

public final class FragmentApplyForWithdrawalBinding implements ViewBinding {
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

  private FragmentApplyForWithdrawalBinding(@NonNull LinearLayout rootView,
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
  public static FragmentApplyForWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyForWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root rather than parent.
    // Attaching is then done by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_apply_for_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyForWithdrawalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried. Breaking out of this block on a null lookup therefore
    // leaves exactly the missing view's id for the error built below.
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
      // For an include tag, the lookup finds the included layout's root. That root is then wrapped
      // in its own binding, whose bind can throw if the toolbar layout lacks its views.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.withdrawBtn;
      RoundButton withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      return new FragmentApplyForWithdrawalBinding((LinearLayout) rootView, amountEdit,
          balanceText, binding_includeToolbar, withdrawBtn);
    }
    // getResourceName turns the numeric id into its full name. For example, if the first three
    // lookups succeed and withdrawBtn is null, the message ends with id/withdrawBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
