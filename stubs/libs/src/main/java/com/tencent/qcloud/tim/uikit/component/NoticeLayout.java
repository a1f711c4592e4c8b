// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the chat notice bar, a plain layout here.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class NoticeLayout extends RelativeLayout {
    public NoticeLayout(Context context) {
        super(context);
    }

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
