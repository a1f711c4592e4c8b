// Stand-in for SwipeDelMenuLayout (com.mcxtzhang.swipemenulib): the first child fills the row and the other
// children form a menu to its right, shown by swiping left and hidden by swiping right or tapping the row.
// A tap that no child handles goes to the nearest clickable ancestor (the list item).
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.OverScroller;

public class SwipeMenuLayout extends ViewGroup {
    private final int touchSlop;
    private final OverScroller scroller;
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    /**
     * Only the base view reads the attrs here, unlike the library, which also reads swipeEnable,
     * ios and leftSwipe from the layout. So in this stub, swiping is always enabled and the menu
     * always opens from the right.
     */
    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new OverScroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        content.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            int childWidth = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.AT_MOST), 0, menu.getLayoutParams().width);
            menu.measure(childWidth, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
            menuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                // with the menu open, a touch on the row (not the menu) closes it
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                return startDragIfHorizontal(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDragIfHorizontal(ev)) {
                    int x = Math.round(getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    smoothScrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0);
                } else if (getScrollX() > 0) {
                    smoothScrollTo(0);
                } else {
                    clickAncestor();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    smoothScrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private boolean startDragIfHorizontal(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (!dragging && menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            lastX = ev.getX();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    private void clickAncestor() {
        ViewParent parent = getParent();
        while (parent instanceof View) {
            View view = (View) parent;
            if (view.isClickable()) {
                view.performClick();
                return;
            }
            parent = view.getParent();
        }
    }

    private void smoothScrollTo(int x) {
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}
