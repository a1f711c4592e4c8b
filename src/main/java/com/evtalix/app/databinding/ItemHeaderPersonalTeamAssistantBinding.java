/*
 * Wraps the LinearLayout root of item_header_personal_team_assistant and holds no child fields.
 * inflate creates the tree, optionally adds it to a parent and passes it to bind, which only
 * checks for null and casts.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtalix.app.R;

public final class ItemHeaderPersonalTeamAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHeaderPersonalTeamAssistantBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderPersonalTeamAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderPersonalTeamAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view is added once, by addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_header_personal_team_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderPersonalTeamAssistantBinding bind(@NonNull View rootView) {
    // Guards against null despite the @NonNull annotation, because Java does not enforce that
    // annotation at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHeaderPersonalTeamAssistantBinding((LinearLayout) rootView);
  }
}
