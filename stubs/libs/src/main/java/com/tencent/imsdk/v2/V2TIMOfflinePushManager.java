// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): push config and foreground/background reports;
// there is no push server, so they only need a logged-in user.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        report(callback);
    }

    public void doForeground(V2TIMCallback callback) {
        report(callback);
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        report(callback);
    }

    private void report(V2TIMCallback callback) {
        if (V2TIMManager.user() == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        } else {
            callback.onSuccess();
        }
    }
}
