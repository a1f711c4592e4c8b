// Stand-in for Android-PickerView: the bottom dialog with a cancel/submit bar above the picker columns.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    private final String cancelText;
    private final int cancelColor;
    private final String submitText;
    private final int submitColor;
    private Dialog dialog;

    protected BasePickerView(Context context, String cancelText, int cancelColor, String submitText, int submitColor) {
        this.context = context;
        this.cancelText = cancelText;
        this.cancelColor = cancelColor;
        this.submitText = submitText;
        this.submitColor = submitColor;
    }

    protected abstract View createContentView();

    /** Called when submit is tapped, before the dialog closes. */
    protected abstract void onSubmit(View submitView);

    public void show() {
        if (dialog == null) {
            dialog = buildDialog();
        }
        dialog.show();
    }

    private Dialog buildDialog() {
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barButton(cancelText, cancelColor, pad);
        TextView submit = barButton(submitText, submitColor, pad);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(createContentView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The picker here always opens in its own Dialog. The library by default lays its picker
        // over the activity's decor view and uses a dialog only when asked to.
        final Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        cancel.setOnClickListener(v -> d.dismiss());
        submit.setOnClickListener(v -> {
            onSubmit(v);
            d.dismiss();
        });
        Window window = d.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private TextView barButton(String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
