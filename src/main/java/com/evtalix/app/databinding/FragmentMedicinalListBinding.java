/*
 * Binds the fragment_medicinal_list layout to typed fields: a RecyclerView and two included
 * layouts, each wrapped in its own binding. Callers inflate through either inflate method, which
 * passes the root to bind, or call bind on a root they already have. bind looks up the three
 * children in order and returns an instance only when all are present. It throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentMedicinalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView catalogList;

  @NonNull
  public final LayoutRecyclerviewRefreshBinding includeRefresh;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  /**
   * Private constructor, used only by bind once all three children are found.
   */
  private FragmentMedicinalListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView catalogList,
      @NonNull LayoutRecyclerviewRefreshBinding includeRefresh,
      @NonNull LayoutToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.catalogList = catalogList;
    this.includeRefresh = includeRefresh;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicinalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicinalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_medicinal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicinalListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    // Order matters for the error: with catalogList present but both includes absent, the message
    // names include_refresh.
    missingId: {
      id = R.id.catalogList;
      RecyclerView catalogList = ViewBindings.findChildViewById(rootView, id);
      if (catalogList == null) {
        break missingId;
      }

      id = R.id.include_refresh;
      View includeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (includeRefresh == null) {
        break missingId;
      }
      // Each include is found as a plain View and immediately wrapped in its layout's binding, so
      // the fields never hold raw include roots.
      LayoutRecyclerviewRefreshBinding binding_includeRefresh = LayoutRecyclerviewRefreshBinding.bind(includeRefresh);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      // Reached only after all three lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new FragmentMedicinalListBinding((LinearLayout) rootView, catalogList,
          binding_includeRefresh, binding_includeToolbar);
    }
    // Here id is the one that failed, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
