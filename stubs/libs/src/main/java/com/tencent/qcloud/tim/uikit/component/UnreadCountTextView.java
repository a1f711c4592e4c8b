// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the unread badge, a plain TextView here.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class UnreadCountTextView extends TextView {
    public UnreadCountTextView(Context context) {
        super(context);
    }

    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
