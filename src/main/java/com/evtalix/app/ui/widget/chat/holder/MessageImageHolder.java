/*
 * Binds an image message into the chat row. It clears the content frame's background and adjusts
 * the padding of the image's grandparent frame. It then loads the message's source URL as a
 * rounded image and wires click and long-click to the holder's listener.
 */
package com.evtalix.app.ui.widget.chat.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evtalix.app.R;
import com.evtalix.app.model.im.ChatMessageInfo;
import com.evtalix.app.util.image.ImageLoad;

/**
 * 显示图片消息的Holder
 */
class MessageImageHolder extends ChatContentHolder {
    private final static int DEFAULT_MAX_SIZE = 540;
    private final static int DEFAULT_RADIUS = 10;
    private ImageView contentImage;

    public MessageImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.item_message_image;
    }

    @Override
    public void initVariableViews() {
        contentImage = rootView.findViewById(R.id.content_image_iv);
    }

    @Override
    public void layoutVariableViews(ChatMessageInfo msg, int position) {
        msgContentFrame.setBackground(null);
        performImage(msg, position);
    }

    private void resetParentLayout() {
        // 获取父布局
        ViewParent parent = contentImage.getParent();
        // Assumes the image view's grandparent is a FrameLayout; any other layout throws
        // ClassCastException on this cast.
        FrameLayout grand = (FrameLayout) parent.getParent();
        grand.setPadding(17, 0, 13, 0);
    }

    // 加载显示图片
    private void performImage(ChatMessageInfo msg, int position) {
        // 重置布局属性
        resetParentLayout();
        String fcImage = msg.getMsgContent().getContent().getSrc();
        // A null or empty source clears the drawable, so a recycled view does not keep the
        // previous message's image.
        if (!TextUtils.isEmpty(fcImage)) {
            ImageLoad.roundImageUrl(contentImage, fcImage, R.drawable.icon_loading_empty);
        } else {
            contentImage.setImageDrawable(null);
        }
        // Listeners are set again on each bind so they capture this row's position and message.
        contentImage.setOnClickListener(v -> onItemClickListener.onMessageClick(v, position, msg));
        contentImage.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, position, msg);
            }
            // Returning true consumes the long press even when no listener is set.
            return true;
        });
    }

    private ViewGroup.LayoutParams getImageParams(ViewGroup.LayoutParams params, ChatMessageInfo msg) {
        return params;
    }
}
