/*
 * Binds the fragment_mine_clinic layout to typed fields: three plain views and three included
 * layouts, each wrapped in a nested binding. Either inflate method inflates the layout and passes
 * the root to bind, and a root inflated elsewhere can also go straight to bind. bind looks up all
 * six children by id in a fixed order. It builds the binding only when none is missing, and
 * otherwise throws a NullPointerException naming the first id it could not find.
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

import com.kproduce.roundcorners.RoundButton;
import com.evtalix.app.R;

public final class FragmentMineClinicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout admissionLL;

  @NonNull
  public final RoundButton goToSeeADoctorBtn;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final LayoutTopTabLayoutBinding includeTopTab;

  @NonNull
  public final LayoutViewpagerBinding includeViewpager;

  @NonNull
  public final TextView totalNum;

  /**
   * Private, so only bind creates instances, and only after every child lookup has returned a
   * view.
   */
  private FragmentMineClinicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout admissionLL, @NonNull RoundButton goToSeeADoctorBtn,
      @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull LayoutTopTabLayoutBinding includeTopTab,
      @NonNull LayoutViewpagerBinding includeViewpager, @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.admissionLL = admissionLL;
    this.goToSeeADoctorBtn = goToSeeADoctorBtn;
    this.includeToolbar = includeToolbar;
    this.includeTopTab = includeTopTab;
    this.includeViewpager = includeViewpager;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineClinicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params; attaching is done by the addView
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineClinicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    // Lookups stop at the first gap: with admissionLL found and goToSeeADoctorBtn absent, id holds
    // R.id.goToSeeADoctorBtn and the three includes are never searched.
    missingId: {
      id = R.id.admissionLL;
      LinearLayout admissionLL = ViewBindings.findChildViewById(rootView, id);
      if (admissionLL == null) {
        break missingId;
      }

      id = R.id.goToSeeADoctorBtn;
      RoundButton goToSeeADoctorBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToSeeADoctorBtn == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Binding each include at once means any lookup inside an included layout runs before the
      // next child of this layout is searched.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.include_top_tab;
      View includeTopTab = ViewBindings.findChildViewById(rootView, id);
      if (includeTopTab == null) {
        break missingId;
      }
      LayoutTopTabLayoutBinding binding_includeTopTab = LayoutTopTabLayoutBinding.bind(includeTopTab);

      id = R.id.include_viewpager;
      View includeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (includeViewpager == null) {
        break missingId;
      }
      LayoutViewpagerBinding binding_includeViewpager = LayoutViewpagerBinding.bind(includeViewpager);

      id = R.id.totalNum;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the layout's root must be a LinearLayout for
      // the cast.
      return new FragmentMineClinicBinding((LinearLayout) rootView, admissionLL, goToSeeADoctorBtn,
          binding_includeToolbar, binding_includeTopTab, binding_includeViewpager, totalNum);
    }
    // Only a break leads here, and id then holds the failed lookup's id, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
