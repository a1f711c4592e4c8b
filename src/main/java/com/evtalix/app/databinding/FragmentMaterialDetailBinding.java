/*
 * Binds the views of the fragment_material_detail layout to typed fields. The two inflate methods
 * inflate the layout and hand its root to bind, and bind can also take a root inflated elsewhere.
 * bind finds every required child by id in a fixed order and turns the included toolbar into a
 * nested binding. It constructs the object only once nothing is missing; otherwise it throws a
 * NullPointerException naming the first id it could not find.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentMaterialDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivVideoShow;

  /**
   * The reject-reason container and its text view are both required here, so the layout must
   * contain them even when no reason is shown.
   */
  @NonNull
  public final LinearLayout linRejectReason;

  @NonNull
  public final SwipeRecyclerView listFile;

  @NonNull
  public final SwipeRecyclerView listImage;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every view has been found, so no argument is ever null.
   */
  private FragmentMaterialDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull ImageView ivVideoShow,
      @NonNull LinearLayout linRejectReason, @NonNull SwipeRecyclerView listFile,
      @NonNull SwipeRecyclerView listImage, @NonNull TextView tvRejectReason,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.ivVideoShow = ivVideoShow;
    this.linRejectReason = linRejectReason;
    this.listFile = listFile;
    this.listImage = listImage;
    this.tvRejectReason = tvRejectReason;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching happens in the addView below;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_material_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    // The first lookup is the include, so if include_toolbar is absent, id stays
    // R.id.include_toolbar and no later view is even looked for.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Binding the include here means any lookup inside the toolbar layout runs before the
      // remaining views of this layout are searched.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.ivVideoShow;
      ImageView ivVideoShow = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShow == null) {
        break missingId;
      }

      id = R.id.linRejectReason;
      LinearLayout linRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (linRejectReason == null) {
        break missingId;
      }

      id = R.id.listFile;
      SwipeRecyclerView listFile = ViewBindings.findChildViewById(rootView, id);
      if (listFile == null) {
        break missingId;
      }

      id = R.id.listImage;
      SwipeRecyclerView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all eight views in hand; a root that is not a LinearLayout fails at this
      // cast instead.
      return new FragmentMaterialDetailBinding((LinearLayout) rootView, binding_includeToolbar,
          ivVideoShow, linRejectReason, listFile, listImage, tvRejectReason, tvStatus, tvTitle);
    }
    // Only a break gets here, with id holding the id that was not found, and its resource name
    // makes the message point to the exact entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
