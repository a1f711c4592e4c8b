/*
 * Binds a generic host screen: an included toolbar above a CoordinatorLayout that serves as a
 * container. inflate builds the view tree and passes its root to bind. bind finds the container
 * and the toolbar include in that order and wraps the include in its own binding. It throws naming
 * the first id it cannot find.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CoordinatorLayout looked up by id. The lookup casts to this type, so another view class
   * under the same id fails in bind.
   */
  @NonNull
  public final CoordinatorLayout fragmentContainer;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  private FragmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout fragmentContainer, @NonNull LayoutToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout root is returned instead of parent. addView attaches it
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id stores the lookup in progress. A break therefore leaves the missing view's id for the
    // message after the block.
    missingId: {
      id = R.id.fragmentContainer;
      CoordinatorLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      // Reached only when both views were found. The root is cast to LinearLayout.
      return new FragmentContainerBinding((LinearLayout) rootView, fragmentContainer,
          binding_includeToolbar);
    }
    // For example, if include_toolbar is absent, id is R.id.include_toolbar. The message names it,
    // even though fragmentContainer had already been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
