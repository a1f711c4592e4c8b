/*
 * Binds the clinic settings screen: an included swipe list and toolbar, rows for clinic address
 * and type with their value labels, a number box with a switch and value label, and two confirm
 * buttons. inflate builds the view tree and passes the root to bind. bind resolves all eleven
 * child references by id in the order written. It throws on the first that is missing, so a
 * returned binding never has a null field.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class FragmentClinicSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included swipe-refresh list layout. Its inner views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutRecyclerviewSwipeBinding includeSwipe;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout linClinicAddress;

  @NonNull
  public final LinearLayout linClinicType;

  @NonNull
  public final LinearLayout numBox;

  /**
   * Uses the framework Switch widget. The lookup casts to it, so a different switch class under
   * this id fails at the assignment in bind.
   */
  @NonNull
  public final Switch numSwitch;

  @NonNull
  public final TextView numValue;

  /**
   * Plain framework Buttons, typed so because the lookup casts to Button. A layout change to a
   * non-Button widget under this id would fail in bind.
   */
  @NonNull
  public final Button sureApplyBtn;

  @NonNull
  public final Button surePreBtn;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvClinicType;

  private FragmentClinicSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRecyclerviewSwipeBinding includeSwipe,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull LinearLayout linClinicAddress,
      @NonNull LinearLayout linClinicType, @NonNull LinearLayout numBox,
      @NonNull Switch numSwitch, @NonNull TextView numValue, @NonNull Button sureApplyBtn,
      @NonNull Button surePreBtn, @NonNull TextView tvClinicAddress, @NonNull TextView tvClinicType) {
    this.rootView = rootView;
    this.includeSwipe = includeSwipe;
    this.includeToolbar = includeToolbar;
    this.linClinicAddress = linClinicAddress;
    this.linClinicType = linClinicType;
    this.numBox = numBox;
    this.numSwitch = numSwitch;
    this.numValue = numValue;
    this.sureApplyBtn = sureApplyBtn;
    this.surePreBtn = surePreBtn;
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicType = tvClinicType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. addView then attaches it
    // when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_clinic_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before its lookup. When a lookup returns null, the break leaves that
    // view's id for the message after the block.
    missingId: {
      id = R.id.include_swipe;
      View includeSwipe = ViewBindings.findChildViewById(rootView, id);
      if (includeSwipe == null) {
        break missingId;
      }
      // The swipe include must be found before its binding is made. That binding's bind may throw
      // in turn if the included layout lacks its own views.
      LayoutRecyclerviewSwipeBinding binding_includeSwipe = LayoutRecyclerviewSwipeBinding.bind(includeSwipe);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.linClinicAddress;
      LinearLayout linClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (linClinicAddress == null) {
        break missingId;
      }

      id = R.id.linClinicType;
      LinearLayout linClinicType = ViewBindings.findChildViewById(rootView, id);
      if (linClinicType == null) {
        break missingId;
      }

      id = R.id.numBox;
      LinearLayout numBox = ViewBindings.findChildViewById(rootView, id);
      if (numBox == null) {
        break missingId;
      }

      id = R.id.numSwitch;
      // The search stops at the first null. If both numSwitch and numValue were missing, only
      // numSwitch would be reported, since it is checked first.
      Switch numSwitch = ViewBindings.findChildViewById(rootView, id);
      if (numSwitch == null) {
        break missingId;
      }

      id = R.id.numValue;
      TextView numValue = ViewBindings.findChildViewById(rootView, id);
      if (numValue == null) {
        break missingId;
      }

      id = R.id.sureApplyBtn;
      Button sureApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureApplyBtn == null) {
        break missingId;
      }

      id = R.id.surePreBtn;
      Button surePreBtn = ViewBindings.findChildViewById(rootView, id);
      if (surePreBtn == null) {
        break missingId;
      }

      id = R.id.tvClinicAddress;
      TextView tvClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicAddress == null) {
        break missingId;
      }

      id = R.id.tvClinicType;
      TextView tvClinicType = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicType == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is cast to LinearLayout.
      return new FragmentClinicSettingBinding((LinearLayout) rootView, binding_includeSwipe,
          binding_includeToolbar, linClinicAddress, linClinicType, numBox, numSwitch, numValue,
          sureApplyBtn, surePreBtn, tvClinicAddress, tvClinicType);
    }
    // For example, with everything present except tvClinicType, id is R.id.tvClinicType at the
    // break. The message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
