/*
 * Holds constants for instant messaging and third-party push. These are the log tags, the
 * administrator account ID, the intent extra key for chat info, the IM app ID, and the app IDs,
 * keys and business IDs for each push vendor, plus the FCM business ID and the Bugly app ID.
 */
package com.evtalix.app.tencent

object IMConstants {
    const val TAG_CHAT = "即时通信（IM）"
    const val TAG_PUSH = "第三方推送"
    const val ADMIN_ID = "administrator"

    /**
     * MessageNotification.toNotifyActivity stores the ChatInfo under this key, so the receiving
     * activity must read it with the same key.
     */
    const val CHAT_INFO = "chatInfo"

    const val IM_APP_ID = 0

    const val HW_PUSH_APPID = "YOUR_HW_PUSH_APPID"
    const val HW_PUSH_BUZID = 17027L
    const val XM_PUSH_APPID = "YOUR_XM_PUSH_APPID"
    const val XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY"
    const val XM_PUSH_BUZID = 17026L
    const val OPPO_PUSH_APPID = ""
    const val OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY"
    const val OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET"
    const val OPPO_PUSH_BUZID = 17030L
    const val VIVO_PUSH_APPID = ""
    const val VIVO_PUSH_APPKEY = ""
    const val VIVO_PUSH_BUZID = 17029L
    const val MZ_PUSH_APPID = "YOUR_MZ_PUSH_APPID"
    const val MZ_PUSH_APPKEY = "YOUR_MZ_PUSH_APPKEY"
    const val MZ_PUSH_BUZID = 17048L

    const val GOOGLE_FCM_PUSH_BUZID = 0L
    const val BUGLY_APPID = "YOUR_BUGLY_APPID"
}
