/*
 * Holds typed references to the views of the item_see_doctor layout, including a LabelsView from
 * the labels library, under a LinearLayout root that is also itemFl. inflate creates the tree and
 * calls bind. bind finds dateText, labels and nameText in that order and throws for the first
 * missing one. All fields are final and tied to the tree that getRoot returns.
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

import com.donkingliang.labels.LabelsView;
import com.evtalix.app.R;

public final class ItemSeeDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  /**
   * The root itself, not a child; bind sets it with a cast instead of a lookup.
   */
  @NonNull
  public final LinearLayout itemFl;

  /**
   * Typed as the library's LabelsView, so a different view class under this id gives
   * ClassCastException in bind.
   */
  @NonNull
  public final LabelsView labels;

  @NonNull
  public final TextView nameText;

  private ItemSeeDoctorBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull LinearLayout itemFl, @NonNull LabelsView labels, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.itemFl = itemFl;
    this.labels = labels;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the item and not the parent; a requested attach uses addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_see_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeDoctorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // No search is made for itemFl, so only dateText, labels or nameText can be reported
      // missing.
      LinearLayout itemFl = (LinearLayout) rootView;

      // If labels is missing while dateText was found, the message names labels, and nameText is
      // never searched.
      id = R.id.labels;
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts give the same object.
      return new ItemSeeDoctorBinding((LinearLayout) rootView, dateText, itemFl, labels, nameText);
    }
    // Converts the int id to its resource name so the exception message identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
