// Stand-in for XG/TPNS push (com.tencent.android.tpush): there is no push server here, so
// registration makes a device token itself (a random UUID kept in the app's SharedPreferences) and answers
// on the main thread half a second later, as a registration round trip to the push server would.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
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
        String registered = token;
        new Handler(Looper.getMainLooper()).postDelayed(() -> callback.onSuccess(registered, 0), 500);
    }
}
