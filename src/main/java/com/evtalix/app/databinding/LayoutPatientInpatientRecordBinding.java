/*
 * Binds the inpatient record layout, giving typed access to its LinearLayout root and eight text
 * views. inflate builds the tree, optionally attaches it, and hands it to bind. bind treats the
 * root itself as the inpatient container, then finds each text view by ID and throws on the first
 * one absent. linInpatient and getRoot therefore return the same view object, so a change made
 * through either affects that one view.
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

public final class LayoutPatientInpatientRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root view in bind rather than found by ID, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout linInpatient;

  @NonNull
  public final TextView tvHospitalInTime;

  @NonNull
  public final TextView tvHospitalOutInfo;

  @NonNull
  public final TextView tvHospitalOutTime;

  @NonNull
  public final TextView tvHospitalOutWithMedicine;

  @NonNull
  public final TextView tvInpatientDiagnosis;

  @NonNull
  public final TextView tvInpatientDoctorNote;

  @NonNull
  public final TextView tvOperationMedicalHistory;

  @NonNull
  public final TextView tvOperationType;

  private LayoutPatientInpatientRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linInpatient, @NonNull TextView tvHospitalInTime,
      @NonNull TextView tvHospitalOutInfo, @NonNull TextView tvHospitalOutTime,
      @NonNull TextView tvHospitalOutWithMedicine, @NonNull TextView tvInpatientDiagnosis,
      @NonNull TextView tvInpatientDoctorNote, @NonNull TextView tvOperationMedicalHistory,
      @NonNull TextView tvOperationType) {
    this.rootView = rootView;
    this.linInpatient = linInpatient;
    this.tvHospitalInTime = tvHospitalInTime;
    this.tvHospitalOutInfo = tvHospitalOutInfo;
    this.tvHospitalOutTime = tvHospitalOutTime;
    this.tvHospitalOutWithMedicine = tvHospitalOutWithMedicine;
    this.tvInpatientDiagnosis = tvInpatientDiagnosis;
    this.tvInpatientDoctorNote = tvInpatientDoctorNote;
    this.tvOperationMedicalHistory = tvOperationMedicalHistory;
    this.tvOperationType = tvOperationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientInpatientRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientInpatientRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root equal to the layout root, which bind needs because it
    // casts that root to LinearLayout for linInpatient. Attaching happens afterwards through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_patient_inpatient_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientInpatientRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than looked up, so this step never reaches the missing-ID path; a
      // root of another type throws ClassCastException before any lookup runs.
      LinearLayout linInpatient = (LinearLayout) rootView;

      // The eight text views are looked up in this order, and the first null result leaves the
      // block with id naming that view. For example, a missing tvHospitalOutTime is reported even
      // if later views are also missing.
      id = R.id.tvHospitalInTime;
      TextView tvHospitalInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalInTime == null) {
        break missingId;
      }

      id = R.id.tvHospitalOutInfo;
      TextView tvHospitalOutInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalOutInfo == null) {
        break missingId;
      }

      id = R.id.tvHospitalOutTime;
      TextView tvHospitalOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalOutTime == null) {
        break missingId;
      }

      id = R.id.tvHospitalOutWithMedicine;
      TextView tvHospitalOutWithMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalOutWithMedicine == null) {
        break missingId;
      }

      id = R.id.tvInpatientDiagnosis;
      TextView tvInpatientDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvInpatientDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvInpatientDoctorNote;
      TextView tvInpatientDoctorNote = ViewBindings.findChildViewById(rootView, id);
      if (tvInpatientDoctorNote == null) {
        break missingId;
      }

      id = R.id.tvOperationMedicalHistory;
      TextView tvOperationMedicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationMedicalHistory == null) {
        break missingId;
      }

      id = R.id.tvOperationType;
      TextView tvOperationType = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationType == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is passed twice, once as rootView
      // and once as linInpatient.
      return new LayoutPatientInpatientRecordBinding((LinearLayout) rootView, linInpatient,
          tvHospitalInTime, tvHospitalOutInfo, tvHospitalOutTime, tvHospitalOutWithMedicine,
          tvInpatientDiagnosis, tvInpatientDoctorNote, tvOperationMedicalHistory, tvOperationType);
    }
    // Turns the failing ID into its resource name so the exception message shows which required
    // text view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
