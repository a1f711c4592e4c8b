// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): push config and foreground/background reports;
// there is no push server, so they only need a logged-in user, and the last ones taken are kept as the
// IM server would keep them.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;
    private boolean background;
    private int unreadCount;

    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (report(callback)) {
            this.config = config;
        }
    }

    public void doForeground(V2TIMCallback callback) {
        if (report(callback)) {
            background = false;
        }
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        if (report(callback)) {
            background = true;
            this.unreadCount = unreadCount;
        }
    }

    /** Hook: the vendor push config the app handed over, or null. */
    public V2TIMOfflinePushConfig offlinePushConfig() {
        return config;
    }

    /** Hook: whether the app last reported itself in the background (offline pushes go out then). */
    public boolean isAppInBackground() {
        return background;
    }

    /** Hook: the unread count reported with the last switch to the background. */
    public int backgroundUnreadCount() {
        return unreadCount;
    }

    void clear() {
        config = null;
        background = false;
        unreadCount = 0;
    }

    private boolean report(V2TIMCallback callback) {
        if (V2TIMManager.user() == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return false;
        }
        callback.onSuccess();
        return true;
    }
}
