/*
 * Binds the photo indicator layout, which has a RelativeLayout root, an included toolbar and two
 * TextViews for the current and maximum page. bind first finds the included toolbar by ID and
 * wraps it in its own LayoutToolbarBinding. It then finds the two TextViews and throws for the
 * first ID missing. An exception from the toolbar's own bind passes straight through this method.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class LayoutPhotoIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested toolbar binding rather than a View, so callers reach the toolbar's views
   * through this object.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvCurrentPage;

  @NonNull
  public final TextView tvMaxPage;

  private LayoutPhotoIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull TextView tvCurrentPage,
      @NonNull TextView tvMaxPage) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvCurrentPage = tvCurrentPage;
    this.tvMaxPage = tvMaxPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_photo_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoIndicatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Found by the include's ID on the included root; the view found is then given to the
      // toolbar binding, which checks its own children.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs before the page TextViews are looked up, so a problem inside the toolbar surfaces
      // first.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.tvCurrentPage;
      TextView tvCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPage == null) {
        break missingId;
      }

      id = R.id.tvMaxPage;
      TextView tvMaxPage = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPage == null) {
        break missingId;
      }

      return new LayoutPhotoIndicatorBinding((RelativeLayout) rootView, binding_includeToolbar,
          tvCurrentPage, tvMaxPage);
    }
    // id holds whichever of the three IDs was missing, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
