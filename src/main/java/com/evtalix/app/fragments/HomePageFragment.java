/*
 * FlutterBoost fragment that passes HomePage to K.reloadPage 100 ms after it is shown again, if it
 * is still shown then; TabMainActivity shows it as tab 0.
 */
package com.evtalix.app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.evtalix.app.util.K;

public class HomePageFragment extends FlutterBoostFragment {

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
        // Hide and show come from the activity's fragment transactions, and the task rereads this
        // field, so a hide within 100 ms cancels the reload.
        curHidden = hidden;
        if (!hidden) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!curHidden) {
                        K.reloadPage("HomePage");
                    }
                }
            }, 100);
        }
    }

}
