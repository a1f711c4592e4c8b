package com.evtalix.app.ui.widget.chat.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evtalix.app.R;
import com.evtalix.app.model.im.ChatMessageInfo;
import com.evtalix.app.util.DateUtil;

/**
 * Base of the message holders: the time line above the message and the content frame that holds
 * the message's own layout (getVariableLayout), inflated once when the holder is made.
 */
public abstract class ChatEmptyHolder extends ChatHolder {
    /** Messages closer than this to the one before them (in seconds) show no time line. */
    private static final long TIME_GAP = 5 * 60;

    public TextView chatTimeText;
    public FrameLayout msgContentFrame;

    public ChatEmptyHolder(View itemView) {
        super(itemView);
        chatTimeText = itemView.findViewById(R.id.chat_time_tv);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        int layout = getVariableLayout();
        if (layout != 0) {
            View.inflate(itemView.getContext(), layout, msgContentFrame);
        }
        // Runs before a subclass's own initializers, so subclasses keep the views found here in
        // fields that have no initializer.
        initVariableViews();
    }

    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    /**
     * Shows the message time (timestamps are in seconds) above the first message and above any
     * message sent TIME_GAP or more after the previous one.
     */
    @Override
    public void layoutViews(ChatMessageInfo msg, int position) {
        ChatMessageInfo last = mAdapter == null ? null : mAdapter.getItem(position - 1);
        if (last == null || msg.getMsgTimeStamp() - last.getMsgTimeStamp() >= TIME_GAP) {
            chatTimeText.setVisibility(View.VISIBLE);
            chatTimeText.setText(DateUtil.INSTANCE.friendlyTime(msg.getMsgTimeStamp() * 1000));
        } else {
            chatTimeText.setVisibility(View.GONE);
        }
    }
}
