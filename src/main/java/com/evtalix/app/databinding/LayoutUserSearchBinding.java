/*
 * Binds a FrameLayout whose one required child is a MyEditText with id searchEdit. inflate loads
 * the layout and hands the root to bind, which returns a binding only when that child is found and
 * otherwise throws with the child's resource name.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;
import com.evtalix.app.view.MyEditText;

public final class LayoutUserSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's MyEditText, so the view under searchEdit must be that class or a subclass,
   * or the cast in bind throws.
   */
  @NonNull
  public final MyEditText searchEdit;

  private LayoutUserSearchBinding(@NonNull FrameLayout rootView, @NonNull MyEditText searchEdit) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the FrameLayout root; when attachToParent
    // is true the root is added after inflating, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.searchEdit;
      MyEditText searchEdit = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a layout whose top element is another type fails here.
      return new LayoutUserSearchBinding((FrameLayout) rootView, searchEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
