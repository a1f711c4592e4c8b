/*
 * Binds the doctor-info layout: inflate creates the views, and bind looks up a rounded frame, an
 * edit field, an included toolbar and a text view by id. Bind stores them in a new instance, or
 * throws naming the first id it cannot find. The lookups run in field order, and the toolbar's own
 * bind also checks the toolbar's children.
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

import com.kproduce.roundcorners.RoundFrameLayout;
import com.evtalix.app.R;

public final class FragmentDoctorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundFrameLayout editFl;

  @NonNull
  public final EditText editInfoText;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextView infoText;

  private FragmentDoctorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundFrameLayout editFl, @NonNull EditText editInfoText,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.editFl = editFl;
    this.editInfoText = editInfoText;
    this.includeToolbar = includeToolbar;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the root is added to parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doctor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorInfoBinding bind(@NonNull View rootView) {
    int id;
    // If editInfoText is missing but editFl exists, id is R.id.editInfoText when the break
    // happens. The exception names that id, and infoText is not checked.
    missingId: {
      id = R.id.editFl;
      RoundFrameLayout editFl = ViewBindings.findChildViewById(rootView, id);
      if (editFl == null) {
        break missingId;
      }

      id = R.id.editInfoText;
      EditText editInfoText = ViewBindings.findChildViewById(rootView, id);
      if (editInfoText == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      // May throw on its own if the included toolbar layout lacks one of its required children.
      LayoutToolbarBinding includeToolbar = LayoutToolbarBinding.bind(include_toolbar);

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new FragmentDoctorInfoBinding((LinearLayout) rootView, editFl, editInfoText,
          includeToolbar, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
