// Stand-in for the Flutter embedding (io.flutter.embedding): the background mode a Flutter container opens with.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque,
        transparent
    }
}
