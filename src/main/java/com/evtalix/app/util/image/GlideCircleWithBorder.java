/*
 * Crops an image to a circle with Glide's circleCrop, then draws a 2dp white anti-aliased ring on
 * its edge. Glide compares transformations with equals and hashCode for its memory cache and with
 * updateDiskCacheKey for its disk cache. All three depend only on the border width, so instances
 * made at the same screen density count as the same transformation.
 */
package com.evtalix.app.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that crops the bitmap to a circle and rings it with a 2dp white border.
 */
public class GlideCircleWithBorder extends BitmapTransformation {
    private static final String ID = "com.evtalix.app.util.image.GlideCircleWithBorder";

    private final float borderWidth;

    public GlideCircleWithBorder(Context context) {
        // This converts 2dp to pixels; at density 3.0 the border is 6px.
        borderWidth = 2 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(borderWidth);
        // For a 200x200 result, half is 100; with a 6px border the ring's path has radius 97 and
        // covers 94 to 100.
        float half = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
        // The stroke is centred on its path, so the ring is drawn half its width inside the edge.
        new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, half - borderWidth / 2, paint);
        return circle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleWithBorder && ((GlideCircleWithBorder) o).borderWidth == borderWidth;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(borderWidth);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is ID followed by the width, for example ID then "6.0" for a 6px border.
        messageDigest.update((ID + borderWidth).getBytes(Charset.forName("UTF-8")));
    }
}
