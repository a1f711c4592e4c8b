/*
 * Binds the fragment_group_send_detail layout to typed fields. These are the date, info, number
 * and unit texts, a sendLL row, and the swipe-list and toolbar includes, each held as its own
 * binding. inflate builds the tree and defers to bind. bind looks up each id in turn and builds
 * the instance only when every lookup succeeds; otherwise it throws with the name of the first
 * absent id. All fields are final, so a binding describes one inflated tree for its whole life.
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

import com.evtalix.app.R;

public final class FragmentGroupSendDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView unitText;

  /**
   * Private, so only bind, which checks each view for null, can create an instance.
   */
  private FragmentGroupSendDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText, @NonNull LayoutRecyclerviewSwipeBinding includeSwipe,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull TextView infoText,
      @NonNull TextView numberText, @NonNull LinearLayout sendLL, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.includeSwipe = includeSwipe;
    this.includeToolbar = includeToolbar;
    this.infoText = infoText;
    this.numberText = numberText;
    this.sendLL = sendLL;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupSendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A one-argument form with no parent. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupSendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the value handed to bind is always the layout's root
    // view.
    View root = inflater.inflate(R.layout.fragment_group_send_detail, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupSendDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Checking order is dateText, include_swipe, include_toolbar, infoText, numberText, sendLL,
    // unitText. For example, with only numberText and unitText absent, the exception names
    // numberText, because the first break ends the search.
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.include_swipe;
      View includeSwipe = ViewBindings.findChildViewById(rootView, id);
      if (includeSwipe == null) {
        break missingId;
      }
      // The nested bind validates the views inside the include and may throw its own exception
      // before the toolbar is looked up.
      LayoutRecyclerviewSwipeBinding binding_includeSwipe = LayoutRecyclerviewSwipeBinding.bind(includeSwipe);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Same pattern for the toolbar include: its own bind checks its children.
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

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root must be a LinearLayout for the
      // cast to succeed.
      return new FragmentGroupSendDetailBinding((LinearLayout) rootView, dateText,
          binding_includeSwipe, binding_includeToolbar, infoText, numberText, sendLL, unitText);
    }
    // Converts the int id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
