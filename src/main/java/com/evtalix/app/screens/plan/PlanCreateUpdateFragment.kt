/*
 * Hosts a web page for creating or editing a follow-up plan and links it to native picker screens.
 * When the page calls addProjectItem with a JSON plan item, the item is kept in planItem and a
 * picker for its type is opened. A later PlanItemReq event is sent to the view model under that
 * item's projectId. Each itemId the view model then publishes is written into the same planItem,
 * serialized and pushed back to the page through projectItemChooseResult. addProjectItem must
 * therefore run before the event, or both observers find planItem null and do nothing.
 */
package com.evtalix.app.screens.plan

import android.content.Context
import android.util.Log
import android.widget.LinearLayout
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.evtalix.app.R
import com.evtalix.app.ext.FollowUpType
import com.evtalix.app.ext.ToArticleMainType
import com.evtalix.app.ext.getFollowUpType
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.toArticleDetailFragment
import com.evtalix.app.ext.toPaperDetailFragment
import com.evtalix.app.model.js.BeanJsPlanItem
import com.evtalix.app.model.js.BeanJsPlanTo
import com.evtalix.app.model.request.PlanItemReq
import com.evtalix.app.screens.article.ArticleMainFragment
import com.evtalix.app.screens.paper.PaperMainFragment
import com.evtalix.app.screens.task.remind.add.RemindAddFragment
import com.evtalix.app.screens.task.review.template.ReviewTemplateFragment
import com.evtalix.app.ui.web.WebFragment
import com.evtalix.app.ui.web.WebViewModel
import com.evtalix.app.util.K
import com.evtalix.app.util.objToJson
import com.tamsiree.rxkit.view.RxToast

class PlanCreateUpdateFragment : WebFragment() {

    /**
     * Last item received from addProjectItem, replaced on each new call; shared by that handler
     * and both observers in initData.
     */
    private var planItem: BeanJsPlanItem? = null

    override fun initWebView() {
        // The bridge view is built first and passed to AgentWeb through setWebView, so the
        // handlers registered on mBridgeWebView below serve the page AgentWeb loads; the -1 by -1
        // layout params make it fill the webContent container.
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

        mBridgeWebView?.registerHandler("addProjectItem",object :BridgeHandler{
            override fun handler(data: String, function: CallBackFunction) {
                val gson = Gson()
                // Malformed JSON is caught and becomes null, which leads to the error toast below
                // instead of an exception escaping the handler.
                val planItemData: BeanJsPlanItem? = try {
                    gson.fromJson<BeanJsPlanItem>(data, BeanJsPlanItem::class.java)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
                if (planItemData != null) {
                    // Stored before the picker opens so the PlanItemReq and itemId observers can
                    // later read its projectId and fill in its itemId.
                    planItem = planItemData
                    Log.d("测试","planItem: $planItem")
                    toPlanItemView(planItemData)
                } else {
                    RxToast.showToast("随访计划单项获取失败，数据异常")
                }
                // The page gets an answer in both branches, including when parsing failed.
                function.onCallBack("")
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
                    // Only id and team are passed here, whereas the detail screen's article
                    // handler also passes a type argument derived from actionType.
                    toArticleDetailFragment(
                        nav(),
                        "文章详情",
                        planTo.uniId,
                        planTo.teamId
                    )
                } else {
                    RxToast.showToast("患教文章查看失败，数据异常")
                }
            }
        })

        //刷新随访模板页面并返回
        mBridgeWebView?.registerHandler("followupToBack", object : BridgeHandler {
            // The incoming data is not read; the call only acts as a signal to run the reload call
            // and then leave this screen.
            override fun handler(data: String, function: CallBackFunction) {
                K.reloadPage("FollowModelPage")
                nav().navigateBack()
            }
        })

    }

    override fun initData() {
        super.initData()
        //计划新增回调
        if (firstView) LiveEventBus.get(PlanItemReq :: class.java).observe(this) {
            Log.d("测试","PlanItemReq: $it")
            // If no item has been received yet, or it has no projectId, the request is dropped
            // without any message.
            planItem?.projectId?.let { projectId ->
                viewModel.planProjectItemAdd(projectId = projectId, it)
            }
        }

        // Each new itemId overwrites the field on the stored item, so the JSON sent back is the
        // item as the page sent it, plus that id.
        if (firstView) (viewModel as WebViewModel).itemId.observe(this) {
            planItem?.let { planItemData ->
                planItemData.itemId = it
                val item = objToJson(planItemData)
                planItemChoose(item)
            }
        }


    }

    private fun toPlanItemView(planItem: BeanJsPlanItem) {
        // A null type match and the else branch both fall through to the error toast. Each handled
        // branch returns first, so the toast appears only for item types outside the four handled
        // kinds. For a PAPER item, PaperMainFragment opens with false and true and the method
        // returns before the toast.
        getFollowUpType(planItem.itemType)?.let { followUp ->
            when(followUp){
                FollowUpType.PAPER -> {
                    PaperMainFragment.newInstance(
                        nav(),
                        false,
                        true,
                        teamId = viewModel.teamId
                    )
                    return
                }
                FollowUpType.REVIEW -> {
                    ReviewTemplateFragment.newInstance(
                        nav(),
                        false,
                        teamId = viewModel.teamId
                    )
                    return
                }
                FollowUpType.ARTICLE -> {
                    ArticleMainFragment.newInstance(
                        nav(),
                        ToArticleMainType.PLAN.type,
                        teamId = viewModel.teamId
                    )
                    return
                }
                FollowUpType.REMIND -> {
                    RemindAddFragment.newInstance(
                        nav(),
                        false,
                        teamId = viewModel.teamId
                    )
                    return
                }
                else -> {}
            }
        }
        RxToast.showToast("随访计划编辑失败，数据异常")
    }

    private fun planItemChoose(data:String?){
        Log.d("随访计划：","单项新增:$data")
        // Sends the serialized item to the page's projectItemChooseResult handler; the page's
        // reply is only logged.
        mBridgeWebView?.callHandler("projectItemChooseResult", data, CallBackFunction { data ->
            Log.d("随访计划：","接收回调:$data")
        })
    }
}
