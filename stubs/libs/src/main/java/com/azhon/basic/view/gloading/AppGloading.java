// Stand-in for the azhon MVVM base's gloading: wraps an Activity's content or a View and lays the
// status view that the Adapter makes (loading, failed with retry, empty) over it; success removes it.
package com.azhon.basic.view.gloading;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AppGloading {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    /** Makes (or updates) the view for a status; convertView is the view it made last time for this holder. */
    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    private static boolean debug;
    private static AppGloading defaultInstance;
    private final Adapter adapter;

    private AppGloading(Adapter adapter) {
        this.adapter = adapter;
    }

    public static void debug(boolean on) {
        debug = on;
    }

    public static void initDefault(Adapter adapter) {
        defaultInstance = new AppGloading(adapter);
    }

    public static AppGloading getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new AppGloading(new GlobalAdapter());
        }
        return defaultInstance;
    }

    /** Wraps the activity's content frame (android.R.id.content). */
    public Holder wrap(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return new Holder(adapter, activity, content);
    }

    /** Puts the view in a new frame, which takes the view's place in its parent if it has one. */
    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            wrapper.setLayoutParams(lp);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            parent.removeViewAt(index);
            parent.addView(wrapper, index);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(adapter, view.getContext(), wrapper);
    }

    public static class Holder {
        private final Adapter adapter;
        private final Context context;
        private final ViewGroup wrapper;
        private Runnable retryTask;
        private View statusView;
        private String message;

        Holder(Adapter adapter, Context context, ViewGroup wrapper) {
            this.adapter = adapter;
            this.context = context;
            this.wrapper = wrapper;
        }

        public Holder withRetry(Runnable task) {
            retryTask = task;
            return this;
        }

        public void showLoading(String msg) {
            showStatus(STATUS_LOADING, msg);
        }

        public void showLoadSuccess(String msg) {
            showStatus(STATUS_LOAD_SUCCESS, msg);
        }

        public void showLoadFailed(String msg) {
            showStatus(STATUS_LOAD_FAILED, msg);
        }

        public void showEmpty(String msg) {
            showStatus(STATUS_EMPTY_DATA, msg);
        }

        private void showStatus(int status, String msg) {
            this.message = msg;
            if (debug) {
                Log.d("AppGloading", "status " + status + ": " + msg);
            }
            if (status == STATUS_LOAD_SUCCESS) {
                if (statusView != null) {
                    wrapper.removeView(statusView);
                }
                return;
            }
            View view = adapter.getView(this, statusView, status);
            if (view != statusView && statusView != null) {
                wrapper.removeView(statusView);
            }
            statusView = view;
            if (view.getParent() != wrapper) {
                wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            view.bringToFront();
        }

        public ViewGroup getWrapper() {
            return wrapper;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        public String getMessage() {
            return message;
        }
    }
}
