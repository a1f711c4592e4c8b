/*
 * Binds the fragment_prescription_template_add layout: a root LinearLayout holding a bottom-button
 * include, a toolbar include and three EditText fields. inflate builds the view tree and hands it
 * to bind, which resolves the includes through their own bindings and the text fields by id, in
 * the order listed. The first id not found stops the lookup and becomes the exception message, so
 * a returned binding always has every field set.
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

public final class FragmentPrescriptionTemplateAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBottomButtonBinding includeBottom;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final EditText preRemark;

  @NonNull
  public final EditText preResult;

  @NonNull
  public final EditText preTitle;

  private FragmentPrescriptionTemplateAddBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBottomButtonBinding includeBottom,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull EditText preRemark,
      @NonNull EditText preResult, @NonNull EditText preTitle) {
    this.rootView = rootView;
    this.includeBottom = includeBottom;
    this.includeToolbar = includeToolbar;
    this.preRemark = preRemark;
    this.preResult = preResult;
    this.preTitle = preTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
   * the caller attaches the root.
   */
  @NonNull
  public static FragmentPrescriptionTemplateAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionTemplateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflate from returning the parent instead
    // of the new root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_prescription_template_add, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionTemplateAddBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Order matters: the bottom include is checked first, then the toolbar, then the three texts,
    // so if both preRemark and preTitle are absent the message names preRemark.
    missingId: {
      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      LayoutBottomButtonBinding binding_includeBottom = LayoutBottomButtonBinding.bind(includeBottom);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.preRemark;
      EditText preRemark = ViewBindings.findChildViewById(rootView, id);
      if (preRemark == null) {
        break missingId;
      }

      id = R.id.preResult;
      EditText preResult = ViewBindings.findChildViewById(rootView, id);
      if (preResult == null) {
        break missingId;
      }

      id = R.id.preTitle;
      EditText preTitle = ViewBindings.findChildViewById(rootView, id);
      if (preTitle == null) {
        break missingId;
      }

      // Nothing is created until every lookup succeeds.
      return new FragmentPrescriptionTemplateAddBinding((LinearLayout) rootView,
          binding_includeBottom, binding_includeToolbar, preRemark, preResult, preTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
