/*
 * Base for sign-in screens. It watches a UserSignViewModel and shows a loading dialog while
 * isLoading is true. On a successful sign it records the account, publishes the sign to the shared
 * appViewModel and opens the assistant or main home screen. A badToken signal opens the login
 * screen instead.
 */
package com.evtalix.app.ui.activity.sign

import com.evtalix.app.R
import com.evtalix.app.base.BaseActivity
import com.evtalix.app.helper.AccountHelper
import com.evtalix.app.screens.assistant.AssistantHomeActivity
import com.evtalix.app.screens.login.LoginActivity
import com.evtalix.app.screens.main.MainActivity
import com.evtalix.app.util.K
import com.tamsiree.rxkit.RxActivityTool

abstract class UserSignActivity<VM : UserSignViewModel> : BaseActivity<VM>() {
    open val isAutoLogin = true

    override fun initData() {
        super.initData()
        viewModel.isLoading.observe(this) {
            if (it) showDialog(getString(R.string.loading)) else dismissDialog()
        }

        viewModel.userSignData.observe(this) {
            // The account is stored and the shared sign is set before navigating, because
            // toMainActivity then finishes this activity.
            AccountHelper.getInstance().login(it)
            appViewModel.userSign.value = it
            toMainActivity(it.isAssistant)
        }
        viewModel.badToken.observe(this) {
            toLoginActivity()
        }
    }

    private fun toMainActivity(isAssistant: Boolean) {
        // K.sendParams runs first, before either home screen is chosen by isAssistant.
        K.sendParams()
        if (isAssistant) {
            RxActivityTool.skipActivityAndFinish(this, AssistantHomeActivity::class.java)
        } else {
            RxActivityTool.skipActivityAndFinish(this, MainActivity::class.java)
        }
    }


    fun toLoginActivity() {
        RxActivityTool.skipActivity(this, LoginActivity::class.java)
        finish()
    }
}
