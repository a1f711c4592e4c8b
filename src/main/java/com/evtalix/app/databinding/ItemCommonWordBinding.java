/*
 * Holds the two views of the item_common_word layout. inflate builds the tree, and bind checks for
 * the one required child, contentText, then wraps the root. The root is held twice, as rootView
 * and as wordBox, both pointing to the same LinearLayout.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class ItemCommonWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout wordBox;

  private ItemCommonWordBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull LinearLayout wordBox) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.wordBox = wordBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the layout root is what gets bound; addView below attaches it when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonWordBinding bind(@NonNull View rootView) {
    // This is the only lookup that can fail; a missing contentText throws at once with its
    // resource name.
    TextView contentText = ViewBindings.findChildViewById(rootView, R.id.contentText);
    if (contentText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.contentText)));
    }

    // wordBox is the root view itself rather than a looked-up child, so it needs no null check,
    // but a root that is not a LinearLayout throws ClassCastException here.
    LinearLayout wordBox = (LinearLayout) rootView;
    return new ItemCommonWordBinding((LinearLayout) rootView, contentText, wordBox);
  }
}
