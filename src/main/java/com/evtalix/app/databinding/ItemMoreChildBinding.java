/*
 * Binds the item_more_child layout, whose FrameLayout root holds five required children. inflate
 * builds the tree and calls bind. bind casts the root, then looks up linkNumText, numberLL,
 * numberText, numberTitleText and titleText in that order, stopping at the first one missing and
 * throwing with its resource name. The binding is constructed only when all five are found, so
 * every public field is non-null.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class ItemMoreChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout itemFl;

  @NonNull
  public final TextView linkNumText;

  @NonNull
  public final LinearLayout numberLL;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView numberTitleText;

  @NonNull
  public final TextView titleText;

  private ItemMoreChildBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemFl,
      @NonNull TextView linkNumText, @NonNull LinearLayout numberLL, @NonNull TextView numberText,
      @NonNull TextView numberTitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itemFl = itemFl;
    this.linkNumText = linkNumText;
    this.numberLL = numberLL;
    this.numberText = numberText;
    this.numberTitleText = numberTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // itemFl is the root itself, so it needs no lookup and cannot be missing. A root that is not
      // a FrameLayout throws ClassCastException here, before any child is searched.
      FrameLayout itemFl = (FrameLayout) rootView;

      // The order of these checks fixes which id is reported. If both numberLL and titleText are
      // absent, the message names numberLL, since the break happens there first.
      id = R.id.linkNumText;
      TextView linkNumText = ViewBindings.findChildViewById(rootView, id);
      if (linkNumText == null) {
        break missingId;
      }

      id = R.id.numberLL;
      LinearLayout numberLL = ViewBindings.findChildViewById(rootView, id);
      if (numberLL == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.numberTitleText;
      TextView numberTitleText = ViewBindings.findChildViewById(rootView, id);
      if (numberTitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and itemFl are passed as the same view.
      return new ItemMoreChildBinding((FrameLayout) rootView, itemFl, linkNumText, numberLL,
          numberText, numberTitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
