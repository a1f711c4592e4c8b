/*
 * Watches the app-wide chat connection state from initData onward. When the account is kicked
 * offline, its signature has expired or it has quit, the activity shows an optional error toast,
 * logs the account out and replaces itself with the login screen. Every other state is ignored.
 */
package com.evtalix.app.ui.activity.chat

import com.azhon.basic.lifecycle.BaseBViewModel
import com.evtalix.app.MainApplication
import com.evtalix.app.base.BaseActivity
import com.evtalix.app.event.AppChatViewModel
import com.evtalix.app.helper.AccountHelper
import com.evtalix.app.screens.login.LoginActivity
import com.evtalix.app.tencent.state.ChatConnectState
import com.tamsiree.rxkit.RxActivityTool
import com.tamsiree.rxkit.view.RxToast

/**
 * 登录后的主页面基类：即时通讯被踢下线、票据过期或账号退出时，清除登录信息并回到登录页
 */
abstract class ChatMainActivity<VM : BaseBViewModel> : BaseActivity<VM>() {

    /**
     * This comes from the application's ViewModel provider, not the activity's, so every such
     * activity watches one shared connection state.
     */
    private val appChatViewModel: AppChatViewModel by lazy {
        MainApplication.instance.getAppViewModelProvider()[AppChatViewModel::class.java]
    }

    override fun initData() {
        super.initData()
        appChatViewModel.getConnectState().observe(this) { state ->
            when (state) {
                ChatConnectState.KickedOffline -> toLogin("您的账号已在其他设备登录")
                ChatConnectState.UserSigExpired -> toLogin("登录已过期，请重新登录")
                // A quit shows no toast because toLogin skips the toast when the message is null.
                ChatConnectState.AccountQuit -> toLogin(null)
                else -> Unit
            }
        }
    }

    private fun toLogin(message: String?) {
        message?.let { RxToast.error(it) }
        AccountHelper.instance.logout()
        RxActivityTool.skipActivityAndFinish(this, LoginActivity::class.java)
    }
}
