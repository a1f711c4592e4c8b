/*
 * Binds the fragment_remind_task_main layout: a toolbar include and two FrameLayouts under a root
 * LinearLayout. inflate builds the tree and passes it to bind, which resolves the three children
 * by id in order, toolbar first. bind throws with the first missing id's resource name, so every
 * field of a returned binding is non-null.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class FragmentRemindTaskMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final FrameLayout remindTaskFL;

  @NonNull
  public final FrameLayout reviewTaskFL;

  private FragmentRemindTaskMainBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull FrameLayout remindTaskFL,
      @NonNull FrameLayout reviewTaskFL) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.remindTaskFL = remindTaskFL;
    this.reviewTaskFL = reviewTaskFL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is not attached and its layout_ attributes get no LayoutParams; the
   * caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentRemindTaskMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindTaskMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand below keeps the return value the new root rather than parent.
    View root = inflater.inflate(R.layout.fragment_remind_task_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindTaskMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.remindTaskFL;
      FrameLayout remindTaskFL = ViewBindings.findChildViewById(rootView, id);
      if (remindTaskFL == null) {
        break missingId;
      }

      // Example: if the toolbar and remindTaskFL are present but this view is not, the message
      // names reviewTaskFL; if remindTaskFL is absent, this lookup never runs.
      id = R.id.reviewTaskFL;
      FrameLayout reviewTaskFL = ViewBindings.findChildViewById(rootView, id);
      if (reviewTaskFL == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new FragmentRemindTaskMainBinding((LinearLayout) rootView, binding_includeToolbar,
          remindTaskFL, reviewTaskFL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
