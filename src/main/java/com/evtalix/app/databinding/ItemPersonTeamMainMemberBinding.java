/*
 * Holds typed references to the views of the item_person_team_main_member layout so callers can
 * fill them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind, which finds the five required children and constructs the instance. bind can also
 * be called directly on a tree inflated elsewhere. Every reference is fixed at construction and
 * belongs to the same tree that getRoot returns.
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

public final class ItemPersonTeamMainMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final TextView employerText;

  @NonNull
  public final TextView jobText;

  /**
   * A LinearLayout container found by id among the root's descendants, so it is a different object
   * from rootView.
   */
  @NonNull
  public final LinearLayout linInfo;

  @NonNull
  public final TextView nameText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemPersonTeamMainMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView departmentText, @NonNull TextView employerText, @NonNull TextView jobText,
      @NonNull LinearLayout linInfo, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.departmentText = departmentText;
    this.employerText = employerText;
    this.jobText = jobText;
    this.linInfo = linInfo;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonTeamMainMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonTeamMainMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and a given parent only supplies layout params. With
    // true, inflate would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_person_team_main_member, parent, false);
    // A null parent combined with attachToParent set to true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonTeamMainMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    // Lookups run in field order, so when several ids are missing the first in this order is
    // reported. For example, with both jobText and nameText absent, the message names jobText.
    missingId: {
      id = R.id.departmentText;
      TextView departmentText = ViewBindings.findChildViewById(rootView, id);
      if (departmentText == null) {
        break missingId;
      }

      id = R.id.employerText;
      TextView employerText = ViewBindings.findChildViewById(rootView, id);
      if (employerText == null) {
        break missingId;
      }

      id = R.id.jobText;
      TextView jobText = ViewBindings.findChildViewById(rootView, id);
      if (jobText == null) {
        break missingId;
      }

      id = R.id.linInfo;
      LinearLayout linInfo = ViewBindings.findChildViewById(rootView, id);
      if (linInfo == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new ItemPersonTeamMainMemberBinding((LinearLayout) rootView, departmentText,
          employerText, jobText, linInfo, nameText);
    }
    // Turns the int id into its resource name, in package:id/entry form, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
