/*
 * Binds the fragment_work_team_create_update layout. inflate produces a LinearLayout-rooted tree,
 * and bind resolves eleven named children into final fields, wrapping three of them, the included
 * layouts, in their own bindings. The fields are set once in the constructor and never change.
 * bind checks the views in a fixed order and throws a NullPointerException for the first one that
 * is missing, so a layout that lacks any of them cannot be bound at all.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class FragmentWorkTeamCreateUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addMember;

  @NonNull
  public final CheckBox cbIsExpert;

  @NonNull
  public final LinearLayout doctorLL;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTeamInfo;

  @NonNull
  public final EditText etTeamName;

  /**
   * Holds the binding made from the include_bottom view, not the view itself; the two fields below
   * follow the same pattern for include_swipe and include_toolbar.
   */
  @NonNull
  public final LayoutBottomButtonBinding includeBottom;

  @NonNull
  public final LayoutRecyclerviewSwipeBinding includeSwipe;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout linMembers;

  @NonNull
  public final TextView tvPriceRange;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking that
   * it is non-null.
   */
  private FragmentWorkTeamCreateUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addMember, @NonNull CheckBox cbIsExpert, @NonNull LinearLayout doctorLL,
      @NonNull EditText etPrice, @NonNull EditText etTeamInfo, @NonNull EditText etTeamName,
      @NonNull LayoutBottomButtonBinding includeBottom,
      @NonNull LayoutRecyclerviewSwipeBinding includeSwipe,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull LinearLayout linMembers,
      @NonNull TextView tvPriceRange) {
    this.rootView = rootView;
    this.addMember = addMember;
    this.cbIsExpert = cbIsExpert;
    this.doctorLL = doctorLL;
    this.etPrice = etPrice;
    this.etTeamInfo = etTeamInfo;
    this.etTeamName = etTeamName;
    this.includeBottom = includeBottom;
    this.includeSwipe = includeSwipe;
    this.includeToolbar = includeToolbar;
    this.linMembers = linMembers;
    this.tvPriceRange = tvPriceRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkTeamCreateUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkTeamCreateUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument false keeps the inflater from attaching, though parent still shapes the
    // root's layout params. The addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_work_team_create_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkTeamCreateUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so at a break it holds the ID that failed. For
    // example, if addMember through etTeamName are found but include_bottom is not, the exception
    // names include_bottom and no later view is looked up.
    missingId: {
      id = R.id.addMember;
      ImageView addMember = ViewBindings.findChildViewById(rootView, id);
      if (addMember == null) {
        break missingId;
      }

      id = R.id.cbIsExpert;
      CheckBox cbIsExpert = ViewBindings.findChildViewById(rootView, id);
      if (cbIsExpert == null) {
        break missingId;
      }

      id = R.id.doctorLL;
      LinearLayout doctorLL = ViewBindings.findChildViewById(rootView, id);
      if (doctorLL == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etTeamInfo;
      EditText etTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (etTeamInfo == null) {
        break missingId;
      }

      id = R.id.etTeamName;
      EditText etTeamName = ViewBindings.findChildViewById(rootView, id);
      if (etTeamName == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // The found include is turned into its binding before the next ID is checked, so any
      // exception from that bind is thrown from here, ahead of the remaining lookups.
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

      id = R.id.linMembers;
      LinearLayout linMembers = ViewBindings.findChildViewById(rootView, id);
      if (linMembers == null) {
        break missingId;
      }

      id = R.id.tvPriceRange;
      TextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRange == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (three
      // EditTexts, two LinearLayouts), so a swapped pair would still compile but put the wrong
      // view in a field.
      return new FragmentWorkTeamCreateUpdateBinding((LinearLayout) rootView, addMember, cbIsExpert,
          doctorLL, etPrice, etTeamInfo, etTeamName, binding_includeBottom, binding_includeSwipe,
          binding_includeToolbar, linMembers, tvPriceRange);
    }
    // Converts the int ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
