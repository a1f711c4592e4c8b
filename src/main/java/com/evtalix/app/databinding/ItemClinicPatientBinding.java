/*
 * Holds typed references to the views of the item_clinic_patient layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds each required child by id in a fixed order and returns a new
 * holder, or throws naming the first id it could not find. The fields are set once in the private
 * constructor and never change, so one instance stays tied to one view tree; another tree needs
 * its own bind call.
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

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.evtalix.app.R;

public final class ItemClinicPatientBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts the given
   * root to RoundLinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundButton btnSubmit;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout linConsultation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final RoundTextView tvTeam;

  @NonNull
  public final RoundTextView tvType;

  @NonNull
  public final LinearLayout waitBox;

  @NonNull
  public final View waitLine;

  private ItemClinicPatientBinding(@NonNull RoundLinearLayout rootView, @NonNull RoundButton btnSubmit,
      @NonNull ImageView ivRight, @NonNull LinearLayout linConsultation,
      @NonNull TextView tvAddress, @NonNull TextView tvDate, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvQuestion, @NonNull RoundTextView tvTeam,
      @NonNull RoundTextView tvType, @NonNull LinearLayout waitBox, @NonNull View waitLine) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivRight = ivRight;
    this.linConsultation = linConsultation;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvQuestion = tvQuestion;
    this.tvTeam = tvTeam;
    this.tvType = tvType;
    this.waitBox = waitBox;
    this.waitLine = waitLine;
  }

  /**
   * Returns the same root object that was passed to bind, so adding it to a container brings along
   * every view held by the other fields.
   */
  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, so the caller must
    // supply layout params when it later adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // always left false here and done by addView below; that way the call returns the layout root
    // itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_clinic_patient, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, such as a reused row. Child lookups skip rootView itself
   * and search only its descendants, so a root that is not a ViewGroup is reported as missing
   * btnSubmit.
   */
  @NonNull
  public static ItemClinicPatientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      RoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.linConsultation;
      LinearLayout linConsultation = ViewBindings.findChildViewById(rootView, id);
      if (linConsultation == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      RoundTextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tvType;
      RoundTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.wait_box;
      LinearLayout waitBox = ViewBindings.findChildViewById(rootView, id);
      if (waitBox == null) {
        break missingId;
      }

      id = R.id.wait_line;
      View waitLine = ViewBindings.findChildViewById(rootView, id);
      if (waitLine == null) {
        break missingId;
      }

      return new ItemClinicPatientBinding((RoundLinearLayout) rootView, btnSubmit, ivRight,
          linConsultation, tvAddress, tvDate, tvInfo, tvName, tvQuestion, tvTeam, tvType, waitBox,
          waitLine);
    }
    // getResourceName turns the id into its package:id/entry form. For example, if btnSubmit and
    // ivRight are found but linConsultation is not, id still holds the linConsultation id and the
    // message ends in id/linConsultation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
