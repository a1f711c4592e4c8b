/*
 * Wraps the consultation-patient layout so callers reach its four rounded buttons, two linear
 * containers and three text views through typed fields instead of repeated ID lookups. Callers
 * either use inflate, which builds the view tree and passes it to bind, or call bind directly on a
 * tree they already have. bind finds every required child and only then runs the private
 * constructor. All fields are final, so a binding always refers to the one tree it was built from.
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

public final class LayoutConsultationPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnChatFinish;

  @NonNull
  public final RoundButton btnChatHistory;

  @NonNull
  public final RoundButton btnHealthRecord;

  @NonNull
  public final RoundButton btnPatient;

  @NonNull
  public final LinearLayout linConsultation;

  @NonNull
  public final LinearLayout linPatient;

  @NonNull
  public final TextView tvConsultation;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvFinish;

  private LayoutConsultationPatientBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnChatFinish, @NonNull RoundButton btnChatHistory,
      @NonNull RoundButton btnHealthRecord, @NonNull RoundButton btnPatient,
      @NonNull LinearLayout linConsultation, @NonNull LinearLayout linPatient,
      @NonNull TextView tvConsultation, @NonNull TextView tvCountDown, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.btnChatFinish = btnChatFinish;
    this.btnChatHistory = btnChatHistory;
    this.btnHealthRecord = btnHealthRecord;
    this.btnPatient = btnPatient;
    this.linConsultation = linConsultation;
    this.linPatient = linPatient;
    this.tvConsultation = tvConsultation;
    this.tvCountDown = tvCountDown;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsultationPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and the layout parameters declared on its
    // root element are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultationPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout parameters suited to that container, but attach
    // stays false so the inflater returns the layout root rather than parent. Any attaching
    // happens below, and a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_consultation_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsultationPatientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id always holds
    // the last ID tried, so the exception names the first view not found: if btnChatFinish and
    // btnChatHistory resolve but btnHealthRecord does not, the message names btnHealthRecord.
    missingId: {
      id = R.id.btnChatFinish;
      RoundButton btnChatFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnChatFinish == null) {
        break missingId;
      }

      id = R.id.btnChatHistory;
      RoundButton btnChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnChatHistory == null) {
        break missingId;
      }

      id = R.id.btnHealthRecord;
      RoundButton btnHealthRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnHealthRecord == null) {
        break missingId;
      }

      id = R.id.btnPatient;
      RoundButton btnPatient = ViewBindings.findChildViewById(rootView, id);
      if (btnPatient == null) {
        break missingId;
      }

      id = R.id.linConsultation;
      LinearLayout linConsultation = ViewBindings.findChildViewById(rootView, id);
      if (linConsultation == null) {
        break missingId;
      }

      id = R.id.linPatient;
      LinearLayout linPatient = ViewBindings.findChildViewById(rootView, id);
      if (linPatient == null) {
        break missingId;
      }

      id = R.id.tvConsultation;
      TextView tvConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultation == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // tree's root is not a LinearLayout.
      return new LayoutConsultationPatientBinding((LinearLayout) rootView, btnChatFinish,
          btnChatHistory, btnHealthRecord, btnPatient, linConsultation, linPatient, tvConsultation,
          tvCountDown, tvFinish);
    }
    // Converts the failing numeric ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
