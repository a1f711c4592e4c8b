/*
 * Shows an article in an AgentWeb-hosted BridgeWebView and lets the page's JavaScript trigger two
 * native actions: sending the article to patients, and closing the screen after a delete. Sending
 * has two routes: if viewModel.ids is not empty, the request goes out at once; otherwise a
 * selection page opens and the chosen patients come back through a LiveEventBus
 * PatientIdsTeamEvent or a Flutter event listener. Every route ends in
 * viewModel.articleSendToPatients with viewModel.targetId, and nothing is sent while targetId is
 * null. The Flutter listener handle is kept in flutterEvent and removed in onDestroy.
 */
package com.evtalix.app.screens.article.detail

import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.idlefish.flutterboost.EventListener
import com.idlefish.flutterboost.ListenerRemover
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.evtalix.app.R
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.model.event.PatientIdsTeamEvent
import com.evtalix.app.model.js.BeanJs
import com.evtalix.app.model.request.ArticleSendReq
import com.evtalix.app.ui.web.WebFragment
import com.evtalix.app.util.K
import com.evtalix.app.util.KChannel
import com.tamsiree.rxkit.view.RxToast

class ArticleDetailFragment : WebFragment() {

    override fun initWebView() {
        // The bridge view is created first so it can be passed to AgentWeb through setWebView and
        // then receive the JavaScript handlers registered below.
        mBridgeWebView = BridgeWebView(activity)
        preWeb = AgentWeb.with(this)
                .setAgentWebParent(
                        requireView().findViewById<LinearLayout>(R.id.webContent),
                        LinearLayout.LayoutParams(-1, -1)
                )
                .useDefaultIndicator()
                .setWebViewClient(getWebViewClient())
                .setWebView(mBridgeWebView)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb().ready()
        //分享到院端患者
        mBridgeWebView?.registerHandler("articleSendToPatient", BridgeHandler { data, function ->
            run {
                val gson = Gson()
                // Malformed JSON is caught and turns into null, which leads to the failure toast
                // instead of crashing the bridge callback.
                val js: BeanJs? = try {
                    gson.fromJson(data, BeanJs::class.java)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
                js?.run {
                    // When ids are already present no picker is needed: the ids string is parsed
                    // as a JSON string array, e.g. ["a","b"] becomes listOf("a","b"), and sent
                    // together with viewModel.teamId.
                    if (viewModel.ids.isNullOrEmpty().not()) {
                        viewModel.targetId?.also { target ->
                            viewModel.articleSendToPatients(
                                target,
                                ArticleSendReq(
                                    GsonBuilder().create().fromJson(viewModel.ids, Array<String>::class.java).toList(),
                                    viewModel.teamId
                                )
                            )
                        }
                    } else {
                        toChoosePatientsView(this)
                    }
                } ?: RxToast.showToast("患教文章发送失败，数据异常")
            }
        })

        //删除
        mBridgeWebView?.registerHandler("articleDelete", BridgeHandler { data, function ->
            run {
                // Only confirms the deletion and pops back; nothing is requested from the view
                // model here.
                RxToast.showToast("患教文章删除成功")
                nav().navigateBack()
            }
        })
    }

    /**
     * Both result listeners are registered only when firstView is true, so running initData again
     * does not add a second listener that would send the article twice. The LiveEventBus observer
     * is bound to the fragment lifecycle, and the Flutter listener is removed by hand in
     * onDestroy.
     */
    override fun initData() {
        super.initData()
        //院端集团方功能-选择患者-回调接口
        if (firstView) LiveEventBus.get(PatientIdsTeamEvent::class.java).observe(
                this,
                Observer { event ->
                    viewModel.targetId?.also { target ->
                        viewModel.articleSendToPatients(
                            target,
                            ArticleSendReq(
                                event.patientList.map { it.patientUser.id },
                                event.doctorTeamId
                            )
                        )
                    }
                })
        //flutter 调用native 选择用户列表- 回调
        if (firstView) flutterEvent = K.eventAdd(K.EVENT_ARTICLE_USER_SELECT, EventListener { _, arguments ->
            val data = KChannel.getFlutterUser(arguments)
            // A null or empty selection from Flutter sends nothing; this path takes the team from
            // viewModel.teamId, while the LiveEventBus path uses the event's doctorTeamId.
            if (data.isNullOrEmpty().not()) {
                viewModel.targetId?.let { viewModel.articleSendToPatients(it, ArticleSendReq(
                    data.map { it.id },
                    viewModel.teamId
                )) }
            }
        })
    }

    /**
     * 去选择用户
     */
    private fun toChoosePatientsView(beanJs: BeanJs) {
        // Opens the user-selection page with pageType 3; nothing is read back from this call, and
        // sending after selection happens only in the listeners set up in initData.
        K.toPage(K.FOLLOW_SELECT_USER_PAGE, activity as? AppCompatActivity, 596, hashMapOf<String, Any>().apply {
            put("pageType", 3)
        })
    }

    var flutterEvent: ListenerRemover? = null

    override fun onDestroy() {
        // Removing the listener before destruction keeps later Flutter events from reaching this
        // fragment and its view model.
        flutterEvent?.remove()
        super.onDestroy()
    }
}
