package com.evtalix.app.util.image;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Image loading helpers for plain Java callers.
 */
public class ImageLoad {

    /**
     * Loads url into imageView with rounded corners; placeholder shows while loading and on error.
     */
    public static void roundImageUrl(ImageView imageView, String url, @DrawableRes int placeholder) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new CenterCrop(), new GlideRoundTransform(imageView.getContext()))
                .into(imageView);
    }
}
