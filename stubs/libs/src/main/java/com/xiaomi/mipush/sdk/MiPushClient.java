// Stand-in for MiPush (com.xiaomi.mipush.sdk): registration makes a token and broadcasts the "register" result
// half a second later, as a registration round trip to the push server would.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.UUID;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
        String regId = UUID.randomUUID().toString().replace("-", "");
        Intent intent = new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE");
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_COMMAND_MESSAGE,
                new MiPushCommandMessage("register", Collections.singletonList(regId), 0L, null));
        new Handler(Looper.getMainLooper()).postDelayed(() -> context.sendBroadcast(intent), 500);
    }
}
