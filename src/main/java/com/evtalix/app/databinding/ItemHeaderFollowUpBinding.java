/*
 * Binds the item_header_follow_up layout: a LinearLayout root plus seven children of mixed types,
 * namely an ImageView, three LinearLayouts, a TTabLayout and two TextViews. bind resolves each
 * child by id in a fixed order and either returns a fully populated binding or throws, naming the
 * first id it could not find. inflate is a thin wrapper that creates the tree first.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;
import com.tamsiree.rxui.view.tablayout.TTabLayout;

public final class ItemHeaderFollowUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPaperRight;

  @NonNull
  public final LinearLayout linPaper;

  @NonNull
  public final LinearLayout linPatientNumber;

  @NonNull
  public final LinearLayout linTeam;

  @NonNull
  public final TTabLayout tabLayoutTop;

  @NonNull
  public final TextView tvPatientNumber;

  @NonNull
  public final TextView tvTeamName;

  /**
   * bind has found every argument before this runs, so no field is ever null.
   */
  private ItemHeaderFollowUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPaperRight,
      @NonNull LinearLayout linPaper, @NonNull LinearLayout linPatientNumber,
      @NonNull LinearLayout linTeam, @NonNull TTabLayout tabLayoutTop,
      @NonNull TextView tvPatientNumber, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.ivPaperRight = ivPaperRight;
    this.linPaper = linPaper;
    this.linPatientNumber = linPatientNumber;
    this.linTeam = linTeam;
    this.tabLayoutTop = tabLayoutTop;
    this.tvPatientNumber = tvPatientNumber;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is. The parent is still used for layout
    // params, and attaching, if asked for, happens through addView.
    View root = inflater.inflate(R.layout.item_header_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderFollowUpBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. If ivPaperRight and tabLayoutTop are both absent, the
    // break after ivPaperRight fires first and the message names ivPaperRight.
    missingId: {
      id = R.id.ivPaperRight;
      ImageView ivPaperRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperRight == null) {
        break missingId;
      }

      id = R.id.linPaper;
      LinearLayout linPaper = ViewBindings.findChildViewById(rootView, id);
      if (linPaper == null) {
        break missingId;
      }

      id = R.id.linPatientNumber;
      LinearLayout linPatientNumber = ViewBindings.findChildViewById(rootView, id);
      if (linPatientNumber == null) {
        break missingId;
      }

      id = R.id.linTeam;
      LinearLayout linTeam = ViewBindings.findChildViewById(rootView, id);
      if (linTeam == null) {
        break missingId;
      }

      id = R.id.tabLayoutTop;
      // The lookup is generic, so the declared type TTabLayout decides the cast, and a view of
      // another type under this id throws ClassCastException.
      TTabLayout tabLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTop == null) {
        break missingId;
      }

      id = R.id.tvPatientNumber;
      TextView tvPatientNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNumber == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so the layout's top-level view must be a
      // LinearLayout.
      return new ItemHeaderFollowUpBinding((LinearLayout) rootView, ivPaperRight, linPaper,
          linPatientNumber, linTeam, tabLayoutTop, tvPatientNumber, tvTeamName);
    }
    // The exception message carries the resource name, e.g. "com.evtalix.app:id/tabLayoutTop",
    // not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
