/*
 * Holds typed references to the views of the patient health record update layout, so callers reach
 * them without repeated id lookups. Callers get an instance from one of the inflate methods, which
 * build the tree from R.layout.fragment_patient_health_record_update and hand its root to bind, or
 * by calling bind on an existing tree. bind looks up every required child by id and wraps the
 * three included sub-layouts in their own binding objects. Only then does it call the private
 * constructor, so an instance never exists with a missing view. Every field is final and set once,
 * so the references stay tied to the tree that was bound.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentPatientHealthRecordUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView casesList;

  @NonNull
  public final SwipeRecyclerView checkList;

  @NonNull
  public final EditText etInpatientNumber;

  /**
   * The include fields hold binding objects for the included sub-layouts rather than plain views,
   * so the children of those sub-layouts are reached through these bindings.
   */
  @NonNull
  public final LayoutPatientInpatientRecordUpdateBinding includeInpatient;

  @NonNull
  public final LayoutPatientOutpatientRecordUpdateBinding includeOutpatient;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout linBaseInfo;

  @NonNull
  public final LinearLayout linDiseaseLabel;

  @NonNull
  public final LinearLayout linInpatientNumber;

  @NonNull
  public final LinearLayout linNextFollowUpDate;

  @NonNull
  public final LinearLayout linTypeDate;

  @NonNull
  public final TextView tvCases;

  @NonNull
  public final TextView tvDiseaseLabel;

  @NonNull
  public final TextView tvNextFollowUpDate;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeDate;

  @NonNull
  public final TextView tvTypeDateTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it only stores references and does no lookup.
   */
  private FragmentPatientHealthRecordUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView casesList, @NonNull SwipeRecyclerView checkList,
      @NonNull EditText etInpatientNumber,
      @NonNull LayoutPatientInpatientRecordUpdateBinding includeInpatient,
      @NonNull LayoutPatientOutpatientRecordUpdateBinding includeOutpatient,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull LinearLayout linBaseInfo,
      @NonNull LinearLayout linDiseaseLabel, @NonNull LinearLayout linInpatientNumber,
      @NonNull LinearLayout linNextFollowUpDate, @NonNull LinearLayout linTypeDate,
      @NonNull TextView tvCases, @NonNull TextView tvDiseaseLabel,
      @NonNull TextView tvNextFollowUpDate, @NonNull TextView tvType, @NonNull TextView tvTypeDate,
      @NonNull TextView tvTypeDateTitle) {
    this.rootView = rootView;
    this.casesList = casesList;
    this.checkList = checkList;
    this.etInpatientNumber = etInpatientNumber;
    this.includeInpatient = includeInpatient;
    this.includeOutpatient = includeOutpatient;
    this.includeToolbar = includeToolbar;
    this.linBaseInfo = linBaseInfo;
    this.linDiseaseLabel = linDiseaseLabel;
    this.linInpatientNumber = linInpatientNumber;
    this.linNextFollowUpDate = linNextFollowUpDate;
    this.linTypeDate = linTypeDate;
    this.tvCases = tvCases;
    this.tvDiseaseLabel = tvDiseaseLabel;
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
  public static FragmentPatientHealthRecordUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientHealthRecordUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout parameters, but attachToRoot is always false here so the
    // inflater returns the layout's own root rather than the parent, which is what bind needs.
    // Attaching is done separately below, and when attachToParent is true the parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_patient_health_record_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientHealthRecordUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out of the
    // labelled block, id still names the missing view. Lookups run in the order below and stop at
    // the first absent view.
    missingId: {
      id = R.id.casesList;
      SwipeRecyclerView casesList = ViewBindings.findChildViewById(rootView, id);
      if (casesList == null) {
        break missingId;
      }

      id = R.id.checkList;
      SwipeRecyclerView checkList = ViewBindings.findChildViewById(rootView, id);
      if (checkList == null) {
        break missingId;
      }

      id = R.id.etInpatientNumber;
      EditText etInpatientNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInpatientNumber == null) {
        break missingId;
      }

      // Included layouts are found by the include tag's id, and the found view is handed to that
      // sub-layout's own bind to produce a nested binding.
      id = R.id.include_inpatient;
      View includeInpatient = ViewBindings.findChildViewById(rootView, id);
      if (includeInpatient == null) {
        break missingId;
      }
      LayoutPatientInpatientRecordUpdateBinding binding_includeInpatient = LayoutPatientInpatientRecordUpdateBinding.bind(includeInpatient);

      id = R.id.include_outpatient;
      View includeOutpatient = ViewBindings.findChildViewById(rootView, id);
      if (includeOutpatient == null) {
        break missingId;
      }
      LayoutPatientOutpatientRecordUpdateBinding binding_includeOutpatient = LayoutPatientOutpatientRecordUpdateBinding.bind(includeOutpatient);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.linBaseInfo;
      LinearLayout linBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (linBaseInfo == null) {
        break missingId;
      }

      id = R.id.linDiseaseLabel;
      LinearLayout linDiseaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (linDiseaseLabel == null) {
        break missingId;
      }

      id = R.id.linInpatientNumber;
      LinearLayout linInpatientNumber = ViewBindings.findChildViewById(rootView, id);
      if (linInpatientNumber == null) {
        break missingId;
      }

      id = R.id.linNextFollowUpDate;
      LinearLayout linNextFollowUpDate = ViewBindings.findChildViewById(rootView, id);
      if (linNextFollowUpDate == null) {
        break missingId;
      }

      id = R.id.linTypeDate;
      LinearLayout linTypeDate = ViewBindings.findChildViewById(rootView, id);
      if (linTypeDate == null) {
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

      id = R.id.tvTypeDateTitle;
      TextView tvTypeDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDateTitle == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new FragmentPatientHealthRecordUpdateBinding((LinearLayout) rootView, casesList,
          checkList, etInpatientNumber, binding_includeInpatient, binding_includeOutpatient,
          binding_includeToolbar, linBaseInfo, linDiseaseLabel, linInpatientNumber,
          linNextFollowUpDate, linTypeDate, tvCases, tvDiseaseLabel, tvNextFollowUpDate, tvType,
          tvTypeDate, tvTypeDateTitle);
    }
    // Turns the failing numeric id into its resource name for the message. For example, if the
    // layout has casesList but no checkList, the second lookup breaks out with id set to
    // R.id.checkList, and the message ends with the package name followed by :id/checkList.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate methods either return a complete binding or fail;
    // they never return null or a partial object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
