/*
 * Binds item_my_doctor, a FrameLayout root with seven required children, among them a LabelsView
 * and an ImageView. inflate builds the tree and calls bind. bind checks departmentText,
 * doctorAvatar, hospitalText, jobText, labels, nameText and satisfactionText in that order and
 * throws with the first missing id's name; itemFl is taken from the root itself. Only a fully
 * resolved tree produces a binding, so callers may use every field without null checks.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.evtalix.app.R;

public final class ItemMyDoctorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final ImageView doctorAvatar;

  @NonNull
  public final TextView hospitalText;

  /**
   * The same object as the root, not a separate child.
   */
  @NonNull
  public final FrameLayout itemFl;

  @NonNull
  public final TextView jobText;

  /**
   * Declared as LabelsView, so the view with id labels must be of that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LabelsView labels;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView satisfactionText;

  private ItemMyDoctorBinding(@NonNull FrameLayout rootView, @NonNull TextView departmentText,
      @NonNull ImageView doctorAvatar, @NonNull TextView hospitalText,
      @NonNull FrameLayout itemFl, @NonNull TextView jobText, @NonNull LabelsView labels,
      @NonNull TextView nameText, @NonNull TextView satisfactionText) {
    this.rootView = rootView;
    this.departmentText = departmentText;
    this.doctorAvatar = doctorAvatar;
    this.hospitalText = hospitalText;
    this.itemFl = itemFl;
    this.jobText = jobText;
    this.labels = labels;
    this.nameText = nameText;
    this.satisfactionText = satisfactionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflation; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_my_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDoctorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.departmentText;
      TextView departmentText = ViewBindings.findChildViewById(rootView, id);
      if (departmentText == null) {
        break missingId;
      }

      id = R.id.doctorAvatar;
      ImageView doctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (doctorAvatar == null) {
        break missingId;
      }

      id = R.id.hospitalText;
      TextView hospitalText = ViewBindings.findChildViewById(rootView, id);
      if (hospitalText == null) {
        break missingId;
      }

      // Taking the root between the child lookups has no effect on which id is reported, since
      // this cast cannot break out of the block. A root that is not a FrameLayout fails here with
      // ClassCastException, after the first three lookups have already run.
      FrameLayout itemFl = (FrameLayout) rootView;

      id = R.id.jobText;
      TextView jobText = ViewBindings.findChildViewById(rootView, id);
      if (jobText == null) {
        break missingId;
      }

      id = R.id.labels;
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.satisfactionText;
      TextView satisfactionText = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with itemFl placed after hospitalText.
      return new ItemMyDoctorBinding((FrameLayout) rootView, departmentText, doctorAvatar,
          hospitalText, itemFl, jobText, labels, nameText, satisfactionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
