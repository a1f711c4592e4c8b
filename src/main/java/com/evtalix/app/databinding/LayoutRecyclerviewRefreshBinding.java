/*
 * Binds a layout whose root is a SwipeRefreshLayout wrapping an included swipe-enabled list. bind
 * finds the include by ID and wraps it in a LayoutRecyclerviewSwipeBinding. It then casts the
 * root, which serves as both rootView and swipeRefresh, and throws with the include's resource
 * name if the include is absent.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class LayoutRecyclerviewRefreshBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Nested binding for the included list; its bind requires the included view itself to be a
   * SwipeRecyclerView.
   */
  @NonNull
  public final LayoutRecyclerviewSwipeBinding includeSwipe;

  /**
   * Same object as rootView, kept under a second name so callers can control refreshing through
   * it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private LayoutRecyclerviewRefreshBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutRecyclerviewSwipeBinding includeSwipe,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.includeSwipe = includeSwipe;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the return is the SwipeRefreshLayout; addView then attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recyclerview_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewRefreshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The only ID this method checks, so it is the only name the missing-view exception can
      // report.
      id = R.id.include_swipe;
      View includeSwipe = ViewBindings.findChildViewById(rootView, id);
      if (includeSwipe == null) {
        break missingId;
      }
      // Throws ClassCastException if the included view is not a SwipeRecyclerView, because the
      // nested bind casts it directly.
      LayoutRecyclerviewSwipeBinding binding_includeSwipe = LayoutRecyclerviewSwipeBinding.bind(includeSwipe);

      // Cast happens after the include is found; a different root type fails here with
      // ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new LayoutRecyclerviewRefreshBinding((SwipeRefreshLayout) rootView, binding_includeSwipe,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
