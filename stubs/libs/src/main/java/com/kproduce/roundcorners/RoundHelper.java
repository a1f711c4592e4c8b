// Stand-in for RoundCorners (com.kproduce.roundcorners): clips a view to rounded corners (or a circle) and
// draws its stroke. Radius, stroke width and colour come from the app attrs rRadius, rStrokeWidth and
// rStrokeColor when the app declares them (defaults 4dp, 1dp, none).
package com.kproduce.roundcorners;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

final class RoundHelper {
    private final View view;
    private final boolean circle;
    private final float radius;
    private final float strokeWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    RoundHelper(View view, AttributeSet attrs, boolean circle) {
        this.view = view;
        this.circle = circle;
        Context context = view.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        radius = appAttr(context, attrs, "rRadius", 4 * density, false);
        strokeWidth = appAttr(context, attrs, "rStrokeWidth", density, false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor((int) appAttr(context, attrs, "rStrokeColor", Color.TRANSPARENT, true));
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                if (RoundHelper.this.circle) {
                    int size = Math.min(v.getWidth(), v.getHeight());
                    int left = (v.getWidth() - size) / 2;
                    int top = (v.getHeight() - size) / 2;
                    outline.setOval(left, top, left + size, top + size);
                } else {
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                }
            }
        });
        view.setClipToOutline(true);
    }

    void setStrokeColor(int color) {
        paint.setColor(color);
        view.invalidate();
    }

    void drawStroke(Canvas canvas) {
        if (strokeWidth <= 0 || Color.alpha(paint.getColor()) == 0) {
            return;
        }
        float half = strokeWidth / 2;
        float left = view.getScrollX() + half;
        float top = view.getScrollY() + half;
        float right = view.getScrollX() + view.getWidth() - half;
        float bottom = view.getScrollY() + view.getHeight() - half;
        if (circle) {
            float cx = (left + right) / 2;
            float cy = (top + bottom) / 2;
            canvas.drawCircle(cx, cy, Math.min(right - left, bottom - top) / 2, paint);
        } else {
            canvas.drawRoundRect(left, top, right, bottom, radius, radius, paint);
        }
    }

    /** A dimension (or, with color, a colour) attr that the app declares under this name, if it does. */
    private static float appAttr(Context context, AttributeSet attrs, String name, float fallback, boolean color) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0 || attrs == null) {
            return fallback;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return color ? a.getColor(0, (int) fallback) : a.getDimension(0, fallback);
        } finally {
            a.recycle();
        }
    }
}
