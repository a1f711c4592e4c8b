/*
 * Binds the item_header_system_message layout: a LinearLayout root holding a RoundImageView, two
 * TextViews and an UnreadCountTextView. bind looks up the four children by id in declaration order
 * and builds the binding only if all four exist. Otherwise it throws with the resource name of the
 * first missing one. inflate creates the tree and delegates to bind.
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

import com.kproduce.roundcorners.RoundImageView;
import com.evtalix.app.R;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

public final class ItemHeaderSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final UnreadCountTextView tvUnread;

  /**
   * Called only from bind, after all four lookups have returned non-null views.
   */
  private ItemHeaderSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull UnreadCountTextView tvUnread) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the layout params, but the inflater does not attach; attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.item_header_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSystemMessageBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and leaves id holding the id that was
    // just looked up and not found.
    missingId: {
      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      // The variable's UnreadCountTextView type decides the cast, so a plain TextView under
      // tvUnread would throw ClassCastException.
      UnreadCountTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      return new ItemHeaderSystemMessageBinding((LinearLayout) rootView, ivAvatar, tvContent, tvDate,
          tvUnread);
    }
    // Resolves the failing id to its resource name, e.g. "com.evtalix.app:id/tvUnread", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the name rather than the number makes the failing view identifiable in a crash
    // log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
