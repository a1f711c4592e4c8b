/*
 * Binds the item_follow_package_patient layout. Its LinearLayout root is exposed both as the root
 * and as itemFl, beside a date text, an avatar ImageView, and info and name texts. inflate creates
 * the view and passes it to bind. bind looks up the four children by id, sets itemFl to the root,
 * and returns an immutable binding or throws for the first missing child.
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

public final class ItemFollowPackagePatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout itemFl;

  @NonNull
  public final ImageView userAvatarIv;

  @NonNull
  public final TextView userInfoText;

  @NonNull
  public final TextView userNameText;

  /**
   * itemFl and rootView receive the same object from bind, so both fields point to one
   * LinearLayout.
   */
  private ItemFollowPackagePatientBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText, @NonNull LinearLayout itemFl, @NonNull ImageView userAvatarIv,
      @NonNull TextView userInfoText, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.itemFl = itemFl;
    this.userAvatarIv = userAvatarIv;
    this.userInfoText = userInfoText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowPackagePatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowPackagePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; the attach flag is honoured afterwards by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_package_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowPackagePatientBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id set to that view's id. For example, if
    // userInfoText is missing, the error names userInfoText after dateText and userAvatarIv have
    // already been found.
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root view itself is the itemFl view.
      LinearLayout itemFl = (LinearLayout) rootView;

      // The itemFl cast above sits between the dateText and userAvatarIv checks, so a root that is
      // not a LinearLayout throws ClassCastException only after dateText is found.
      id = R.id.userAvatarIv;
      ImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.userInfoText;
      TextView userInfoText = ViewBindings.findChildViewById(rootView, id);
      if (userInfoText == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      return new ItemFollowPackagePatientBinding((LinearLayout) rootView, dateText, itemFl,
          userAvatarIv, userInfoText, userNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
