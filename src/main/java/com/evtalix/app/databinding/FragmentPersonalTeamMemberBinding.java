/*
 * Binds R.layout.fragment_personal_team_member to final fields; its required children are two
 * included layouts and two round buttons. inflate builds the tree, and bind checks each child by
 * id, wrapping both includes in their own bindings before the private constructor stores them. An
 * instance only exists when all four are present.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundButton;
import com.evtalix.app.R;

public final class FragmentPersonalTeamMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested bindings for the two included layouts; their inner views are reached through these.
   */
  @NonNull
  public final LayoutRecyclerviewRefreshBinding includeRefresh;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final RoundButton inviteAssistantBtn;

  @NonNull
  public final RoundButton inviteMembersBtn;

  /**
   * Called only from bind, once all four references are known to be non-null.
   */
  private FragmentPersonalTeamMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRecyclerviewRefreshBinding includeRefresh,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull RoundButton inviteAssistantBtn,
      @NonNull RoundButton inviteMembersBtn) {
    this.rootView = rootView;
    this.includeRefresh = includeRefresh;
    this.includeToolbar = includeToolbar;
    this.inviteAssistantBtn = inviteAssistantBtn;
    this.inviteMembersBtn = inviteMembersBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. If attachToParent is
    // true, the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_personal_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalTeamMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so that a break reports the right view. For example, if
    // inviteMembersBtn is absent, the other three lookups succeed, id ends as
    // R.id.inviteMembersBtn, and the message names it.
    missingId: {
      id = R.id.include_refresh;
      View includeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (includeRefresh == null) {
        break missingId;
      }
      LayoutRecyclerviewRefreshBinding binding_includeRefresh = LayoutRecyclerviewRefreshBinding.bind(includeRefresh);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.inviteAssistantBtn;
      RoundButton inviteAssistantBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteAssistantBtn == null) {
        break missingId;
      }

      id = R.id.inviteMembersBtn;
      RoundButton inviteMembersBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteMembersBtn == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new FragmentPersonalTeamMemberBinding((LinearLayout) rootView, binding_includeRefresh,
          binding_includeToolbar, inviteAssistantBtn, inviteMembersBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
