/*
 * Binds the fragment_setting layout to its root LinearLayout, seven FrameLayouts, three TextViews
 * and an included toolbar. Both inflate overloads inflate the layout and pass the tree to bind,
 * and bind can also be used directly on an existing tree. bind looks up the eleven ids in a fixed
 * order and wraps the toolbar include in LayoutToolbarBinding. It constructs this object only if
 * every id is found, so an instance never has an empty field; otherwise it throws naming the first
 * id it could not find.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

/**
 * Every field is final and non-null once bind returns, and each points into the tree given to
 * bind.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout aboutUsFL;

  @NonNull
  public final FrameLayout changeMobileFL;

  @NonNull
  public final FrameLayout clearFL;

  @NonNull
  public final FrameLayout flPassword;

  /**
   * Nested binding made from the include_toolbar view; the toolbar's own views are reached through
   * it.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final FrameLayout updateVersionFL;

  @NonNull
  public final FrameLayout userInfo;

  @NonNull
  public final FrameLayout userSafe;

  /**
   * Private, so instances come only from bind after all eleven lookups have succeeded.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout aboutUsFL,
      @NonNull FrameLayout changeMobileFL, @NonNull FrameLayout clearFL,
      @NonNull FrameLayout flPassword, @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull TextView logoutBtn, @NonNull TextView tvClean, @NonNull TextView tvVersion,
      @NonNull FrameLayout updateVersionFL, @NonNull FrameLayout userInfo,
      @NonNull FrameLayout userSafe) {
    this.rootView = rootView;
    this.aboutUsFL = aboutUsFL;
    this.changeMobileFL = changeMobileFL;
    this.clearFL = clearFL;
    this.flPassword = flPassword;
    this.includeToolbar = includeToolbar;
    this.logoutBtn = logoutBtn;
    this.tvClean = tvClean;
    this.tvVersion = tvVersion;
    this.updateVersionFL = updateVersionFL;
    this.userInfo = userInfo;
    this.userSafe = userSafe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, since parent.addView is called on
   * it.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is used even when attaching so that inflate returns the inflated view, not parent; the
    // add happens by hand below.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is set before every lookup, so a break leaves it at the failing id. If tvClean and
    // userSafe are both absent, the checks stop at tvClean, which comes first, and the message
    // names it.
    missingId: {
      id = R.id.aboutUsFL;
      FrameLayout aboutUsFL = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsFL == null) {
        break missingId;
      }

      id = R.id.changeMobileFL;
      FrameLayout changeMobileFL = ViewBindings.findChildViewById(rootView, id);
      if (changeMobileFL == null) {
        break missingId;
      }

      id = R.id.clearFL;
      FrameLayout clearFL = ViewBindings.findChildViewById(rootView, id);
      if (clearFL == null) {
        break missingId;
      }

      id = R.id.flPassword;
      FrameLayout flPassword = ViewBindings.findChildViewById(rootView, id);
      if (flPassword == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Bound at once, so a failure in the toolbar's own views throws here, before logoutBtn and
      // the later ids are checked.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.logoutBtn;
      TextView logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.tvClean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.updateVersionFL;
      FrameLayout updateVersionFL = ViewBindings.findChildViewById(rootView, id);
      if (updateVersionFL == null) {
        break missingId;
      }

      id = R.id.userInfo;
      FrameLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userSafe;
      FrameLayout userSafe = ViewBindings.findChildViewById(rootView, id);
      if (userSafe == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new FragmentSettingBinding((LinearLayout) rootView, aboutUsFL, changeMobileFL, clearFL,
          flPassword, binding_includeToolbar, logoutBtn, tvClean, tvVersion, updateVersionFL,
          userInfo, userSafe);
    }
    // Converts the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
