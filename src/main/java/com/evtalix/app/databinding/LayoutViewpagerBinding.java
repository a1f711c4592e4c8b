/*
 * Wraps a layout whose root is a ViewPager2 and exposes it both as getRoot() and as viewPager.
 * bind does no child search; it only checks the root for null and casts it.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evtalix.app.R;

public final class LayoutViewpagerBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  /**
   * Same ViewPager2 instance as rootView.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private LayoutViewpagerBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does so only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewpagerBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check fails at once with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ViewPager2 viewPager = (ViewPager2) rootView;

    return new LayoutViewpagerBinding((ViewPager2) rootView, viewPager);
  }
}
