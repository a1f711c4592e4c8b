// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): a WebView that keeps the registered native
// handlers and records the calls made to the page. A run or test plays the page: callFromPage
// calls a handler by name, pageCalls lists what native called on the page.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final List<PageCall> pageCalls = new ArrayList<>();

    public BridgeWebView(Context context) {
        super(context);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Records a call of the page's handler; the page answers through the call's callback. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        pageCalls.add(new PageCall(handlerName, data, callBack));
    }

    /** As the page: calls the native handler {@code handlerName}; false if none is registered. */
    public boolean callFromPage(String handlerName, String data, CallBackFunction callBack) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            return false;
        }
        handler.handler(data, callBack != null ? callBack : answer -> {
        });
        return true;
    }

    /** The calls native made to the page so far, oldest first. */
    public List<PageCall> pageCalls() {
        return new ArrayList<>(pageCalls);
    }

    public static class PageCall {
        public final String handlerName;
        public final String data;
        public final CallBackFunction callBack;

        PageCall(String handlerName, String data, CallBackFunction callBack) {
            this.handlerName = handlerName;
            this.data = data;
            this.callBack = callBack;
        }
    }
}
