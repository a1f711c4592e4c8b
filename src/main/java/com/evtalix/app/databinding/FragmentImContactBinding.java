/*
 * Binds the fragment_im_contact layout: a LinearLayout root holding an included toolbar and an
 * ImageView. inflate builds the view tree and passes its root to bind. bind finds both children by
 * id, wraps the toolbar in its own binding, and returns an instance only if both exist; otherwise
 * it throws naming the absent id.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class FragmentImContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivContactCode;

  private FragmentImContactBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull ImageView ivContactCode) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.ivContactCode = ivContactCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always gets the layout root rather than a parent.
    View root = inflater.inflate(R.layout.fragment_im_contact, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Only two lookups are made. If include_toolbar is absent, the message names it and
    // iv_contact_code is never checked.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar's own bind checks the toolbar's children and can throw before the image view
      // is looked up.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.iv_contact_code;
      ImageView ivContactCode = ViewBindings.findChildViewById(rootView, id);
      if (ivContactCode == null) {
        break missingId;
      }

      // Both views were found. The cast requires a LinearLayout root.
      return new FragmentImContactBinding((LinearLayout) rootView, binding_includeToolbar,
          ivContactCode);
    }
    // The message uses the resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
