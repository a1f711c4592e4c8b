// Stand-in for Bugly (com.tencent.bugly): no crash reporting or network here; init only notes the app ID.
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) {
        Log.i("Bugly", "init " + appId + " (no reporting in this build)");
    }
}
