/*
 * Binds the read-only outpatient record layout, whose LinearLayout root holds four TextViews for
 * diagnosis, doctor note, record and prescription. The inflate overloads create the tree and hand
 * its root to bind. bind casts the root first, then looks up each TextView in order and throws for
 * the first ID it cannot find. On success it returns a holder whose rootView and linOutpatient
 * refer to the same view.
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

public final class LayoutPatientOutpatientRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout linOutpatient;

  @NonNull
  public final TextView tvOutpatientDiagnosis;

  @NonNull
  public final TextView tvOutpatientDoctorNote;

  @NonNull
  public final TextView tvOutpatientRecord;

  @NonNull
  public final TextView tvPrescriptionRecord;

  private LayoutPatientOutpatientRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linOutpatient, @NonNull TextView tvOutpatientDiagnosis,
      @NonNull TextView tvOutpatientDoctorNote, @NonNull TextView tvOutpatientRecord,
      @NonNull TextView tvPrescriptionRecord) {
    this.rootView = rootView;
    this.linOutpatient = linOutpatient;
    this.tvOutpatientDiagnosis = tvOutpatientDiagnosis;
    this.tvOutpatientDoctorNote = tvOutpatientDoctorNote;
    this.tvOutpatientRecord = tvOutpatientRecord;
    this.tvPrescriptionRecord = tvPrescriptionRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientOutpatientRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout attributes are not turned into LayoutParams
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientOutpatientRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root and not the parent;
    // when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_patient_outpatient_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientOutpatientRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any ID lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if every TextView exists.
      LinearLayout linOutpatient = (LinearLayout) rootView;

      // Each ID is stored in id before its lookup, so a break leaves id naming exactly the view
      // that was missing.
      id = R.id.tvOutpatientDiagnosis;
      TextView tvOutpatientDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvOutpatientDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvOutpatientDoctorNote;
      TextView tvOutpatientDoctorNote = ViewBindings.findChildViewById(rootView, id);
      if (tvOutpatientDoctorNote == null) {
        break missingId;
      }

      id = R.id.tvOutpatientRecord;
      TextView tvOutpatientRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvOutpatientRecord == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionRecord;
      TextView tvPrescriptionRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionRecord == null) {
        break missingId;
      }

      return new LayoutPatientOutpatientRecordBinding((LinearLayout) rootView, linOutpatient,
          tvOutpatientDiagnosis, tvOutpatientDoctorNote, tvOutpatientRecord, tvPrescriptionRecord);
    }
    // Turns the missing numeric ID into its resource name, for example
    // package:id/tvOutpatientRecord if that lookup failed, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
