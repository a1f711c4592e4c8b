/*
 * Binds the item_downtime_text layout, whose FrameLayout root is itself exposed as itemFl next to
 * the child TextView itemText. inflate passes the new view to bind. bind casts the root and looks
 * up the one child, throwing if it is missing.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class ItemDowntimeTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemFl;

  @NonNull
  public final TextView itemText;

  private ItemDowntimeTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemFl,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemFl = itemFl;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDowntimeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDowntimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_downtime_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDowntimeTextBinding bind(@NonNull View rootView) {
    // The root view itself is the itemFl view.
    FrameLayout itemFl = (FrameLayout) rootView;

    // Because the cast above runs first, a root that is not a FrameLayout fails with
    // ClassCastException before itemText is checked. With only one lookup there is no labeled
    // block; the error is raised inline.
    int id = R.id.itemText;
    TextView itemText = ViewBindings.findChildViewById(rootView, id);
    if (itemText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and itemFl are the same object, so getRoot() and the itemFl field return one
    // FrameLayout.
    return new ItemDowntimeTextBinding((FrameLayout) rootView, itemFl, itemText);
  }
}
