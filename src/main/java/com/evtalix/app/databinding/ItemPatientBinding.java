/*
 * Exposes the views of the item_patient layout as typed fields: an avatar image, an unread
 * indicator image, several text views and the root LinearLayout. Callers can use either inflate
 * overload or call bind on an existing view; both paths end in bind. bind checks nine children by
 * id in a fixed order and throws on the first one absent. The root is stored twice, as rootView
 * returned by getRoot and as the public itemFl.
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

import com.evtalix.app.R;

public final class ItemPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are final and set once by the private constructor, so a binding keeps
   * pointing at the views found when bind ran.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout itemFl;

  /**
   * The view with this id must be an AppCompatImageView or a subclass, or bind fails on the cast.
   */
  @NonNull
  public final AppCompatImageView ivUnread;

  @NonNull
  public final TextView label2Text;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView personalInfoText;

  @NonNull
  public final TextView tvBindTime;

  @NonNull
  public final TextView userTag;

  private ItemPatientBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage,
      @NonNull TextView dateText, @NonNull LinearLayout itemFl, @NonNull AppCompatImageView ivUnread,
      @NonNull TextView label2Text, @NonNull TextView labelText, @NonNull TextView nameText,
      @NonNull TextView personalInfoText, @NonNull TextView tvBindTime, @NonNull TextView userTag) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.dateText = dateText;
    this.itemFl = itemFl;
    this.ivUnread = ivUnread;
    this.label2Text = label2Text;
    this.labelText = labelText;
    this.nameText = nameText;
    this.personalInfoText = personalInfoText;
    this.tvBindTime = tvBindTime;
    this.userTag = userTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Example: a layout missing only labelText passes avatarImage, dateText, ivUnread and
      // label2Text, then breaks with id set to R.id.labelText; nameText through userTag are never
      // looked up.
      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root cast sits after two lookups, so a missing avatarImage or dateText is reported
      // even when the root is not a LinearLayout. Past this point, a wrong root type throws
      // ClassCastException instead.
      LinearLayout itemFl = (LinearLayout) rootView;

      id = R.id.ivUnread;
      AppCompatImageView ivUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.label2Text;
      TextView label2Text = ViewBindings.findChildViewById(rootView, id);
      if (label2Text == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.personalInfoText;
      TextView personalInfoText = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoText == null) {
        break missingId;
      }

      id = R.id.tvBindTime;
      TextView tvBindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTime == null) {
        break missingId;
      }

      id = R.id.userTag;
      TextView userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      return new ItemPatientBinding((LinearLayout) rootView, avatarImage, dateText, itemFl, ivUnread,
          label2Text, labelText, nameText, personalInfoText, tvBindTime, userTag);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
