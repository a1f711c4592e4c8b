/*
 * Binds the item_patient_follow_package layout, whose root is a RoundLinearLayout, to four text
 * fields. inflate builds the layout and calls bind, which resolves the four children by id and
 * constructs the binding only when all are present.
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

public final class ItemPatientFollowPackageBinding implements ViewBinding {
  /**
   * The root is typed as RoundLinearLayout, so getRoot hands callers that type without a cast;
   * bind casts the inflated root to it.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView packageBuyTimeText;

  @NonNull
  public final TextView packageStatusText;

  @NonNull
  public final TextView packageTitleText;

  @NonNull
  public final TextView packageValidityTimeText;

  private ItemPatientFollowPackageBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView packageBuyTimeText, @NonNull TextView packageStatusText,
      @NonNull TextView packageTitleText, @NonNull TextView packageValidityTimeText) {
    this.rootView = rootView;
    this.packageBuyTimeText = packageBuyTimeText;
    this.packageStatusText = packageStatusText;
    this.packageTitleText = packageTitleText;
    this.packageValidityTimeText = packageValidityTimeText;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientFollowPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientFollowPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is null when called from the one-argument inflate; attachToParent true with a null
    // parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_patient_follow_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientFollowPackageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow this fixed order, and the first null ends the block. For example, without
      // packageStatusText the buy time view is found, id then holds R.id.packageStatusText, and
      // the title and validity views are not checked.
      id = R.id.packageBuyTimeText;
      TextView packageBuyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (packageBuyTimeText == null) {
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

      // The root cast happens only after all four children are found; a root of another type then
      // fails with ClassCastException.
      return new ItemPatientFollowPackageBinding((RoundLinearLayout) rootView, packageBuyTimeText,
          packageStatusText, packageTitleText, packageValidityTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
