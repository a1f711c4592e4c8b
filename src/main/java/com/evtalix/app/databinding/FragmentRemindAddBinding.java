/*
 * Binds the fragment_remind_add layout: eight views under a root LinearLayout, two of them
 * included layouts held as LayoutRecyclerviewSwipeBinding and LayoutToolbarBinding. inflate
 * creates the tree, and bind resolves every child by id in field order, stopping at the first one
 * absent and throwing with its resource name. Callers reach the views only through the public
 * final fields, which bind guarantees are non-null.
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

import com.kproduce.roundcorners.RoundFrameLayout;
import com.evtalix.app.R;

public final class FragmentRemindAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView careListAdd;

  @NonNull
  public final RoundFrameLayout editFl;

  @NonNull
  public final EditText editInfoText;

  @NonNull
  public final LayoutRecyclerviewSwipeBinding includeSwipe;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout linPatient;

  @NonNull
  public final TextView numberText;

  private FragmentRemindAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBtn,
      @NonNull TextView careListAdd, @NonNull RoundFrameLayout editFl,
      @NonNull EditText editInfoText, @NonNull LayoutRecyclerviewSwipeBinding includeSwipe,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull LinearLayout linPatient,
      @NonNull TextView numberText) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.careListAdd = careListAdd;
    this.editFl = editFl;
    this.editInfoText = editInfoText;
    this.includeSwipe = includeSwipe;
    this.includeToolbar = includeToolbar;
    this.linPatient = linPatient;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentRemindAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below so that root is the new layout, not
    // parent.
    View root = inflater.inflate(R.layout.fragment_remind_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindAddBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Eight lookups run in sequence; a missing view at step k means the k-1 before it were found,
    // and the later ones are never checked.
    missingId: {
      id = R.id.addBtn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.careListAdd;
      TextView careListAdd = ViewBindings.findChildViewById(rootView, id);
      if (careListAdd == null) {
        break missingId;
      }

      id = R.id.editFl;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // fails with ClassCastException at this assignment.
      RoundFrameLayout editFl = ViewBindings.findChildViewById(rootView, id);
      if (editFl == null) {
        break missingId;
      }

      id = R.id.editInfoText;
      EditText editInfoText = ViewBindings.findChildViewById(rootView, id);
      if (editInfoText == null) {
        break missingId;
      }

      id = R.id.include_swipe;
      View includeSwipe = ViewBindings.findChildViewById(rootView, id);
      if (includeSwipe == null) {
        break missingId;
      }
      // The include's own bind runs at once, so a view missing inside the swipe layout throws from
      // there, with that layout's id, before include_toolbar is looked up.
      LayoutRecyclerviewSwipeBinding binding_includeSwipe = LayoutRecyclerviewSwipeBinding.bind(includeSwipe);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.linPatient;
      LinearLayout linPatient = ViewBindings.findChildViewById(rootView, id);
      if (linPatient == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // The root cast requires fragment_remind_add's top element to be a LinearLayout.
      return new FragmentRemindAddBinding((LinearLayout) rootView, addBtn, careListAdd, editFl,
          editInfoText, binding_includeSwipe, binding_includeToolbar, linPatient, numberText);
    }
    // The resource name of the first missing id becomes the message, e.g.
    // "com.evtalix.app:id/numberText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
