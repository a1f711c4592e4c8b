/*
 * Binds the fragment_list_round layout, a LinearLayout holding two included layouts: a refreshable
 * list and a toolbar. inflate builds the tree and passes the root to bind. bind finds and binds
 * each include in turn and returns an instance holding both nested bindings. It throws with the
 * name of the first include it cannot find.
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

public final class FragmentListRoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRecyclerviewRefreshBinding includeRefresh;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  /**
   * Only bind calls this, after both includes have been resolved.
   */
  private FragmentListRoundBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRecyclerviewRefreshBinding includeRefresh,
      @NonNull LayoutToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.includeRefresh = includeRefresh;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root itself.
    View root = inflater.inflate(R.layout.fragment_list_round, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListRoundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // include_refresh is checked before include_toolbar. If both are absent, only include_refresh
    // is named, because the first break ends the block.
    missingId: {
      id = R.id.include_refresh;
      View includeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (includeRefresh == null) {
        break missingId;
      }
      // The nested bind checks the refresh include's children and can throw its own error before
      // the toolbar lookup.
      LayoutRecyclerviewRefreshBinding binding_includeRefresh = LayoutRecyclerviewRefreshBinding.bind(includeRefresh);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      // Both includes were bound. The cast needs a LinearLayout root.
      return new FragmentListRoundBinding((LinearLayout) rootView, binding_includeRefresh,
          binding_includeToolbar);
    }
    // Reports the resource name of the id current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
