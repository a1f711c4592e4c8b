/*
 * Binds the fragment_work_team_list layout, a LinearLayout root holding a RoundButton and an
 * included layout that is wrapped as LayoutRecyclerviewRefreshBinding. inflate builds the tree and
 * calls bind, which finds both children by ID and stores them in final fields. A missing view ends
 * bind with a NullPointerException naming its resource ID.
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

public final class FragmentWorkTeamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton createBtn;

  @NonNull
  public final LayoutRecyclerviewRefreshBinding includeRefresh;

  private FragmentWorkTeamListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton createBtn, @NonNull LayoutRecyclerviewRefreshBinding includeRefresh) {
    this.rootView = rootView;
    this.createBtn = createBtn;
    this.includeRefresh = includeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_work_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkTeamListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // createBtn is checked first, so if it and include_refresh are both absent, the message
      // names createBtn.
      id = R.id.createBtn;
      RoundButton createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.include_refresh;
      View includeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (includeRefresh == null) {
        break missingId;
      }
      LayoutRecyclerviewRefreshBinding binding_includeRefresh = LayoutRecyclerviewRefreshBinding.bind(includeRefresh);

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FragmentWorkTeamListBinding((LinearLayout) rootView, createBtn,
          binding_includeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
