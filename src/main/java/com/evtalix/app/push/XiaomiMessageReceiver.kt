/*
 * Handles registration results from the Xiaomi push SDK. It keeps the first command argument as
 * the token only for a successful "register" command, hands it to ThirdPushHelper, then calls
 * setPushTokenToTIM.
 */
package com.evtalix.app.push

import android.content.Context
import com.tamsiree.rxkit.TLog
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class XiaomiMessageReceiver : PushMessageReceiver() {
    override fun onReceiveRegisterResult(
        context: Context?,
        miPushCommandMessage: MiPushCommandMessage
    ) {
        TLog.d("第三方推送", "小米推送 收到通知 miPushCommandMessage:$miPushCommandMessage")
        val cmd = miPushCommandMessage.command
        // Null when commandArguments is null or empty, so arg is never read out of range.
        val arg =
            if (miPushCommandMessage.commandArguments != null && miPushCommandMessage.commandArguments.size > 0
            ) miPushCommandMessage.commandArguments[0] else null
        TLog.d(
            "第三方推送",
            "小米推送 收到通知 cmd: " + cmd + " | arg: " + arg + " | result: " + miPushCommandMessage.resultCode
                    + " | reason: " + miPushCommandMessage.reason
        )
        // For example, cmd "register" with resultCode 0 yields arg; any other command or a nonzero
        // code yields null, which is still passed on below.
        val token =
            if ("register" == cmd && miPushCommandMessage.resultCode == 0L) {
                arg
            } else {
                null
            }
        TLog.d("第三方推送", "小米推送 regId: $token")
        ThirdPushHelper.getInstance().setThirdPushToken(token)
        ThirdPushHelper.getInstance().setPushTokenToTIM()
    }
}
