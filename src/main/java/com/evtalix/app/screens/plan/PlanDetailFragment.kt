/*
 * Hosts a plan detail web page and turns its bridge calls into native navigation and a
 * send-to-patients flow. Each handler parses the page's JSON with Gson and shows an error toast
 * when parsing fails. Sending spans several steps. followPlansendToPatient opens the patient
 * chooser only when viewModel.targetId is set. A later PatientIdsTeamEvent on the bus makes the
 * view model send the plan under that targetId, and the view model's sendFailList is shown as a
 * numbered dialog. Other handlers open the plan's assigned patients, the plan editor, and
 * questionnaire or article details.
 */
package com.evtalix.app.screens.plan

import android.content.Context
import android.util.Log
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.evtalix.app.R
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.showListDialog
import com.evtalix.app.ext.toArticleDetailFragment
import com.evtalix.app.ext.toPaperDetailFragment
import com.evtalix.app.ext.toPlanCreateFragment
import com.evtalix.app.model.event.PatientIdsTeamEvent
import com.evtalix.app.model.js.BeanJs
import com.evtalix.app.model.js.BeanJsPlanTo
import com.evtalix.app.model.request.PlanSendReq
import com.evtalix.app.screens.patient.choose.PatientChooseFragment
import com.evtalix.app.ui.web.WebFragment
import com.evtalix.app.ui.web.WebViewModel
import com.tamsiree.rxkit.view.RxToast

/**
 * 随访计划列表详情
 */
open class PlanDetailFragment : WebFragment() {

    override fun initWebView() {
        // Same setup as the create screen: the bridge view is handed to AgentWeb, so the handlers
        // below serve the loaded page.
        mBridgeWebView = BridgeWebView(activity as Context?);
        preWeb =
            AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(
                    view!!.findViewById<LinearLayout>(R.id.webContent),
                    LinearLayout.LayoutParams(-1, -1)
                )//传入AgentWeb的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .setWebViewClient(getWebViewClient())
                .setWebView(mBridgeWebView)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()

        mBridgeWebView?.registerHandler("followPlansendToPatient",object :BridgeHandler{
            override fun handler(data: String, function: CallBackFunction) {
                val gson = Gson()
                val planData: BeanJs? = try {
                    gson.fromJson(data, BeanJs :: class.java)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
                if (planData != null) {
                    // The parsed data only supplies teamId here; which plan is sent is taken from
                    // viewModel.targetId when the patient event arrives.
                    toChoosePatientsView(planData)
                } else {
                    RxToast.showToast("随访计划发送失败，数据异常")
                }
            }
        })

        //跳转随访计划对应已选患者列表
        mBridgeWebView?.registerHandler("toPatientPlanList", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                val gson = Gson()
                val planData: BeanJs? = try {
                    gson.fromJson(data, BeanJs :: class.java)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
                if (planData != null) {
                    // The whole parsed object is handed to the next screen, not single fields.
                    PlanPatientMainFragment.newInstance(nav(), planData)
                } else {
                    RxToast.showToast("随访计划查看失败，数据异常")
                }
            }
        })

        //跳转随访计划编辑
        mBridgeWebView?.registerHandler("followPlanEdit", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                val gson = Gson()
                val planData: BeanJs? = try {
                    gson.fromJson(data, BeanJs :: class.java)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
                if (planData != null) {
                    // targetId is named but sits in its own position, so teamId can follow
                    // positionally.
                    toPlanCreateFragment(
                        nav(),
                        targetId = planData.planId,
                        planData.teamId
                    )
                } else {
                    RxToast.showToast("随访计划编辑失败，数据异常")
                }
            }
        })

        //跳转调查表详情
        mBridgeWebView?.registerHandler("followPlanToQuestionnaire", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                val gson = Gson()
                val planTo: BeanJsPlanTo? = try {
                    gson.fromJson(data, BeanJsPlanTo :: class.java)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
                if (planTo != null) {
                    toPaperDetailFragment(
                        nav(),
                        "调查表详情",
                        planTo.uniId,
                        planTo.actionType,
                        planTo.teamId
                    )
                } else {
                    RxToast.showToast("调查表查看失败，数据异常")
                }
            }
        })

        //跳转文章详情
        mBridgeWebView?.registerHandler("followPlanToArticle", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                val gson = Gson()
                val planTo: BeanJsPlanTo? = try {
                    gson.fromJson(data, BeanJsPlanTo :: class.java)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
                if (planTo != null) {
                    Log.d("web 患教文章详情页面:",planTo.toString())
                    // actionType 1 passes "3", and any other value, including 2, passes "2"; the
                    // create screen's article handler omits this argument.
                    toArticleDetailFragment(
                        nav(),
                        "文章详情",
                        planTo.uniId,
                        planTo.teamId,
                        if (planTo.actionType == 1) "3" else "2"
                    )
                } else {
                    RxToast.showToast("患教文章查看失败，数据异常")
                }
            }
        })

    }

    override fun initData() {
        super.initData()

        // Observed with the fragment as owner and only while firstView is true, so repeated
        // initData calls with firstView false add no second bus observer.
        if (firstView) LiveEventBus.get(PatientIdsTeamEvent :: class.java).observe(this, Observer {

            // Without a targetId the chosen patients are ignored. Each patient contributes
            // patientUser.id, so two chosen patients give a two-element patientUserIds list, sent
            // together with the event's doctorTeamId.
            viewModel.targetId?.let { id ->
                viewModel.planSendToPatients(
                    id,
                    PlanSendReq(patientUserIds = it.patientList.map { patient -> patient.patientUser.id }, doctorTeamId = it.doctorTeamId)
                )
            }

        })

        (viewModel as WebViewModel).sendFailList.observe(viewLifecycleOwner, Observer {
            // Entries are numbered from one: index 0 asks for getInfo(1), index 1 for getInfo(2).
            // This observer is tied to viewLifecycleOwner and is registered on every initData
            // call, not only when firstView is true.
            showListDialog(it!!.mapIndexed{ index, planSendFail ->
                planSendFail!!.getInfo(index + 1)
            }, "发送失败信息")
        })
    }

    private fun toChoosePatientsView(planData: BeanJs) {
        // Without a targetId no chooser opens and no message is shown, so the send flow stops
        // here.
        if(viewModel.targetId != null)
            PatientChooseFragment.newInstance(nav = nav(), teamId = planData.teamId)
    }


}
