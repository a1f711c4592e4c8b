/*
 * Binds a layout made of a single SwipeRecyclerView with no children to look up. bind checks for
 * null and casts the root, so rootView and swipeRecyclerView are the same object. The inflate
 * overloads create the view and pass it to bind.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtalix.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class LayoutRecyclerviewSwipeBinding implements ViewBinding {
  @NonNull
  private final SwipeRecyclerView rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private LayoutRecyclerviewSwipeBinding(@NonNull SwipeRecyclerView rootView,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public SwipeRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the list itself; attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_recyclerview_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewSwipeBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check makes a null argument fail at once with
    // a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so binding is just this cast; another root type throws
    // ClassCastException.
    SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView;

    return new LayoutRecyclerviewSwipeBinding((SwipeRecyclerView) rootView, swipeRecyclerView);
  }
}
