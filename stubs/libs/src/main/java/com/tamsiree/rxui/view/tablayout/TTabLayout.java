// Stand-in for RxTool's RxUI TTabLayout: a row of tabs (icon over title) built from TabLayoutModel items;
// a tap selects the tab and calls OnTabSelectListener. Icons are hidden when the app attr tl_iconVisible is false,
// and then the selected tab is underlined.
package com.tamsiree.rxui.view.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tamsiree.rxui.view.tablayout.listener.OnTabSelectListener;
import com.tamsiree.rxui.view.tablayout.listener.TabLayoutModel;

import java.util.ArrayList;

public class TTabLayout extends LinearLayout {
    private static final int UNSELECTED_COLOR = 0xFF666666;
    private final ArrayList<TabLayoutModel> tabData = new ArrayList<>();
    private final boolean iconVisible;
    private final int selectedColor;
    private final Paint indicatorPaint = new Paint();
    private int currentTab;
    private OnTabSelectListener listener;

    public TTabLayout(Context context) {
        this(context, null);
    }

    public TTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        // tl_iconVisible is the only library attribute this stub reads; attributes such as
        // tl_indicator_color and the text color and size attributes are ignored.
        iconVisible = appBoolean(context, attrs, "tl_iconVisible", true);
        selectedColor = primaryColor(context);
        indicatorPaint.setColor(selectedColor);
    }

    public ArrayList<TabLayoutModel> getTabData() {
        return tabData;
    }

    /** Rebuilds the tabs; the current tab is kept when it is still in range. */
    public void setTabData(ArrayList<TabLayoutModel> data) {
        // An empty list is accepted here and leaves no tabs, while the library throws
        // IllegalStateException for a null or empty list; in this stub a null list throws
        // NullPointerException from the copy.
        ArrayList<TabLayoutModel> copy = new ArrayList<>(data);
        tabData.clear();
        tabData.addAll(copy);
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < tabData.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            int pad = (int) (6 * density);
            tab.setPadding(0, pad, 0, pad);
            if (iconVisible) {
                ImageView icon = new ImageView(getContext());
                int size = (int) (24 * density);
                tab.addView(icon, new LayoutParams(size, size));
            }
            TextView title = new TextView(getContext());
            title.setText(tabData.get(i).getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, iconVisible ? 11 : 14);
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
            tab.setOnClickListener(v -> onTabClick(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (currentTab >= tabData.size()) {
            currentTab = 0;
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Selects the tab without calling the listener. */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    private void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        setCurrentTab(position);
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            TabLayoutModel model = tabData.get(i);
            if (iconVisible) {
                ((ImageView) tab.getChildAt(0)).setImageResource(
                        selected ? model.getTabSelectedIcon() : model.getTabUnselectedIcon());
            }
            ((TextView) tab.getChildAt(tab.getChildCount() - 1)).setTextColor(selected ? selectedColor : UNSELECTED_COLOR);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Unlike the library, this stub has no indicator attributes of its own: the underline
        // depends only on tl_iconVisible, so no indicator is drawn while icons are shown.
        if (iconVisible || currentTab >= getChildCount()) {
            return;
        }
        View tab = getChildAt(currentTab);
        float height = 2 * getResources().getDisplayMetrics().density;
        float inset = tab.getWidth() / 4f;
        canvas.drawRect(tab.getLeft() + inset, getHeight() - height, tab.getRight() - inset, getHeight(), indicatorPaint);
    }

    static int primaryColor(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return Color.rgb(0x30, 0x7C, 0xF6);
    }

    /** Reads a boolean attr that the app declares under this name, if it does. */
    private static boolean appBoolean(Context context, AttributeSet attrs, String name, boolean fallback) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0 || attrs == null) {
            return fallback;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return a.getBoolean(0, fallback);
        } finally {
            a.recycle();
        }
    }
}
