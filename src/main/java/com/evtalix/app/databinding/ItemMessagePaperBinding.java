/*
 * Binds the item_message_paper layout, whose LinearLayout root must contain a TextView with id
 * msg_body_tv. inflate produces the tree and bind checks it before the binding object is built, so
 * msgBodyTv is never null once a binding exists.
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

public final class ItemMessagePaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgBodyTv;

  private ItemMessagePaperBinding(@NonNull LinearLayout rootView, @NonNull TextView msgBodyTv) {
    this.rootView = rootView;
    this.msgBodyTv = msgBodyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePaperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.msg_body_tv;
      // The lookup runs below rootView, so the same id used by other layouts does not clash. A
      // null result jumps past the return to the error path.
      TextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (msgBodyTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if a view of another type is passed in.
      return new ItemMessagePaperBinding((LinearLayout) rootView, msgBodyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
