// Stand-in for imageviewer (com.github.iielse): loads a photo into a page's ImageView.
package com.github.iielse.imageviewer.core;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public interface ImageLoader {
    void load(ImageView view, Photo data, RecyclerView.ViewHolder viewHolder);
}
