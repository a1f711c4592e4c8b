/*
 * Runs one IM consultation chat on top of ChatListFragment. newInstance packs a consultation id
 * and a chat flag, initBundle copies them into the view model, and initChatInfo then wires the
 * buttons, the status bars and the AI panel. The chat flag gates the toolbar menu, the patient and
 * status bars, the countdown and the AI panel, so pages opened with it false get none of these.
 * Three signals close the page: the countdown reaching zero, a finished notice carrying this
 * consultation id, and deletion of the conversation whose group id matches.
 */
package com.evtalix.app.im.chat

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kproduce.roundcorners.RoundButton
import com.evtalix.app.R
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.ext.getConsultationType
import com.evtalix.app.ext.getFAG
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.showConfirmDialog
import com.evtalix.app.helper.AccountHelper
import com.evtalix.app.model.data.Consultation
import com.evtalix.app.screens.base.chat.ChatListFragment
import com.evtalix.app.screens.team.member.TeamMemberFragment
import com.evtalix.app.ui.widget.popup.PatientInfoPopup
import com.evtalix.app.util.CountDownUtils
import com.evtalix.app.util.DateUtil
import com.evtalix.app.util.K
import com.tamsiree.rxkit.RxConstTool
import com.tamsiree.rxkit.RxDataTool
import com.tamsiree.rxkit.TLog
import com.tamsiree.rxkit.view.RxToast

/**
 * IM聊天页面
 */
class ConsultationChatFragment : ChatListFragment<ConsultationChatViewModel>() {


    override fun initBundle(arguments: Bundle?) {

        arguments?.run {
            viewModel.consultationId = getString("id").toString()
            // A missing "is_chat" key reads as false, so the page then gets no menu, status bar or
            // AI panel.
            viewModel.isCanChat = getBoolean("is_chat")

            if (RxDataTool.isEmpty(viewModel.consultationId)) {
                nav().navigateBack()
            }
        }
    }

    override fun initViewModel(): ConsultationChatViewModel {
        return ConsultationChatViewModel()
    }

    override fun initView() {
        activity?.apply {
            // Pan mode shifts the window up instead of resizing it, so the chat layout keeps its
            // size when the keyboard opens.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun initData() {
        super.initData()

        // Values posted to countDown, which consultationCountDown starts, arrive here. A value
        // above zero updates the label, and zero or less shows the end toast and leaves the page.
        viewModel.countDown.observe(viewLifecycleOwner) {
            if (it > 0L) {
                //设置倒计时
                requireView().findViewById<TextView>(R.id.tvCountDown).run {
                    text = CountDownUtils.initData(it)
                }
            } else {
                TLog.d(getFAG(), "咨询倒计时结束：返回上一页面")
                RxToast.showToast("咨询已结束")
                //倒计时结束关闭咨询界面
                nav().navigateBack()
            }
        }

        // The finished notice carries a consultation id, and only one equal to this page's id
        // closes it, so notices for other consultations are ignored.
        appChatViewModel.getConsultationFinishedData().observeInFragment(this) {
            if (it == viewModel.consultationId) {
                TLog.d(getFAG(), "咨询收到结束通知：返回上一页面")
                RxToast.showToast("咨询已结束")
                nav().navigateBack()
            }
        }

        appChatViewModel.getConversationDeleteData().observeInFragment(this) {
            // The initialized check comes first, so consultation is read only once it has loaded;
            // until then every deletion notice is ignored.
            if (viewModel.isConsultationInitialized() && it.imGroupId == viewModel.consultation.imGroupId) {
                TLog.d(getFAG(), "咨询当前会话已删除：返回上一页面")
                RxToast.showToast("咨询已结束")
                nav().navigateBack()
            }
        }
    }

    override fun initChatInfo() {
        super.initChatInfo()

        initChatView()

        //聊天权限
        if (viewModel.isCanChat) {
            //初始化Menu
            initMenu()
        }
    }

    override fun initToolbarTitle(): String {
        return viewModel.consultation.patient?.patientUser?.realName ?: ""
    }

    private fun initChatView() {
        //患者档案
        requireView().findViewById<RoundButton>(R.id.btnPatient).setOnClickListener {
            // No popup is shown when the consultation has no patient. The popup ignores outside
            // taps and anchors to the patient bar.
            viewModel.consultation.patient?.let {
                PatientInfoPopup(requireActivity()).initPatientInfo(patient = it)?.setOutSideTouchable(false)
                    ?.showPopupWindow(requireView().findViewById<LinearLayout>(R.id.linPatient))
            }
        }

        //健康记录
        requireView().findViewById<RoundButton>(R.id.btnHealthRecord).setOnClickListener {
            viewModel.consultation.patient?.run {
                // Whether the current user is exclusive for this patient goes to the health list
                // page together with the patient user id.
                val isExclusive = isExclusive(AccountHelper.getInstance().getUserId())
                K.toPage(
                        K.healthListPage, activity, 596, HashMap<String, Any?>().apply {
                    this["patientUserId"] = patientUser.id
                    this["isExclusive"] = isExclusive
                })
            }
        }

        //消息记录
        requireView().findViewById<RoundButton>(R.id.btnChatHistory).setOnClickListener {
            // Opens a second copy of this page for the same consultation with chatting off, which
            // serves as the message history view.
            newInstance(nav(), viewModel.consultationId, false)
        }

        //结束咨询
        if (viewModel.consultation.isConsultationIng && viewModel.consultation.isOwner) {
            requireView().findViewById<RoundButton>(R.id.btnChatFinish).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RoundButton>(R.id.btnChatFinish).visibility = View.GONE
        }

        requireView().findViewById<RoundButton>(R.id.btnChatFinish).setOnClickListener {
            // The prescription check must succeed before the confirm dialog appears. Only OK in
            // that dialog calls consultationFinish, and a successful finish leaves the page.
            viewModel.checkPrescription(object : ResponseObserver<Map<String, Any>> {
                override fun onSuccess(bean: Map<String, Any>) {
                    // the finish goes with OK (a trailing lambda would be the cancel action)
                    showConfirmDialog("您确定要立即结束此次咨询么？", positiveAction = {
                        viewModel.consultationFinish(object : ResponseObserver<Any> {
                            override fun onSuccess(bean: Any) {
                                RxToast.showToast("咨询已结束")
                                nav().navigateUp()
                            }
                        })
                    })
                }
            })
        }

        // These run after the click handlers are wired. initConsultationView may start the
        // countdown whose values the observer in initData handles.
        initConsultationView(viewModel.consultation)
        initAiView()
    }

    /**
     * The AI panel under the chat, while the consultation is open for chatting: 回复 (suggested
     * replies), 病情 (summary) and 常用 (common questions). The first tab opened has the server
     * analyse the messages, then the lists fill; a reply's send area sends it as a text message.
     */
    private fun initAiView() {
        requireView().findViewById<LinearLayout>(R.id.aiBtnBox).isVisible =
            viewModel.isCanChat && viewModel.consultation.isConsultationIng
        val contentBox = requireView().findViewById<View>(R.id.aiContentBox)
        // The list order matches the tab ids below, so tab index i shows lists[i]: 0 replies, 1
        // summary, 2 common.
        val lists = listOf(R.id.huiFuList, R.id.bingQingList, R.id.changYongList)
            .map { requireView().findViewById<RecyclerView>(it) }
        // Tapping a row's send area in the reply or common list passes its text to sendChatMessage
        // with 1 as the first argument. The summary adapter gets no callback.
        val huiFuAdapter = ConsultationAiAdapter { sendChatMessage(1, it) }
        val bingQingAdapter = ConsultationBinQingAdapter()
        val changYongAdapter = ConsultationAiAdapter { sendChatMessage(1, it) }
        lists.zip(listOf(huiFuAdapter, bingQingAdapter, changYongAdapter)).forEach { (list, adapter) ->
            list.layoutManager = LinearLayoutManager(activity)
            list.adapter = adapter
        }
        viewModel.huiFuListData.observe(viewLifecycleOwner) { huiFuAdapter.setList(it) }
        viewModel.bingQingListData.observe(viewLifecycleOwner) { bingQingAdapter.setList(it) }
        viewModel.changYongListData.observe(viewLifecycleOwner) { changYongAdapter.setList(it) }
        // Tapping a tab stores its index, shows only that list and opens the panel. For example,
        // tapping bingQing gives index 1, so only bingQingList stays visible.
        listOf(R.id.huiFu, R.id.bingQing, R.id.changYong).forEachIndexed { index, id ->
            requireView().findViewById<View>(id).setOnClickListener {
                viewModel.tabIndex = index
                lists.forEachIndexed { i, list -> list.isVisible = i == index }
                contentBox.isVisible = true
                // showAi stays true after the first tap, so later taps, even after closing the
                // panel, do not call handleMessages again unless showAi is reset.
                if (!viewModel.showAi) {
                    viewModel.showAi = true
                    viewModel.handleMessages()
                }
            }
        }
        requireView().findViewById<View>(R.id.aiCloseBtn).setOnClickListener {
            // -1 marks no tab selected, while the lists keep their data, so reopening a tab shows
            // it at once.
            viewModel.tabIndex = -1
            contentBox.isVisible = false
        }
    }

    private fun initMenu() {
        requireView().findViewById<Toolbar>(R.id.toolbar).run {
            // the chat is set up again on the same view when the page comes back
            menu.clear()
            inflateMenu(R.menu.chat_consultation)
            setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.item_chat_member) {
                    //打开团队成员界面
                    TeamMemberFragment.newInstance(nav(),
                            viewModel.consultation.isPersonalTeam,
                            viewModel.consultation.isOwner,
                            viewModel.consultation.doctorTeam.id
                        )
                }

                // Returning true marks every menu click as handled, including ids other than the
                // member item.
                true
            }
        }
    }

    private fun initConsultationView(consultation: Consultation) {
        // The patient and status bars appear only while the consultation is under way and chatting
        // is allowed; otherwise both are hidden.
        if (consultation.isConsultationIng && viewModel.isCanChat) {
            //设置患者信息
            requireView().findViewById<LinearLayout>(R.id.linPatient).run {
                visibility = if (viewModel.consultation.currentUser.isAssistant) View.GONE else View.VISIBLE
            }
            //设置签到
            requireView().findViewById<LinearLayout>(R.id.linConsultation).run {
                visibility = View.VISIBLE

                requireView().findViewById<TextView>(R.id.tvConsultation).run {
                    text = getConsultationType(consultation.consultationType) + "中"
                }
            }

            //设置倒计时
            val diff = DateUtil.getIntervalByNow(consultation.expectationEndTime, RxConstTool.TimeUnit.SEC)
            // diff is the seconds from now to the expected end. An end 90 seconds away gives 90
            // and starts the countdown, while an end already passed starts none, so the page does
            // not close itself by time.
            if (diff > 0) {
                viewModel.consultationCountDown(diff)
            }

        } else {
            //设置咨询中隐藏签到
            requireView().findViewById<LinearLayout>(R.id.linConsultation).run {
                visibility = View.GONE
            }
            requireView().findViewById<LinearLayout>(R.id.linPatient).run {
                visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * isChat defaults to true, and the history button passes false.
         */
        fun newInstance(nav: NavController, consultationId: String, isChat: Boolean = true) {
            val bundle = Bundle()
            bundle.putString("id", consultationId)
            bundle.putBoolean("is_chat", isChat)
            nav.navigateAction(R.id.action_to_consultationChatFragment, bundle)
        }
    }
}
