/*
 * Binds the horizontal line layout, whose root is a plain View with no bound children, so the
 * binding carries only that root.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtalix.app.R;

public final class LayoutLineHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutLineHorizontalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned root is the line view itself even when a parent
    // is given.
    View root = inflater.inflate(R.layout.layout_line_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineHorizontalBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on rootView itself. A null root throws
    // NullPointerException with the message "rootView" instead of a missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLineHorizontalBinding(rootView);
  }
}
