/*
 * Gives typed access to the five text views of the item_paper_patient layout, whose root is a
 * LinearLayout. inflate produces the view tree and delegates to bind, which finds each text view
 * by id, stops at the first one not found, and otherwise builds the binding through the private
 * constructor.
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

public final class ItemPaperPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendDoctor;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  private ItemPaperPatientBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvSendDoctor, @NonNull TextView tvSendTime, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSendDoctor = tvSendDoctor;
    this.tvSendTime = tvSendTime;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaperPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaperPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so parent only supplies layout params. The
    // explicit addView below attaches when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_paper_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaperPatientBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvName;
      // findChildViewById returns null when no child carries the id; a view with the id but of
      // another type fails the assignment to TextView with a ClassCastException.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSendDoctor;
      TextView tvSendDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDoctor == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a missing child is reported
      // before a root of the wrong type can raise ClassCastException.
      return new ItemPaperPatientBinding((LinearLayout) rootView, tvName, tvSendDoctor, tvSendTime,
          tvSubtitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
