/*
 * Binds the personal info layout, R.layout.fragment_personal_info, to final fields so callers
 * reach its image, text views and row containers by name. inflate builds the tree and passes its
 * root to bind. bind finds each required child by id, turns the included toolbar into its own
 * binding, and only then builds the object through the private constructor. A tree missing any of
 * these views never yields an instance, because bind throws instead.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundImageView;
import com.evtalix.app.R;

public final class FragmentPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final LinearLayout beGoodAtLL;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView genderText;

  /**
   * A nested binding for the included toolbar, not a view; the toolbar's children are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout practiceCertificateLL;

  @NonNull
  public final LinearLayout practiceLocationLL;

  @NonNull
  public final LinearLayout summaryLL;

  @NonNull
  public final TextView teachingText;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private FragmentPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView avatarImage, @NonNull LinearLayout beGoodAtLL,
      @NonNull TextView dateText, @NonNull TextView genderText,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull TextView jobText,
      @NonNull TextView nameText, @NonNull LinearLayout practiceCertificateLL,
      @NonNull LinearLayout practiceLocationLL, @NonNull LinearLayout summaryLL,
      @NonNull TextView teachingText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.beGoodAtLL = beGoodAtLL;
    this.dateText = dateText;
    this.genderText = genderText;
    this.includeToolbar = includeToolbar;
    this.jobText = jobText;
    this.nameText = nameText;
    this.practiceCertificateLL = practiceCertificateLL;
    this.practiceLocationLL = practiceLocationLL;
    this.summaryLL = summaryLL;
    this.teachingText = teachingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left unattached and has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout's own root, which bind needs.
    // Attaching happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves it holding the id of the first view not
    // found. Views are checked in the order listed, and none after a miss is looked up.
    missingId: {
      id = R.id.avatarImage;
      RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.beGoodAtLL;
      LinearLayout beGoodAtLL = ViewBindings.findChildViewById(rootView, id);
      if (beGoodAtLL == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.genderText;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      // The include is found by its tag id, and its view is handed to the toolbar binding's own
      // bind.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.jobText;
      TextView jobText = ViewBindings.findChildViewById(rootView, id);
      if (jobText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.practiceCertificateLL;
      LinearLayout practiceCertificateLL = ViewBindings.findChildViewById(rootView, id);
      if (practiceCertificateLL == null) {
        break missingId;
      }

      id = R.id.practiceLocationLL;
      LinearLayout practiceLocationLL = ViewBindings.findChildViewById(rootView, id);
      if (practiceLocationLL == null) {
        break missingId;
      }

      id = R.id.summaryLL;
      LinearLayout summaryLL = ViewBindings.findChildViewById(rootView, id);
      if (summaryLL == null) {
        break missingId;
      }

      id = R.id.teachingText;
      TextView teachingText = ViewBindings.findChildViewById(rootView, id);
      if (teachingText == null) {
        break missingId;
      }

      // All eleven lookups have succeeded here; the cast needs the root to be a LinearLayout, or
      // it throws ClassCastException.
      return new FragmentPersonalInfoBinding((LinearLayout) rootView, avatarImage, beGoodAtLL,
          dateText, genderText, binding_includeToolbar, jobText, nameText, practiceCertificateLL,
          practiceLocationLL, summaryLL, teachingText);
    }
    // For example, a layout without jobText breaks out with id equal to R.id.jobText, and the
    // message ends with the resource name: the package name followed by :id/jobText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
