// Stand-in for AgentWeb (com.just.agentweb): gives the WebView AgentWeb made or was given.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
