// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): the bridge's WebViewClient. Page calls come
// in through BridgeWebView.callFromPage here, so it claims no URLs.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    public BridgeWebViewClient(BridgeWebView webView) {
    }
}
