/*
 * Binds the header_create_team layout, whose FrameLayout root holds twelve named views: three
 * EditTexts, five TextViews, three LinearLayouts and one RoundFrameLayout. inflate reads the XML
 * and passes the root to bind. bind looks up each child by ID in alphabetical order of the field
 * names and stores them in final public fields through the private constructor. Unlike the other
 * bindings in this package it has no included layouts, so every field is a plain view. If any
 * child is missing, bind throws a NullPointerException and no binding is created.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundFrameLayout;
import com.evtalix.app.R;

public final class HeaderCreateTeamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout doctorLL;

  /**
   * Typed as RoundFrameLayout, so a view with this ID of any other class would make bind throw
   * ClassCastException at the lookup.
   */
  @NonNull
  public final RoundFrameLayout editFl;

  @NonNull
  public final EditText editInfoText;

  @NonNull
  public final LinearLayout editLL;

  @NonNull
  public final EditText editNameText;

  @NonNull
  public final EditText editPriceText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout showLL;

  @NonNull
  public final TextView yesOrNoTextView;

  @NonNull
  public final TextView yesOrNoTextView2;

  /**
   * Takes the twelve views plus the root in the order bind finds them, and the final fields keep
   * them for the binding's lifetime.
   */
  private HeaderCreateTeamBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout doctorLL,
      @NonNull RoundFrameLayout editFl, @NonNull EditText editInfoText,
      @NonNull LinearLayout editLL, @NonNull EditText editNameText, @NonNull EditText editPriceText,
      @NonNull TextView infoText, @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull LinearLayout showLL, @NonNull TextView yesOrNoTextView,
      @NonNull TextView yesOrNoTextView2) {
    this.rootView = rootView;
    this.doctorLL = doctorLL;
    this.editFl = editFl;
    this.editInfoText = editInfoText;
    this.editLL = editLL;
    this.editNameText = editNameText;
    this.editPriceText = editPriceText;
    this.infoText = infoText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.showLL = showLL;
    this.yesOrNoTextView = yesOrNoTextView;
    this.yesOrNoTextView2 = yesOrNoTextView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.header_create_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCreateTeamBinding bind(@NonNull View rootView) {
    int id;
    // If editLL is missing, doctorLL, editFl and editInfoText have already been found, id holds
    // R.id.editLL, and the break skips the remaining eight lookups.
    missingId: {
      id = R.id.doctorLL;
      LinearLayout doctorLL = ViewBindings.findChildViewById(rootView, id);
      if (doctorLL == null) {
        break missingId;
      }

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

      id = R.id.editLL;
      LinearLayout editLL = ViewBindings.findChildViewById(rootView, id);
      if (editLL == null) {
        break missingId;
      }

      id = R.id.editNameText;
      EditText editNameText = ViewBindings.findChildViewById(rootView, id);
      if (editNameText == null) {
        break missingId;
      }

      id = R.id.editPriceText;
      EditText editPriceText = ViewBindings.findChildViewById(rootView, id);
      if (editPriceText == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.showLL;
      LinearLayout showLL = ViewBindings.findChildViewById(rootView, id);
      if (showLL == null) {
        break missingId;
      }

      // yesOrNoTextView and yesOrNoTextView2 are separate IDs, and each is required on its own.
      id = R.id.yesOrNoTextView;
      TextView yesOrNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (yesOrNoTextView == null) {
        break missingId;
      }

      id = R.id.yesOrNoTextView2;
      TextView yesOrNoTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (yesOrNoTextView2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. With five TextViews and three EditTexts, a
      // swapped pair would compile but bind fields to the wrong views.
      return new HeaderCreateTeamBinding((FrameLayout) rootView, doctorLL, editFl, editInfoText,
          editLL, editNameText, editPriceText, infoText, nameText, priceText, showLL,
          yesOrNoTextView, yesOrNoTextView2);
    }
    // Yields a full name such as "com.evtalix.app:id/editFl" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than a resource exception, so a caller must catch that
    // type to handle a layout that lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
