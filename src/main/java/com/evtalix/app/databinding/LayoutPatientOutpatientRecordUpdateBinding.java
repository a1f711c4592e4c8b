/*
 * Binds the editable outpatient record layout, which has four EditText fields inside a
 * LinearLayout root. The inflate overloads build the view tree and pass its root to bind. bind
 * finds the four fields by ID in order and throws for the first one absent. Only after all four
 * are found does it cast the root, which serves as both rootView and linOutpatient.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class LayoutPatientOutpatientRecordUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOutpatientDiagnosis;

  @NonNull
  public final EditText etOutpatientDoctorNote;

  @NonNull
  public final EditText etOutpatientRecord;

  @NonNull
  public final EditText etPrescriptionRecord;

  /**
   * The root view itself, not a child found by ID; it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout linOutpatient;

  private LayoutPatientOutpatientRecordUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOutpatientDiagnosis, @NonNull EditText etOutpatientDoctorNote,
      @NonNull EditText etOutpatientRecord, @NonNull EditText etPrescriptionRecord,
      @NonNull LinearLayout linOutpatient) {
    this.rootView = rootView;
    this.etOutpatientDiagnosis = etOutpatientDiagnosis;
    this.etOutpatientDoctorNote = etOutpatientDoctorNote;
    this.etOutpatientRecord = etOutpatientRecord;
    this.etPrescriptionRecord = etPrescriptionRecord;
    this.linOutpatient = linOutpatient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientOutpatientRecordUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller decides where the returned root goes and
    // supplies its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientOutpatientRecordUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of here, so the method always returns the
    // inflated root; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_patient_outpatient_record_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientOutpatientRecordUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the code after this block with id set to that view's ID; only a
    // full run reaches the return.
    missingId: {
      // Lookups go through the root's descendants in the order the fields are declared, so the
      // earliest missing EditText is the one reported.
      id = R.id.etOutpatientDiagnosis;
      EditText etOutpatientDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (etOutpatientDiagnosis == null) {
        break missingId;
      }

      id = R.id.etOutpatientDoctorNote;
      EditText etOutpatientDoctorNote = ViewBindings.findChildViewById(rootView, id);
      if (etOutpatientDoctorNote == null) {
        break missingId;
      }

      id = R.id.etOutpatientRecord;
      EditText etOutpatientRecord = ViewBindings.findChildViewById(rootView, id);
      if (etOutpatientRecord == null) {
        break missingId;
      }

      id = R.id.etPrescriptionRecord;
      EditText etPrescriptionRecord = ViewBindings.findChildViewById(rootView, id);
      if (etPrescriptionRecord == null) {
        break missingId;
      }

      // Cast after every EditText has been found, so a missing field is reported before a wrong
      // root type would raise ClassCastException.
      LinearLayout linOutpatient = (LinearLayout) rootView;

      return new LayoutPatientOutpatientRecordUpdateBinding((LinearLayout) rootView,
          etOutpatientDiagnosis, etOutpatientDoctorNote, etOutpatientRecord, etPrescriptionRecord,
          linOutpatient);
    }
    // The label and this local share the name missingId but do not clash, since Java keeps
    // statement labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
