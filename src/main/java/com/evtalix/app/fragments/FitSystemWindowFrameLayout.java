/*
 * FrameLayout that hands the same window insets to every child instead of letting dispatch stop at
 * the first child that consumes them. It also asks for a fresh insets pass whenever a child is
 * added.
 */
package com.evtalix.app.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

public class FitSystemWindowFrameLayout extends FrameLayout {

    public FitSystemWindowFrameLayout(Context context) {
        super(context);
    }

    public FitSystemWindowFrameLayout(Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public FitSystemWindowFrameLayout(Context context, final AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FitSystemWindowFrameLayout(Context context, final AttributeSet attrs, int defStyle1, int defStyle2) {
        super(context, attrs, defStyle1, defStyle2);
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        WindowInsets consumed = super.dispatchApplyWindowInsets(insets);
        // The incoming insets are checked, not super's result. If they arrived unconsumed, each
        // child gets them again and the last child's result is returned; with no children, super's
        // result is returned.
        if (!insets.isConsumed()) {
            for (int i = 0, count = getChildCount(); i < count; i++) {
                // All children should consume the consumed insets equally
                consumed = getChildAt(i).dispatchApplyWindowInsets(insets);
            }
        }
        return consumed;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);//require insets for newly added child view
        // Without this request, a child added after the first insets pass would have no insets
        // until the next dispatch.
        ViewCompat.requestApplyInsets(child);
    }

}
