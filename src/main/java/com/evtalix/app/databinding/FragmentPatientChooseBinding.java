/*
 * Binds the fragment_patient_choose layout to typed fields: eleven plain views and three included
 * layouts, each wrapped in its own binding. Either inflate method inflates the layout and passes
 * its root to bind, or a caller binds a root it already holds. bind looks up all fourteen children
 * by id in a fixed order and constructs the binding only when every one is present. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundButton;
import com.evtalix.app.R;

public final class FragmentPatientChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnNext;

  @NonNull
  public final RecyclerView catalogList;

  /**
   * Field names are derived from the layout ids, so this field comes from the id choose_all, while
   * chooseAllCB keeps its id unchanged.
   */
  @NonNull
  public final RelativeLayout chooseAll;

  @NonNull
  public final CheckBox chooseAllCB;

  @NonNull
  public final TextView chooseAllTxt;

  @NonNull
  public final RelativeLayout chooseMen;

  @NonNull
  public final TextView chooseMenTxt;

  @NonNull
  public final RelativeLayout chooseYuan;

  @NonNull
  public final TextView chooseYuanTxt;

  @NonNull
  public final LayoutRecyclerviewRefreshBinding includeRefresh;

  @NonNull
  public final LayoutUserSearchBinding includeSearch;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView tvPatientClicked;

  /**
   * Private, with one argument per child plus the root; bind calls it only after all fourteen
   * lookups have found views.
   */
  private FragmentPatientChooseBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnNext,
      @NonNull RecyclerView catalogList, @NonNull RelativeLayout chooseAll,
      @NonNull CheckBox chooseAllCB, @NonNull TextView chooseAllTxt,
      @NonNull RelativeLayout chooseMen, @NonNull TextView chooseMenTxt,
      @NonNull RelativeLayout chooseYuan, @NonNull TextView chooseYuanTxt,
      @NonNull LayoutRecyclerviewRefreshBinding includeRefresh,
      @NonNull LayoutUserSearchBinding includeSearch, @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull TextView numberText, @NonNull TextView tvPatientClicked) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.catalogList = catalogList;
    this.chooseAll = chooseAll;
    this.chooseAllCB = chooseAllCB;
    this.chooseAllTxt = chooseAllTxt;
    this.chooseMen = chooseMen;
    this.chooseMenTxt = chooseMenTxt;
    this.chooseYuan = chooseYuan;
    this.chooseYuanTxt = chooseYuanTxt;
    this.includeRefresh = includeRefresh;
    this.includeSearch = includeSearch;
    this.includeToolbar = includeToolbar;
    this.numberText = numberText;
    this.tvPatientClicked = tvPatientClicked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and no attach leaves the root detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to build layout params; attaching is done by the
    // addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_patient_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    // Each lookup updates id before it runs, so after a break id is the first child not found; the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.btnNext;
      RoundButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.catalogList;
      RecyclerView catalogList = ViewBindings.findChildViewById(rootView, id);
      if (catalogList == null) {
        break missingId;
      }

      // The id here uses underscores, so a missing view is reported by its resource name, for
      // example id/choose_all, not by the field name chooseAll.
      id = R.id.choose_all;
      RelativeLayout chooseAll = ViewBindings.findChildViewById(rootView, id);
      if (chooseAll == null) {
        break missingId;
      }

      id = R.id.chooseAllCB;
      CheckBox chooseAllCB = ViewBindings.findChildViewById(rootView, id);
      if (chooseAllCB == null) {
        break missingId;
      }

      id = R.id.choose_all_txt;
      TextView chooseAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (chooseAllTxt == null) {
        break missingId;
      }

      id = R.id.choose_men;
      RelativeLayout chooseMen = ViewBindings.findChildViewById(rootView, id);
      if (chooseMen == null) {
        break missingId;
      }

      id = R.id.choose_men_txt;
      TextView chooseMenTxt = ViewBindings.findChildViewById(rootView, id);
      if (chooseMenTxt == null) {
        break missingId;
      }

      id = R.id.choose_yuan;
      RelativeLayout chooseYuan = ViewBindings.findChildViewById(rootView, id);
      if (chooseYuan == null) {
        break missingId;
      }

      id = R.id.choose_yuan_txt;
      TextView chooseYuanTxt = ViewBindings.findChildViewById(rootView, id);
      if (chooseYuanTxt == null) {
        break missingId;
      }

      id = R.id.include_refresh;
      View includeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (includeRefresh == null) {
        break missingId;
      }
      // Each include is found as a plain View and then bound with its layout's binding, so any
      // lookups inside the included layout run before the next child here is searched.
      LayoutRecyclerviewRefreshBinding binding_includeRefresh = LayoutRecyclerviewRefreshBinding.bind(includeRefresh);

      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      LayoutUserSearchBinding binding_includeSearch = LayoutUserSearchBinding.bind(includeSearch);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      // The last two lookups are plain text views; if only tvPatientClicked were absent, all three
      // includes would already have been bound before the error.
      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tvPatientClicked;
      TextView tvPatientClicked = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientClicked == null) {
        break missingId;
      }

      // Reached only when all fourteen children exist; the root must be a LinearLayout or this
      // cast fails.
      return new FragmentPatientChooseBinding((LinearLayout) rootView, btnNext, catalogList,
          chooseAll, chooseAllCB, chooseAllTxt, chooseMen, chooseMenTxt, chooseYuan, chooseYuanTxt,
          binding_includeRefresh, binding_includeSearch, binding_includeToolbar, numberText,
          tvPatientClicked);
    }
    // Only a break reaches this point, with id naming the failed lookup; getResourceName returns
    // its package:type/entry name, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
