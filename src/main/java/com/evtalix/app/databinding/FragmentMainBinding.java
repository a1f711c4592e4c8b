/*
 * Binds the fragment_main layout to typed fields: a RelativeLayout root holding a
 * FitSystemWindowFrameLayout stub, a TTabLayout and a ViewPager2. inflate builds the view tree
 * from the layout and hands the root to bind. bind finds the three views by id in a fixed order
 * and returns an instance only when all are present; otherwise it throws naming the first absent
 * id. Unlike the other list layouts, no included layouts are bound here.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtalix.app.R;
import com.evtalix.app.fragments.FitSystemWindowFrameLayout;
import com.tamsiree.rxui.view.tablayout.TTabLayout;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FitSystemWindowFrameLayout fragmentStub;

  @NonNull
  public final TTabLayout mainBottomTab;

  @NonNull
  public final ViewPager2 mainViewpager;

  /**
   * Private, so instances come only from bind with all three views non-null.
   */
  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FitSystemWindowFrameLayout fragmentStub, @NonNull TTabLayout mainBottomTab,
      @NonNull ViewPager2 mainViewpager) {
    this.rootView = rootView;
    this.fragmentStub = fragmentStub;
    this.mainBottomTab = mainBottomTab;
    this.mainViewpager = mainViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind always receives the RelativeLayout root.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Order is fragment_stub, mainBottomTab, mainViewpager. For example, if the stub is found but
    // mainBottomTab is not, the exception names mainBottomTab and the view pager is never looked
    // up.
    missingId: {
      id = R.id.fragment_stub;
      FitSystemWindowFrameLayout fragmentStub = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStub == null) {
        break missingId;
      }

      id = R.id.mainBottomTab;
      TTabLayout mainBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomTab == null) {
        break missingId;
      }

      id = R.id.mainViewpager;
      ViewPager2 mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      // All three were found. The root must be a RelativeLayout or the cast throws.
      return new FragmentMainBinding((RelativeLayout) rootView, fragmentStub, mainBottomTab,
          mainViewpager);
    }
    // The resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
