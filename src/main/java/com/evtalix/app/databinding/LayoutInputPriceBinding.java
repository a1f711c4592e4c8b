/*
 * Binds the price input layout, a LinearLayout root holding an editable price field and a text
 * view for the price range. inflate produces the tree and passes it to bind, which finds both
 * children by ID and builds the binding only when both exist.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;

public final class LayoutInputPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView tvPriceRange;

  private LayoutInputPriceBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice,
      @NonNull TextView tvPriceRange) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.tvPriceRange = tvPriceRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the inflater never attaches, so root is the inflated
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_input_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that, on a null result, the code after the block
    // reports exactly the view that failed, such as etPrice when the price field is absent.
    missingId: {
      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceRange;
      TextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRange == null) {
        break missingId;
      }

      return new LayoutInputPriceBinding((LinearLayout) rootView, etPrice, tvPriceRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
