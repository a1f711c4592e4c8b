/*
 * Binds the item_follow_package_content layout: a LinearLayout root holding three TextViews for a
 * count, a title and a used count. inflate creates the view and hands it to bind, which can also
 * be called directly on a view already inflated. bind resolves the three children in the order of
 * their fields and either returns an immutable binding or throws, naming the first missing id.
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

public final class ItemFollowPackageContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView packageContentCountText;

  @NonNull
  public final TextView packageContentTitleText;

  @NonNull
  public final TextView packageContentUsedCountText;

  private ItemFollowPackageContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView packageContentCountText, @NonNull TextView packageContentTitleText,
      @NonNull TextView packageContentUsedCountText) {
    this.rootView = rootView;
    this.packageContentCountText = packageContentCountText;
    this.packageContentTitleText = packageContentTitleText;
    this.packageContentUsedCountText = packageContentUsedCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowPackageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowPackageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it only on request, so the returned
    // binding wraps the item view itself.
    View root = inflater.inflate(R.layout.item_follow_package_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowPackageContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all three lookups one failure path. For example, if
    // packageContentTitleText is missing, the block exits with id equal to its id and
    // packageContentUsedCountText is never searched.
    missingId: {
      id = R.id.packageContentCountText;
      TextView packageContentCountText = ViewBindings.findChildViewById(rootView, id);
      if (packageContentCountText == null) {
        break missingId;
      }

      id = R.id.packageContentTitleText;
      TextView packageContentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (packageContentTitleText == null) {
        break missingId;
      }

      id = R.id.packageContentUsedCountText;
      TextView packageContentUsedCountText = ViewBindings.findChildViewById(rootView, id);
      if (packageContentUsedCountText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout to match getRoot; a different root
      // type would throw ClassCastException here.
      return new ItemFollowPackageContentBinding((LinearLayout) rootView, packageContentCountText,
          packageContentTitleText, packageContentUsedCountText);
    }
    // The failure is reported as a NullPointerException carrying the resource name, not as a null
    // return, so callers get either a complete binding or an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
