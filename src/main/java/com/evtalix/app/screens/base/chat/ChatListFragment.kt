/*
 * Runs a consultation group chat screen; subclasses supply the view model type and the toolbar
 * title. initData registers observers once. Each consultation detail either builds the chat view
 * through initChatInfo or leaves the page. Input from the chat layout reaches getInputType, which
 * does one of three things: it sends text at once, uploads an image or a voice clip before
 * sending, or opens a picking page. Picks arrive as ChatMessageSendEvent and go to
 * sendChatMessage, which hands plan, prescription, survey and article types to the view model.
 * chatTypeReqData then turns those into messages, and toMessageTypeView opens the page that
 * matches a tapped message.
 */
package com.evtalix.app.screens.base.chat

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.jeremyliao.liveeventbus.LiveEventBus
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.callback.CommonCallback
import com.evtalix.app.ext.ToArticleMainType
import com.evtalix.app.ext.checkCameraPermissions
import com.evtalix.app.ext.checkFilePermissions
import com.evtalix.app.ext.getFAG
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.toArticleDetailFragment
import com.evtalix.app.ext.toGuideFragment
import com.evtalix.app.ext.toMedicinalFragment
import com.evtalix.app.ext.toPaperDetailFragment
import com.evtalix.app.ext.toPlanDetailFragment
import com.evtalix.app.ext.toPrescriptionFragment
import com.evtalix.app.ext.uploadFile
import com.evtalix.app.model.data.User
import com.evtalix.app.model.event.ChatMessageSendEvent
import com.evtalix.app.model.im.ChatMessageInfo
import com.evtalix.app.model.seal.FilePrefixModel
import com.evtalix.app.screens.article.ArticleMainFragment
import com.evtalix.app.screens.commonWords.CommonWordListFragment
import com.evtalix.app.screens.mine.report.MineReportFragment
import com.evtalix.app.screens.paper.PaperMainFragment
import com.evtalix.app.screens.plan.PlanMainFragment
import com.evtalix.app.screens.prescribeMedicine.PrescribeMedicineFragment
import com.evtalix.app.tencent.ChatUtil
import com.evtalix.app.tencent.chat.GroupChatLayout
import com.evtalix.app.tencent.chat.interfaces.IInputCallback
import com.evtalix.app.tencent.chat.layout.message.MessageLayout
import com.evtalix.app.ui.photo.PhotoData
import com.evtalix.app.ui.photo.PhotoViewerHelper
import com.evtalix.app.util.K
import com.tamsiree.rxkit.TLog
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import org.json.JSONObject

abstract class ChatListFragment<VM : ChatListViewModel> : BaseVmFragment<VM>(), IInputCallback {

    override fun onCreate(): Int = R.layout.fragment_chat_info

    // Kept from initChatInfo, since the view is already gone by onDestroy.
    private var chatLayout: GroupChatLayout? = null

    /**
     * The stored layout is exited and then dropped, so a later destroy finds null and does
     * nothing, and the fragment holds no reference to the old view.
     */
    override fun onDestroy() {
        super.onDestroy()
        // the view is already gone at this point, so the layout kept from initChatInfo is used
        chatLayout?.exitChat()
        chatLayout = null
    }

    override val viewLoadType = ViewLoadType.FirstLoad

    /**
     * A retry reloads the consultation detail, and its result reaches the consultationData
     * observer below, which rebuilds the chat view or leaves the page.
     */
    override fun onLoadRetry() {
        viewModel.getConsultationDetail()
    }

    /**
     * The page keeps its view behind the pages it opens (BaseFragment hands the same view back), so
     * the observers below are added once: added again, they would send a chosen item twice and
     * replay the last send.
     */
    private var observing = false

    /**
     * super.initData runs on every call, but the observers after the guard are registered only on
     * the first call.
     */
    override fun initData() {
        super.initData()
        if (observing) return
        observing = true
        // Any emission leaves the page; the emitted value is not read.
        viewModel.userNotInGroup.observe(this) {
            TLog.d(getFAG(), "获取咨询详情接口结果：当前用户不在群组内")
            nav().navigateBack()
        }

        viewModel.consultationData.observe(this) {
            // If the detail cannot be shown under the current isCanChat value, the group
            // conversation for imGroupId is deleted through appChatViewModel and the page closes
            // without building the chat view. Every other emission calls initChatInfo again, which
            // repeats the whole layout setup.
            if (!it.isShowDetail(viewModel.isCanChat)) {
                TLog.d(getFAG(), "获取咨询详情接口 不能展示咨询详情：可能im群组已解散 通知群组状态变更")
                appChatViewModel.deleteGroupConversation(it.imGroupId)
                nav().navigateBack()
                return@observe
            }
            initChatInfo()
        }

        //消息通知
        // A send chosen on a page above this one arrives once this page shows again, with its view.
        LiveEventBus.config(ChatMessageSendEvent::class.java.name).lifecycleObserverAlwaysActive(false)
        // The event's type, content and targetId take the same path as input typed on this page,
        // so picks made on other pages are sent by sendChatMessage.
        LiveEventBus.get<ChatMessageSendEvent>(ChatMessageSendEvent::class.java).observe(this) {
            TLog.d(getFAG(), "消息回调信息: $it")
            sendChatMessage(it.type, it.content, it.targetId)
        }

        viewModel.chatTypeReqData.observe(this) {
            // Without a patient user the whole emission is dropped. Types other than 4 to 7 are
            // ignored, and a missing targetId or content skips the send. For example, type 5 with
            // targetId "p1" and content "x" becomes sendPrescriptionMessage("p1", "x", patient).
            val patientUser = viewModel.consultation.patientUser ?: return@observe
            when (it.type) {
                6 -> {
                    it.targetId?.let { id -> it.content?.let { it1 -> sendPaperMessage(id, it1, patientUser) } }
                }

                5 -> {
                    it.targetId?.let { id -> it.content?.let { it1 -> sendPrescriptionMessage(id, it1, patientUser) } }
                }

                4 -> {
                    it.targetId?.let { id -> it.content?.let { it1 -> sendPlanMessage(id, it1, patientUser) } }
                }

                7 -> {
                    it.targetId?.let { id -> it.content?.let { it1 -> sendArticleMessage(id, it1, patientUser) } }
                }
            }
        }

    }

    /**
     * The setup runs in this order: toolbar, initDefault with the view model and this fragment as
     * input callback, the stored layout, the view model's own initChatInfo, then init. Every step
     * looks up the same R.id.chatLayout view. Subclasses may override it.
     */
    protected open fun initChatInfo() {
        //标题
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.initBack(initToolbarTitle(), requireView().findViewById<TextView>(R.id.mainTitle), nav())

        //初始化聊天界面
        requireView().findViewById<GroupChatLayout>(R.id.chatLayout).initDefault(viewModel, this)
        // The layout stored here is read only in onDestroy.
        chatLayout = requireView().findViewById(R.id.chatLayout)
        viewModel.initChatInfo()
        requireView().findViewById<GroupChatLayout>(R.id.chatLayout).init()

        requireView().findViewById<GroupChatLayout>(R.id.chatLayout).messageLayout.setOnItemClickListener(
            object : MessageLayout.OnItemClickListener {
                // Long presses are ignored.
                override fun onMessageLongClick(view: View, position: Int, messageInfo: ChatMessageInfo) {}

                override fun onMessageClick(view: View?, position: Int, messageInfo: ChatMessageInfo?) {
                    messageInfo?.let { toMessageTypeView(it) }
                }

                override fun onUserIconClick(view: View, position: Int, messageInfo: ChatMessageInfo) {
                    ChatInfo()
                }
            })

        // Whether and how the input bar appears depends on chat permission, the current user, the
        // consultation type and whether the team owner is bound to the patient.
        requireView().findViewById<GroupChatLayout>(R.id.chatLayout).showInputView(
            viewModel.isCanChat,
            viewModel.consultation.currentUser,
            viewModel.consultation.consultationType,
            viewModel.consultation.isTeamOwnerBindPatient
        )


    }

    /**
     * Only type 2 is gated. requestCode 1 asks for camera permission, and any other code asks for
     * file permission; the check's result decides whether the input goes ahead. For example, type
     * 2 with requestCode 3 runs checkFilePermissions, while type 1 always returns true.
     */
    override fun sendMessagePre(type: Int, requestCode: Int): Boolean {
        if (type == 2) {//相册
            return if (requestCode == 1) { //拍照
                checkCameraPermissions("拍照需要相机权限,请允许。")
            } else {
                checkFilePermissions("相册需要文件读写权限,请允许。")
            }
        }
        return true
    }

    abstract fun initToolbarTitle(): String

    /**
     * Type 1 is sent at once, and types 2 and 11 are uploaded first. Types -1 and 3 to 7 open
     * another page instead of sending. Any other type does nothing.
     */
    override fun getInputType(type: Int, content: String?) {
        when (type) {
            -1 -> {// 咨询报告
                MineReportFragment.newInstance(nav())
            }

            11 -> {// 语音
                uploadVoice(content)
            }

            1 -> {// 文本消息
                sendChatMessage(type, content)
            }

            2 -> {// 图片
                uploadImage(content)
            }

            3 -> {// 常用语
                CommonWordListFragment.newInstance(nav())
            }

            4 -> {// 随访计划
                PlanMainFragment.newInstance(
                    nav(),
                    true,
                    viewModel.consultation.teamIdWithMember
                )
            }

            5 -> {// 处方记录
                // Without a patient user, no prescription page opens.
                viewModel.consultation.patientUser?.let { p ->
                    PrescribeMedicineFragment.newInstance(
                        nav(),
                        viewModel.consultation.id,
                        p.id
                    )
                }
            }

            6 -> {// 调查表
                PaperMainFragment.newInstance(
                    nav(),
                    true,
                    teamId = viewModel.consultation.teamIdWithMember
                )
            }

            7 -> {// 文章
                ArticleMainFragment.newInstance(
                    nav(),
                    ToArticleMainType.CHAT.type,
                    viewModel.consultation.teamIdWithMember
                )
            }
        }
    }

    /**
     * A null path is ignored. The string returned by a successful upload becomes the image source.
     * onStart and onError only call super, so a failed upload sends nothing.
     */
    private fun uploadImage(content: String?) {
        content?.let {
            uploadFile(FilePrefixModel.ChatInfo, content, object : CommonCallback<String> {
                override fun onStart(msg: String?) {
                    super.onStart(msg)
                }

                override fun onSuccess(data: String) {
                    sendImageMessage(data)
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                }
            })
        }
    }


    /**
     * Voice content may carry a duration after "##": "/a/v.amr##12" uploads "/a/v.amr" and sends
     * duration "12". Without the marker the whole string is the path and the duration is empty.
     * Text after a second "##" is dropped.
     */
    private fun uploadVoice(content: String?) {
        content?.let {
            var duration = ""
            var url = it
            if (url.indexOf("##") > -1) {
                val list = url.split("##")
                url = list[0]
                duration = list[1]
            }
            uploadFile(FilePrefixModel.VoiceInfo, url, object : CommonCallback<String> {
                override fun onStart(msg: String?) {
                    super.onStart(msg)
                }

                override fun onSuccess(data: String) {
                    // The duration taken before the upload is captured here and sent with the
                    // uploaded voice source.
                    sendVoiceMessage(data, duration)
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                }
            })
        }
    }

    /**
     * Types 1 and 3 build and send a message immediately and ignore targetId. Types 4 to 7 need
     * both targetId and content and go to the view model instead of the chat layout. Types 2 and
     * 11 never reach a send here, because getInputType sends those through the upload paths.
     */
    override fun sendChatMessage(type: Int, content: String?, targetId: String?) {
        when (type) {
            1 -> {// 文本消息
                content?.let { sendCustomTextMessage(it) }
            }

            3 -> {// 常用语
                content?.let { sendCommonWordsMessage(it) }
            }

            4 -> {// 随访计划
                if (targetId != null && content != null) {
                    viewModel.sendPlan(targetId, content)
                }
            }

            5 -> {// 处方记录
                if (targetId != null && content != null) {
                    viewModel.sendPrescription(targetId, content)
                }
            }

            6 -> {// 调查表
                if (targetId != null && content != null) {
                    viewModel.sendPaper(targetId, content)
                }
            }

            7 -> {// 文章
                if (targetId != null && content != null) {
                    viewModel.sendArticle(targetId, content)
                }
            }
        }
    }

    /**
     * 发送文本消息
     */
    private fun sendCustomTextMessage(content: String) {
        // Every builder in this fragment gets the group made from the consultation, the current
        // user as sender and the patient user. A null result from the builder means nothing is
        // sent.
        val info = ChatUtil.buildTextMessage(
            text = content,
            group = viewModel.consultation.createChatGroup(),
            fromUser = viewModel.consultation.currentUser,
            user = viewModel.consultation.patientUser
        )
        info?.let { requireView().findViewById<GroupChatLayout>(R.id.chatLayout).sendMessage(it, false) }

    }


    private fun sendImageMessage(src: String) {
        val info = ChatUtil.buildImageMessage(
            src = src,
            group = viewModel.consultation.createChatGroup(),
            fromUser = viewModel.consultation.currentUser,
            user = viewModel.consultation.patientUser
        )
        info?.let { requireView().findViewById<GroupChatLayout>(R.id.chatLayout).sendMessage(it, false) }
    }

    private fun sendVoiceMessage(src: String, duration: String) {
        // The duration string goes in as the message text.
        val info = ChatUtil.buildVoiceMessage(
            src = src,
            group = viewModel.consultation.createChatGroup(),
            fromUser = viewModel.consultation.currentUser,
            user = viewModel.consultation.patientUser,
            text = duration
        )
        info?.let { requireView().findViewById<GroupChatLayout>(R.id.chatLayout).sendMessage(it, false) }
    }

    private fun sendCommonWordsMessage(content: String) {
        val info = ChatUtil.buildCommonWordsMessage(
            content,
            viewModel.consultation.createChatGroup(),
            viewModel.consultation.currentUser,
            viewModel.consultation.patientUser
        )
        info?.let { requireView().findViewById<GroupChatLayout>(R.id.chatLayout).sendMessage(it, false) }
    }

    /**
     * The article, survey, prescription and plan senders are called only from the chatTypeReqData
     * observer, which has already checked that patientUser is not null.
     */
    private fun sendArticleMessage(id: String, content: String, patientUser: User) {
        val info = ChatUtil.buildArticleMessage(
            id,
            content,
            viewModel.consultation.createChatGroup(),
            viewModel.consultation.currentUser,
            patientUser
        )
        info?.let { requireView().findViewById<GroupChatLayout>(R.id.chatLayout).sendMessage(it, false) }
    }

    private fun sendPaperMessage(id: String, content: String, patientUser: User) {
        val info = ChatUtil.buildPaperMessage(
            id,
            content,
            viewModel.consultation.createChatGroup(),
            viewModel.consultation.currentUser,
            patientUser
        )
        info?.let { requireView().findViewById<GroupChatLayout>(R.id.chatLayout).sendMessage(it, false) }
    }

    private fun sendPrescriptionMessage(id: String, content: String, patientUser: User) {
        val info = ChatUtil.buildPrescriptionMessage(
            id,
            content,
            viewModel.consultation.createChatGroup(),
            viewModel.consultation.currentUser,
            patientUser
        )
        info?.let { requireView().findViewById<GroupChatLayout>(R.id.chatLayout).sendMessage(it, false) }
    }

    private fun sendPlanMessage(id: String, content: String, patientUser: User) {
        val info = ChatUtil.buildPlanMessage(
            id,
            content,
            viewModel.consultation.createChatGroup(),
            viewModel.consultation.currentUser,
            patientUser
        )
        info?.let { requireView().findViewById<GroupChatLayout>(R.id.chatLayout).sendMessage(it, false) }
    }

    /**
     * A tap is dispatched by msgType. A message without the field its branch needs, or a type with
     * no branch here (text, common words, voice), does nothing.
     */
    fun toMessageTypeView(messageInfo: ChatMessageInfo) {
        when (messageInfo.msgType) {
            2 -> {//图片
                messageInfo.msgContent.content.src?.let {
                    // The viewer gets a one-item list holding the tapped image, so it shows that
                    // image alone.
                    val data = PhotoData(0, url = it)
                    val provideImageList = listOf(data)
                    PhotoViewerHelper.provideImageViewerBuilder(requireActivity(), data, provideImageList, "图片预览").show()
                }
            }

            4 -> {//随访计划
                messageInfo.msgContent.content.targetId?.let { it ->
                    toPlanDetailFragment(
                        nav(),
                        "随访计划详情",
                        it,
                        1, viewModel.consultation.teamIdWithMember,
                        true
                    )
                }
            }

            5 -> {//处方
                messageInfo.msgContent.content.targetId?.let { it -> toPrescriptionFragment(nav(), "处方记录", it, true) }
            }

            6 -> {//调查表
                messageInfo.msgContent.content.targetId?.let { it ->
                    toPaperDetailFragment(
                        nav(),
                        "调查表详情",
                        it, 1, viewModel.consultation.teamIdWithMember,
                        true
                    )
                }
            }

            7 -> {//文章
                messageInfo.msgContent.content.targetId?.let { it ->
                    toArticleDetailFragment(
                        nav(),
                        "文章详情", it, viewModel.consultation.teamIdWithMember, "1"
                    )
                }
            }

            8 -> {//导诊
                messageInfo.msgContent.content.targetId?.let { it ->
                    toGuideFragment(
                        nav(),
                        "导诊", it, viewModel.consultation.teamIdWithMember,
                        true
                    )
                }
            }

            10 -> {//药品信息 已购买药品信息 商品信息
                val content = messageInfo.msgContent.content
                // When desc equals DRUG_ORDER_MSG, the message text is passed under "info" to
                // K.toPage; the key is left out if the text is null. Any other type 10 message
                // opens the medicine detail for its targetId.
                if (DRUG_ORDER_MSG == content.desc) {//药品信息 已购买药品信息
                    val map = HashMap<String, Any>()
                    content.text?.let {
                        map.put("info", it)
                    }
                    K.toPage(K.DRUG_ORDER, activity, 596, map)
                } else {
                    content.targetId?.let { toMedicinalFragment(nav(), "药品详情", it) }
                }
            }

            12 -> {//处方单
                messageInfo.msgContent.content.text?.let {
                    // The text must be a JSON object holding prescriptionId. Other text makes
                    // JSONObject or getString throw JSONException, which is not caught here.
                    val s = JSONObject(it)
                    toPrescriptionFragment(nav(), "处方记录", s.getString("prescriptionId"), true)
                }
            }

        }
    }

    companion object {
        /**
         * This is compared with the desc of type 10 messages in toMessageTypeView to choose
         * between the order page and the medicine detail.
         */
        const val DRUG_ORDER_MSG = "已购买药品信息"
    }
}
