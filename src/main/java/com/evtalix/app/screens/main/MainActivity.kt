/*
 * Hosts the main navigation screen, locked to portrait. Back presses pop the nav graph until
 * mainFragment is reached, then need a second press within two seconds to exit. A KChannel set up
 * in initView registers Flutter listeners, and their removers are released in onDestroy.
 */
package com.evtalix.app.screens.main

import android.content.pm.ActivityInfo

import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation

import com.evtalix.app.R
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ui.activity.chat.ChatMainActivity
import com.evtalix.app.util.KChannel
import com.tamsiree.rxkit.view.RxToast

class MainActivity : ChatMainActivity<MainViewModel>() {

    private var kChannel: KChannel? = null

    override fun initViewModel(): MainViewModel {
        return MainViewModel()
    }

    override fun initView() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                val controller = Navigation.findNavController(this@MainActivity, R.id.nav_fragment)
                // Any destination other than mainFragment just navigates back, and only on
                // mainFragment does the exit check run.
                if ((controller.currentDestination != null
                            && controller.currentDestination!!.id != R.id.mainFragment)) {
                    controller.navigateBack()
                } else {
                    // Example: a first press at t shows the toast and records t; a press at t+1500
                    // finishes, while one at t+2500 shows the toast again and restarts the window.
                    if (System.currentTimeMillis() - exitTime > 2000) { //System.currentTimeMillis()无论何时调用，肯定大于2000
                        RxToast.showToast("再按一次退出程序")
                        exitTime = System.currentTimeMillis() //记录第一次点击的时间
                    } else {
                        finish()
                    }
                }
            }
        })
        kChannel = KChannel().also {
            it.initFlutterListener(this)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.getStartAd()
    }

    var exitTime: Long = 0
    override fun onCreate(): Int {
        return R.layout.activity_home_nav
    }

    override fun onDestroy() {
        kChannel?.homeRemover?.remove()
        kChannel?.mineRemover?.remove()
        kChannel?.followRemover?.remove()
        super.onDestroy()
    }
}
