package com.evtalix.app.util.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Implementations load a Uri into an ImageView at the requested size. Callers should use the GIF
 * methods only when supportAnimatedGif returns true. When it returns false, GIFs go through
 * loadThumbnail or loadImage and are shown as still pictures.
 */
public interface ImageEngine {

    /**
     * Load image list level picture, note that this method must be implemented
     *
     * @param context context
     * @param resize  The resize size of the long side of the long picture
     * @param placeholder placeholder
     * @param imageView   imageView
     * @param uri     resource uri
     */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView,
                       Uri uri);

    /**
     * Load the large picture list level picture
     *
     * @param context context
     * @param resizeX compress width
     * @param resizeY compress height
     * @param imageView   imageview
     * @param uri     resource uri
     */
    void loadImage(Context context,int resizeX,int resizeY, ImageView imageView, Uri uri);

    /**
     * Whether to support loading gif
     *
     * @return true (Support loading gif) / false (not loading gif is treated as a normal picture)
     */
    boolean supportAnimatedGif();

    /**
     * Load gif buddy View pictures that support animation need to call {@link
     * #supportAnimatedGif}
     *
     * @param context 上下文
     * @param resize  压缩大小
     * @param placeholder 占位图
     * @param imageView   展示view
     * @param uri     资源uri
     */
    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView,
            Uri uri);

    /**
     * load gif
     *
     * @param context 上下文
     * @param resizeX 压缩后的图片宽度
     * @param resizeY 压缩后的图片高度
     * @param imageView   展示view
     * @param uri     资源uri
     */
    void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

}
