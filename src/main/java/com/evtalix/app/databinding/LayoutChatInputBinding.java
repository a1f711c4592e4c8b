/*
 * Gives typed access to the layout_chat_input views: a LinearLayout root holding a
 * TIMMentionEditText field, the chat_voice_input and send_btn Buttons, the face_btn, more_btn and
 * voice_input_switch ImageViews, and a more_groups RelativeLayout. inflate builds the views and
 * passes the root to bind. bind resolves all seven children before it constructs the binding, or
 * throws for the first one missing.
 */
package com.evtalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalix.app.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMMentionEditText;

/**
 * Each public field is final and set once, so a binding always refers to the same view objects;
 * binding a different view tree needs a new bind call.
 */
public final class LayoutChatInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TIMMentionEditText chatMessageInput;

    @NonNull
    public final Button chatVoiceInput;

    @NonNull
    public final ImageView faceBtn;

    @NonNull
    public final ImageView moreBtn;

    @NonNull
    public final RelativeLayout moreGroups;

    @NonNull
    public final Button sendBtn;

    @NonNull
    public final ImageView voiceInputSwitch;

    /**
     * Private, so bind is the only creation path, and it supplies each view only after checking it
     * for null.
     */
    private LayoutChatInputBinding(@NonNull LinearLayout rootView,
                                    @NonNull TIMMentionEditText chatMessageInput,
                                    @NonNull Button chatVoiceInput,
                                    @NonNull ImageView faceBtn,
                                    @NonNull ImageView moreBtn,
                                    @NonNull RelativeLayout moreGroups,
                                    @NonNull Button sendBtn,
                                    @NonNull ImageView voiceInputSwitch) {
        this.rootView = rootView;
        this.chatMessageInput = chatMessageInput;
        this.chatVoiceInput = chatVoiceInput;
        this.faceBtn = faceBtn;
        this.moreBtn = moreBtn;
        this.moreGroups = moreGroups;
        this.sendBtn = sendBtn;
        this.voiceInputSwitch = voiceInputSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the root comes back unattached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing false keeps the return value equal to the layout root; with attachToParent true,
        // parent must be non-null because addView is invoked on it.
        View root = inflater.inflate(R.layout.layout_chat_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatInputBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the throw after the labeled block can name it; for
        // example, a layout without send_btn passes the first five checks, breaks with id set to
        // R.id.send_btn and reports that name.
        int id;
        missingId: {
            id = R.id.chat_message_input;
            TIMMentionEditText chatMessageInput = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageInput == null) {
                break missingId;
            }

            id = R.id.chat_voice_input;
            Button chatVoiceInput = ViewBindings.findChildViewById(rootView, id);
            if (chatVoiceInput == null) {
                break missingId;
            }

            id = R.id.face_btn;
            ImageView faceBtn = ViewBindings.findChildViewById(rootView, id);
            if (faceBtn == null) {
                break missingId;
            }

            id = R.id.more_btn;
            ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
            if (moreBtn == null) {
                break missingId;
            }

            id = R.id.more_groups;
            RelativeLayout moreGroups = ViewBindings.findChildViewById(rootView, id);
            if (moreGroups == null) {
                break missingId;
            }

            id = R.id.send_btn;
            Button sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.voice_input_switch;
            ImageView voiceInputSwitch = ViewBindings.findChildViewById(rootView, id);
            if (voiceInputSwitch == null) {
                break missingId;
            }

            // Reached only with all seven views found; the LinearLayout cast throws
            // ClassCastException if the root is of another type.
            return new LayoutChatInputBinding((LinearLayout) rootView, chatMessageInput, chatVoiceInput, faceBtn, moreBtn,
                    moreGroups, sendBtn, voiceInputSwitch);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
