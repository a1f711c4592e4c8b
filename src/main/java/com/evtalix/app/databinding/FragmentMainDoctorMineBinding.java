/*
 * Gives typed access to the views of the fragment_main_doctor_mine layout, so callers do not
 * repeat id lookups. Either inflate overload builds the view tree from that layout and passes its
 * root to bind; bind can also be called on a tree that already exists. bind finds each required
 * child by id and hands them all to the private constructor. The fields are final and set once, so
 * a binding always points at the tree it was built from. If any required child is absent, bind
 * throws an exception that names the first missing id.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.CircleImageView;
import com.kproduce.roundcorners.RoundTextView;
import com.evtalix.app.R;

/**
 * Implements ViewBinding with getRoot narrowed to ScrollView, so callers get the top container
 * without a cast.
 */
public final class FragmentMainDoctorMineBinding implements ViewBinding {
  /**
   * Set only from the cast in bind, so the layout's outermost element must be a ScrollView or bind
   * throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RoundTextView department;

  @NonNull
  public final RoundTextView hospitalText;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final FrameLayout myFollowUpL;

  @NonNull
  public final FrameLayout myScoresL;

  @NonNull
  public final FrameLayout myServicePackageFL;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FrameLayout outpatientInformationL;

  @NonNull
  public final FrameLayout prescriptionL;

  @NonNull
  public final FrameLayout qrCodeLayout;

  @NonNull
  public final FrameLayout settingL;

  @NonNull
  public final LinearLayout surveyLayout;

  /**
   * Typed as plain View, so bind only needs some view to carry this id, whatever its class.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout visitorsLayout;

  @NonNull
  public final LinearLayout withdrawLayout;

  /**
   * Private, so bind is the only way in and every argument has passed a null check first. The
   * arguments are positional and several share a type, so swapping two FrameLayouts in the call
   * would still compile but would bind the wrong views.
   */
  private FragmentMainDoctorMineBinding(@NonNull ScrollView rootView,
      @NonNull CircleImageView avatarImage, @NonNull RoundTextView department,
      @NonNull RoundTextView hospitalText, @NonNull TextView jobText,
      @NonNull FrameLayout myFollowUpL, @NonNull FrameLayout myScoresL,
      @NonNull FrameLayout myServicePackageFL, @NonNull TextView nameText,
      @NonNull FrameLayout outpatientInformationL, @NonNull FrameLayout prescriptionL,
      @NonNull FrameLayout qrCodeLayout, @NonNull FrameLayout settingL,
      @NonNull LinearLayout surveyLayout, @NonNull View view,
      @NonNull LinearLayout visitorsLayout, @NonNull LinearLayout withdrawLayout) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.department = department;
    this.hospitalText = hospitalText;
    this.jobText = jobText;
    this.myFollowUpL = myFollowUpL;
    this.myScoresL = myScoresL;
    this.myServicePackageFL = myServicePackageFL;
    this.nameText = nameText;
    this.outpatientInformationL = outpatientInformationL;
    this.prescriptionL = prescriptionL;
    this.qrCodeLayout = qrCodeLayout;
    this.settingL = settingL;
    this.surveyLayout = surveyLayout;
    this.view = view;
    this.visitorsLayout = visitorsLayout;
    this.withdrawLayout = withdrawLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDoctorMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout parameters from, so the
    // root's layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDoctorMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root, which bind needs.
    // The parent is still passed so that root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.fragment_main_doctor_mine, parent, false);
    // Attaching is done by hand after inflation, so a true flag needs a non-null parent: addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDoctorMineBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so after an early exit id still holds the view
    // that was not found.
    int id;
    // Any break skips the return and falls to the error path below the block. Reaching the return
    // means all sixteen children were found.
    missingId: {
      id = R.id.avatarImage;
      // The generic lookup casts to the local's type. A view with this id but another class throws
      // ClassCastException here instead of taking the missing-id path.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.department;
      RoundTextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.hospitalText;
      RoundTextView hospitalText = ViewBindings.findChildViewById(rootView, id);
      if (hospitalText == null) {
        break missingId;
      }

      id = R.id.jobText;
      TextView jobText = ViewBindings.findChildViewById(rootView, id);
      if (jobText == null) {
        break missingId;
      }

      id = R.id.myFollowUpL;
      FrameLayout myFollowUpL = ViewBindings.findChildViewById(rootView, id);
      if (myFollowUpL == null) {
        break missingId;
      }

      id = R.id.myScoresL;
      FrameLayout myScoresL = ViewBindings.findChildViewById(rootView, id);
      if (myScoresL == null) {
        break missingId;
      }

      id = R.id.myServicePackageFL;
      FrameLayout myServicePackageFL = ViewBindings.findChildViewById(rootView, id);
      if (myServicePackageFL == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.outpatientInformationL;
      FrameLayout outpatientInformationL = ViewBindings.findChildViewById(rootView, id);
      if (outpatientInformationL == null) {
        break missingId;
      }

      id = R.id.prescriptionL;
      FrameLayout prescriptionL = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionL == null) {
        break missingId;
      }

      id = R.id.qrCodeLayout;
      FrameLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.settingL;
      FrameLayout settingL = ViewBindings.findChildViewById(rootView, id);
      if (settingL == null) {
        break missingId;
      }

      id = R.id.surveyLayout;
      LinearLayout surveyLayout = ViewBindings.findChildViewById(rootView, id);
      if (surveyLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.visitorsLayout;
      LinearLayout visitorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitorsLayout == null) {
        break missingId;
      }

      id = R.id.withdrawLayout;
      LinearLayout withdrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLayout == null) {
        break missingId;
      }

      // Casting here is what enforces that the root is a ScrollView.
      return new FragmentMainDoctorMineBinding((ScrollView) rootView, avatarImage, department,
          hospitalText, jobText, myFollowUpL, myScoresL, myServicePackageFL, nameText,
          outpatientInformationL, prescriptionL, qrCodeLayout, settingL, surveyLayout, view,
          visitorsLayout, withdrawLayout);
    }
    // Only the first gap in lookup order is reported. For example, if jobText and settingL are
    // both absent, the break at jobText comes first, so the message names jobText in the
    // package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
