// Stand-in for FlutterBoost (com.idlefish.flutterboost): a route call's page name and arguments.
package com.idlefish.flutterboost;

import java.util.Map;

public class FlutterBoostRouteOptions {
    private final String pageName;
    private final Map<String, Object> arguments;
    private final String uniqueId;

    /**
     * The constructor is package-private here, whereas FlutterBoost builds these through
     * FlutterBoostRouteOptions.Builder.
     */
    FlutterBoostRouteOptions(String pageName, Map<String, Object> arguments, String uniqueId) {
        this.pageName = pageName;
        this.arguments = arguments;
        this.uniqueId = uniqueId;
    }

    public String pageName() {
        return pageName;
    }

    public Map<String, Object> arguments() {
        return arguments;
    }

    public String uniqueId() {
        return uniqueId;
    }
}
