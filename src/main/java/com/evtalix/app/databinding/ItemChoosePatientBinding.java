/*
 * Binds an item_choose_patient layout: a CheckBox, a nested LinearLayout chooseOther and five
 * TextViews, all held as non-null fields beside the LinearLayout root. The root is also exposed as
 * itemFl. bind searches the descendants by id in declaration order and throws a
 * NullPointerException naming the first missing one. inflate calls bind on each freshly inflated
 * root.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class ItemChoosePatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout chooseOther;

  /**
   * The root view itself, identical to what getRoot() returns.
   */
  @NonNull
  public final LinearLayout itemFl;

  @NonNull
  public final TextView kBindTime;

  @NonNull
  public final TextView kBing;

  @NonNull
  public final TextView kTag;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView personalInfoText;

  /**
   * Called only from bind, once every lookup has produced a non-null view.
   */
  private ItemChoosePatientBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout chooseOther, @NonNull LinearLayout itemFl, @NonNull TextView kBindTime,
      @NonNull TextView kBing, @NonNull TextView kTag, @NonNull TextView nameText,
      @NonNull TextView personalInfoText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.chooseOther = chooseOther;
    this.itemFl = itemFl;
    this.kBindTime = kBindTime;
    this.kBing = kBing;
    this.kTag = kTag;
    this.nameText = nameText;
    this.personalInfoText = personalInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here so the returned view is the item root; addView below attaches it
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePatientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.chooseOther;
      LinearLayout chooseOther = ViewBindings.findChildViewById(rootView, id);
      if (chooseOther == null) {
        break missingId;
      }

      // itemFl is not looked up: it is the root, cast here. This cast throws ClassCastException
      // for a non-LinearLayout root before the later lookups run.
      LinearLayout itemFl = (LinearLayout) rootView;

      // Field names differ from ids here, so a missing k_bind_time is reported by its resource
      // name, id/k_bind_time, not as kBindTime; kBing and kTag likewise come from k_bing and
      // k_tag.
      id = R.id.k_bind_time;
      TextView kBindTime = ViewBindings.findChildViewById(rootView, id);
      if (kBindTime == null) {
        break missingId;
      }

      id = R.id.k_bing;
      TextView kBing = ViewBindings.findChildViewById(rootView, id);
      if (kBing == null) {
        break missingId;
      }

      id = R.id.k_tag;
      TextView kTag = ViewBindings.findChildViewById(rootView, id);
      if (kTag == null) {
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

      return new ItemChoosePatientBinding((LinearLayout) rootView, checkbox, chooseOther, itemFl,
          kBindTime, kBing, kTag, nameText, personalInfoText);
    }
    // Reached only by break; id holds whichever of the seven lookups first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
