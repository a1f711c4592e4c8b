// Stand-in for Bugly's upgrade module (com.tencent.bugly.beta): there is no upgrade server, so a
// check finds nothing and only logs.
package com.tencent.bugly.beta;

import android.util.Log;

public class Beta {
    public static void checkUpgrade() {
        Log.i("Bugly", "checkUpgrade: no upgrade server in this build");
    }
}
