/*
 * Binds the dialog_privacy_show layout, whose LinearLayout root holds a title TextView, a WebView
 * for the content and a bottom LinearLayout with agree and disagree buttons. inflate delegates to
 * bind, which resolves the five views in order and throws naming the first absent ID, so a
 * returned binding never holds a null view. The root is typed LinearLayout, so bind's cast fails
 * for any other root class.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class DialogPrivacyShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final LinearLayout llBtnBottom;

  /**
   * Held as a WebView, so content shown here goes through WebView loading calls rather than
   * TextView text setters.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogPrivacyShowBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnDisagree, @NonNull LinearLayout llBtnBottom, @NonNull WebView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.llBtnBottom = llBtnBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflated layout itself,
    // not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.dialog_privacy_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyShowBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_agree, btn_disagree, ll_btn_bottom, tv_content, tv_title; if, say,
    // tv_content and tv_title were both missing, id would hold tv_content when the break runs and
    // only that name would appear in the message.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      Button btnDisagree = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.ll_btn_bottom;
      LinearLayout llBtnBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtnBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      WebView tvContent = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPrivacyShowBinding((LinearLayout) rootView, btnAgree, btnDisagree,
          llBtnBottom, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
