/*
 * Binds a RelativeLayout toolbar layout and exposes a title TextView, an appcompat Toolbar and the
 * root container. inflate loads the layout and passes its root to bind, which looks up mainTitle
 * and then toolbar and throws for the first one missing.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Same object as rootView; bind reuses the root instead of looking it up, so toolbarBox and
   * getRoot() always agree.
   */
  @NonNull
  public final RelativeLayout toolbarBox;

  private LayoutToolbarBinding(@NonNull RelativeLayout rootView, @NonNull TextView mainTitle,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout toolbarBox) {
    this.rootView = rootView;
    this.mainTitle = mainTitle;
    this.toolbar = toolbar;
    this.toolbarBox = toolbarBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the RelativeLayout root that bind expects;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mainTitle;
      // Assumes the view with id mainTitle is a TextView; a different widget type under that id
      // throws ClassCastException.
      TextView mainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Needs no lookup because this container is the root view itself, so it can never be the
      // missing view reported below.
      RelativeLayout toolbarBox = (RelativeLayout) rootView;

      return new LayoutToolbarBinding((RelativeLayout) rootView, mainTitle, toolbar, toolbarBox);
    }
    // If mainTitle is found but toolbar is absent, id still holds R.id.toolbar here, so the
    // message names the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
