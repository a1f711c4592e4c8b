/*
 * Subclasses FlutterBoostFragment without changing its behaviour; its only override, onCreateView,
 * returns the superclass view unchanged.
 */
package com.evtalix.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;

public class FlutterBaseFragment extends FlutterBoostFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
