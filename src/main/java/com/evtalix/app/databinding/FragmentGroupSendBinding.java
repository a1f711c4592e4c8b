/*
 * Binds the fragment_group_send layout to typed fields. These are the add button, the edit frame
 * and its text, the patient row, the number text, and two included layouts, a swipe list and the
 * toolbar, each wrapped in its own binding. inflate builds the view tree and passes its root to
 * bind. bind resolves the ids in a fixed order and either returns a fully populated instance or
 * throws, naming the first id it could not find. The constructor is private, so inflate and bind
 * are the only ways to obtain an instance.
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

public final class FragmentGroupSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBtn;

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

  /**
   * Only stores views that bind has already resolved and checked for null.
   */
  private FragmentGroupSendBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBtn,
      @NonNull RoundFrameLayout editFl, @NonNull EditText editInfoText,
      @NonNull LayoutRecyclerviewSwipeBinding includeSwipe,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull LinearLayout linPatient,
      @NonNull TextView numberText) {
    this.rootView = rootView;
    this.addBtn = addBtn;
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

  @NonNull
  public static FragmentGroupSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. This way the inflater returns the layout's own root,
    // which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_group_send, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupSendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in the order of the fields, and id is reassigned before each one. For example,
    // if addBtn and editFl are found but editInfoText is not, the break leaves id equal to
    // R.id.editInfoText, and later views are never checked.
    missingId: {
      id = R.id.addBtn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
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

      id = R.id.include_swipe;
      View includeSwipe = ViewBindings.findChildViewById(rootView, id);
      if (includeSwipe == null) {
        break missingId;
      }
      // The swipe include gets its own binding right away. Any view missing inside it makes that
      // nested bind throw before include_toolbar is reached.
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

      // Every one of the seven lookups passed. The cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentGroupSendBinding((LinearLayout) rootView, addBtn, editFl, editInfoText,
          binding_includeSwipe, binding_includeToolbar, linPatient, numberText);
    }
    // getResourceName gives the package:type/name form, for example
    // "com.evtalix.app:id/addBtn", which is more readable in the message than the int id.
    String missingId = rootView.getResources().getResourceName(id);
    // A partial binding is never returned: the caller gets either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
