// Stand-in for the azhon MVVM base: a small modal dialog with a spinner and a message.
package com.azhon.basic.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog extends Dialog {
    private static final String DEFAULT_MSG = "加载中...";
    private final TextView msgView;

    public LoadingDialog(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        box.addView(new ProgressBar(context));
        msgView = new TextView(context);
        msgView.setTextColor(Color.WHITE);
        msgView.setPadding(0, pad / 2, 0, 0);
        msgView.setText(DEFAULT_MSG);
        box.addView(msgView);
        setContentView(box);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new GradientDrawable());
        }
    }

    /** Shows the message; a null or empty one shows "加载中...". */
    public void setLoadingMsg(String msg) {
        msgView.setText(TextUtils.isEmpty(msg) ? DEFAULT_MSG : msg);
    }
}
