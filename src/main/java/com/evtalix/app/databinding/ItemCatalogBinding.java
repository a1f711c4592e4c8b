/*
 * Binds an item_catalog layout: a LinearLayout root, catalogText and selectedImg. The root doubles
 * as the itemFl field, so itemFl and getRoot() return the same object. bind looks up the two
 * children by id and reports the first missing one through a NullPointerException.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class ItemCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catalogText;

  /**
   * Same view as rootView; bind does no separate lookup for it.
   */
  @NonNull
  public final LinearLayout itemFl;

  @NonNull
  public final ImageView selectedImg;

  private ItemCatalogBinding(@NonNull LinearLayout rootView, @NonNull TextView catalogText,
      @NonNull LinearLayout itemFl, @NonNull ImageView selectedImg) {
    this.rootView = rootView;
    this.catalogText = catalogText;
    this.itemFl = itemFl;
    this.selectedImg = selectedImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_catalog, parent, false);
    // Requires a non-null parent when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.catalogText;
      TextView catalogText = ViewBindings.findChildViewById(rootView, id);
      if (catalogText == null) {
        break missingId;
      }

      // itemFl is the root itself rather than a descendant, so it is taken by cast, not searched.
      // The cast runs before selectedImg is checked, so a non-LinearLayout root throws
      // ClassCastException even when selectedImg is missing.
      LinearLayout itemFl = (LinearLayout) rootView;

      id = R.id.selectedImg;
      ImageView selectedImg = ViewBindings.findChildViewById(rootView, id);
      if (selectedImg == null) {
        break missingId;
      }

      return new ItemCatalogBinding((LinearLayout) rootView, catalogText, itemFl, selectedImg);
    }
    // id holds catalogText or selectedImg, whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
