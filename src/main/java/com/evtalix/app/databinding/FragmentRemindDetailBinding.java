/*
 * Binds the fragment_remind_detail layout with nine children: one ImageView, five TextViews, a
 * LinearLayout and two included layouts bound as swipe and toolbar bindings. The two inflate
 * overloads build the tree from the layout and pass it to bind. bind resolves each field by id in
 * a fixed order and throws on the first one not found, so every public field of a returned
 * instance is non-null. getRoot hands back the same LinearLayout that bind received.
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

public final class FragmentRemindDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LayoutRecyclerviewSwipeBinding includeSwipe;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final LinearLayout sendLL;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView unitText;

  private FragmentRemindDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBtn,
      @NonNull TextView dateText, @NonNull LayoutRecyclerviewSwipeBinding includeSwipe,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull TextView infoText,
      @NonNull TextView numberText, @NonNull LinearLayout sendLL, @NonNull TextView statusText,
      @NonNull TextView unitText) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.dateText = dateText;
    this.includeSwipe = includeSwipe;
    this.includeToolbar = includeToolbar;
    this.infoText = infoText;
    this.numberText = numberText;
    this.sendLL = sendLL;
    this.statusText = statusText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with parent null and attachToParent false; the root is left
   * unattached.
   */
  @NonNull
  public static FragmentRemindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that inflate returns the new root for bind rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_remind_detail, parent, false);
    // When true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view; rootView must be the root of a fragment_remind_detail tree.
   */
  @NonNull
  public static FragmentRemindDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.addBtn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The include is found as a plain View and then bound through its own class, which checks
      // the swipe layout's required views and can throw for those first.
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

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.sendLL;
      LinearLayout sendLL = ViewBindings.findChildViewById(rootView, id);
      if (sendLL == null) {
        break missingId;
      }

      // Example: with statusText and unitText both absent, the lookup stops here at statusText;
      // unitText is never searched.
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

      // Reached only after all nine lookups succeed; the root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new FragmentRemindDetailBinding((LinearLayout) rootView, addBtn, dateText,
          binding_includeSwipe, binding_includeToolbar, infoText, numberText, sendLL, statusText,
          unitText);
    }
    // The id is the one that failed, e.g. "com.evtalix.app:id/unitText" if every view before it
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
