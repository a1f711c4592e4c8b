/*
 * Binds the fragment_qr_code layout, exposing two ImageViews, two TextViews and a nested toolbar
 * binding under a root LinearLayout. Both inflate overloads create the tree and defer to bind,
 * which finds each child by id in a fixed order and fails fast with the missing id's resource
 * name. A binding that is returned has no null fields.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class FragmentQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView qrCodeImg;

  private FragmentQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull TextView infoText,
      @NonNull TextView nameText, @NonNull ImageView qrCodeImg) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.includeToolbar = includeToolbar;
    this.infoText = infoText;
    this.nameText = nameText;
    this.qrCodeImg = qrCodeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the inflater itself is always told not to
   * attach, so it returns the new root rather than parent, and the root is then added by hand.
   */
  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Example: if avatarImage and qrCodeImg are both absent, the break happens here with id
      // still R.id.avatarImage, so only avatarImage is reported.
      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Binding the include here may itself throw for a view missing inside the toolbar layout,
      // before infoText is ever checked.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.qrCodeImg;
      ImageView qrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImg == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root element is one; any other root type
      // throws ClassCastException here.
      return new FragmentQrCodeBinding((LinearLayout) rootView, avatarImage, binding_includeToolbar,
          infoText, nameText, qrCodeImg);
    }
    // The id still holds the last one tried, which is the missing view, e.g.
    // "com.evtalix.app:id/qrCodeImg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
