/*
 * Provides the LinearLayout root of item_header_team_member and the TextView tvTeamName inside it.
 * Both inflate overloads end in bind, which does the lookup and either returns a binding holding
 * both views or throws.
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

public final class ItemHeaderTeamMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTeamName;

  private ItemHeaderTeamMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTeamMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTeamName;
      // Only descendants of rootView are searched, and the lookup yields null instead of throwing
      // when the id is absent.
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      return new ItemHeaderTeamMemberBinding((LinearLayout) rootView, tvTeamName);
    }
    // Here id can only be R.id.tvTeamName, giving a name like "com.evtalix.app:id/tvTeamName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
