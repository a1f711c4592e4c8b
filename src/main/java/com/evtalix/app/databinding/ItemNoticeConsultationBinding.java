/*
 * Holds typed references to the views of the item_notice_consultation layout, so callers can fill
 * a row without repeated id lookups. Both inflate overloads create the layout and hand its root to
 * bind. bind casts the root, looks up each required child by id, and builds the instance through
 * the private constructor. bind throws as soon as a child is absent, so a returned binding has
 * every field set.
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

import com.kproduce.roundcorners.RoundTextView;
import com.evtalix.app.R;

public final class ItemNoticeConsultationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view, because bind casts rootView itself into this field;
   * getRoot returns it too.
   */
  @NonNull
  public final LinearLayout itemFl;

  @NonNull
  public final RoundTextView tvConsultation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemNoticeConsultationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemFl, @NonNull RoundTextView tvConsultation,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemFl = itemFl;
    this.tvConsultation = tvConsultation;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when asked; parent is passed only so the root gets layout
    // params from it, and attaching is done by hand below. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_notice_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeConsultationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      LinearLayout itemFl = (LinearLayout) rootView;

      // id is set before each lookup, so the first absent view in this order is the one named in
      // the exception; later views are not checked.
      id = R.id.tvConsultation;
      RoundTextView tvConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultation == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNoticeConsultationBinding((LinearLayout) rootView, itemFl, tvConsultation,
          tvContent, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
