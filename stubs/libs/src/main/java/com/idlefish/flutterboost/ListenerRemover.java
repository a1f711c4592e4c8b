// Stand-in for FlutterBoost (com.idlefish.flutterboost): unregisters an EventListener.
package com.idlefish.flutterboost;

public interface ListenerRemover {
    void remove();
}
