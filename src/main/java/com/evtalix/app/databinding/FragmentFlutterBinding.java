/*
 * Binds a layout with a RelativeLayout root to a frame container and an included toolbar. Inflate
 * builds the views, and bind finds both by id. Bind throws with the resource name of the first id
 * that is missing.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class FragmentFlutterBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because that is the cast bind applies to the root; getRoot returns it
   * with the same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flutterView;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  private FragmentFlutterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flutterView, @NonNull LayoutToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.flutterView = flutterView;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlutterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, and only when attachToParent is true; parent must then
    // not be null.
    View root = inflater.inflate(R.layout.fragment_flutter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlutterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id flutter_view is stored in the field flutterView. The container is checked
      // before the toolbar, so it is the one reported when both are missing.
      id = R.id.flutter_view;
      FrameLayout flutterView = ViewBindings.findChildViewById(rootView, id);
      if (flutterView == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding includeToolbar = LayoutToolbarBinding.bind(include_toolbar);

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new FragmentFlutterBinding((RelativeLayout) rootView, flutterView, includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
