/*
 * Holds typed references to a LinearLayout screen built from four included sub-layouts: a bottom
 * button bar, a toolbar, a top tab strip and a pager. Either inflate overload loads the layout and
 * hands its root to bind. bind finds each include by id and wraps it in that include's own binding
 * class, so callers reach nested views through fields such as includeToolbar.toolbar. The object
 * holds no other state; its final references are set once in the private constructor.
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

public final class LayoutTablayoutViewpagerBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view found under include_bottom; what that binding exposes is defined by
   * LayoutBottomButtonBinding.
   */
  @NonNull
  public final LayoutBottomButtonBinding includeBottom;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  /**
   * Wraps a TTabLayout that LayoutTopTabLayoutBinding treats as the include's root itself, so
   * includeTopTab.topTabLayout and includeTopTab.getRoot() are one object.
   */
  @NonNull
  public final LayoutTopTabLayoutBinding includeTopTab;

  /**
   * As LayoutViewpagerBinding.bind shows, its viewPager field and getRoot() are the same
   * ViewPager2.
   */
  @NonNull
  public final LayoutViewpagerBinding includeViewpager;

  private LayoutTablayoutViewpagerBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBottomButtonBinding includeBottom,
      @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull LayoutTopTabLayoutBinding includeTopTab,
      @NonNull LayoutViewpagerBinding includeViewpager) {
    this.rootView = rootView;
    this.includeBottom = includeBottom;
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
  public static LayoutTablayoutViewpagerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container, and attachToParent
    // has to stay false because there is nothing to add the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTablayoutViewpagerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout params and
    // returns the layout root itself rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_tablayout_viewpager_bottom, parent, false);
    // A true flag with a null parent would fail on addView, so callers asking for attachment must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTablayoutViewpagerBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Includes are checked in this fixed order. For example, if include_top_tab is absent, the
      // first two are already found and bound, id holds R.id.include_top_tab, and the message
      // names that id.
      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      LayoutBottomButtonBinding binding_includeBottom = LayoutBottomButtonBinding.bind(includeBottom);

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

      // Requires the inflated root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new LayoutTablayoutViewpagerBottomBinding((LinearLayout) rootView, binding_includeBottom,
          binding_includeToolbar, binding_includeTopTab, binding_includeViewpager);
    }
    // Reached only through a break, so id is the last id assigned before the lookup that returned
    // null, and getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
