// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): keeps the app context and configs; login logs the user into V2TIMManager.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class TUIKit {
    private static Context appContext;

    /**
     * Only keeps the application context, while TUIKit's init also takes the app ID and configs
     * and starts the IM SDK.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static TUIKitConfigs getConfigs() {
        return TUIKitConfigs.getConfigs();
    }

    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userid, usersig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError("TUIKit", code, desc);
            }
        });
    }
}
