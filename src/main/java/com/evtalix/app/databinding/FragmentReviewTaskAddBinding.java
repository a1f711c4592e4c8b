/*
 * Holds typed references to thirteen views of the fragment_review_task_add layout and to its root
 * LinearLayout. Both inflate overloads inflate that layout and hand the result to bind, and bind
 * can also be called directly on a view tree built elsewhere. bind looks up every id in a fixed
 * order and wraps the three include views in their own binding objects. Only after every lookup
 * succeeds does it call the private constructor, so an instance always has every field set. If any
 * lookup fails, no instance is created and bind throws, naming the id that failed.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.evtalix.app.R;

/**
 * Every field is final and set once, from values bind has already checked, so readers of this
 * object need no null checks on its views.
 */
public final class FragmentReviewTaskAddBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final EditText editContentOne;

  @NonNull
  public final EditText editContentTwo;

  /**
   * Holds the binding that LayoutBottomButtonBinding.bind built from the include_bottom view, not
   * that view itself; the other two include fields below work the same way.
   */
  @NonNull
  public final LayoutBottomButtonBinding includeBottom;

  @NonNull
  public final LayoutRecyclerviewSwipeBinding includeSwipe;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LinearLayout linPatient;

  @NonNull
  public final TextView reviewTime;

  @NonNull
  public final LinearLayout reviewTimeLin;

  @NonNull
  public final TextView reviewTimeTitle;

  @NonNull
  public final TextView tvInvokeContentOne;

  @NonNull
  public final TextView tvInvokeContentTwo;

  /**
   * Private, so the only way to get an instance is bind, which has already null-checked each
   * argument and bound the includes.
   */
  private FragmentReviewTaskAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBtn,
      @NonNull EditText editContentOne, @NonNull EditText editContentTwo,
      @NonNull LayoutBottomButtonBinding includeBottom,
      @NonNull LayoutRecyclerviewSwipeBinding includeSwipe,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull LabelsView labels,
      @NonNull LinearLayout linPatient, @NonNull TextView reviewTime,
      @NonNull LinearLayout reviewTimeLin, @NonNull TextView reviewTimeTitle,
      @NonNull TextView tvInvokeContentOne, @NonNull TextView tvInvokeContentTwo) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.editContentOne = editContentOne;
    this.editContentTwo = editContentTwo;
    this.includeBottom = includeBottom;
    this.includeSwipe = includeSwipe;
    this.includeToolbar = includeToolbar;
    this.labels = labels;
    this.linPatient = linPatient;
    this.reviewTime = reviewTime;
    this.reviewTimeLin = reviewTimeLin;
    this.reviewTimeTitle = reviewTimeTitle;
    this.tvInvokeContentOne = tvInvokeContentOne;
    this.tvInvokeContentTwo = tvInvokeContentTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewTaskAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentReviewTaskAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the inflated view rather than the
    // parent, and the parent only supplies layout parameters; the add is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_review_task_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first required id it cannot find under rootView. rootView
   * must be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentReviewTaskAddBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is set before each lookup, so after a break it holds exactly the failed id. For example,
    // if both editContentOne and labels are absent, the checks stop at editContentOne and the
    // message names only that one.
    missingId: {
      id = R.id.addBtn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.editContentOne;
      EditText editContentOne = ViewBindings.findChildViewById(rootView, id);
      if (editContentOne == null) {
        break missingId;
      }

      id = R.id.editContentTwo;
      EditText editContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (editContentTwo == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // The include is bound as soon as it is found; if the nested bind fails on its own views, it
      // throws before any later id here is checked.
      LayoutBottomButtonBinding binding_includeBottom = LayoutBottomButtonBinding.bind(includeBottom);

      id = R.id.include_swipe;
      View includeSwipe = ViewBindings.findChildViewById(rootView, id);
      if (includeSwipe == null) {
        break missingId;
      }
      LayoutRecyclerviewSwipeBinding binding_includeSwipe = LayoutRecyclerviewSwipeBinding.bind(includeSwipe);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.labels;
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.linPatient;
      LinearLayout linPatient = ViewBindings.findChildViewById(rootView, id);
      if (linPatient == null) {
        break missingId;
      }

      id = R.id.reviewTime;
      TextView reviewTime = ViewBindings.findChildViewById(rootView, id);
      if (reviewTime == null) {
        break missingId;
      }

      id = R.id.reviewTimeLin;
      LinearLayout reviewTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (reviewTimeLin == null) {
        break missingId;
      }

      id = R.id.reviewTimeTitle;
      TextView reviewTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvInvokeContentOne;
      TextView tvInvokeContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvInvokeContentOne == null) {
        break missingId;
      }

      id = R.id.tvInvokeContentTwo;
      TextView tvInvokeContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvokeContentTwo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new FragmentReviewTaskAddBinding((LinearLayout) rootView, addBtn, editContentOne,
          editContentTwo, binding_includeBottom, binding_includeSwipe, binding_includeToolbar,
          labels, linPatient, reviewTime, reviewTimeLin, reviewTimeTitle, tvInvokeContentOne,
          tvInvokeContentTwo);
    }
    // Turns the numeric id into its full resource name so the message is readable; reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
