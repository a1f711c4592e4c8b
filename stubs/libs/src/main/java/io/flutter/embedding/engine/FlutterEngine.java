// Stand-in for the Flutter embedding (io.flutter.embedding): the engine handed to FlutterBoost's
// setup callback. There is no Dart VM here, so it has no plugins.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.plugins.PluginRegistry;

public class FlutterEngine {
    private final PluginRegistry plugins = new PluginRegistry() {
    };

    public FlutterEngine(Context context) {
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }
}
