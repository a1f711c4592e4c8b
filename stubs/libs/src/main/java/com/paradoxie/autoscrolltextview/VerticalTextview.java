// Stand-in for AutoVerticalTextview (com.paradoxie.autoscrolltextview): shows one text of the list at a time
// and slides up to the next after the still time; a tap reports the shown text's position.
package com.paradoxie.autoscrolltextview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;

public class VerticalTextview extends TextSwitcher {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<String> texts = new ArrayList<>();
    private float textSize = 14;
    private int padding = 5;
    private int textColor = 0xFF000000;
    private long stillTime = 3000;
    private int current = -1;
    private OnItemClickListener onItemClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (texts.isEmpty()) {
                return;
            }
            current = (current + 1) % texts.size();
            ((TextView) getChildAt((getDisplayedChild() + 1) % getChildCount())).setText(texts.get(current));
            showNext();
            handler.postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView view = new TextView(getContext());
            view.setSingleLine();
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            view.setOnClickListener(v -> {
                if (onItemClickListener != null && current >= 0) {
                    onItemClickListener.onItemClick(current);
                }
            });
            style(view);
            return view;
        });
        setAnimTime(300);
    }

    public void setTextList(ArrayList<String> list) {
        texts.clear();
        texts.addAll(list);
        current = -1;
    }

    /** Text size in sp, padding in px and colour of the shown text. */
    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
        for (int i = 0; i < getChildCount(); i++) {
            style((TextView) getChildAt(i));
        }
    }

    public void setTextStillTime(long millis) {
        stillTime = millis;
    }

    /** Length of the slide from one text to the next. */
    public void setAnimTime(long millis) {
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(millis);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(millis);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Shows the first text now and the next ones in turn. */
    public void startAutoScroll() {
        handler.removeCallbacks(next);
        current = -1;
        next.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private void style(TextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setTextColor(textColor);
        view.setPadding(padding, padding, padding, padding);
    }
}
