/*
 * Holds typed references to the item_patient_paper layout: an avatar image, an unread indicator,
 * five text views and a rounded status text view, under a LinearLayout root. The inflate overloads
 * inflate the layout and defer to bind, which looks up eight children by id in order and throws on
 * the first one missing. Because the constructor is private and bind checks every child, a
 * returned binding has no null field.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;
import com.evtalix.app.R;

public final class ItemPatientPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * This is declared as AppCompatImageView, while ivAvatar is a plain ImageView; the view with
   * each id must match its declared type or bind fails on the cast.
   */
  @NonNull
  public final AppCompatImageView ivUnread;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvPaper;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvSendDoctor;

  @NonNull
  public final TextView tvSendTime;

  /**
   * This is the only rounded view here; bind casts whatever has the id tvStatus to RoundTextView.
   */
  @NonNull
  public final RoundTextView tvStatus;

  private ItemPatientPaperBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull AppCompatImageView ivUnread, @NonNull TextView tvAnswerTime, @NonNull TextView tvPaper,
      @NonNull TextView tvPatientName, @NonNull TextView tvSendDoctor, @NonNull TextView tvSendTime,
      @NonNull RoundTextView tvStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivUnread = ivUnread;
    this.tvAnswerTime = tvAnswerTime;
    this.tvPaper = tvPaper;
    this.tvPatientName = tvPatientName;
    this.tvSendDoctor = tvSendDoctor;
    this.tvSendTime = tvSendTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patient_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemPatientPaperBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Example: if tvPaper is missing, ivAvatar, ivUnread and tvAnswerTime are found, id is
      // R.id.tvPaper at the break, and the remaining four lookups are skipped.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivUnread;
      AppCompatImageView ivUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.tvAnswerTime;
      TextView tvAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      id = R.id.tvPaper;
      TextView tvPaper = ViewBindings.findChildViewById(rootView, id);
      if (tvPaper == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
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

      id = R.id.tvStatus;
      RoundTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemPatientPaperBinding((LinearLayout) rootView, ivAvatar, ivUnread, tvAnswerTime,
          tvPaper, tvPatientName, tvSendDoctor, tvSendTime, tvStatus);
    }
    // getResourceName maps the id to its package:type/entry name for the message, and throws
    // Resources.NotFoundException itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
