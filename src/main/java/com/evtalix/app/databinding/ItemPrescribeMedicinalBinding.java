/*
 * Gives typed access to the views of the item_prescribe_medicinal layout: two ImageViews, two
 * EditTexts and two TextViews under a LinearLayout root. inflate builds the tree and passes it to
 * bind, which must find all six children or throw, so a returned instance has every field set. The
 * binding stores only view references and keeps no text or values of its own.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class ItemPrescribeMedicinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBtn;

  /**
   * An EditText, so its text can be both read and changed through this reference; the content
   * lives in the view, not in the binding.
   */
  @NonNull
  public final EditText drugMark;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ItemPrescribeMedicinalBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBtn,
      @NonNull EditText drugMark, @NonNull EditText etNumber, @NonNull ImageView minusBtn,
      @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.drugMark = drugMark;
    this.etNumber = etNumber;
    this.minusBtn = minusBtn;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescribeMedicinalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from the layout alone, and the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescribeMedicinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated item and not the parent, which keeps
    // bind searching the right tree.
    View root = inflater.inflate(R.layout.item_prescribe_medicinal, parent, false);
    // A null parent with attachToParent set to true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescribeMedicinalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    // Six lookups run in the order addBtn, drugMark, etNumber, minusBtn, tvInfo, tvName. If both
    // EditTexts are missing, drugMark is reported because it is checked first.
    missingId: {
      id = R.id.addBtn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.drugMark;
      EditText drugMark = ViewBindings.findChildViewById(rootView, id);
      if (drugMark == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.minusBtn;
      ImageView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all six children
      // were found.
      return new ItemPrescribeMedicinalBinding((LinearLayout) rootView, addBtn, drugMark, etNumber,
          minusBtn, tvInfo, tvName);
    }
    // Converts the numeric id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
