/*
 * Holds the inflated refuse-drug dialog layout, whose root is a LinearLayout. No child views are
 * kept as fields, so callers reach the dialog's content only through getRoot. Both inflate
 * overloads end in bind, which null-checks the view and casts it.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtalix.app.R;

public final class DialogRefuseDrugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogRefuseDrugBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefuseDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefuseDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done by hand below, so bind
    // always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.dialog_refuse_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefuseDrugBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogRefuseDrugBinding((LinearLayout) rootView);
  }
}
