// Stand-in for XG/TPNS push (com.tencent.android.tpush): there is no push server here, so
// registration makes a device token itself (a random UUID kept in the app's SharedPreferences).
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class XGPushManager {
    public static void registerPush(Context context, XGIOperateCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("tpush", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        if (XGPushConfig.debug) {
            Log.d("XGPush", "registered, token " + token);
        }
        callback.onSuccess(token, 0);
    }
}
