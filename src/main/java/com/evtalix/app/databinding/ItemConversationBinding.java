/*
 * Holds typed references to the thirteen child views of the item_conversation layout, including a
 * SwipeMenuLayout, an UnreadCountTextView and a Button. inflate builds the tree and passes the
 * root to bind. bind finds each child by id in the order the fields are declared, stops at the
 * first that is absent and throws naming it. Otherwise it returns a holder whose fields never
 * change; the root must be a LinearLayout.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.evtalix.app.R;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

public final class ItemConversationBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, the same object bind received; attaching it to a container
   * places all the fields' views with it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout conversationItemBox;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout linType;

  /**
   * Looked up by id under the root like the others; since lookups search every descendant, it is
   * found wherever it sits in the tree.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final RoundTextView tvTeam;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as the UI kit's UnreadCountTextView; findChildViewById casts to the declared type, so a
   * plain TextView under this id fails with ClassCastException at the assignment in bind instead
   * of being reported as missing.
   */
  @NonNull
  public final UnreadCountTextView tvUnread;

  @NonNull
  public final TextView tvUserInfo;

  private ItemConversationBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull LinearLayout conversationItemBox, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout linType, @NonNull SwipeMenuLayout swipeMenuLayout,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvStatus,
      @NonNull RoundTextView tvTeam, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull UnreadCountTextView tvUnread, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.conversationItemBox = conversationItemBox;
    this.ivAvatar = ivAvatar;
    this.linType = linType;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTeam = tvTeam;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUnread = tvUnread;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, so the caller must give it
    // layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call and handled by addView below, so the view returned
    // here is the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    // A true flag requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a reused tree; each call builds a fresh holder and leaves any earlier holder
   * unchanged.
   */
  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.conversation_item_box;
      LinearLayout conversationItemBox = ViewBindings.findChildViewById(rootView, id);
      if (conversationItemBox == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.linType;
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      id = R.id.swipeMenuLayout;
      SwipeMenuLayout swipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuLayout == null) {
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

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      RoundTextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // If every view before tvUnread is found but tvUnread is not, the break leaves id at the
      // tvUnread value and the lookup of tvUserInfo never runs.
      id = R.id.tvUnread;
      UnreadCountTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      return new ItemConversationBinding((LinearLayout) rootView, btnDelete, conversationItemBox,
          ivAvatar, linType, swipeMenuLayout, tvContent, tvDate, tvStatus, tvTeam, tvTitle, tvType,
          tvUnread, tvUserInfo);
    }
    // The name comes back in package:id/entry form and is appended to the message, so the
    // exception tells which id in the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
