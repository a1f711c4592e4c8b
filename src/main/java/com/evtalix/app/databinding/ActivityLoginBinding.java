/*
 * Binds the activity_login layout, which holds 22 required child views: phone, password and
 * SMS-code inputs, an agreement checkbox, login and send-SMS buttons, two nested ConstraintLayout
 * panels and assorted text and image views. Every field is public, final and set once by the
 * private constructor, so a caller reads views straight off the binding after inflate or bind.
 * bind resolves the views in a fixed order and either returns a complete binding or throws, so no
 * instance ever holds a null view.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it typed as ConstraintLayout, and bind casts the given
   * view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText editSmsCode;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final EditText editTextPwd;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linAgreement;

  @NonNull
  public final Button loginBtn;

  /**
   * pwdLayout and smsLayout are separate panels; bind requires both to exist regardless of which
   * one is visible.
   */
  @NonNull
  public final ConstraintLayout pwdLayout;

  @NonNull
  public final TextView pwdLogin;

  @NonNull
  public final TextView pwdText;

  @NonNull
  public final TextView pwdText2;

  @NonNull
  public final TextView resetPass;

  @NonNull
  public final Button sendSms;

  @NonNull
  public final ImageView showPassword;

  @NonNull
  public final ConstraintLayout smsLayout;

  @NonNull
  public final TextView smsLogin;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvSafe;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgreement,
      @NonNull EditText editSmsCode, @NonNull EditText editTextPhone,
      @NonNull EditText editTextPwd, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull LinearLayout linAgreement, @NonNull Button loginBtn,
      @NonNull ConstraintLayout pwdLayout, @NonNull TextView pwdLogin, @NonNull TextView pwdText,
      @NonNull TextView pwdText2, @NonNull TextView resetPass, @NonNull Button sendSms,
      @NonNull ImageView showPassword, @NonNull ConstraintLayout smsLayout,
      @NonNull TextView smsLogin, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView tvAgreement, @NonNull TextView tvSafe) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.editSmsCode = editSmsCode;
    this.editTextPhone = editTextPhone;
    this.editTextPwd = editTextPwd;
    this.frameLayout = frameLayout;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linAgreement = linAgreement;
    this.loginBtn = loginBtn;
    this.pwdLayout = pwdLayout;
    this.pwdLogin = pwdLogin;
    this.pwdText = pwdText;
    this.pwdText2 = pwdText2;
    this.resetPass = resetPass;
    this.sendSms = sendSms;
    this.showPassword = showPassword;
    this.smsLayout = smsLayout;
    this.smsLogin = smsLogin;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvAgreement = tvAgreement;
    this.tvSafe = tvSafe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attachToRoot is false, so the inflated
    // view, not the parent, is what bind receives. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its ID in id before searching, and a null result breaks
    // out to the throw below with id still naming that view. For example, if the layout lacked
    // editTextPhone, the first two lookups succeed, id becomes R.id.editTextPhone, the third find
    // returns null, and the message reads Missing required view with ID: followed by that ID's
    // resource name.
    missingId: {
      id = R.id.cbAgreement;
      // findChildViewById searches under rootView's children, and the cast requires the found view
      // to be a CheckBox; a different widget class with this ID throws ClassCastException rather
      // than reaching the missing-ID path.
      CheckBox cbAgreement = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.editSmsCode;
      EditText editSmsCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editSmsCode == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.editTextPwd;
      EditText editTextPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextPwd == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linAgreement;
      LinearLayout linAgreement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linAgreement == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.pwdLayout;
      // Nested containers follow the same pattern: the panel is found by ID anywhere below the
      // root's children, not only among its direct children.
      ConstraintLayout pwdLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.pwdLogin;
      TextView pwdLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pwdLogin == null) {
        break missingId;
      }

      id = R.id.pwdText;
      TextView pwdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pwdText == null) {
        break missingId;
      }

      id = R.id.pwdText2;
      TextView pwdText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pwdText2 == null) {
        break missingId;
      }

      id = R.id.resetPass;
      TextView resetPass = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetPass == null) {
        break missingId;
      }

      // The ID name sendSms also appears in ActivityChangeMobileBinding; each binding resolves it
      // only under its own root, so the two do not clash.
      id = R.id.sendSms;
      Button sendSms = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendSms == null) {
        break missingId;
      }

      id = R.id.showPassword;
      ImageView showPassword = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.smsLayout;
      ConstraintLayout smsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (smsLayout == null) {
        break missingId;
      }

      id = R.id.smsLogin;
      TextView smsLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smsLogin == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvSafe;
      TextView tvSafe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null; arguments follow the constructor's
      // parameter order, so adding a view means adding it in both places at the same position.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cbAgreement, editSmsCode,
          editTextPhone, editTextPwd, frameLayout, imageView3, imageView4, linAgreement, loginBtn,
          pwdLayout, pwdLogin, pwdText, pwdText2, resetPass, sendSms, showPassword, smsLayout,
          smsLogin, textView3, textView4, tvAgreement, tvSafe);
    }
    // Only the first missing view in lookup order is reported; once that view is added, the next
    // run may report another.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
