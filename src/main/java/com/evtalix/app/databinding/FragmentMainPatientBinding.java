/*
 * Binds the fragment_main_patient layout, whose top is a LinearLayout holding one tab layout and
 * two included sub-layouts. Each included sub-layout is exposed through its own binding object.
 * inflate builds the tree and passes it to bind. bind finds each child, wraps the included roots
 * with their own bind methods, then calls the private constructor, or throws naming the first id
 * it could not find.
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
import com.tamsiree.rxui.view.tablayout.TTabLayout;

public final class FragmentMainPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the included refresh layout rather than a view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutRecyclerviewRefreshBinding includeRefresh;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TTabLayout tabLayoutTop;

  /**
   * Argument order must match the call in bind; the two binding parameters differ in type, so a
   * swap there would not compile.
   */
  private FragmentMainPatientBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRecyclerviewRefreshBinding includeRefresh,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull TTabLayout tabLayoutTop) {
    this.rootView = rootView;
    this.includeRefresh = includeRefresh;
    this.includeToolbar = includeToolbar;
    this.tabLayoutTop = tabLayoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPatientBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block scheme as the other bindings: id is set before each lookup, so the error
    // path reports the one that failed.
    missingId: {
      id = R.id.include_refresh;
      View includeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (includeRefresh == null) {
        break missingId;
      }
      // The include's root is checked first and only then passed to that layout's own bind. A
      // missing include id is therefore reported by this method, with this layout's resources.
      LayoutRecyclerviewRefreshBinding binding_includeRefresh = LayoutRecyclerviewRefreshBinding.bind(includeRefresh);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.tabLayoutTop;
      TTabLayout tabLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentMainPatientBinding((LinearLayout) rootView, binding_includeRefresh,
          binding_includeToolbar, tabLayoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
