/*
 * Holds typed references for item_message_plan. inflate turns the layout into views and always
 * finishes through bind, which verifies the one required TextView and stores it with the
 * LinearLayout root.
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

public final class ItemMessagePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgBodyTv;

  private ItemMessagePlanBinding(@NonNull LinearLayout rootView, @NonNull TextView msgBodyTv) {
    this.rootView = rootView;
    this.msgBodyTv = msgBodyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives a root without parent-derived layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_plan, parent, false);
    // Adding after inflation keeps one path for both cases; a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.msg_body_tv;
      TextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (msgBodyTv == null) {
        break missingId;
      }

      return new ItemMessagePlanBinding((LinearLayout) rootView, msgBodyTv);
    }
    // getResourceName yields the full resource name of the id left in id, so a missing msg_body_tv
    // is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
