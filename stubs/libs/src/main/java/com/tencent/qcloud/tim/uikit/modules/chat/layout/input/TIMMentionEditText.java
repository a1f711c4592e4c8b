// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the chat input field, a plain EditText here.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class TIMMentionEditText extends EditText {
    public TIMMentionEditText(Context context) {
        super(context);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
