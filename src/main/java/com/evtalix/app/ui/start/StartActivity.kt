/*
 * Shows a splash screen with a cached start ad and then sends the user on. The view model's
 * isAuthToken signal comes either from a 3-second timer or from a tap on skip. On that signal the
 * activity refreshes the token if a login is cached, and otherwise opens the login screen.
 */
package com.evtalix.app.ui.start

import android.widget.ImageView
import androidx.lifecycle.Observer
import com.kproduce.roundcorners.RoundTextView
import com.evtalix.app.R
import com.evtalix.app.ext.displayUrl
import com.evtalix.app.model.data.Advertisement
import com.evtalix.app.ui.activity.sign.UserSignActivity
import com.evtalix.app.util.CacheUtil
import com.evtalix.app.util.K

class StartActivity : UserSignActivity<StartViewModel>() {

    override fun onCreate(): Int = R.layout.activity_start

    override fun initViewModel(): StartViewModel = StartViewModel()
    private var ad: Advertisement? = null
    override fun initView() {
        // With no cached ad the image view keeps whatever the layout gives it; the guide drawable
        // is only the fallback passed to displayUrl.
        ad = CacheUtil.getStartAd()
        ad?.let {
            findViewById<ImageView>(R.id.adImg).displayUrl(it.coverImg, R.drawable.guide)
        }
        viewModel.delayStart()
        findViewById<RoundTextView>(R.id.tvSkip).setOnClickListener {
            viewModel.onSkip()
            // Disabling the button after the first tap stops repeated skip requests.
            findViewById<RoundTextView>(R.id.tvSkip).isEnabled = false
        }
    }

    override fun initData() {
        super.initData()
        viewModel.isAuthToken.observe(this, Observer {
            // Any signal disables skip, so a tap after the timer has fired cannot trigger a second
            // pass.
            findViewById<RoundTextView>(R.id.tvSkip).isEnabled = false
            if (CacheUtil.isLogin()){
                viewModel.authToken()
                K.sendParams()
            }else{
                toLoginActivity()
            }
        })
    }

}
