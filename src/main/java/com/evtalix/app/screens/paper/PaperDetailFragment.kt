/*
 * Hosts a web page in a BridgeWebView inside AgentWeb and turns two JavaScript bridge calls into
 * native actions: sending a questionnaire to patients, or opening the patient questionnaire
 * screen. When the view model already holds patient ids, the send happens at once. Otherwise a
 * Flutter user-selection page is opened, and the choice comes back through the listeners set up in
 * initData. Both paths end in viewModel.paperSendToPatients, and only when viewModel.targetId is
 * non-null. The Flutter listener's remover is kept in flutterEvent so onDestroy can unregister it.
 */
package com.evtalix.app.screens.paper

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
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
import com.evtalix.app.model.event.PatientIdsTeamEvent
import com.evtalix.app.model.js.BeanJs
import com.evtalix.app.model.request.PaperSendReq
import com.evtalix.app.ui.web.WebFragment
import com.evtalix.app.util.K
import com.evtalix.app.util.KChannel
import com.tamsiree.rxkit.view.RxToast

class PaperDetailFragment : WebFragment() {

    /**
     * Set once in initData when firstView is true; cleared from the Flutter event bus in
     * onDestroy.
     */
    var flutterEvent: ListenerRemover? = null

    override fun initWebView() {
        // The bridge view is created first because setWebView below needs it, and registerHandler
        // can only be called on it afterwards.
        mBridgeWebView = BridgeWebView(activity)
        preWeb = AgentWeb.with(this)
            .setAgentWebParent(
                requireView().findViewById<LinearLayout>(R.id.webContent),
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .setWebViewClient(getWebViewClient())
            .setWebView(mBridgeWebView)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .createAgentWeb()
            .ready()
        // 调查表发送
        mBridgeWebView?.registerHandler("questionnaireSendToPatient") { data, _ ->
            val beanJs = try {
                // Malformed JSON is caught and becomes null, so the callback shows the failure
                // toast instead of throwing inside the bridge.
                Gson().fromJson(data, BeanJs::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
            beanJs?.let { js ->
                if (viewModel.ids != null && viewModel.ids != "") {
                    // 已带有病患 id 时直接发送
                    viewModel.targetId?.let { targetId ->
                        val gson = GsonBuilder().create()
                        // viewModel.ids holds a JSON string array, for example ["a","b"], which
                        // becomes listOf("a","b") and is sent with viewModel.teamId; a null or
                        // empty ids string takes the selection branch instead.
                        val ids = gson.fromJson(viewModel.ids, Array<String>::class.java)
                        viewModel.paperSendToPatients(targetId, PaperSendReq(ids.toList(), viewModel.teamId))
                    }
                } else {
                    // Without preset ids, the user must pick patients first; the actual send
                    // happens in the initData listeners.
                    toChoosePatientsView(js)
                }
            } ?: RxToast.showToast("调查表发送失败，数据异常")
        }
        mBridgeWebView?.registerHandler("toClientQuestionnaireList") { data, function ->
            val beanJs = try {
                Gson().fromJson(data, BeanJs::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
            // A null bean means the data could not be parsed, so a toast is shown and no screen is
            // opened.
            if (beanJs == null) {
                RxToast.showToast("调查表")
                return@registerHandler
            }
            PaperPatientMainFragment.newInstance(nav(), beanJs)
        }
    }

    /*
    * //在选择后发送
    * */
    override fun initData() {
        super.initData()
        // The firstView guard stops a second observer or Flutter listener from being added when
        // initData runs again. Here the team comes from event.doctorTeamId, and each patient id
        // comes from patientUser.id.
        if (firstView) LiveEventBus.get(PatientIdsTeamEvent::class.java).observe(this, Observer { event ->
            viewModel.targetId?.let { targetId ->
                viewModel.paperSendToPatients(
                    targetId,
                    PaperSendReq(event.patientList.map { it.patientUser.id }, event.doctorTeamId)
                )
            }
        })
        if (firstView) flutterEvent = K.eventAdd(K.EVENT_PAPER_USER_SELECT, EventListener { _, args ->
            val flutterUser = KChannel.getFlutterUser(args)
            // An empty Flutter selection sends nothing; otherwise each user's id goes out with
            // viewModel.teamId.
            if (flutterUser.isNotEmpty()) {
                viewModel.targetId?.let { viewModel.paperSendToPatients(it, PaperSendReq(flutterUser.map { it.id }, viewModel.teamId)) }
            }
        })
    }

    /*
    * 跳转选择病患界面
    * */
    private fun toChoosePatientsView(json: BeanJs) {
        val mutableMapOf = hashMapOf<String, Any>()
        mutableMapOf["pageType"] = 2
        // Opens the Flutter user-selection page with pageType set to 2 in its parameter map.
        K.toPage(K.FOLLOW_SELECT_USER_PAGE, activity, 596, mutableMapOf)
    }

    override fun onDestroy() {
        // Removes the Flutter listener before the base teardown; the LiveEventBus observer is
        // bound to this fragment's lifecycle instead.
        flutterEvent?.remove()
        super.onDestroy()
    }
}
