/*
 * Binds R.layout.fragment_personal_team_main to final fields: an image view, four text views, a
 * plain view and an included layout wrapped in its own binding. Construction always goes through
 * bind, which checks each required child in turn and builds the nested binding before calling the
 * private constructor. inflate only creates the tree first and then delegates to bind.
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

public final class FragmentPersonalTeamMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included layout, not the include view itself.
   */
  @NonNull
  public final LayoutRecyclerviewRefreshBinding includeRefresh;

  @NonNull
  public final TextView managerText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView patientNumText;

  @NonNull
  public final ImageView teamAvatar;

  @NonNull
  public final TextView teamNameText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  private FragmentPersonalTeamMainBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRecyclerviewRefreshBinding includeRefresh, @NonNull TextView managerText,
      @NonNull TextView numberText, @NonNull TextView patientNumText,
      @NonNull ImageView teamAvatar, @NonNull TextView teamNameText, @NonNull View view) {
    this.rootView = rootView;
    this.includeRefresh = includeRefresh;
    this.managerText = managerText;
    this.numberText = numberText;
    this.patientNumText = patientNumText;
    this.teamAvatar = teamAvatar;
    this.teamNameText = teamNameText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalTeamMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalTeamMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root. When attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_personal_team_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalTeamMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On each miss the block is left with id still naming the missing view. The include is checked
    // first, so a layout lacking it fails before any text view is looked up.
    missingId: {
      id = R.id.include_refresh;
      View includeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (includeRefresh == null) {
        break missingId;
      }
      LayoutRecyclerviewRefreshBinding binding_includeRefresh = LayoutRecyclerviewRefreshBinding.bind(includeRefresh);

      id = R.id.managerText;
      TextView managerText = ViewBindings.findChildViewById(rootView, id);
      if (managerText == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.patientNumText;
      TextView patientNumText = ViewBindings.findChildViewById(rootView, id);
      if (patientNumText == null) {
        break missingId;
      }

      id = R.id.teamAvatar;
      ImageView teamAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teamAvatar == null) {
        break missingId;
      }

      id = R.id.teamNameText;
      TextView teamNameText = ViewBindings.findChildViewById(rootView, id);
      if (teamNameText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentPersonalTeamMainBinding((LinearLayout) rootView, binding_includeRefresh,
          managerText, numberText, patientNumText, teamAvatar, teamNameText, view);
    }
    // Turns the id into a readable name for the NullPointerException below, for example the
    // package name followed by :id/teamAvatar when that image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
