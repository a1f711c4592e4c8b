/*
 * FlutterBoost fragment, shown by TabMainActivity as tab 2, that passes MinePage to K.reloadPage
 * 100 ms after being shown again unless it was hidden before then.
 */
package com.evtalix.app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.evtalix.app.util.K;

public class MinePageFragment extends FlutterBoostFragment {

    private String uniqueId;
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
        // Rapid toggling posts one task per show, but each task checks this field, so only tasks
        // that still find the fragment visible call reloadPage.
        curHidden = hidden;
        if (!hidden) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!curHidden) {
                        K.reloadPage("MinePage");
                    }
                }
            }, 100);
        }
    }
}
