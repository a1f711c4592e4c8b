/*
 * Holds the views of the item_disease_label layout: a CheckBox and a TextView found by id, plus
 * the root LinearLayout kept a second time as itemFl. inflate builds the tree, and bind checks
 * both children, throwing for the first one not found.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class ItemDiseaseLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout itemFl;

  @NonNull
  public final TextView tvLabel;

  private ItemDiseaseLabelBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout itemFl, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.itemFl = itemFl;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiseaseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiseaseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching left false, the inflated root is what gets returned and bound; addView below
    // does the attaching when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_disease_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiseaseLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // checkbox is checked before tvLabel, so if both are missing the message names checkbox.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // itemFl is the root itself, not a child, so it has no null check and does not change id. A
      // root that is not a LinearLayout throws ClassCastException here, before tvLabel is looked
      // up.
      LinearLayout itemFl = (LinearLayout) rootView;

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemDiseaseLabelBinding((LinearLayout) rootView, checkbox, itemFl, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
