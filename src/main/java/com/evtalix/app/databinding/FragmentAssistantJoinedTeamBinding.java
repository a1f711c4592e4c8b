/*
 * Binds the screen listing the assistant's joined teams: an included toolbar and a RecyclerView of
 * teams. inflate creates the view tree and passes its root to bind. bind finds both views by id
 * and fails with a named id if either is missing, so a returned binding always has both fields
 * set.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class FragmentAssistantJoinedTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView teamList;

  private FragmentAssistantJoinedTeamBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull RecyclerView teamList) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.teamList = teamList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistantJoinedTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantJoinedTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. Attaching is done
    // by addView instead, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_assistant_joined_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantJoinedTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress. Breaking out on a null result therefore leaves the
    // missing view's id for the exception thrown after the block.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.teamList;
      RecyclerView teamList = ViewBindings.findChildViewById(rootView, id);
      if (teamList == null) {
        break missingId;
      }

      // This line runs only if the toolbar include and teamList were both found. The root is cast
      // to LinearLayout.
      return new FragmentAssistantJoinedTeamBinding((LinearLayout) rootView, binding_includeToolbar,
          teamList);
    }
    // If teamList is missing, for example, id is still R.id.teamList. The exception message then
    // names it, even though the toolbar binding was already built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
