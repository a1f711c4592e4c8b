/*
 * Wraps the fragment_setting_flutter layout. inflate reads the XML into a RelativeLayout tree and
 * hands it to bind, which looks up the flutter_setting FrameLayout and the included toolbar by ID
 * and keeps them in final fields. Callers reach the views through these fields and the whole tree
 * through getRoot. A missing required view stops bind with a NullPointerException naming that ID.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class FragmentSettingFlutterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flutterSetting;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  private FragmentSettingFlutterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flutterSetting, @NonNull LayoutToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.flutterSetting = flutterSetting;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingFlutterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingFlutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is left to
    // the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_flutter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingFlutterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view not found. For example, if flutter_setting is found but
    // include_toolbar is not, the message names include_toolbar.
    missingId: {
      id = R.id.flutter_setting;
      FrameLayout flutterSetting = ViewBindings.findChildViewById(rootView, id);
      if (flutterSetting == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      // The cast requires the root to be a RelativeLayout; any other view type raises
      // ClassCastException here.
      return new FragmentSettingFlutterBinding((RelativeLayout) rootView, flutterSetting,
          binding_includeToolbar);
    }
    // Gives a name such as "com.evtalix.app:id/flutter_setting" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
