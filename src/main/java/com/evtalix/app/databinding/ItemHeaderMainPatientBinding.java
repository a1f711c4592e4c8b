/*
 * Exposes the LinearLayout root of item_header_main_patient and its one TextView, numberText. bind
 * finds that TextView by id under the root and throws if it is absent, so every returned binding
 * has both views set.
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

public final class ItemHeaderMainPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberText;

  private ItemHeaderMainPatientBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numberText) {
    this.rootView = rootView;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderMainPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderMainPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. If attachToParent is true, addView then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_main_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderMainPatientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.numberText;
      // Returns null when no descendant has this id, which sends control past the return to the
      // throw.
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      return new ItemHeaderMainPatientBinding((LinearLayout) rootView, numberText);
    }
    // Only one id is checked, so the message can only name numberText, as in
    // "com.evtalix.app:id/numberText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
