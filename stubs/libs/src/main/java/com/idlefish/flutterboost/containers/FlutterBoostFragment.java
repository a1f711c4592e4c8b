// Stand-in for FlutterBoost (com.idlefish.flutterboost): a Flutter page in a fragment. Without an
// engine it shows a plain text naming the page url and its params.
package com.idlefish.flutterboost.containers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.idlefish.flutterboost.FlutterBoost;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class FlutterBoostFragment extends Fragment {
    static final String EXTRA_URL = "url";
    static final String EXTRA_URL_PARAM = "url_param";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        return placeholder(inflater.getContext(), args.getString(EXTRA_URL), params(args));
    }

    /** Back goes to the Flutter side, which pops this page. */
    public void onBackPressed() {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        FlutterBoost.instance().popRoute(args.getString(EXTRA_URL), params(args));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> params(Bundle args) {
        Serializable params = args.getSerializable(EXTRA_URL_PARAM);
        return params instanceof Map ? (Map<String, Object>) params : new HashMap<>();
    }

    static View placeholder(Context context, String url, Map<String, Object> params) {
        TextView text = new TextView(context);
        text.setPadding(24, 24, 24, 24);
        text.setText("Flutter page: " + url + "\nparams: " + new TreeMap<>(params));
        return text;
    }

    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterBoostFragment> fragmentClass;
        private String url;
        private Map<String, Object> urlParams;

        public CachedEngineFragmentBuilder(Class<? extends FlutterBoostFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        public CachedEngineFragmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineFragmentBuilder urlParams(Map<String, Object> params) {
            this.urlParams = params;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterBoostFragment> T build() {
            try {
                T fragment = (T) fragmentClass.getDeclaredConstructor().newInstance();
                Bundle args = new Bundle();
                args.putString(EXTRA_URL, url);
                args.putSerializable(EXTRA_URL_PARAM, urlParams == null ? new HashMap<>() : new HashMap<>(urlParams));
                fragment.setArguments(args);
                return fragment;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("can't create " + fragmentClass.getName(), e);
            }
        }
    }
}
