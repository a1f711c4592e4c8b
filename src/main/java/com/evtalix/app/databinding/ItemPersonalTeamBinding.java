/*
 * Keeps typed references to the views of the item_personal_team layout, whose root is a
 * RoundLinearLayout from the roundcorners library. Both inflate overloads build the view tree and
 * hand its root to bind. bind resolves the button, the three TextViews and the ImageView by id
 * before constructing the object. The references never change after construction, so a different
 * tree needs a new instance.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.evtalix.app.R;

public final class ItemPersonalTeamBinding implements ViewBinding {
  /**
   * getRoot returns this field with its concrete RoundLinearLayout type, which is narrower than
   * the View declared by ViewBinding.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Typed as the library's RoundButton, so bind fails with ClassCastException if the layout puts
   * another view class under this id.
   */
  @NonNull
  public final RoundButton btnFollowUp;

  @NonNull
  public final TextView numberTitleText;

  @NonNull
  public final TextView patientNumText;

  @NonNull
  public final ImageView teamAvatar;

  @NonNull
  public final TextView teamNameText;

  /**
   * Reachable only through bind, which checks all five children for null before calling it.
   */
  private ItemPersonalTeamBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundButton btnFollowUp, @NonNull TextView numberTitleText,
      @NonNull TextView patientNumText, @NonNull ImageView teamAvatar,
      @NonNull TextView teamNameText) {
    this.rootView = rootView;
    this.btnFollowUp = btnFollowUp;
    this.numberTitleText = numberTitleText;
    this.patientNumText = patientNumText;
    this.teamAvatar = teamAvatar;
    this.teamNameText = teamNameText;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which leaves the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root. With true, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_personal_team, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    // Each step sets id before its test, so after a break id holds exactly the view that was null,
    // and later views are not searched.
    missingId: {
      id = R.id.btnFollowUp;
      RoundButton btnFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowUp == null) {
        break missingId;
      }

      id = R.id.numberTitleText;
      TextView numberTitleText = ViewBindings.findChildViewById(rootView, id);
      if (numberTitleText == null) {
        break missingId;
      }

      id = R.id.patientNumText;
      TextView patientNumText = ViewBindings.findChildViewById(rootView, id);
      if (patientNumText == null) {
        break missingId;
      }

      id = R.id.teamAvatar;
      ImageView teamAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teamAvatar == null) {
        break missingId;
      }

      id = R.id.teamNameText;
      TextView teamNameText = ViewBindings.findChildViewById(rootView, id);
      if (teamNameText == null) {
        break missingId;
      }

      // The cast matches the field type and throws ClassCastException for any other root class.
      return new ItemPersonalTeamBinding((RoundLinearLayout) rootView, btnFollowUp,
          numberTitleText, patientNumText, teamAvatar, teamNameText);
    }
    // Reports the missing view by name; if only the avatar is absent, the message ends in
    // id/teamAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
