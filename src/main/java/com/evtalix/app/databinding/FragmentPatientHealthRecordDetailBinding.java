/*
 * Binds the fragment_patient_health_record_detail layout to typed references: two
 * SwipeRecyclerView lists, status and date text views, containers, and three included layouts
 * (inpatient record, outpatient record, toolbar). Control runs from inflate into bind, which finds
 * seventeen children in a fixed order, wraps each include in its binding class, and only then
 * calls the private constructor. The first missing id aborts bind with an exception naming it. The
 * returned object therefore always holds a complete, non-null set of views tied to one root.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentPatientHealthRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * casesList and checkList use the swipe-capable RecyclerView subclass, so code using them can
   * rely on that type's API without casting.
   */
  @NonNull
  public final SwipeRecyclerView casesList;

  @NonNull
  public final SwipeRecyclerView checkList;

  @NonNull
  public final TextView disStatus;

  @NonNull
  public final LinearLayout disStatusBox;

  /**
   * Typed as RelativeLayout, so the layout's errorBtn element must actually be that class.
   */
  @NonNull
  public final RelativeLayout errorBtn;

  /**
   * includeInpatient and includeOutpatient are both held as bindings, each exposing its included
   * layout's own children.
   */
  @NonNull
  public final LayoutPatientInpatientRecordBinding includeInpatient;

  @NonNull
  public final LayoutPatientOutpatientRecordBinding includeOutpatient;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout linBaseInfo;

  @NonNull
  public final LinearLayout linInpatientNumber;

  @NonNull
  public final TextView tvCases;

  @NonNull
  public final TextView tvDiseaseLabel;

  @NonNull
  public final TextView tvInpatientNumber;

  @NonNull
  public final TextView tvNextFollowUpDate;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeDate;

  @NonNull
  public final TextView tvTypeDateTitle;

  /**
   * Receives already-verified references from bind; the parameter order must match the argument
   * order at the single call site below.
   */
  private FragmentPatientHealthRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView casesList, @NonNull SwipeRecyclerView checkList,
      @NonNull TextView disStatus, @NonNull LinearLayout disStatusBox,
      @NonNull RelativeLayout errorBtn, @NonNull LayoutPatientInpatientRecordBinding includeInpatient,
      @NonNull LayoutPatientOutpatientRecordBinding includeOutpatient,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull LinearLayout linBaseInfo,
      @NonNull LinearLayout linInpatientNumber, @NonNull TextView tvCases,
      @NonNull TextView tvDiseaseLabel, @NonNull TextView tvInpatientNumber,
      @NonNull TextView tvNextFollowUpDate, @NonNull TextView tvType, @NonNull TextView tvTypeDate,
      @NonNull TextView tvTypeDateTitle) {
    this.rootView = rootView;
    this.casesList = casesList;
    this.checkList = checkList;
    this.disStatus = disStatus;
    this.disStatusBox = disStatusBox;
    this.errorBtn = errorBtn;
    this.includeInpatient = includeInpatient;
    this.includeOutpatient = includeOutpatient;
    this.includeToolbar = includeToolbar;
    this.linBaseInfo = linBaseInfo;
    this.linInpatientNumber = linInpatientNumber;
    this.tvCases = tvCases;
    this.tvDiseaseLabel = tvDiseaseLabel;
    this.tvInpatientNumber = tvInpatientNumber;
    this.tvNextFollowUpDate = tvNextFollowUpDate;
    this.tvType = tvType;
    this.tvTypeDate = tvTypeDate;
    this.tvTypeDateTitle = tvTypeDateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientHealthRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root unattached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientHealthRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; actual attachment happens through addView,
    // and only when requested.
    View root = inflater.inflate(R.layout.fragment_patient_health_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientHealthRecordDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.casesList;
      // findChildViewById's result is assigned to a typed variable, so a view whose class differs
      // from the declared one causes a ClassCastException here rather than a null.
      SwipeRecyclerView casesList = ViewBindings.findChildViewById(rootView, id);
      if (casesList == null) {
        break missingId;
      }

      id = R.id.checkList;
      SwipeRecyclerView checkList = ViewBindings.findChildViewById(rootView, id);
      if (checkList == null) {
        break missingId;
      }

      id = R.id.dis_status;
      TextView disStatus = ViewBindings.findChildViewById(rootView, id);
      if (disStatus == null) {
        break missingId;
      }

      id = R.id.dis_status_box;
      LinearLayout disStatusBox = ViewBindings.findChildViewById(rootView, id);
      if (disStatusBox == null) {
        break missingId;
      }

      // The first lookup whose declared type is a layout class rather than a widget; the same type
      // rule applies.
      id = R.id.errorBtn;
      RelativeLayout errorBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorBtn == null) {
        break missingId;
      }

      id = R.id.include_inpatient;
      View includeInpatient = ViewBindings.findChildViewById(rootView, id);
      if (includeInpatient == null) {
        break missingId;
      }
      // Once include_inpatient is found, its View is wrapped so its inner views become typed
      // fields of LayoutPatientInpatientRecordBinding.
      LayoutPatientInpatientRecordBinding binding_includeInpatient = LayoutPatientInpatientRecordBinding.bind(includeInpatient);

      id = R.id.include_outpatient;
      View includeOutpatient = ViewBindings.findChildViewById(rootView, id);
      if (includeOutpatient == null) {
        break missingId;
      }
      // The outpatient include is handled the same way, after the inpatient one, so when both are
      // missing only include_inpatient is reported.
      LayoutPatientOutpatientRecordBinding binding_includeOutpatient = LayoutPatientOutpatientRecordBinding.bind(includeOutpatient);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped third, after both record includes.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.linBaseInfo;
      LinearLayout linBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (linBaseInfo == null) {
        break missingId;
      }

      id = R.id.linInpatientNumber;
      LinearLayout linInpatientNumber = ViewBindings.findChildViewById(rootView, id);
      if (linInpatientNumber == null) {
        break missingId;
      }

      id = R.id.tvCases;
      TextView tvCases = ViewBindings.findChildViewById(rootView, id);
      if (tvCases == null) {
        break missingId;
      }

      id = R.id.tvDiseaseLabel;
      TextView tvDiseaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseLabel == null) {
        break missingId;
      }

      id = R.id.tvInpatientNumber;
      TextView tvInpatientNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInpatientNumber == null) {
        break missingId;
      }

      id = R.id.tvNextFollowUpDate;
      TextView tvNextFollowUpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextFollowUpDate == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeDate;
      TextView tvTypeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDate == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all seventeen ids resolved.
      id = R.id.tvTypeDateTitle;
      TextView tvTypeDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDateTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise. The arguments follow the constructor's parameter order exactly.
      return new FragmentPatientHealthRecordDetailBinding((LinearLayout) rootView, casesList,
          checkList, disStatus, disStatusBox, errorBtn, binding_includeInpatient,
          binding_includeOutpatient, binding_includeToolbar, linBaseInfo, linInpatientNumber,
          tvCases, tvDiseaseLabel, tvInpatientNumber, tvNextFollowUpDate, tvType, tvTypeDate,
          tvTypeDateTitle);
    }
    // id still holds the value assigned just before the failing lookup. For example, if everything
    // up to tvType is found but tvTypeDate is absent, it equals R.id.tvTypeDate, and
    // getResourceName renders it as package:id/tvTypeDate.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops binding entirely. No fields are kept from the lookups that succeeded
    // before it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
