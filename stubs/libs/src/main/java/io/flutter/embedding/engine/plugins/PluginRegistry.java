// Stand-in for the Flutter embedding (io.flutter.embedding): the engine's plugin registry (no plugins here).
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
}
