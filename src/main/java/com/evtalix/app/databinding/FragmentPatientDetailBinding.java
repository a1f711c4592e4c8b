/*
 * Binds the fragment_patient_detail layout to typed fields. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each required child by id, wraps the
 * included toolbar in its own binding, and hands everything to the private constructor. An
 * instance exists only after every lookup succeeded, so no field is ever null. A missing id or a
 * root that is not a LinearLayout makes bind throw, and no partial binding is returned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundButton;
import com.evtalix.app.R;

public final class FragmentPatientDetailBinding implements ViewBinding {
  /**
   * Private, so callers reach the top of the tree only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final LinearLayout chatHistoryLL;

  @NonNull
  public final TextView cityText;

  /**
   * Holds the included toolbar's binding rather than its View, so the toolbar's own children are
   * reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout infoLL;

  @NonNull
  public final AppCompatImageView ivUnread;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout packageListLL;

  @NonNull
  public final TextView personalInfoText;

  @NonNull
  public final LinearLayout planLL;

  @NonNull
  public final RoundButton sendNum;

  @NonNull
  public final LinearLayout subSetting;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView weightText;

  /**
   * Only bind calls this, and only after checking each argument, so the NonNull annotations hold
   * by construction.
   */
  private FragmentPatientDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImage, @NonNull TextView birthdayText,
      @NonNull LinearLayout chatHistoryLL, @NonNull TextView cityText,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull LinearLayout infoLL,
      @NonNull AppCompatImageView ivUnread, @NonNull TextView mobileText, @NonNull TextView nameText,
      @NonNull LinearLayout packageListLL, @NonNull TextView personalInfoText,
      @NonNull LinearLayout planLL, @NonNull RoundButton sendNum, @NonNull LinearLayout subSetting,
      @NonNull TextView tvPlanTitle, @NonNull TextView weightText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.birthdayText = birthdayText;
    this.chatHistoryLL = chatHistoryLL;
    this.cityText = cityText;
    this.includeToolbar = includeToolbar;
    this.infoLL = infoLL;
    this.ivUnread = ivUnread;
    this.mobileText = mobileText;
    this.nameText = nameText;
    this.packageListLL = packageListLL;
    this.personalInfoText = personalInfoText;
    this.planLL = planLL;
    this.sendNum = sendNum;
    this.subSetting = subSetting;
    this.tvPlanTitle = tvPlanTitle;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind; every other field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static FragmentPatientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while attachment is left to the addView below. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_patient_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated trees and externally supplied trees pass the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static FragmentPatientDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    // The lookups run in a fixed order and the first missing one ends the search, so the error
    // names only that id even if later ones are also absent. For example, if avatarImage is found
    // but birthdayText is not, id equals R.id.birthdayText when control leaves the block.
    missingId: {
      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.birthdayText;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.chatHistoryLL;
      LinearLayout chatHistoryLL = ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryLL == null) {
        break missingId;
      }

      id = R.id.cityText;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar is first found as a plain View and then wrapped before the next lookup.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.infoLL;
      LinearLayout infoLL = ViewBindings.findChildViewById(rootView, id);
      if (infoLL == null) {
        break missingId;
      }

      id = R.id.ivUnread;
      AppCompatImageView ivUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.mobileText;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.packageListLL;
      LinearLayout packageListLL = ViewBindings.findChildViewById(rootView, id);
      if (packageListLL == null) {
        break missingId;
      }

      id = R.id.personalInfoText;
      TextView personalInfoText = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoText == null) {
        break missingId;
      }

      id = R.id.planLL;
      LinearLayout planLL = ViewBindings.findChildViewById(rootView, id);
      if (planLL == null) {
        break missingId;
      }

      id = R.id.send_num;
      RoundButton sendNum = ViewBindings.findChildViewById(rootView, id);
      if (sendNum == null) {
        break missingId;
      }

      id = R.id.subSetting;
      LinearLayout subSetting = ViewBindings.findChildViewById(rootView, id);
      if (subSetting == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.weightText;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentPatientDetailBinding((LinearLayout) rootView, avatarImage, birthdayText,
          chatHistoryLL, cityText, binding_includeToolbar, infoLL, ivUnread, mobileText, nameText,
          packageListLL, personalInfoText, planLL, sendNum, subSetting, tvPlanTitle, weightText);
    }
    // The label and this String share a name but live in separate Java namespaces. getResourceName
    // turns the int into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
