package com.evtalix.app.push

import android.content.Context
import com.evtalix.app.tencent.IMConstants
import com.tamsiree.rxkit.TLog
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.xiaomi.mipush.sdk.MiPushClient

/**
 * 第三方（厂商）推送：注册小米推送，拿到的token交给IM做离线推送
 */
class ThirdPushHelper private constructor() {

    companion object {
        private val instance = ThirdPushHelper()

        fun getInstance() = instance
    }

    private var thirdPushToken: String? = null

    /**
     * 注册推送，结果由 XiaomiMessageReceiver 收到
     */
    fun initPush(context: Context) {
        MiPushClient.registerPush(context, IMConstants.XM_PUSH_APPID, IMConstants.XM_PUSH_APPKEY)
    }

    fun setThirdPushToken(token: String?) {
        thirdPushToken = token
    }

    /**
     * 把厂商token交给IM，离线时由厂商通道推送消息。没有token时不做处理
     */
    fun setPushTokenToTIM() {
        val token = thirdPushToken
        if (token.isNullOrEmpty()) {
            TLog.d(IMConstants.TAG_PUSH, "setPushTokenToTIM: 没有token")
            return
        }
        val config = V2TIMOfflinePushConfig(IMConstants.XM_PUSH_BUZID, token)
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, object : V2TIMCallback {
            override fun onSuccess() {
                TLog.d(IMConstants.TAG_PUSH, "setOfflinePushConfig 成功")
            }

            override fun onError(code: Int, desc: String) {
                TLog.e(IMConstants.TAG_PUSH, "setOfflinePushConfig 失败 code:$code desc:$desc")
            }
        })
    }
}
