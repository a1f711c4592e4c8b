// Stand-in for AgentWeb (com.just.agentweb): reloads the WebView's page.
package com.just.agentweb;

public interface IUrlLoader {
    void reload();
}
