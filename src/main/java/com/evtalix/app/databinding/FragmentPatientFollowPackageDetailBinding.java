/*
 * Binds the fragment_patient_follow_package_detail layout: inflate creates the tree, bind collects
 * seven required children, and the constructor stores them. Two of them are included layouts, a
 * swipe list and a toolbar, each exposed as its own binding class rather than as a View. The text
 * fields are plain TextViews, and nothing here fills them. Construction succeeds only when every
 * id is present below a LinearLayout root.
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

public final class FragmentPatientFollowPackageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included swipe layout's binding, through which its inner views are reached.
   */
  @NonNull
  public final LayoutRecyclerviewSwipeBinding includeSwipe;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextView packageBuyTimeText;

  @NonNull
  public final TextView packageInfoText;

  @NonNull
  public final TextView packageStatusText;

  @NonNull
  public final TextView packageTitleText;

  @NonNull
  public final TextView packageValidityTimeText;

  private FragmentPatientFollowPackageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRecyclerviewSwipeBinding includeSwipe,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull TextView packageBuyTimeText,
      @NonNull TextView packageInfoText, @NonNull TextView packageStatusText,
      @NonNull TextView packageTitleText, @NonNull TextView packageValidityTimeText) {
    this.rootView = rootView;
    this.includeSwipe = includeSwipe;
    this.includeToolbar = includeToolbar;
    this.packageBuyTimeText = packageBuyTimeText;
    this.packageInfoText = packageInfoText;
    this.packageStatusText = packageStatusText;
    this.packageTitleText = packageTitleText;
    this.packageValidityTimeText = packageValidityTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientFollowPackageDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which suits callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientFollowPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added with addView right
    // after inflation.
    View root = inflater.inflate(R.layout.fragment_patient_follow_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientFollowPackageDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    // The lookup order decides which id is reported. If include_swipe is absent, the error names
    // it even when all five text views are missing too.
    missingId: {
      id = R.id.include_swipe;
      View includeSwipe = ViewBindings.findChildViewById(rootView, id);
      if (includeSwipe == null) {
        break missingId;
      }
      // The swipe View is wrapped by its binding class before the toolbar lookup starts, so each
      // include's wrapping happens only once its View is known to exist.
      LayoutRecyclerviewSwipeBinding binding_includeSwipe = LayoutRecyclerviewSwipeBinding.bind(includeSwipe);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.packageBuyTimeText;
      TextView packageBuyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (packageBuyTimeText == null) {
        break missingId;
      }

      id = R.id.packageInfoText;
      TextView packageInfoText = ViewBindings.findChildViewById(rootView, id);
      if (packageInfoText == null) {
        break missingId;
      }

      id = R.id.packageStatusText;
      TextView packageStatusText = ViewBindings.findChildViewById(rootView, id);
      if (packageStatusText == null) {
        break missingId;
      }

      id = R.id.packageTitleText;
      TextView packageTitleText = ViewBindings.findChildViewById(rootView, id);
      if (packageTitleText == null) {
        break missingId;
      }

      id = R.id.packageValidityTimeText;
      TextView packageValidityTimeText = ViewBindings.findChildViewById(rootView, id);
      if (packageValidityTimeText == null) {
        break missingId;
      }

      // All seven lookups passed. The root cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new FragmentPatientFollowPackageDetailBinding((LinearLayout) rootView,
          binding_includeSwipe, binding_includeToolbar, packageBuyTimeText, packageInfoText,
          packageStatusText, packageTitleText, packageValidityTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning null; the message carries the resource name built
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
