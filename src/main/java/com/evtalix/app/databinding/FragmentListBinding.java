/*
 * Binds the fragment_list layout, a LinearLayout made up only of three included layouts: a bottom
 * button bar, a refreshable list and a toolbar. Each include is exposed as its own binding class
 * rather than as a raw view. inflate builds the tree and passes the root to bind. bind finds each
 * include, binds it, and returns an instance only once all three succeed; otherwise it throws
 * naming the first absent id.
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

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBottomButtonBinding includeBottom;

  @NonNull
  public final LayoutRecyclerviewRefreshBinding includeRefresh;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  /**
   * Private, so every instance comes from bind with all three includes resolved.
   */
  private FragmentListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBottomButtonBinding includeBottom,
      @NonNull LayoutRecyclerviewRefreshBinding includeRefresh,
      @NonNull LayoutToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.includeBottom = includeBottom;
    this.includeRefresh = includeRefresh;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the view passed to bind is the layout root.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Includes are checked in the order bottom, refresh, toolbar. For example, if include_bottom
    // exists but include_refresh does not, id is R.id.include_refresh at the break and the toolbar
    // is not looked up.
    missingId: {
      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // Binding the include right after finding it means a view missing inside the bottom bar
      // throws from that nested bind before include_refresh is searched.
      LayoutBottomButtonBinding binding_includeBottom = LayoutBottomButtonBinding.bind(includeBottom);

      id = R.id.include_refresh;
      View includeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (includeRefresh == null) {
        break missingId;
      }
      // Same for the refresh include: its own bind checks its inner views.
      LayoutRecyclerviewRefreshBinding binding_includeRefresh = LayoutRecyclerviewRefreshBinding.bind(includeRefresh);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      // All three includes were found and bound. The root must be a LinearLayout.
      return new FragmentListBinding((LinearLayout) rootView, binding_includeBottom,
          binding_includeRefresh, binding_includeToolbar);
    }
    // Turns the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
