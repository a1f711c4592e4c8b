/*
 * Wraps a layout whose root is itself a TTabLayout, so the binding has one view and needs no child
 * lookups: bind only checks the root for null and casts it.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtalix.app.R;
import com.tamsiree.rxui.view.tablayout.TTabLayout;

public final class LayoutTopTabLayoutBinding implements ViewBinding {
  @NonNull
  private final TTabLayout rootView;

  /**
   * Points at the same TTabLayout as rootView.
   */
  @NonNull
  public final TTabLayout topTabLayout;

  private LayoutTopTabLayoutBinding(@NonNull TTabLayout rootView,
      @NonNull TTabLayout topTabLayout) {
    this.rootView = rootView;
    this.topTabLayout = topTabLayout;
  }

  @Override
  @NonNull
  public TTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used at this step; the root is added to parent below,
    // and only when asked.
    View root = inflater.inflate(R.layout.layout_top_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopTabLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check turns a null argument into an immediate
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    TTabLayout topTabLayout = (TTabLayout) rootView;

    return new LayoutTopTabLayoutBinding((TTabLayout) rootView, topTabLayout);
  }
}
