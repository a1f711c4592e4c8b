/*
 * Binds the fragment_score_main layout, giving typed access to its root LinearLayout, an included
 * toolbar, three FrameLayouts and a TextView. The inflate overloads create the view tree and pass
 * it to bind, which can also wrap a tree inflated elsewhere. bind finds the five ids in a fixed
 * order and binds the toolbar include on the way. It builds this object only if every id is found,
 * and otherwise throws with the name of the first missing one.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class FragmentScoreMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the include_toolbar view, not the view itself.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final FrameLayout pointsIncomeFL;

  @NonNull
  public final FrameLayout pointsRulesFL;

  @NonNull
  public final FrameLayout redeemFL;

  @NonNull
  public final TextView scoreTextView;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private FragmentScoreMainBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull FrameLayout pointsIncomeFL,
      @NonNull FrameLayout pointsRulesFL, @NonNull FrameLayout redeemFL,
      @NonNull TextView scoreTextView) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.pointsIncomeFL = pointsIncomeFL;
    this.pointsRulesFL = pointsRulesFL;
    this.redeemFL = redeemFL;
    this.scoreTextView = scoreTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that inflate returns the inflated view; the add is
    // done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_score_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is updated before each lookup, so if only redeemFL is missing, the toolbar and the first
    // two FrameLayouts pass and the message names redeemFL.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // A failure inside the toolbar's own bind throws there, before any FrameLayout is checked.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.pointsIncomeFL;
      FrameLayout pointsIncomeFL = ViewBindings.findChildViewById(rootView, id);
      if (pointsIncomeFL == null) {
        break missingId;
      }

      id = R.id.pointsRulesFL;
      FrameLayout pointsRulesFL = ViewBindings.findChildViewById(rootView, id);
      if (pointsRulesFL == null) {
        break missingId;
      }

      id = R.id.redeemFL;
      FrameLayout redeemFL = ViewBindings.findChildViewById(rootView, id);
      if (redeemFL == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new FragmentScoreMainBinding((LinearLayout) rootView, binding_includeToolbar,
          pointsIncomeFL, pointsRulesFL, redeemFL, scoreTextView);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
