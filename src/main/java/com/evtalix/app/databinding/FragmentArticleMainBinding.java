/*
 * Binds the article main screen: two row layouts for articles and own material, a top line layout,
 * and three included layouts for the toolbar, the top tab bar and a view pager. Each include is
 * wrapped in its own binding. inflate creates the view tree and passes the root to bind. bind
 * resolves every view in a fixed order and throws on the first one it cannot find. The root must
 * be a LinearLayout, or the final cast fails.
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

public final class FragmentArticleMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout articleLL;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  /**
   * Views inside the included tab layout are reached through this child binding's fields, not
   * through this class.
   */
  @NonNull
  public final LayoutTopTabLayoutBinding includeTopTab;

  @NonNull
  public final LayoutViewpagerBinding includeViewpager;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final LinearLayout myMaterialLL;

  private FragmentArticleMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout articleLL, @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull LayoutTopTabLayoutBinding includeTopTab,
      @NonNull LayoutViewpagerBinding includeViewpager, @NonNull LinearLayout lineTop,
      @NonNull LinearLayout myMaterialLL) {
    this.rootView = rootView;
    this.articleLL = articleLL;
    this.includeToolbar = includeToolbar;
    this.includeTopTab = includeTopTab;
    this.includeViewpager = includeViewpager;
    this.lineTop = lineTop;
    this.myMaterialLL = myMaterialLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root while still using parent for
    // layout params. addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_article_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching. On a break, the id of the view that was not found is
    // left in id for the message after the block.
    missingId: {
      id = R.id.articleLL;
      LinearLayout articleLL = ViewBindings.findChildViewById(rootView, id);
      if (articleLL == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      // Each include is checked for null before its binding is created, so a null never reaches a
      // child bind. The child bind can still throw for views missing inside that include.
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

      id = R.id.lineTop;
      LinearLayout lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.myMaterialLL;
      LinearLayout myMaterialLL = ViewBindings.findChildViewById(rootView, id);
      if (myMaterialLL == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. The cast is to LinearLayout, so a
      // layout with another root type throws ClassCastException here.
      return new FragmentArticleMainBinding((LinearLayout) rootView, articleLL, binding_includeToolbar,
          binding_includeTopTab, binding_includeViewpager, lineTop, myMaterialLL);
    }
    // For example, if lineTop is absent, id still equals R.id.lineTop at the break. The message
    // then names lineTop, and the bindings already built for the three includes are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
