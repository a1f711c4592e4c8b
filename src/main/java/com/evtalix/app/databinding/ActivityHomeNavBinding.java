/*
 * Binds the activity_home_nav layout, exposing its ConstraintLayout root and one required
 * FrameLayout, flutter_follow_pre. inflate delegates to bind, which throws a NullPointerException
 * with the resource name when that FrameLayout cannot be found under the root.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class ActivityHomeNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flutterFollowPre;

  private ActivityHomeNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flutterFollowPre) {
    this.rootView = rootView;
    this.flutterFollowPre = flutterFollowPre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNavBinding bind(@NonNull View rootView) {
    int id;
    // Here id is only assigned inside the failure branch; Java's definite-assignment rule then
    // requires any lookup added to this block to set id before its break, or the throw below will
    // not compile.
    missingId: {
      FrameLayout flutterFollowPre = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flutter_follow_pre);
      if (flutterFollowPre == null) {
        id = R.id.flutter_follow_pre;
        break missingId;
      }

      return new ActivityHomeNavBinding((ConstraintLayout) rootView, flutterFollowPre);
    }
    // getResourceName turns the integer id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
