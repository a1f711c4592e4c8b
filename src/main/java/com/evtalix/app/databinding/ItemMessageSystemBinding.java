/*
 * Gives typed access to the item_message_system layout, a LinearLayout holding one TextView,
 * chatTipsTv. Both inflate overloads end in bind. bind can also be called on a view inflated
 * elsewhere, as long as its root is a LinearLayout with that child.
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

public final class ItemMessageSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatTipsTv;

  private ItemMessageSystemBinding(@NonNull LinearLayout rootView, @NonNull TextView chatTipsTv) {
    // The constructor is private, so only bind creates instances, after every lookup has
    // succeeded.
    this.rootView = rootView;
    this.chatTipsTv = chatTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachToParent decides separately
    // whether the root is added.
    View root = inflater.inflate(R.layout.item_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chat_tips_tv;
      TextView chatTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTipsTv == null) {
        break missingId;
      }

      return new ItemMessageSystemBinding((LinearLayout) rootView, chatTipsTv);
    }
    // Reached only after the break, with id still holding chat_tips_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
