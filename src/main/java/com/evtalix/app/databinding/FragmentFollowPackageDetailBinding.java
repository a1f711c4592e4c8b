/*
 * Binds the follow-package-detail layout to typed fields: two included layouts, a patients
 * container and seven text views. Inflate creates the views and hands the root to bind. Bind looks
 * up the included layouts first, then the text views in field order. It wraps each included view
 * in that layout's own binding. It returns a fully filled instance or throws naming the first
 * missing id.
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

public final class FragmentFollowPackageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included swipe layout. Its child views are reached through this object's
   * fields, not through this class.
   */
  @NonNull
  public final LayoutRecyclerviewSwipeBinding includeSwipe;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextView packageDurationTimeText;

  @NonNull
  public final TextView packageInfoText;

  /**
   * The container for the patients section, held as a LinearLayout so callers can change it
   * directly.
   */
  @NonNull
  public final LinearLayout packagePatientsLL;

  @NonNull
  public final TextView packagePatientsText;

  @NonNull
  public final TextView packageSaleCountText;

  @NonNull
  public final TextView packageStatusText;

  @NonNull
  public final TextView packageTimeText;

  @NonNull
  public final TextView packageTitleText;

  private FragmentFollowPackageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRecyclerviewSwipeBinding includeSwipe,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull TextView packageDurationTimeText,
      @NonNull TextView packageInfoText, @NonNull LinearLayout packagePatientsLL,
      @NonNull TextView packagePatientsText, @NonNull TextView packageSaleCountText,
      @NonNull TextView packageStatusText, @NonNull TextView packageTimeText,
      @NonNull TextView packageTitleText) {
    this.rootView = rootView;
    this.includeSwipe = includeSwipe;
    this.includeToolbar = includeToolbar;
    this.packageDurationTimeText = packageDurationTimeText;
    this.packageInfoText = packageInfoText;
    this.packagePatientsLL = packagePatientsLL;
    this.packagePatientsText = packagePatientsText;
    this.packageSaleCountText = packageSaleCountText;
    this.packageStatusText = packageStatusText;
    this.packageTimeText = packageTimeText;
    this.packageTitleText = packageTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it. The root is added to parent only by the
    // addView call below, and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_follow_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowPackageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both included layouts are checked before any text view, so a missing include is reported
      // even when text views are also missing.
      id = R.id.include_swipe;
      View include_swipe = ViewBindings.findChildViewById(rootView, id);
      if (include_swipe == null) {
        break missingId;
      }
      // This bind checks the included layout's own children and may throw for an id that belongs
      // to it.
      LayoutRecyclerviewSwipeBinding includeSwipe = LayoutRecyclerviewSwipeBinding.bind(include_swipe);

      id = R.id.include_toolbar;
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding includeToolbar = LayoutToolbarBinding.bind(include_toolbar);

      // Each lookup first stores its id so the error path below can name it.
      id = R.id.packageDurationTimeText;
      TextView packageDurationTimeText = ViewBindings.findChildViewById(rootView, id);
      if (packageDurationTimeText == null) {
        break missingId;
      }

      id = R.id.packageInfoText;
      TextView packageInfoText = ViewBindings.findChildViewById(rootView, id);
      if (packageInfoText == null) {
        break missingId;
      }

      id = R.id.packagePatientsLL;
      LinearLayout packagePatientsLL = ViewBindings.findChildViewById(rootView, id);
      if (packagePatientsLL == null) {
        break missingId;
      }

      id = R.id.packagePatientsText;
      TextView packagePatientsText = ViewBindings.findChildViewById(rootView, id);
      if (packagePatientsText == null) {
        break missingId;
      }

      id = R.id.packageSaleCountText;
      TextView packageSaleCountText = ViewBindings.findChildViewById(rootView, id);
      if (packageSaleCountText == null) {
        break missingId;
      }

      id = R.id.packageStatusText;
      TextView packageStatusText = ViewBindings.findChildViewById(rootView, id);
      if (packageStatusText == null) {
        break missingId;
      }

      id = R.id.packageTimeText;
      TextView packageTimeText = ViewBindings.findChildViewById(rootView, id);
      if (packageTimeText == null) {
        break missingId;
      }

      id = R.id.packageTitleText;
      TextView packageTitleText = ViewBindings.findChildViewById(rootView, id);
      if (packageTitleText == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views. The root must be a LinearLayout for the
      // cast.
      return new FragmentFollowPackageDetailBinding((LinearLayout) rootView, includeSwipe,
          includeToolbar, packageDurationTimeText, packageInfoText, packagePatientsLL,
          packagePatientsText, packageSaleCountText, packageStatusText, packageTimeText,
          packageTitleText);
    }
    // If packageInfoText is missing, both includes and packageDurationTimeText were found, and id
    // is R.id.packageInfoText at the break. The message names it, and the five later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
