package com.evtalix.app.tencent.chat.layout.message;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Style of the message rows shared by every chat holder. Unset values (null, 0) leave the layout's
 * own style in place.
 */
public class MessageProperties {
    private static final MessageProperties instance = new MessageProperties();

    private int[] avatarSize;
    private int leftNameVisibility = View.VISIBLE;
    private int rightNameVisibility = View.VISIBLE;
    private int nameFontColor;
    private int nameFontSize;
    private Drawable leftBubble;
    private Drawable rightBubble;
    private int chatContextFontSize;
    private int leftChatContentFontColor;
    private int rightChatContentFontColor;

    public static MessageProperties getInstance() {
        return instance;
    }

    /** Avatar width and height in px, or null for the layout's size. */
    public int[] getAvatarSize() {
        return avatarSize;
    }

    public int getLeftNameVisibility() {
        return leftNameVisibility;
    }

    public int getRightNameVisibility() {
        return rightNameVisibility;
    }

    public int getNameFontColor() {
        return nameFontColor;
    }

    public int getNameFontSize() {
        return nameFontSize;
    }

    public Drawable getLeftBubble() {
        return leftBubble;
    }

    public Drawable getRightBubble() {
        return rightBubble;
    }

    public int getChatContextFontSize() {
        return chatContextFontSize;
    }

    public int getLeftChatContentFontColor() {
        return leftChatContentFontColor;
    }

    public int getRightChatContentFontColor() {
        return rightChatContentFontColor;
    }
}
