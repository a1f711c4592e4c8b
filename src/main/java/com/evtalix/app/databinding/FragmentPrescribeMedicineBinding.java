/*
 * Binds R.layout.fragment_prescribe_medicine to final fields: a text view, two editable fields and
 * three included layouts, each included one wrapped in its own binding. inflate creates the tree
 * and passes its root to bind. bind looks up each child in order and builds the nested bindings
 * before the private constructor stores them. A layout missing any of the six makes bind throw
 * rather than return a partial binding.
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

public final class FragmentPrescribeMedicineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMedicineText;

  /**
   * The EditText fields let callers read and write text directly; the binding holds references
   * only and keeps no text of its own.
   */
  @NonNull
  public final EditText diagnosisText;

  @NonNull
  public final EditText doctorNotes;

  /**
   * Nested bindings for the included layouts; their children are reached through these.
   */
  @NonNull
  public final LayoutBottomButtonBinding includeBottom;

  @NonNull
  public final LayoutRecyclerviewSwipeBinding includeSwipe;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  private FragmentPrescribeMedicineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addMedicineText, @NonNull EditText diagnosisText,
      @NonNull EditText doctorNotes, @NonNull LayoutBottomButtonBinding includeBottom,
      @NonNull LayoutRecyclerviewSwipeBinding includeSwipe,
      @NonNull LayoutToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.addMedicineText = addMedicineText;
    this.diagnosisText = diagnosisText;
    this.doctorNotes = doctorNotes;
    this.includeBottom = includeBottom;
    this.includeSwipe = includeSwipe;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescribeMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescribeMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root. Attaching, when requested, is done
    // by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_prescribe_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescribeMedicineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves the id of the first missing view. The
    // three plain views are checked before the three includes.
    missingId: {
      id = R.id.addMedicineText;
      TextView addMedicineText = ViewBindings.findChildViewById(rootView, id);
      if (addMedicineText == null) {
        break missingId;
      }

      id = R.id.diagnosisText;
      EditText diagnosisText = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisText == null) {
        break missingId;
      }

      id = R.id.doctorNotes;
      EditText doctorNotes = ViewBindings.findChildViewById(rootView, id);
      if (doctorNotes == null) {
        break missingId;
      }

      // Included layouts are found by their include tag id and passed to the sub-layout's bind to
      // get a nested binding.
      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      LayoutBottomButtonBinding binding_includeBottom = LayoutBottomButtonBinding.bind(includeBottom);

      id = R.id.include_swipe;
      View includeSwipe = ViewBindings.findChildViewById(rootView, id);
      if (includeSwipe == null) {
        break missingId;
      }
      LayoutRecyclerviewSwipeBinding binding_includeSwipe = LayoutRecyclerviewSwipeBinding.bind(includeSwipe);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      // Reached only when all six lookups succeeded; the cast needs the root to be a LinearLayout.
      return new FragmentPrescribeMedicineBinding((LinearLayout) rootView, addMedicineText,
          diagnosisText, doctorNotes, binding_includeBottom, binding_includeSwipe,
          binding_includeToolbar);
    }
    // For example, a layout lacking doctorNotes stops at the third lookup with id equal to
    // R.id.doctorNotes, and the message ends with the package name followed by :id/doctorNotes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
