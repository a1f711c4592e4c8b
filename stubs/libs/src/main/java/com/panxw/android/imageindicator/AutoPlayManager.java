// Stand-in for ImageIndicatorView's AutoPlayManager (com.panxw.android.imageindicator): turns the pages of an
// ImageIndicatorView on a timer, back to the first after the last; it stops after the given number of rounds
// unless broadcast is enabled (then it goes on), and stops when the view leaves the window.
package com.panxw.android.imageindicator;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AutoPlayManager {
    private final ImageIndicatorView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean broadcastEnable;
    private int broadcastTimes = 1;
    private long stayMillis = 3000;
    private long animMillis = 300;
    private int pagesLeft;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!broadcastEnable && pagesLeft-- <= 0) {
                return;
            }
            view.showNext(animMillis);
            handler.postDelayed(this, stayMillis + animMillis);
        }
    };

    public AutoPlayManager(ImageIndicatorView view) {
        this.view = view;
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(turn);
            }
        });
    }

    /** On: the pages turn without end; off: they turn for setBroadCastTimes rounds. */
    public void setBroadcastEnable(boolean enable) {
        broadcastEnable = enable;
    }

    public void setBroadCastTimes(int times) {
        broadcastTimes = times;
    }

    /** How long a page stays, and how long the slide to the next one takes. */
    public void setBroadcastTimeIntevel(long stayMillis, long animMillis) {
        this.stayMillis = stayMillis;
        this.animMillis = animMillis;
    }

    public void loop() {
        handler.removeCallbacks(turn);
        pagesLeft = broadcastTimes * view.getTotalCount();
        handler.postDelayed(turn, stayMillis);
    }
}
