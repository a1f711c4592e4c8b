/*
 * Inflates or wraps the activity_assistant_home_nav layout and exposes its root as a
 * ConstraintLayout, with no child views bound. The one-argument inflate delegates to the
 * three-argument inflate, which inflates the layout and hands the result to bind, the only path
 * that constructs an instance.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtalix.app.R;

public final class ActivityAssistantHomeNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAssistantHomeNavBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistantHomeNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistantHomeNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_assistant_home_nav, parent, false);
    // attachToParent true needs a non-null parent; the view is added here rather than by the
    // inflater, so bind always receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistantHomeNavBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAssistantHomeNavBinding((ConstraintLayout) rootView);
  }
}
