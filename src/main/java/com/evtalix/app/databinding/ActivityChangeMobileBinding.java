/*
 * Binds the activity_change_mobile layout: two EditText fields, a Button and an included toolbar
 * are looked up once and held as final fields beside the LinearLayout root. Both inflate overloads
 * end in bind, which either finds every required view or throws naming the first missing ID. The
 * included toolbar is wrapped by LayoutToolbarBinding.bind from its root view.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class ActivityChangeMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCodeText;

  @NonNull
  public final EditText editMobileText;

  /**
   * A binding object rather than a raw View, built by LayoutToolbarBinding.bind from the view with
   * ID include_toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final Button sendSms;

  private ActivityChangeMobileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCodeText, @NonNull EditText editMobileText,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull Button sendSms) {
    this.rootView = rootView;
    this.editCodeText = editCodeText;
    this.editMobileText = editMobileText;
    this.includeToolbar = includeToolbar;
    this.sendSms = sendSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachToRoot stays
    // false; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_change_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMobileBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing;
    // lookups run in field order, so when several are absent only the first is reported.
    missingId: {
      id = R.id.editCodeText;
      EditText editCodeText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editCodeText == null) {
        break missingId;
      }

      id = R.id.editMobileText;
      EditText editMobileText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editMobileText == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.sendSms;
      Button sendSms = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendSms == null) {
        break missingId;
      }

      return new ActivityChangeMobileBinding((LinearLayout) rootView, editCodeText, editMobileText,
          binding_includeToolbar, sendSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
