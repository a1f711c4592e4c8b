/*
 * Binds the fragment_work_team_detail layout, a LinearLayout root holding one ImageView, four
 * LinearLayouts, seven TextViews and two included layouts. inflate reads the XML and hands the
 * root to bind. bind finds each child by ID in a fixed order, wraps the include_swipe and
 * include_toolbar views in their own bindings, and passes everything to the private constructor.
 * Callers read the views from the final public fields and get the root from getRoot. A missing
 * child makes bind throw a NullPointerException instead of returning a partial binding.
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

public final class FragmentWorkTeamDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addMember;

  @NonNull
  public final LinearLayout addMemberLL;

  /**
   * Binding built from the include_swipe view, not the View itself; includeToolbar below works the
   * same way.
   */
  @NonNull
  public final LayoutRecyclerviewSwipeBinding includeSwipe;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout linOwner;

  @NonNull
  public final LinearLayout linPatientNumber;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final TextView tvIsExpert;

  @NonNull
  public final TextView tvPatientMore;

  @NonNull
  public final TextView tvPatientNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTeamHint;

  @NonNull
  public final TextView tvTeamInfo;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private FragmentWorkTeamDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addMember, @NonNull LinearLayout addMemberLL,
      @NonNull LayoutRecyclerviewSwipeBinding includeSwipe,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull LinearLayout linOwner,
      @NonNull LinearLayout linPatientNumber, @NonNull LinearLayout linPrice,
      @NonNull TextView tvIsExpert, @NonNull TextView tvPatientMore,
      @NonNull TextView tvPatientNumber, @NonNull TextView tvPrice, @NonNull TextView tvTeamHint,
      @NonNull TextView tvTeamInfo, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.addMember = addMember;
    this.addMemberLL = addMemberLL;
    this.includeSwipe = includeSwipe;
    this.includeToolbar = includeToolbar;
    this.linOwner = linOwner;
    this.linPatientNumber = linPatientNumber;
    this.linPrice = linPrice;
    this.tvIsExpert = tvIsExpert;
    this.tvPatientMore = tvPatientMore;
    this.tvPatientNumber = tvPatientNumber;
    this.tvPrice = tvPrice;
    this.tvTeamHint = tvTeamHint;
    this.tvTeamInfo = tvTeamInfo;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root takes no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a true attachToParent relies on parent being non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_work_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkTeamDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id on the view that failed. If
    // tvPrice is missing, the ten lookups before it have succeeded, the three after it never run,
    // and the message names tvPrice.
    missingId: {
      id = R.id.addMember;
      ImageView addMember = ViewBindings.findChildViewById(rootView, id);
      if (addMember == null) {
        break missingId;
      }

      id = R.id.addMemberLL;
      LinearLayout addMemberLL = ViewBindings.findChildViewById(rootView, id);
      if (addMemberLL == null) {
        break missingId;
      }

      id = R.id.include_swipe;
      View includeSwipe = ViewBindings.findChildViewById(rootView, id);
      if (includeSwipe == null) {
        break missingId;
      }
      // Any exception from binding the include is thrown from here, before later IDs are checked.
      LayoutRecyclerviewSwipeBinding binding_includeSwipe = LayoutRecyclerviewSwipeBinding.bind(includeSwipe);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.linOwner;
      LinearLayout linOwner = ViewBindings.findChildViewById(rootView, id);
      if (linOwner == null) {
        break missingId;
      }

      id = R.id.linPatientNumber;
      LinearLayout linPatientNumber = ViewBindings.findChildViewById(rootView, id);
      if (linPatientNumber == null) {
        break missingId;
      }

      id = R.id.linPrice;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.tvIsExpert;
      TextView tvIsExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvIsExpert == null) {
        break missingId;
      }

      id = R.id.tvPatientMore;
      TextView tvPatientMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientMore == null) {
        break missingId;
      }

      id = R.id.tvPatientNumber;
      TextView tvPatientNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTeamHint;
      TextView tvTeamHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamHint == null) {
        break missingId;
      }

      id = R.id.tvTeamInfo;
      TextView tvTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamInfo == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Seven of them are TextViews, so swapping two
      // would compile yet point fields at the wrong views.
      return new FragmentWorkTeamDetailBinding((LinearLayout) rootView, addMember, addMemberLL,
          binding_includeSwipe, binding_includeToolbar, linOwner, linPatientNumber, linPrice,
          tvIsExpert, tvPatientMore, tvPatientNumber, tvPrice, tvTeamHint, tvTeamInfo, tvTeamName);
    }
    // The message carries the full resource name, for example "com.evtalix.app:id/tvTeamName".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so code that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
