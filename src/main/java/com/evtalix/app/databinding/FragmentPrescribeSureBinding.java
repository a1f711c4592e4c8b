/*
 * Turns the fragment_prescribe_sure layout into a typed holder for its root LinearLayout, the
 * nested toolbar binding and one LinearLayout. Both inflate overloads end in bind, which looks up
 * each required child in a fixed order and throws on the first one absent, so every field of a
 * returned instance is set.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class FragmentPrescribeSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout item;

  private FragmentPrescribeSureBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull LinearLayout item) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescribeSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that parent only supplies layout params, then adds the
   * root itself; parent must be non-null when attachToParent is true, or addView throws.
   */
  @NonNull
  public static FragmentPrescribeSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prescribe_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescribeSureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The included toolbar view is bound through its own binding, which checks that layout's
      // required views in turn.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentPrescribeSureBinding((LinearLayout) rootView, binding_includeToolbar,
          item);
    }
    // getResourceName gives the full name, e.g. "com.evtalix.app:id/item", so the message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
