/*
 * Shows the page named by a WebBean argument inside a fragment, backed by WebViewModel. initView
 * copies the bean into the view model, turns the toolbar into the activity's action bar with
 * history-aware back handling, and builds a PreAgentWeb only once; the page itself is loaded later
 * in onLoadRetry, which sets mAgentWeb. The back handler, the clean, refresh and copy menu items,
 * the lifecycle overrides and the isOnRefresh observer all act through mAgentWeb and do nothing
 * while it is null. After a send succeeds in the view model, isOnRefresh set to true makes the
 * page reload.
 */
package com.evtalix.app.ui.web

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.model.js.WebBean
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.util.K
import com.tamsiree.rxkit.view.RxToast

open class WebFragment : BaseVmFragment<WebViewModel>() {
    var  clipboardManager: ClipboardManager? = null
    override fun onCreate(): Int {
        return R.layout.fragment_web
    }

    override fun initViewModel(): WebViewModel {
        return WebViewModel()
    }
    override fun initData() {
        super.initData()
        // Only a true value reloads; false is ignored. Registering only on the first view keeps a
        // single observer, so each true triggers one reload.
        if (firstView) viewModel.isOnRefresh.observe(this,object :Observer<Boolean>{
            override fun onChanged(b: Boolean) {
                if(b){
                    mAgentWeb?.urlLoader?.reload()
                }
            }
        })
    }

    override fun initView() {
        clipboardManager =    ContextCompat.getSystemService<ClipboardManager>(requireContext(),ClipboardManager::class.java)
        // Lets onOptionsItemSelected receive the clean, refresh and copy items.
        setHasOptionsMenu(true)
        // Must run before initToolbar, which reads viewModel.title set here.
        initBundle()
        initToolbar()
        // Coming back, the fragment shows its first view again (BaseFragment keeps it), web view and page included.
        firstView = preWeb == null
        if (firstView) initWebView()
    }

    /** False when the kept view comes back: the observers tied to the fragment from the first initData stay. */
    protected var firstView = true
    protected var mAgentWeb: AgentWeb? = null
    protected var preWeb: AgentWeb.PreAgentWeb? = null
    open fun initWebView() {
        // Only prepares the web view in webContent with a default progress indicator; no URL is
        // loaded until onLoadRetry calls go.
        preWeb = AgentWeb.with(this)
                .setAgentWebParent(view!!.findViewById<LinearLayout>(R.id.webContent), LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
    }

    private fun initBundle() {

        // Without arguments or a bean the view model keeps its defaults: empty title and url, null
        // ids.
        arguments?.let { arguments ->
            val params = arguments.getParcelable<WebBean>("web_bean")
            params?.let {
                viewModel.title = it.title
                viewModel.url = it.url
                viewModel.targetId = it.targetId
                viewModel.teamId = it.teamId
                // Falls back to the current team when the bean brings none; e.g. teamId "" with
                // K.curTeamId "t1" gives "t1", while with both empty it stays "".
                if (viewModel.teamId == null ||  "" == viewModel.teamId) {
                    if(K.curTeamId.isNotEmpty()){
                        viewModel.teamId = K.curTeamId
                    }
                }
                viewModel.ids = it.ids
                Log.d("web 接收的数据:", it.toString())
            }
        }

    }

    private fun initToolbar() {
        val toolbar = view!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        val mainTitle = view!!.findViewById<TextView>(R.id.mainTitle)
        toolbar.initBack(viewModel.title, mainTitle) {
            mAgentWeb?.let { mAgentWeb ->
                if (mAgentWeb.webCreator.webView.canGoBack()) {
                    mAgentWeb.webCreator.webView.goBack()
                } else {
                    // With no page history left, the back tap leaves the fragment through
                    // navigation instead of finishing the activity.
                    nav().navigateBack()
                }
            }
        }
    }

    protected var mBridgeWebView: BridgeWebView? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Whatever item is handled, the result comes from super.onOptionsItemSelected.
        when (item.itemId) {
            R.id.clean -> {
                mAgentWeb?.clearWebCache()
                RxToast.showToast("清理成功")
            }
            R.id.refresh -> {
                run {
                    mAgentWeb?.urlLoader?.reload()
                }
            }
            R.id.copy -> {
                // Copies the URL from the arguments, not the address the web view shows after
                // in-page navigation.
                val newPlainText = ClipData.newPlainText("url", viewModel.url)
                clipboardManager?.setPrimaryClip(newPlainText)
                RxToast.showToast("粘贴成功")
            }
        }
        return super.onOptionsItemSelected(item)
    }

    protected fun getWebViewClient(): WebViewClient {
        // Routes URL loading and page finish through a jsbridge client so the bridge sees its
        // messages, while other URLs keep AgentWeb's default handling.
        return object : WebViewClient() {
            var mBridgeWebViewClient: BridgeWebViewClient
            init{
                // The bridge client is bound to mBridgeWebView as it is when getWebViewClient is
                // called, so that field has to be set first.
                mBridgeWebViewClient = BridgeWebViewClient(mBridgeWebView);

            }
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return mBridgeWebViewClient.shouldOverrideUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // The bridge gets the first say; only URLs it declines go on to AgentWeb's
                // handling.
                return if (mBridgeWebViewClient.shouldOverrideUrlLoading(view, request.url.toString())) {
                    true
                } else super.shouldOverrideUrlLoading(view, request)
            }


            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The bridge's page-finished step runs after AgentWeb's own.
                mBridgeWebViewClient.onPageFinished(view, url)
            }

        }
    }


    override fun onVisibleExceptFirst(viewLoadType: ViewLoadType) {
        // Pages opened with a targetId are reloaded each time the fragment becomes visible again.
        if (viewModel.targetId != null) {
            mAgentWeb?.urlLoader?.reload()
        }
    }

    override fun onLoadRetry() {
        // Loads viewModel.url through the prepared web view; if preWeb is still null, mAgentWeb
        // becomes null too.
        mAgentWeb = preWeb?.go(viewModel.url)
    }

    //##############################生命周期#####################################
    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        (activity as? AppCompatActivity)?.setSupportActionBar(null)
        super.onDestroy()
    }

    companion object {
        /**
         * Replaces whatever is in fragmentContainerId with a new WebFragment carrying params under
         * "web_bean"; commit schedules the change rather than applying it at once.
         */
        fun newInstance(
            manager: FragmentManager,
            params: WebBean,
            fragmentContainerId: Int
        ) {
            val transaction = manager.beginTransaction()
            transaction.replace(
                fragmentContainerId,
                WebFragment::class.java,
                bundleOf("web_bean" to params)
            )
            transaction.commit()
        }
    }
}
