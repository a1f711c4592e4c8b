/*
 * Binds the item_prescription_template layout, whose LinearLayout root doubles as itemFl, to typed
 * fields. inflate creates the tree and calls bind, which has to find only titleText.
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

public final class ItemPrescriptionTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout itemFl;

  @NonNull
  public final TextView titleText;

  private ItemPrescriptionTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemFl, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itemFl = itemFl;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the item itself; attaching, if requested, happens next
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_prescription_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionTemplateBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when titleText exists.
    LinearLayout itemFl = (LinearLayout) rootView;

    // Leaves the block with id set to the missing child view.
    int id;
    // titleText is the only view that can be missing, so the exception, if thrown, names it.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemPrescriptionTemplateBinding((LinearLayout) rootView, itemFl, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
