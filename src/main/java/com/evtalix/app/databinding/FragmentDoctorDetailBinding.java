/*
 * Wraps the doctor-detail layout in an object whose public fields point at its views and included
 * sub-layouts. The layout is turned into views by inflate, which hands the root to bind. Bind
 * looks up every required child by id and builds the object through the private constructor, so
 * all fields are set once and never null. If any id is not found, bind throws and names the first
 * missing id.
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

/**
 * Holds one reference per looked-up view. Callers read these fields directly instead of calling
 * findViewById again.
 */
public final class FragmentDoctorDetailBinding implements ViewBinding {
  /**
   * The root that bind received, typed as LinearLayout because bind casts it. It is returned by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout articleLL;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView beGoodAtArrow;

  @NonNull
  public final LinearLayout beGoodAtLL;

  @NonNull
  public final TextView beGoodAtText;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final TextView hospitalText;

  /**
   * A nested binding for an included layout, not a plain view. Reach the included layout's
   * children through its own fields.
   */
  @NonNull
  public final LayoutBottomButtonBinding includeBottom;

  @NonNull
  public final LayoutRecyclerviewSwipeBinding includeSwipe;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView infoArrow;

  @NonNull
  public final LinearLayout infoLL;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView satisfactionText;

  @NonNull
  public final TextView tvArticleCount;

  @NonNull
  public final TextView tvMore;

  /**
   * Private, so the only way to get an instance is through bind, which passes only references it
   * has already checked for null.
   */
  private FragmentDoctorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout articleLL, @NonNull ImageView avatarImage,
      @NonNull ImageView beGoodAtArrow, @NonNull LinearLayout beGoodAtLL,
      @NonNull TextView beGoodAtText, @NonNull TextView departmentText,
      @NonNull TextView hospitalText, @NonNull LayoutBottomButtonBinding includeBottom,
      @NonNull LayoutRecyclerviewSwipeBinding includeSwipe,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull ImageView infoArrow,
      @NonNull LinearLayout infoLL, @NonNull TextView infoText, @NonNull TextView jobText,
      @NonNull TextView nameText, @NonNull TextView satisfactionText,
      @NonNull TextView tvArticleCount, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.articleLL = articleLL;
    this.avatarImage = avatarImage;
    this.beGoodAtArrow = beGoodAtArrow;
    this.beGoodAtLL = beGoodAtLL;
    this.beGoodAtText = beGoodAtText;
    this.departmentText = departmentText;
    this.hospitalText = hospitalText;
    this.includeBottom = includeBottom;
    this.includeSwipe = includeSwipe;
    this.includeToolbar = includeToolbar;
    this.infoArrow = infoArrow;
    this.infoLL = infoLL;
    this.infoText = infoText;
    this.jobText = jobText;
    this.nameText = nameText;
    this.satisfactionText = satisfactionText;
    this.tvArticleCount = tvArticleCount;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. Parent is passed only so the
    // root's layout params come from it, and addView then does the attaching. When attachToParent
    // is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_doctor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after addView, so with attachToParent true the root is already in parent when
    // bind checks its children.
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return. Reaching the
    // return therefore means all required views were found.
    missingId: {
      id = R.id.articleLL;
      // Searches the views under rootView and returns null when no view has this id. The order of
      // these checks decides which id is reported when several are missing.
      LinearLayout articleLL = ViewBindings.findChildViewById(rootView, id);
      if (articleLL == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.beGoodAtArrow;
      ImageView beGoodAtArrow = ViewBindings.findChildViewById(rootView, id);
      if (beGoodAtArrow == null) {
        break missingId;
      }

      id = R.id.beGoodAtLL;
      LinearLayout beGoodAtLL = ViewBindings.findChildViewById(rootView, id);
      if (beGoodAtLL == null) {
        break missingId;
      }

      id = R.id.beGoodAtText;
      TextView beGoodAtText = ViewBindings.findChildViewById(rootView, id);
      if (beGoodAtText == null) {
        break missingId;
      }

      id = R.id.departmentText;
      TextView departmentText = ViewBindings.findChildViewById(rootView, id);
      if (departmentText == null) {
        break missingId;
      }

      id = R.id.hospitalText;
      TextView hospitalText = ViewBindings.findChildViewById(rootView, id);
      if (hospitalText == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      View include_bottom = ViewBindings.findChildViewById(rootView, id);
      if (include_bottom == null) {
        break missingId;
      }
      // The included layout's bind checks its own children and may throw for an id inside it, not
      // for one in this layout.
      LayoutBottomButtonBinding includeBottom = LayoutBottomButtonBinding.bind(include_bottom);

      id = R.id.include_swipe;
      View include_swipe = ViewBindings.findChildViewById(rootView, id);
      if (include_swipe == null) {
        break missingId;
      }
      LayoutRecyclerviewSwipeBinding includeSwipe = LayoutRecyclerviewSwipeBinding.bind(include_swipe);

      id = R.id.include_toolbar;
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding includeToolbar = LayoutToolbarBinding.bind(include_toolbar);

      id = R.id.infoArrow;
      ImageView infoArrow = ViewBindings.findChildViewById(rootView, id);
      if (infoArrow == null) {
        break missingId;
      }

      id = R.id.infoLL;
      LinearLayout infoLL = ViewBindings.findChildViewById(rootView, id);
      if (infoLL == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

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

      id = R.id.satisfactionText;
      TextView satisfactionText = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionText == null) {
        break missingId;
      }

      id = R.id.tvArticleCount;
      TextView tvArticleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCount == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentDoctorDetailBinding((LinearLayout) rootView, articleLL, avatarImage,
          beGoodAtArrow, beGoodAtLL, beGoodAtText, departmentText, hospitalText, includeBottom,
          includeSwipe, includeToolbar, infoArrow, infoLL, infoText, jobText, nameText,
          satisfactionText, tvArticleCount, tvMore);
    }
    // The message uses the full resource name, e.g. "com.evtalix.app:id/tvMore", rather than
    // the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local variable are both named missingId; Java keeps labels and variables
    // apart. If avatarImage is missing, articleLL was found first, id is R.id.avatarImage at the
    // break, and the ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
