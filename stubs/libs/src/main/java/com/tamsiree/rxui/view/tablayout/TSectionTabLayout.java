// Stand-in for RxTool's RxUI TSectionTabLayout: a segmented row of titles; a tap selects the segment
// and calls OnTabSelectListener.
package com.tamsiree.rxui.view.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tamsiree.rxui.view.tablayout.listener.OnTabSelectListener;

public class TSectionTabLayout extends LinearLayout {
    private final int primary;
    private int currentTab;
    private OnTabSelectListener listener;

    public TSectionTabLayout(Context context) {
        this(context, null);
    }

    public TSectionTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Colors come only from the theme's colorPrimary, with a fixed color when the theme has
        // none; this stub reads none of the library's tl_ styling attributes.
        primary = TTabLayout.primaryColor(context);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(4 * density);
        frame.setStroke((int) Math.max(1, density), primary);
        setBackground(frame);
        setClipToOutline(true);
    }

    /**
     * An empty array is accepted here and leaves no segments, while the library throws
     * IllegalStateException for null or empty titles.
     */
    public void setTabData(String[] titles) {
        removeAllViews();
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(v -> onTabClick(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (currentTab >= titles.length) {
            currentTab = 0;
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        currentTab = position;
        updateTabs();
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? Color.WHITE : primary);
            tab.setBackgroundColor(selected ? primary : Color.TRANSPARENT);
        }
    }
}
