/*
 * Opens a web page in its own activity: startActivity packs a WebBean into the intent, initView
 * reads it back, sets the toolbar title and back handling, then builds an AgentWeb view inside
 * webContent and loads the bean's url at once. The resulting mAgentWeb is shared by the back
 * handler and the lifecycle overrides.
 */
package com.evtalix.app.ui.web

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.azhon.basic.base.BaseNoModelActivity
import com.just.agentweb.AgentWeb
import com.evtalix.app.R
import com.evtalix.app.ext.initBack
import com.evtalix.app.model.js.WebBean
import com.tamsiree.rxkit.TLog
import org.jetbrains.anko.internals.AnkoInternals

class WebActivity: BaseNoModelActivity() {

    companion object {

        /**
         * Puts params under the "web_bean" key, the only key initView reads, so this is the way to
         * supply the page.
         */
        fun startActivity(act: Context, params: WebBean) {
            AnkoInternals.internalStartActivity(act, WebActivity::class.java, arrayOf("web_bean" to params))
        }
    }

    private var mAgentWeb: AgentWeb? = null
    private var preWeb: AgentWeb.PreAgentWeb? = null

    override fun onCreate(): Int {
        return R.layout.fragment_web
    }

    override fun initData() {
    }

    override fun initView() {

        // A missing extra throws here, so the activity cannot open without a WebBean.
        val params = intent.getParcelableExtra<WebBean>("web_bean")
                ?: throw IllegalArgumentException("params is not null")
        TLog.d("mWebModel:$params")

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val mainTitle = findViewById<TextView>(R.id.mainTitle)
        toolbar.initBack(params.title, mainTitle) {
            // While mAgentWeb is still null the back tap does nothing; once loaded it walks the
            // page history first and only closes the activity when there is nothing left to go
            // back to.
            mAgentWeb?.let { mAgentWeb ->
                if (mAgentWeb.webCreator.webView.canGoBack()) {
                    mAgentWeb.webCreator.webView.goBack()
                } else {
                    finish()
                }
            }
        }

        preWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById<LinearLayout>(R.id.webContent), LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
        mAgentWeb = preWeb?.go(params.url)
    }

    //##############################生命周期#####################################
    override fun onPause() {
        // The web view is paused before the base class pauses, and resumed before super.onResume
        // below.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

}
