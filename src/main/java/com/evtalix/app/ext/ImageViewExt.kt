/*
 * Glide loaders for ImageView, each with a drawable used as placeholder and fallback, and a 500 ms
 * cross-fade. They load through the application context. All but the bordered-circle loader set
 * the drawable directly for a null or blank URL.
 */
package com.evtalix.app.ext

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.evtalix.app.R
import com.evtalix.app.util.image.GlideCircleWithBorder
import com.evtalix.app.util.image.GlideRoundTransform

/**
 * 显示图片
 */
fun ImageView.displayUrl(url: String?, @DrawableRes resourceId: Int = R.drawable.icon_doctor_avatar) {
    // A null or blank URL sets the drawable at once, so no Glide request starts and no cross-fade
    // plays.
    if (url.isNullOrBlank()) {
        this.setImageResource(resourceId)
    } else {
        Glide.with(context.applicationContext)
                .load(url)
                .placeholder(resourceId)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(this)
    }
}

/**
 * 显示圆形（带边框）图片
 */
fun ImageView.displayCircleBorder(url: String?, @DrawableRes resourceId: Int = R.drawable.icon_doctor_avatar) {
    // A blank URL is not handled separately here. The drawable id is loaded through Glide instead,
    // so the fallback also gets the transforms below.
    val circleLoad = Glide.with(context.applicationContext)
            .load(if (url.isNullOrBlank()) resourceId else url)
            .placeholder(resourceId)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))

    // Transforms run in the order given, so the image is center-cropped before
    // GlideCircleWithBorder runs.
    circleLoad.transform(CenterCrop(), GlideCircleWithBorder(context.applicationContext))
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(this)
}

/**
 * 显示圆形图片
 */
fun ImageView.displayCircle(url: String?, @DrawableRes resourceId: Int = R.drawable.icon_doctor_avatar) {
    if (url.isNullOrBlank()) {
        this.setImageResource(resourceId)
    } else {
        Glide.with(context.applicationContext)
                .load(url)
                .placeholder(resourceId)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(this)
    }
}

/**
 * 显示圆角图片
 */
fun ImageView.displayRoundUrl(url: String?, @DrawableRes resourceId: Int = R.drawable.icon_doctor_avatar) {
    if (url.isNullOrBlank()) {
        this.setImageResource(resourceId)
    } else {
        val circleLoad = Glide.with(context.applicationContext)
                .load(url)
                .placeholder(resourceId)

        // CenterCrop runs first, so the rounded-corner transform gets a bitmap already scaled and
        // cropped to the view's size.
        circleLoad.transform(CenterCrop(), GlideRoundTransform(context.applicationContext))
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(this)
    }
}
