/*
 * Hosts the assistant home screen. During setup it checks permissions, swallows back presses, and
 * creates a KChannel that registers its Flutter listeners with this activity. On destroy it
 * removes the home, mine and follow removers held by that KChannel, and only then calls super.
 */
package com.evtalix.app.screens.assistant

import androidx.activity.OnBackPressedCallback
import com.idlefish.flutterboost.ListenerRemover
import com.evtalix.app.R
import com.evtalix.app.screens.main.MainViewModel
import com.evtalix.app.ui.activity.chat.ChatMainActivity
import com.evtalix.app.util.KChannel
import com.evtalix.app.util.PermissionUtil

class AssistantHomeActivity : ChatMainActivity<MainViewModel>() {

    private var kChannel: KChannel? = null
    override fun onCreate(): Int {
        return R.layout.activity_assistant_home_nav
    }

    override fun initViewModel(): MainViewModel {
        return MainViewModel()
    }

    override fun initView() {
        PermissionUtil.checkPermission(this)
        // 拦截返回键，不做处理
        this.onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })
        kChannel = KChannel()
        kChannel?.initFlutterListener(this)
    }

    var paramRemover : ListenerRemover?= null



    override fun onDestroy() {
        kChannel?.homeRemover?.remove()
        kChannel?.mineRemover?.remove()
        kChannel?.followRemover?.remove()
        super.onDestroy()
    }
}
