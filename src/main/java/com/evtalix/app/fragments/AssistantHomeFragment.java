/*
 * FlutterBoost fragment that calls K.reloadPage with K.ASSISTANT_HOME_PAGE 100 ms after being
 * shown again, provided it is still visible then.
 */
package com.evtalix.app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.evtalix.app.util.K;

public class AssistantHomeFragment extends FlutterBoostFragment {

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
        curHidden = hidden;
        if (!hidden) {
            // Handler() binds to the calling thread's looper, the main thread that delivers
            // onHiddenChanged, and curHidden filters out hides within the delay.
            new Handler().postDelayed(() -> {
                if (!curHidden) {
                    K.reloadPage(K.ASSISTANT_HOME_PAGE);
                }
            }, 100);
        }
    }
}
