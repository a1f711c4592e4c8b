/*
 * Binds the fragment_section_tablayout layout to its root LinearLayout, a TSectionTabLayout and
 * two included sub-layouts, which it exposes as their own binding objects. inflate creates the
 * view tree and passes it to bind. bind looks up the toolbar, then the viewpager, then the tab
 * layout, and binds each include as soon as it is found. It creates this object only when all
 * three are present, and otherwise throws naming the first missing id.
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
import com.tamsiree.rxui.view.tablayout.TSectionTabLayout;

public final class FragmentSectionTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two of the three public fields are nested bindings, reached through LayoutToolbarBinding and
   * LayoutViewpagerBinding rather than as raw views.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final LayoutViewpagerBinding includeViewpager;

  @NonNull
  public final TSectionTabLayout sectionTabLayout;

  /**
   * Private; bind supplies arguments it has already checked.
   */
  private FragmentSectionTablayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull LayoutViewpagerBinding includeViewpager,
      @NonNull TSectionTabLayout sectionTabLayout) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.includeViewpager = includeViewpager;
    this.sectionTabLayout = sectionTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated one; attaching is done next by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_section_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionTablayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // If both include_viewpager and sectionTabLayout are missing, the checks stop at
    // include_viewpager and the message names it.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.include_viewpager;
      View includeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (includeViewpager == null) {
        break missingId;
      }
      // A failure inside the viewpager layout throws from this nested bind before sectionTabLayout
      // is looked up.
      LayoutViewpagerBinding binding_includeViewpager = LayoutViewpagerBinding.bind(includeViewpager);

      id = R.id.sectionTabLayout;
      TSectionTabLayout sectionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionTabLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentSectionTablayoutBinding((LinearLayout) rootView, binding_includeToolbar,
          binding_includeViewpager, sectionTabLayout);
    }
    // Gives the failing id's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
