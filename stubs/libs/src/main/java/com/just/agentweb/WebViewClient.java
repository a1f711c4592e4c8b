// Stand-in for AgentWeb (com.just.agentweb): the client type AgentWeb's builder takes.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
