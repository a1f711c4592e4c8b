// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): emoji handling. No emoji images ship here,
// so texts are shown as written.
package com.tencent.qcloud.tim.uikit.component.face;

import android.widget.TextView;

public class FaceManager {
    /** There are no emoji files to load. */
    public static void loadFaceFiles() {
    }

    public static void handlerEmojiText(TextView comment, String content, boolean typing) {
        comment.setText(content);
    }
}
