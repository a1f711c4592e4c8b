/*
 * Holds typed references to the nine named views of the fragment_review_task_detail layout and to
 * its root LinearLayout. Each inflate overload inflates that layout and passes it to bind, and
 * bind can also be given a tree inflated elsewhere. bind checks the ids in a fixed order and turns
 * the include_swipe and include_toolbar views into their own binding objects as it goes. It calls
 * the constructor only when all nine are found; otherwise it throws NullPointerException naming
 * the first missing id.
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

import com.donkingliang.labels.LabelsView;
import com.evtalix.app.R;

/**
 * Fields never change after bind returns; each points into the view tree that was passed to bind.
 */
public final class FragmentReviewTaskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both include fields hold nested binding objects rather than raw views.
   */
  @NonNull
  public final LayoutRecyclerviewSwipeBinding includeSwipe;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView reviewTime;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView unitText;

  /**
   * Private, so instances come only from bind, after every argument has been checked.
   */
  private FragmentReviewTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRecyclerviewSwipeBinding includeSwipe,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull TextView infoText,
      @NonNull LabelsView labels, @NonNull TextView numberText, @NonNull TextView reviewTime,
      @NonNull TextView sendTime, @NonNull TextView statusText, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.includeSwipe = includeSwipe;
    this.includeToolbar = includeToolbar;
    this.infoText = infoText;
    this.labels = labels;
    this.numberText = numberText;
    this.reviewTime = reviewTime;
    this.sendTime = sendTime;
    this.statusText = statusText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated view instead of the parent; attaching is done by
    // hand next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_review_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewTaskDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step assigns id before its lookup, so a break leaves id at the failing one. If only
    // unitText is absent, every earlier check passes and the message names unitText.
    missingId: {
      id = R.id.include_swipe;
      View includeSwipe = ViewBindings.findChildViewById(rootView, id);
      if (includeSwipe == null) {
        break missingId;
      }
      // A nested bind that fails throws its own error here, before infoText and the later ids are
      // looked up.
      LayoutRecyclerviewSwipeBinding binding_includeSwipe = LayoutRecyclerviewSwipeBinding.bind(includeSwipe);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.labels;
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.reviewTime;
      TextView reviewTime = ViewBindings.findChildViewById(rootView, id);
      if (reviewTime == null) {
        break missingId;
      }

      id = R.id.sendTime;
      TextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new FragmentReviewTaskDetailBinding((LinearLayout) rootView, binding_includeSwipe,
          binding_includeToolbar, infoText, labels, numberText, reviewTime, sendTime, statusText,
          unitText);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
