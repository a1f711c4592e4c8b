package com.evtalix.app.tencent.state

/**
 * 即时通讯 - 连接相关状态
 */
sealed class ChatConnectState {

    /**
     * SDK连接服务器成功
     */
    object ConnectSuccess: ChatConnectState()

    /**
     * SDK正在连接服务器
     */
    object Connecting: ChatConnectState()

    /**
     * SDK连接服务器失败
     */
    data class ConnectFail(var code: Int, var error: String): ChatConnectState()

    /**
     * 被踢下线
     */
    object KickedOffline: ChatConnectState()

    /**
     * 用户票据过期
     */
    object UserSigExpired: ChatConnectState()

    /**
     * 用户帐号退出（未知）
     */
    object AccountQuit: ChatConnectState()

}
