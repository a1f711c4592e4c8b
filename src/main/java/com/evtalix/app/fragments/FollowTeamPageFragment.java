/*
 * Plain FlutterBoostFragment subclass: it declares a uniqueId field and overrides onCreateView
 * only to return the superclass view, with no hide handling.
 */
package com.evtalix.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;

public class FollowTeamPageFragment extends FlutterBoostFragment {

    private String uniqueId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
