// Stand-in for ImageIndicatorView (com.panxw.android.imageindicator): pages the views added with
// addViewItem, with a row of dots under them; a tap on a page calls OnItemClickListener.
package com.panxw.android.imageindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

public class ImageIndicatorView extends FrameLayout {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final ArrayList<View> items = new ArrayList<>();
    private final ViewPager2 pager;
    private final LinearLayout indicator;
    private int indicateStyle = 1;
    private OnItemClickListener onItemClickListener;

    public ImageIndicatorView(Context context) {
        this(context, null);
    }

    public ImageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        int pad = dp(6);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    /** Adds a page; call show() after the last one. */
    public void addViewItem(View view) {
        items.add(view);
    }

    /** 0 hides the dots; any other style shows them. */
    public void setIndicateStyle(int style) {
        indicateStyle = style;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public int getCurrentIndex() {
        return pager.getCurrentItem();
    }

    public int getTotalCount() {
        return items.size();
    }

    /** Shows the pages added so far, from the first one. */
    public void show() {
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FrameLayout page = new FrameLayout(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                FrameLayout page = (FrameLayout) holder.itemView;
                page.removeAllViews();
                View item = items.get(position);
                if (item.getParent() instanceof ViewGroup) {
                    ((ViewGroup) item.getParent()).removeView(item);
                }
                page.addView(item, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                page.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(item, holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        indicator.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            indicator.addView(dot, lp);
        }
        indicator.setVisibility(indicateStyle == 0 || items.size() < 2 ? GONE : VISIBLE);
        updateIndicator();
    }

    /** Moves to the next page (the first after the last) with a slide of the given length. */
    void showNext(long animMillis) {
        int total = items.size();
        if (total < 2) {
            return;
        }
        int next = (pager.getCurrentItem() + 1) % total;
        if (next == 0 || animMillis <= 0 || pager.getWidth() == 0 || !pager.beginFakeDrag()) {
            pager.setCurrentItem(next, false);
            return;
        }
        final int[] dragged = {0};
        ValueAnimator slide = ValueAnimator.ofInt(0, pager.getWidth());
        slide.setDuration(animMillis);
        slide.addUpdateListener(a -> {
            int value = (int) a.getAnimatedValue();
            pager.fakeDragBy(-(value - dragged[0]));
            dragged[0] = value;
        });
        slide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                pager.endFakeDrag();
            }
        });
        slide.start();
    }

    private void updateIndicator() {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == pager.getCurrentItem() ? Color.WHITE : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
