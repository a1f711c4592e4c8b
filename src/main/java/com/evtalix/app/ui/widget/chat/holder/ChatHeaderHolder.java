/*
 * Shows or hides the paging header row of the message list: setLoadingStatus stores a flag that
 * the next layoutViews call reads to size the row.
 */
package com.evtalix.app.ui.widget.chat.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtalix.app.model.im.ChatMessageInfo;

public class ChatHeaderHolder extends ChatHolder {

    /**
     * Read only by layoutViews, so set it before the row is bound.
     */
    private boolean mLoading;

    public ChatHeaderHolder(View itemView) {
        super(itemView);
    }

    public void setLoadingStatus(boolean isLoading) {
        mLoading = isLoading;
    }

    @Override
    public void layoutViews(ChatMessageInfo msg, int position) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        if (mLoading) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rootView.setVisibility(View.VISIBLE);
        } else {
            // Zero size plus GONE keeps the hidden header from taking any space in the list.
            params.height = 0;
            params.width = 0;
            rootView.setVisibility(View.GONE);
        }
        rootView.setLayoutParams(params);
    }
}
