/*
 * Binds a LinearLayout bar with three LinearLayout children whose ids are address, friend and mes.
 * inflate loads the layout and passes the root to bind, which finds the children in that order and
 * throws on the first one missing.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class TabBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three children are typed LinearLayout; the view under each id must be that class or a
   * subclass, or the cast in bind throws.
   */
  @NonNull
  public final LinearLayout address;

  @NonNull
  public final LinearLayout friend;

  @NonNull
  public final LinearLayout mes;

  private TabBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout address,
      @NonNull LinearLayout friend, @NonNull LinearLayout mes) {
    this.rootView = rootView;
    this.address = address;
    this.friend = friend;
    this.mes = mes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding the root to it happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address;
      // For example, if friend is missing, address is found first, id becomes R.id.friend, the
      // break skips the mes lookup, and the error names friend.
      LinearLayout address = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.friend;
      LinearLayout friend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (friend == null) {
        break missingId;
      }

      id = R.id.mes;
      LinearLayout mes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mes == null) {
        break missingId;
      }

      // Reached only after all three lookups return views; the root itself must be a LinearLayout.
      return new TabBottomBinding((LinearLayout) rootView, address, friend, mes);
    }
    // id still holds the id of the failed lookup, because each assignment happens just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
