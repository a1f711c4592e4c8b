/*
 * Binds the layout_chat screen, whose RelativeLayout root contains two NoticeLayout panels, a
 * MessageLayout, an InputLayout, and the views voice_recording_view, recording_icon and
 * recording_tips. inflate builds the tree and hands it to bind. bind looks up the seven children
 * in a fixed order. It then either returns a binding holding all of them or throws
 * NullPointerException for the first one that is absent. The binding keeps no state beyond these
 * references.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;
import com.evtalix.app.tencent.chat.layout.input.InputLayout;
import com.evtalix.app.tencent.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.component.NoticeLayout;

/**
 * 聊天布局 ViewBinding
 */
public final class LayoutChatBinding implements ViewBinding {
    /**
     * Returned by getRoot already typed as RelativeLayout, which matches the cast performed in
     * bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NoticeLayout chatGroupApplyLayout;

    @NonNull
    public final InputLayout chatInputLayout;

    @NonNull
    public final MessageLayout chatMessageLayout;

    @NonNull
    public final NoticeLayout chatNoticeLayout;

    @NonNull
    public final ImageView recordingIcon;

    @NonNull
    public final TextView recordingTips;

    @NonNull
    public final RelativeLayout voiceRecordingView;

    /**
     * Only bind calls this, and only after each argument has been found, so every field is
     * non-null for the life of the object.
     */
    private LayoutChatBinding(@NonNull RelativeLayout rootView,
                              @NonNull NoticeLayout chatGroupApplyLayout,
                              @NonNull InputLayout chatInputLayout,
                              @NonNull MessageLayout chatMessageLayout,
                              @NonNull NoticeLayout chatNoticeLayout,
                              @NonNull ImageView recordingIcon,
                              @NonNull TextView recordingTips,
                              @NonNull RelativeLayout voiceRecordingView) {
        this.rootView = rootView;
        this.chatGroupApplyLayout = chatGroupApplyLayout;
        this.chatInputLayout = chatInputLayout;
        this.chatMessageLayout = chatMessageLayout;
        this.chatNoticeLayout = chatNoticeLayout;
        this.recordingIcon = recordingIcon;
        this.recordingTips = recordingTips;
        this.voiceRecordingView = voiceRecordingView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the LayoutChatBinding
     * @param inflater The layout inflater
     * @return The bound view binding
     */
    @NonNull
    public static LayoutChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The layout inflater
     * @param parent The parent view
     * @param attachToParent Whether to attach to parent
     * @return The bound view binding
     */
    @NonNull
    public static LayoutChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater is told not to attach so that it returns the inflated root itself.
        // Attachment, when requested, is done by addView on the next lines, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @param rootView The root view of the layout
     * @return The bound view binding
     */
    @NonNull
    public static LayoutChatBinding bind(@NonNull View rootView) {
        // Holds the id currently being resolved; a break leaves it at the failed lookup, which the
        // throw after the block turns into a resource name.
        int id;
        missingId: {
            // Lookups go in this order, so if both chat_group_apply_layout and chat_input_layout
            // are missing, only chat_group_apply_layout appears in the exception.
            id = R.id.chat_group_apply_layout;
            NoticeLayout chatGroupApplyLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatGroupApplyLayout == null) {
                break missingId;
            }

            id = R.id.chat_input_layout;
            InputLayout chatInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatInputLayout == null) {
                break missingId;
            }

            id = R.id.chat_message_layout;
            MessageLayout chatMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageLayout == null) {
                break missingId;
            }

            id = R.id.chat_notice_layout;
            NoticeLayout chatNoticeLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatNoticeLayout == null) {
                break missingId;
            }

            id = R.id.recording_icon;
            ImageView recordingIcon = ViewBindings.findChildViewById(rootView, id);
            if (recordingIcon == null) {
                break missingId;
            }

            id = R.id.recording_tips;
            TextView recordingTips = ViewBindings.findChildViewById(rootView, id);
            if (recordingTips == null) {
                break missingId;
            }

            // findChildViewById calls findViewById on the root's children, so these views are
            // found at any depth below the root, not only as direct children.
            id = R.id.voice_recording_view;
            RelativeLayout voiceRecordingView = ViewBindings.findChildViewById(rootView, id);
            if (voiceRecordingView == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the RelativeLayout cast is the last
            // check and throws ClassCastException rather than NullPointerException if the root has
            // another type.
            return new LayoutChatBinding((RelativeLayout) rootView, chatGroupApplyLayout, chatInputLayout, chatMessageLayout,
                    chatNoticeLayout, recordingIcon, recordingTips, voiceRecordingView);
        }
        // The message carries the full resource name, e.g.
        // "com.evtalix.app:id/chat_input_layout", rather than the raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
