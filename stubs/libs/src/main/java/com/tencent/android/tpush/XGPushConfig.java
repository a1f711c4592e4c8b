// Stand-in for XG/TPNS push (com.tencent.android.tpush): push settings (the debug-log switch).
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    static boolean debug;

    public static void enableDebug(Context context, boolean debug) {
        XGPushConfig.debug = debug;
    }
}
