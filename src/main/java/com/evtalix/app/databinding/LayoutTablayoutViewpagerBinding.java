/*
 * Builds a screen skeleton from three included layouts: a toolbar, a top tab bar and a pager,
 * under a LinearLayout root. bind finds each include by ID in that order and wraps each one in its
 * own binding right away. It throws for the first include that is missing. Exceptions from a
 * nested bind pass straight through, so a fault inside the toolbar is raised before the tab bar or
 * pager is examined.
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

public final class LayoutTablayoutViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each include field holds a nested binding object rather than a View, so callers reach inner
   * views through it.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final LayoutTopTabLayoutBinding includeTopTab;

  @NonNull
  public final LayoutViewpagerBinding includeViewpager;

  private LayoutTablayoutViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull LayoutTopTabLayoutBinding includeTopTab,
      @NonNull LayoutViewpagerBinding includeViewpager) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.includeTopTab = includeTopTab;
    this.includeViewpager = includeViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTablayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTablayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only when asked, so the method returns the root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_tablayout_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTablayoutViewpagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each include is found and bound before the next is looked up, so the order here decides
      // which failure is reported first.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.include_top_tab;
      View includeTopTab = ViewBindings.findChildViewById(rootView, id);
      if (includeTopTab == null) {
        break missingId;
      }
      LayoutTopTabLayoutBinding binding_includeTopTab = LayoutTopTabLayoutBinding.bind(includeTopTab);

      id = R.id.include_viewpager;
      View includeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (includeViewpager == null) {
        break missingId;
      }
      LayoutViewpagerBinding binding_includeViewpager = LayoutViewpagerBinding.bind(includeViewpager);

      // The root is cast only after all three nested bindings have succeeded; a non-LinearLayout
      // root throws ClassCastException here.
      return new LayoutTablayoutViewpagerBinding((LinearLayout) rootView, binding_includeToolbar,
          binding_includeTopTab, binding_includeViewpager);
    }
    // id names the include that was missing, for example R.id.include_viewpager if only the pager
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
