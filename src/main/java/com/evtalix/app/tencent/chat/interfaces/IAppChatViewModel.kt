/*
 * Contract for starting the chat SDK with an app ID and TUIKit configs, attaching listeners,
 * tearing it down, and tracking app visibility.
 */
package com.evtalix.app.tencent.chat.interfaces

import android.content.Context

import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs

/*
   负责整个APP即时通信Chat部分相关初始化工作
 */
interface IAppChatViewModel {

    fun init(context: Context, sdkAppID: Int, configs: TUIKitConfigs)

    fun initConversationListener()

    fun initAdvancedMsgListener()

    fun initGroupListener()

    fun unInit()//反初始化

    fun onAppDoBackground()

    fun onAppDoForeground()

}
