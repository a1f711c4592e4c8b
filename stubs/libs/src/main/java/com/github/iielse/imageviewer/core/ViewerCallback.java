// Stand-in for imageviewer (com.github.iielse): told which page the viewer shows.
package com.github.iielse.imageviewer.core;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewerCallback {
    void onPageSelected(int position, RecyclerView.ViewHolder viewHolder);
}
