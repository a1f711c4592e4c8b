/*
 * Holds the RoundLinearLayout root of item_header_doctor_workstation_info and eight TextViews,
 * four with month-prefixed ids and four with yesterday-prefixed ids. inflate builds the view tree
 * and passes it to bind. bind looks up each child by id and constructs the binding only when all
 * eight are found. The fields are final and are set once in the private constructor.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundLinearLayout;
import com.evtalix.app.R;

public final class ItemHeaderDoctorWorkstationInfoBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView monthChat;

  @NonNull
  public final TextView monthMedicine;

  @NonNull
  public final TextView monthPatient;

  @NonNull
  public final TextView monthService;

  @NonNull
  public final TextView yesterdayChat;

  @NonNull
  public final TextView yesterdayMedicine;

  @NonNull
  public final TextView yesterdayPatient;

  @NonNull
  public final TextView yesterdayService;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemHeaderDoctorWorkstationInfoBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView monthChat, @NonNull TextView monthMedicine, @NonNull TextView monthPatient,
      @NonNull TextView monthService, @NonNull TextView yesterdayChat,
      @NonNull TextView yesterdayMedicine, @NonNull TextView yesterdayPatient,
      @NonNull TextView yesterdayService) {
    this.rootView = rootView;
    this.monthChat = monthChat;
    this.monthMedicine = monthMedicine;
    this.monthPatient = monthPatient;
    this.monthService = monthService;
    this.yesterdayChat = yesterdayChat;
    this.yesterdayMedicine = yesterdayMedicine;
    this.yesterdayPatient = yesterdayPatient;
    this.yesterdayService = yesterdayService;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderDoctorWorkstationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderDoctorWorkstationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching. The parent only supplies layout params,
    // and the explicit addView below does the attaching, so a null parent with attachToParent true
    // fails at that call.
    View root = inflater.inflate(R.layout.item_header_doctor_workstation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderDoctorWorkstationInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a break leaves this block, id names
    // the first view, in the order below, that the tree lacks, and later ids are not checked.
    missingId: {
      id = R.id.monthChat;
      // findChildViewById searches the descendants of rootView and returns null, rather than
      // throwing, when nothing has the id.
      TextView monthChat = ViewBindings.findChildViewById(rootView, id);
      if (monthChat == null) {
        break missingId;
      }

      id = R.id.monthMedicine;
      TextView monthMedicine = ViewBindings.findChildViewById(rootView, id);
      if (monthMedicine == null) {
        break missingId;
      }

      id = R.id.monthPatient;
      TextView monthPatient = ViewBindings.findChildViewById(rootView, id);
      if (monthPatient == null) {
        break missingId;
      }

      id = R.id.monthService;
      TextView monthService = ViewBindings.findChildViewById(rootView, id);
      if (monthService == null) {
        break missingId;
      }

      id = R.id.yesterdayChat;
      TextView yesterdayChat = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayChat == null) {
        break missingId;
      }

      id = R.id.yesterdayMedicine;
      TextView yesterdayMedicine = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayMedicine == null) {
        break missingId;
      }

      id = R.id.yesterdayPatient;
      TextView yesterdayPatient = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayPatient == null) {
        break missingId;
      }

      id = R.id.yesterdayService;
      TextView yesterdayService = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayService == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast fails with ClassCastException
      // if the layout's root is not a RoundLinearLayout.
      return new ItemHeaderDoctorWorkstationInfoBinding((RoundLinearLayout) rootView, monthChat,
          monthMedicine, monthPatient, monthService, yesterdayChat, yesterdayMedicine,
          yesterdayPatient, yesterdayService);
    }
    // Turns the failing id into its full resource name, e.g. "com.evtalix.app:id/monthChat",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up as a NullPointerException at bind time, not later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
