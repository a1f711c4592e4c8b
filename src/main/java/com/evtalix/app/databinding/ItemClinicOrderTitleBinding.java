/*
 * Binds an item_clinic_order_title layout with a LinearLayout root and one TextView, tvOrderTitle.
 * bind requires that view below the root and otherwise throws a NullPointerException carrying its
 * resource name. Both inflate overloads end in bind.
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

public final class ItemClinicOrderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * Only bind constructs this, after tvOrderTitle has been found.
   */
  private ItemClinicOrderTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated item root, not the parent, because attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_clinic_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicOrderTitleBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup either returns a binding or breaks to the error path with id set to
    // tvOrderTitle.
    missingId: {
      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      return new ItemClinicOrderTitleBinding((LinearLayout) rootView, tvOrderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
