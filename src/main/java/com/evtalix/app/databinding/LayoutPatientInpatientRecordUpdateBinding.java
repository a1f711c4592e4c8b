/*
 * Gives typed access to the views of the inpatient record update layout, so callers reach its five
 * EditText fields, its row layouts and its three TextViews without looking each one up by ID. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each child by ID in
 * a fixed order, stops at the first one that is absent, and throws with that ID's resource name.
 * When all are found it returns a holder whose fields never change. The root must be a
 * LinearLayout: it is cast twice, once for rootView and once for linInpatient, so those two fields
 * are the same object.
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

public final class LayoutPatientInpatientRecordUpdateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it holds the same object as linInpatient because bind casts the
   * root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHospitalOutInfo;

  @NonNull
  public final EditText etHospitalOutWithMedicine;

  @NonNull
  public final EditText etInpatientDiagnosis;

  @NonNull
  public final EditText etInpatientDoctorNote;

  @NonNull
  public final EditText etOperationType;

  @NonNull
  public final LinearLayout linHospitalInTime;

  @NonNull
  public final LinearLayout linHospitalOutTime;

  /**
   * Not found by ID but taken from the root view itself, so it is the whole layout rather than a
   * nested row.
   */
  @NonNull
  public final LinearLayout linInpatient;

  @NonNull
  public final LinearLayout linOperationMedicalHistory;

  @NonNull
  public final TextView tvHospitalInTime;

  @NonNull
  public final TextView tvHospitalOutTime;

  @NonNull
  public final TextView tvOperationMedicalHistory;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so every field of an
   * instance refers to a real view.
   */
  private LayoutPatientInpatientRecordUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etHospitalOutInfo, @NonNull EditText etHospitalOutWithMedicine,
      @NonNull EditText etInpatientDiagnosis, @NonNull EditText etInpatientDoctorNote,
      @NonNull EditText etOperationType, @NonNull LinearLayout linHospitalInTime,
      @NonNull LinearLayout linHospitalOutTime, @NonNull LinearLayout linInpatient,
      @NonNull LinearLayout linOperationMedicalHistory, @NonNull TextView tvHospitalInTime,
      @NonNull TextView tvHospitalOutTime, @NonNull TextView tvOperationMedicalHistory) {
    this.rootView = rootView;
    this.etHospitalOutInfo = etHospitalOutInfo;
    this.etHospitalOutWithMedicine = etHospitalOutWithMedicine;
    this.etInpatientDiagnosis = etInpatientDiagnosis;
    this.etInpatientDoctorNote = etInpatientDoctorNote;
    this.etOperationType = etOperationType;
    this.linHospitalInTime = linHospitalInTime;
    this.linHospitalOutTime = linHospitalOutTime;
    this.linInpatient = linInpatient;
    this.linOperationMedicalHistory = linOperationMedicalHistory;
    this.tvHospitalInTime = tvHospitalInTime;
    this.tvHospitalOutTime = tvHospitalOutTime;
    this.tvOperationMedicalHistory = tvOperationMedicalHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientInpatientRecordUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container to turn its layout attributes into
    // LayoutParams, so those attributes take effect only once a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientInpatientRecordUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asks to attach, so parent only supplies the root's
    // LayoutParams here. This keeps the return value the inflated root, because inflate with
    // attach set returns the parent instead. Attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_patient_inpatient_record_update, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientInpatientRecordUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it was
    // looking for. That skips the return and falls through to the throw below.
    missingId: {
      // findChildViewById searches the root's descendants. Because checks run in this order, the
      // first missing ID decides the error message.
      id = R.id.etHospitalOutInfo;
      EditText etHospitalOutInfo = ViewBindings.findChildViewById(rootView, id);
      if (etHospitalOutInfo == null) {
        break missingId;
      }

      id = R.id.etHospitalOutWithMedicine;
      EditText etHospitalOutWithMedicine = ViewBindings.findChildViewById(rootView, id);
      if (etHospitalOutWithMedicine == null) {
        break missingId;
      }

      id = R.id.etInpatientDiagnosis;
      EditText etInpatientDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (etInpatientDiagnosis == null) {
        break missingId;
      }

      id = R.id.etInpatientDoctorNote;
      EditText etInpatientDoctorNote = ViewBindings.findChildViewById(rootView, id);
      if (etInpatientDoctorNote == null) {
        break missingId;
      }

      id = R.id.etOperationType;
      EditText etOperationType = ViewBindings.findChildViewById(rootView, id);
      if (etOperationType == null) {
        break missingId;
      }

      id = R.id.linHospitalInTime;
      LinearLayout linHospitalInTime = ViewBindings.findChildViewById(rootView, id);
      if (linHospitalInTime == null) {
        break missingId;
      }

      id = R.id.linHospitalOutTime;
      LinearLayout linHospitalOutTime = ViewBindings.findChildViewById(rootView, id);
      if (linHospitalOutTime == null) {
        break missingId;
      }

      // No lookup and no null check here; if the root is not a LinearLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      LinearLayout linInpatient = (LinearLayout) rootView;

      id = R.id.linOperationMedicalHistory;
      LinearLayout linOperationMedicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (linOperationMedicalHistory == null) {
        break missingId;
      }

      id = R.id.tvHospitalInTime;
      TextView tvHospitalInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalInTime == null) {
        break missingId;
      }

      id = R.id.tvHospitalOutTime;
      TextView tvHospitalOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalOutTime == null) {
        break missingId;
      }

      id = R.id.tvOperationMedicalHistory;
      TextView tvOperationMedicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationMedicalHistory == null) {
        break missingId;
      }

      return new LayoutPatientInpatientRecordUpdateBinding((LinearLayout) rootView,
          etHospitalOutInfo, etHospitalOutWithMedicine, etInpatientDiagnosis, etInpatientDoctorNote,
          etOperationType, linHospitalInTime, linHospitalOutTime, linInpatient,
          linOperationMedicalHistory, tvHospitalInTime, tvHospitalOutTime, tvOperationMedicalHistory);
    }
    // id still holds the last ID tried. For example, if etInpatientDiagnosis is absent, id equals
    // R.id.etInpatientDiagnosis and getResourceName returns its full package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
