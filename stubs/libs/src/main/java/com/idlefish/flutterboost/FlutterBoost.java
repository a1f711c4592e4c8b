// Stand-in for FlutterBoost (com.idlefish.flutterboost): there is no Flutter engine or Dart page
// here. It keeps the app's delegate and event listeners, tracks the top activity, records the
// events sent to Flutter, and lets a run or test make the Flutter side's calls (pushNativeRoute,
// popRoute, sendEventToNative).
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {
    private static final FlutterBoost instance = new FlutterBoost();

    private FlutterBoostDelegate delegate;
    private final LinkedList<Activity> activities = new LinkedList<>();
    private final Map<String, List<EventListener>> listeners = new HashMap<>();
    private final List<Map.Entry<String, Map<String, Object>>> eventsToFlutter = new ArrayList<>();

    public static FlutterBoost instance() {
        return instance;
    }

    /** Keeps the delegate, starts tracking activities and hands the callback an engine. */
    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        activities.clear();
        listeners.clear();
        eventsToFlutter.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.addLast(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                activities.remove(activity);
                activities.addLast(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        if (callback != null) {
            callback.onStart(new FlutterEngine(application));
        }
    }

    /** The most recently created or resumed activity that is not destroyed. */
    public Activity currentActivity() {
        return activities.peekLast();
    }

    /** Listens for the events the Flutter side sends under {@code key}. */
    public ListenerRemover addEventListener(String key, EventListener listener) {
        List<EventListener> list = listeners.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
        list.add(listener);
        return () -> list.remove(listener);
    }

    /** Records the event for the Flutter side; read them with {@link #eventsSentToFlutter()}. */
    public void sendEventToFlutter(String key, Map<String, Object> args) {
        eventsToFlutter.add(new AbstractMap.SimpleImmutableEntry<>(key, args));
    }

    /** The events sent to Flutter so far, oldest first (key, arguments). */
    public List<Map.Entry<String, Map<String, Object>>> eventsSentToFlutter() {
        return new ArrayList<>(eventsToFlutter);
    }

    /** As the Flutter side: sends an event to the listeners added for {@code key}. */
    public void sendEventToNative(String key, Map<String, Object> args) {
        List<EventListener> list = listeners.get(key);
        if (list != null) {
            for (EventListener listener : list) {
                listener.onEvent(key, args);
            }
        }
    }

    /** As the Flutter side: opens a native page through the delegate's pushNativeRoute. */
    public void pushNativeRoute(String pageName, Map<String, Object> arguments) {
        delegate.pushNativeRoute(new FlutterBoostRouteOptions(pageName,
                arguments == null ? new HashMap<>() : arguments, UUID.randomUUID().toString()));
    }

    /**
     * As the Flutter side: pops page {@code pageName} through the delegate's popRoute. When the
     * delegate leaves it (false) and the top activity is a FlutterBoostActivity, that container
     * is closed. Returns the delegate's answer.
     */
    public boolean popRoute(String pageName, Map<String, Object> arguments) {
        boolean handled = delegate.popRoute(new FlutterBoostRouteOptions(pageName,
                arguments == null ? new HashMap<>() : arguments, null));
        Activity top = currentActivity();
        if (!handled && top instanceof FlutterBoostActivity) {
            top.finish();
        }
        return handled;
    }

    public interface Callback {
        void onStart(FlutterEngine engine);
    }
}
