/*
 * Binds the item_follow_package_doctor layout, whose root is a RoundLinearLayout from the
 * roundcorners library holding four TextViews: sale count, status, time and title. The inflate
 * overloads create the view and pass it to bind, which resolves each child by id. getRoot returns
 * the RoundLinearLayout type, so callers can use its methods without casting.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundLinearLayout;
import com.evtalix.app.R;

public final class ItemFollowPackageDoctorBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView packageSaleCountText;

  @NonNull
  public final TextView packageStatusText;

  @NonNull
  public final TextView packageTimeText;

  @NonNull
  public final TextView packageTitleText;

  /**
   * The constructor only stores the references; bind has already checked every argument for null.
   */
  private ItemFollowPackageDoctorBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView packageSaleCountText, @NonNull TextView packageStatusText,
      @NonNull TextView packageTimeText, @NonNull TextView packageTitleText) {
    this.rootView = rootView;
    this.packageSaleCountText = packageSaleCountText;
    this.packageStatusText = packageStatusText;
    this.packageTimeText = packageTimeText;
    this.packageTitleText = packageTitleText;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowPackageDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowPackageDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters even when it is not attached; a true flag with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.item_follow_package_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowPackageDoctorBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order and stop at the first null. For example, with
    // packageStatusText missing, id holds R.id.packageStatusText on exit, and the two later views
    // are never searched.
    missingId: {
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

      // The root is cast to RoundLinearLayout, so the layout must use that class as its root
      // element, or a ClassCastException occurs here.
      return new ItemFollowPackageDoctorBinding((RoundLinearLayout) rootView, packageSaleCountText,
          packageStatusText, packageTimeText, packageTitleText);
    }
    // Only the first missing view is named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
