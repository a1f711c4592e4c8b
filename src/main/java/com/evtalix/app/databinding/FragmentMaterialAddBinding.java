/*
 * Binds the views of the fragment_material_add layout to typed fields, so callers reach them
 * without doing their own lookups. A caller starts at either inflate method, which inflates the
 * layout and passes its root to bind. A root inflated elsewhere can also go straight to bind. bind
 * looks up each required child by id in a fixed order and wraps the included toolbar in its own
 * binding. It builds the instance only after every lookup succeeds, and the first id with no view
 * ends the work with a NullPointerException naming that id.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentMaterialAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivVideoAdd;

  @NonNull
  public final ImageView ivVideoDelete;

  @NonNull
  public final ImageView ivVideoShow;

  @NonNull
  public final SwipeRecyclerView listFile;

  @NonNull
  public final SwipeRecyclerView listImage;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private, so instances come only from bind, and bind calls it only after every lookup has
   * returned a view, which makes the non-null annotations hold.
   */
  private FragmentMaterialAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etTitle,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull ImageView ivVideoAdd,
      @NonNull ImageView ivVideoDelete, @NonNull ImageView ivVideoShow,
      @NonNull SwipeRecyclerView listFile, @NonNull SwipeRecyclerView listImage,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.includeToolbar = includeToolbar;
    this.ivVideoAdd = ivVideoAdd;
    this.ivVideoDelete = ivVideoDelete;
    this.ivVideoShow = ivVideoShow;
    this.listFile = listFile;
    this.listImage = listImage;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent. The
    // attach, when asked for, is done separately by the addView below, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.fragment_material_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    // Lookups run in this order, so only the first absent view is reported; if ivVideoAdd and
    // tvUpload were both absent, the error would name ivVideoAdd.
    missingId: {
      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is found as a plain View and then bound as a toolbar layout, so the field
      // stores the nested binding and never the raw view.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.ivVideoAdd;
      ImageView ivVideoAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAdd == null) {
        break missingId;
      }

      id = R.id.ivVideoDelete;
      ImageView ivVideoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDelete == null) {
        break missingId;
      }

      id = R.id.ivVideoShow;
      ImageView ivVideoShow = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShow == null) {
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

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast requires the layout's root
      // element to be a LinearLayout.
      return new FragmentMaterialAddBinding((LinearLayout) rootView, etTitle, binding_includeToolbar,
          ivVideoAdd, ivVideoDelete, ivVideoShow, listFile, listImage, tvUpload);
    }
    // Runs only after a break, when id still holds the failed lookup's id; getResourceName gives
    // its full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
