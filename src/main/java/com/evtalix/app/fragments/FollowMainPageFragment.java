/*
 * FlutterBoost fragment that, when shown again, posts a task delayed by 100 ms. The task logs
 * through java.util.logging and passes FollowMainPage to K.reloadPage, and it does neither if the
 * fragment was hidden again before it ran.
 */
package com.evtalix.app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.evtalix.app.util.K;

import java.util.logging.Logger;

public class FollowMainPageFragment extends FlutterBoostFragment {

    private boolean curHidden = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored so the delayed task sees the latest visibility rather than the value at posting
        // time.
        curHidden = hidden;
        if (!hidden) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!curHidden) {
                        // Logged at info level on each reload.
                        Logger.getLogger("FollowMainPageFragment").info("reloadPage*************************************************");
                        K.reloadPage("FollowMainPage");
                    }
                }
            }, 100);


        }

    }
}
