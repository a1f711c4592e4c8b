/*
 * Binds the fragment_remind_model_add layout: a root LinearLayout with a RoundFrameLayout, an
 * EditText and two includes wrapped as bottom-button and toolbar bindings. inflate builds the tree
 * and hands it to bind. bind looks up the four children by id in a fixed order and aborts with the
 * first missing id's resource name, so a returned binding has all fields set.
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

import com.kproduce.roundcorners.RoundFrameLayout;
import com.evtalix.app.R;

public final class FragmentRemindModelAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundFrameLayout editFl;

  @NonNull
  public final EditText editModelInfoText;

  @NonNull
  public final LayoutBottomButtonBinding includeBottom;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  private FragmentRemindModelAddBinding(@NonNull LinearLayout rootView,
      @NonNull RoundFrameLayout editFl, @NonNull EditText editModelInfoText,
      @NonNull LayoutBottomButtonBinding includeBottom,
      @NonNull LayoutToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.editFl = editFl;
    this.editModelInfoText = editModelInfoText;
    this.includeBottom = includeBottom;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindModelAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent; the inflater is told not to attach so that its return
   * value is the new root that bind expects.
   */
  @NonNull
  public static FragmentRemindModelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_remind_model_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindModelAddBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.editFl;
      RoundFrameLayout editFl = ViewBindings.findChildViewById(rootView, id);
      if (editFl == null) {
        break missingId;
      }

      // If editFl is present but this id is not, id now holds R.id.editModelInfoText, and that
      // name goes into the exception message.
      id = R.id.editModelInfoText;
      EditText editModelInfoText = ViewBindings.findChildViewById(rootView, id);
      if (editModelInfoText == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // Binding the include runs its own checks now, so a missing view inside the bottom-button
      // layout throws from there before the toolbar is checked.
      LayoutBottomButtonBinding binding_includeBottom = LayoutBottomButtonBinding.bind(includeBottom);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      return new FragmentRemindModelAddBinding((LinearLayout) rootView, editFl, editModelInfoText,
          binding_includeBottom, binding_includeToolbar);
    }
    // Resolving the resource name turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
