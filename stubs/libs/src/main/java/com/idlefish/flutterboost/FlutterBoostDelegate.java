// Stand-in for FlutterBoost (com.idlefish.flutterboost): the app's answers to the Flutter side's route calls.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);

    /** True if the app handled the pop itself; false lets FlutterBoost close the container. */
    default boolean popRoute(FlutterBoostRouteOptions options) {
        return false;
    }
}
