// Stand-in for imageviewer (com.github.iielse): show() opens a full-screen pager of the provider's photos,
// each loaded by the ImageLoader, opened on the photo whose id is initKey, with the overlay on top and the
// ViewerCallback told the page shown.
package com.github.iielse.imageviewer;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.iielse.imageviewer.core.DataProvider;
import com.github.iielse.imageviewer.core.ImageLoader;
import com.github.iielse.imageviewer.core.OverlayCustomizer;
import com.github.iielse.imageviewer.core.Photo;
import com.github.iielse.imageviewer.core.Transformer;
import com.github.iielse.imageviewer.core.ViewerCallback;

import java.util.List;

public class ImageViewerBuilder {
    private final FragmentActivity activity;
    private final ImageLoader imageLoader;
    private final DataProvider dataProvider;
    private final Transformer transformer;
    private final long initKey;
    private OverlayCustomizer overlayCustomizer;
    private ViewerCallback viewerCallback;

    public ImageViewerBuilder(FragmentActivity activity, ImageLoader imageLoader, DataProvider dataProvider, Transformer transformer, long initKey) {
        this.activity = activity;
        this.imageLoader = imageLoader;
        this.dataProvider = dataProvider;
        this.transformer = transformer;
        this.initKey = initKey;
    }

    public void setOverlayCustomizer(OverlayCustomizer overlayCustomizer) {
        this.overlayCustomizer = overlayCustomizer;
    }

    public void setViewerCallback(ViewerCallback viewerCallback) {
        this.viewerCallback = viewerCallback;
    }

    public void show() {
        // Only the initial list is read, so no further photos are paged in at either end, unlike
        // the library, whose provider is also asked for photos after and before.
        final List<Photo> photos = dataProvider.loadInitial();
        // Each page is a still ImageView in a plain full-screen Dialog, with no pinch zoom, no
        // drag-to-close and no open or close animation from the thumbnail, all of which the
        // library viewer has.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        final ViewPager2 pager = new ViewPager2(activity);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView view = new ImageView(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView view = (ImageView) holder.itemView;
                Photo photo = photos.get(position);
                ImageView thumbnail = transformer == null ? null : transformer.getView(photo.id());
                view.setImageDrawable(thumbnail == null ? null : thumbnail.getDrawable());
                imageLoader.load(view, photo, holder);
            }

            @Override
            public int getItemViewType(int position) {
                return photos.get(position).itemType();
            }

            @Override
            public int getItemCount() {
                return photos.size();
            }
        });
        if (viewerCallback != null) {
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(final int position) {
                    notifyPageSelected(pager, position);
                }
            });
        }
        for (int i = 0; i < photos.size(); i++) {
            if (photos.get(i).id() == initKey) {
                pager.setCurrentItem(i, false);
                break;
            }
        }
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (overlayCustomizer != null) {
            View overlay = overlayCustomizer.provideView(root);
            if (overlay != null) {
                root.addView(overlay);
            }
        }
        dialog.setContentView(root);

        final ImageViewerActionViewModel actions = new ViewModelProvider(activity).get(ImageViewerActionViewModel.class);
        final Runnable dismiss = dialog::dismiss;
        actions.dismissAction = dismiss;
        dialog.setOnDismissListener(d -> {
            if (actions.dismissAction == dismiss) {
                actions.dismissAction = null;
            }
        });
        dialog.show();
    }

    /** Tells the callback once the page's holder is laid out. */
    private void notifyPageSelected(final ViewPager2 pager, final int position) {
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            viewerCallback.onPageSelected(position, holder);
        } else {
            pager.post(() -> {
                RecyclerView.ViewHolder laidOut = list.findViewHolderForAdapterPosition(position);
                if (laidOut != null && pager.getCurrentItem() == position) {
                    viewerCallback.onPageSelected(position, laidOut);
                }
            });
        }
    }
}
