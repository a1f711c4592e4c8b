/*
 * Shared view model for consultation group chats. It loads history pages from the consultation API
 * into a GroupChatProvider, sends messages through the Tencent IM SDK with offline push info, and
 * appends incoming IM messages from a registered listener. A Consultation must be stored by
 * onSuccess before most methods run, since they read consultation directly. Paging is guarded by
 * mIsLoading and mIsMore; initChatInfo resets both and registers the listener that onCleared
 * removes. handleMessages starts server-side processing, then the AI summary, AI reply suggestions
 * and fixed common questions, each published through its own LiveData.
 */
package com.evtalix.app.screens.base.chat

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.base.BaseViewModel
import com.evtalix.app.callback.ResponseObserver
import com.evtalix.app.ext.FAG
import com.evtalix.app.helper.AccountHelper
import com.evtalix.app.model.api.BeanId
import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.data.BinQingLabel
import com.evtalix.app.model.data.Consultation
import com.evtalix.app.model.data.PatientPaper
import com.evtalix.app.model.data.PlanPatient
import com.evtalix.app.model.event.ChatMessageSendEvent
import com.evtalix.app.model.im.ChatMessageInfo
import com.evtalix.app.model.request.TargetReq
import com.evtalix.app.tencent.ChatUtil
import com.evtalix.app.tencent.chat.base.GroupChatProvider
import com.evtalix.app.tencent.chat.interfaces.IMessageCallback
import com.evtalix.app.util.postUI
import com.tamsiree.rxkit.TLog
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import org.json.JSONObject

/**
 * Page size sent as size by both the doctor and the assistant history requests in getMessageList.
 */
const val MSG_PAGE_COUNT = 20

/**
 * Abstract base for chat screens. It is itself the ResponseObserver for the consultation request
 * and the IMessageCallback the chat UI uses to load, page and send messages. Subclasses must
 * supply getConsultationDetail and may override assembleGroupMessage, onReceiveMessage,
 * getMessageList, handleMessages and aiStart.
 */
abstract class ChatListViewModel : BaseViewModel(), IMessageCallback,
    ResponseObserver<Consultation> {
    //  判断是否可聊天，false: 不可聊天 true:  可聊天
    var isCanChat = true

    /**
     * 常用回复
     */
    val changYongListData = MutableLiveData<List<String>>()

    /**
     * 智能回复
     */
    val huiFuListData = MutableLiveData<List<String>>()

    /**
     * 病情摘要
     */
    val bingQingListData = MutableLiveData<List<BinQingLabel>>()
    /**
     * Set by sendArticle, sendPaper, sendPlan and sendPrescription with a numeric type, the title
     * and an id. Because it uses setValue, these must run on the main thread.
     */
    val chatTypeReqData = MutableLiveData<ChatMessageSendEvent>()

    /**
     * 当前咨询信息
     */
    lateinit var consultation: Consultation

    /**
     * Guard for callers: consultation is lateinit, so reading it before onSuccess stores one
     * throws UninitializedPropertyAccessException. Marking read, the AI calls, paging and sending
     * all read it.
     */
    fun isConsultationInitialized(): Boolean {
        return ::consultation.isInitialized
    }

    /**
     * Summary sections keyed by title, filled by aidSummary. mutableMapOf keeps insertion order,
     * so labels are posted in the order the titles were first seeded.
     */
    val mapData = mutableMapOf<String, String>()

    /**
     * Holds the list the UI shows. It is cleared on a first-page load, filled by history pages,
     * and appended to by sent and received messages.
     */
    internal val mCurrentProvider by lazy { GroupChatProvider() }
    val userNotInGroup = MutableLiveData<Boolean>()

    /**
     * 是否是助理
     */
    protected val isAssistant by lazy { AccountHelper.getInstance().isAssistant() }
    /**
     * Read once on first use; loaded messages are marked as self by comparing their sender id with
     * this value.
     */
    protected val currentUserId by lazy { AccountHelper.getInstance().getUserId() }
    val consultationData = MutableLiveData<Consultation>()

    /**
     * Stores the consultation and attaches the current user before publishing. The !! throws if
     * AccountHelper has no current user.
     */
    override fun onSuccess(bean: Consultation) {
        consultation = bean
        val currentUser = AccountHelper.getInstance().getCurrentUser()!!
        consultation.currentUser = currentUser
        consultationData.value = consultation
    }

    /**
     * Only this code is handled; any other failure leaves consultationData and userNotInGroup
     * untouched.
     */
    override fun onFail(code: Int, message: String?) {
        if (code == 8951) {
            //  用户不在群中
            userNotInGroup.value = true
        }
    }


    /**
     * True while a history request is in flight. loadRecordList drops calls while it is set, and
     * onListOnSuccess and onListFail clear it.
     */
    private var mIsLoading = false
    /**
     * When false, loadRecordList reports the end of history instead of requesting another page.
     */
    private var mIsMore = false
    private var mLastMessageInfo: ChatMessageInfo? = null

    /**
     * 初始化聊天，注册新消息监听
     */
    fun initChatInfo() {
        // Resets paging so the next loadRecordList goes to the server. The listener stays
        // registered until onCleared removes it.
        mIsMore = true
        mIsLoading = false
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)
    }

    /**
     * 标记消息为已读
     */
    private fun markMessageAsRead() {
        if (consultation.isIMGroupDelete) {
            //  对应IM群已经被删除，无需设置已读
            return
        }
        // Marks the whole consultation group as read by its IM group id; the result is only logged
        // and does not affect the chat.
        V2TIMManager.getMessageManager()
            .markGroupMessageAsRead(consultation.imGroupId, object : V2TIMCallback {
                override fun onError(code: Int, desc: String) {
                    TLog.e("IM聊天", "当前聊天页面已读更新失败: code = $code, desc = $desc")
                }

                override fun onSuccess() {
                    TLog.d("IM聊天", "当前聊天页面已读更新成功")
                }

            })
    }


    override fun setLastRecord(lastRecord: ChatMessageInfo?) {
        mLastMessageInfo = lastRecord
    }

    open fun getLastMessageInfo() = mLastMessageInfo


    /**
     * 获取消息页面列表数据
     */
    override fun loadRecordList(lastRecord: ChatMessageInfo?, callBack: IUIKitCallBack) {
        // A call that arrives during a load returns without invoking callBack.
        if (mIsLoading) {
            return
        }
        mIsLoading = true
        // No more history: adds a null entry to the provider, reports success with null, then
        // unlocks paging.
        if (!mIsMore) {
            mCurrentProvider.addMessageInfo(null)
            callBack.onSuccess(null)
            mIsLoading = false
            return
        }

        if (lastRecord == null) {
            //  最新消息加载，清除缓存消息
            mCurrentProvider.clear()
            mIsMore = true
        }
        getMessageList(lastRecord, callBack)
    }

    /**
     * AI智能推荐
     */
    private fun aidRecommend() {
        // Posts a flat list of reply strings to huiFuListData: first every advice_candidate reply,
        // then every reply_resp.reply_candidate reply. For example, two advice entries and one
        // reply entry give three strings, advice first. The org.json getters throw JSONException
        // on a missing key, so both arrays and every reply key must be present. Failures are only
        // logged.
        loading(RetrofitClient.aiApi.aidRecommend(consultation.id), object :
            ResponseObserver<String> {
            override fun onSuccess(bean: String) {
                Log.e("****", bean)
                val jsonObject = JSONObject(bean)
                val mutableList = mutableListOf<String>()
                val jsonArrayAdviceCandidate = jsonObject.getJSONArray("advice_candidate")
                if (jsonArrayAdviceCandidate.length() > 0) {
                    for (i in 0 until jsonArrayAdviceCandidate.length()) {
                        val jsonObjectAdviceCandidate =
                            jsonArrayAdviceCandidate.getJSONObject(i)
                        if (jsonObjectAdviceCandidate != null) {
                            mutableList += jsonObjectAdviceCandidate.getString("reply")
                        }
                    }
                }
                val jsonArrayReplyCandidate =
                    jsonObject.getJSONObject("reply_resp").getJSONArray("reply_candidate")
                if (jsonArrayReplyCandidate.length() > 0) {
                    for (i in 0 until jsonArrayReplyCandidate.length()) {
                        val jsonObjectReplyCandidate = jsonArrayReplyCandidate.getJSONObject(i)
                        if (jsonObjectReplyCandidate != null) {
                            mutableList += jsonObjectReplyCandidate.getString("reply")
                        }
                    }
                }
                // postValue allows this to run off the main thread; if both arrays are empty, an
                // empty list is posted.
                huiFuListData.postValue(mutableList)
            }

            override fun onFail(code: Int, message: String?) {
                Log.e("****", message.toString())
            }

        })
    }

    /**
     * Requests the AI case summary and posts one BinQingLabel per map entry. The four section
     * titles are seeded with empty values only while mapData is empty, so later calls overwrite
     * earlier values rather than reset them.
     */
    private fun aidSummary() {
        if (mapData.isEmpty()) {
            mapData["主诉"] = ""
            mapData["初步诊断"] = ""
            mapData["现病史"] = ""
            mapData["诊断建议"] = ""
        }
        loading(RetrofitClient.aiApi.aidSummary(consultation.id), object : ResponseObserver<String> {
            override fun onSuccess(bean: String) {
                Log.e("****", bean)
                val jsonObject = JSONObject(bean)
                val summaryResp = jsonObject.getJSONObject("summary_resp")
                val summaryData = summaryResp.getJSONArray("summary_data")
                if (summaryData.length() > 0) {
                    for (i in 0 until summaryData.length()) {
                        val dataObj = summaryData.getJSONObject(i)
                        val title = dataObj.getString("title")
                        val value = dataObj.getString("value")
                        // Only titles already in the map are updated. An entry whose title matches
                        // a seeded key replaces that value, and an entry with any other title is
                        // ignored.
                        if (mapData[title] != null) {
                            mapData[title] = value
                        }
                    }
                    // Advice comes from summary_resp, not summary_data, and is set only when
                    // summary_data has at least one item. With an empty array, the seeded or
                    // previous values are posted unchanged.
                    mapData["诊断建议"] = summaryResp.getString("advice")
                }
                // Order follows mapData's insertion order, so the four seeded titles keep their
                // positions.
                bingQingListData.postValue(mapData.toList()
                    .map { (title, value) -> BinQingLabel(title, value) })
            }

            override fun onFail(code: Int, message: String?) {
                Log.e("****", message.toString())
            }
        })
    }

    /**
     * 处理会话消息，成功后启动AI摘要和推荐
     */
    open fun handleMessages() {
        // aiStart runs only after the server accepts this consultation's messages; on failure the
        // three AI lists are not loaded.
        loading(RetrofitClient.aiApi.handleMessages(consultation.id), object :
            ResponseObserver<String> {
            override fun onSuccess(bean: String) {
                Log.e("**", bean)
                aiStart()
            }

            override fun onFail(code: Int, message: String?) {
                Log.e("**", message.toString())
            }
        })
    }

    /**
     * Summary and recommendation run as independent requests, so either may finish first or fail
     * alone. The common replies are posted at once.
     */
    open fun aiStart() {
        aidSummary()
        aidRecommend()
        initChangYongData()
    }

    /**
     * A fixed list of eight intake questions; no request is made.
     */
    private fun initChangYongData() {
        val data = listOf(
            "您现在或者过去是否有任何疾病？",
            "您正在服用哪些药物？",
            "您对任何药物或食物有过敏反应吗？",
            "您现在有什么症状？",
            "这些症状什么时候开始的？",
            "症状是持续的还是间歇性的？",
            "您最近的睡眠情况怎么样？",
            "您有过晕眩、恶心或者视力模糊的情况吗？",
        )
        changYongListData.postValue((data))
    }


    /**
     * Fetches one history page. A record is marked self when its sender id equals currentUserId;
     * records without fromAccount keep their isSelf value. Both branches then share
     * onListOnSuccess and onListFail.
     */
    open fun getMessageList(lastRecord: ChatMessageInfo?, callBack: IUIKitCallBack) {
        if (isAssistant) {
            // Assistants use their own list endpoint. Paging sends the last message's timestamp as
            // msgTimeStamp, 20 per page, and null for the first page.
            loading(
                RetrofitClient.consultationApi.assistantConsultationChatList(
                    consultation.id,
                    size = MSG_PAGE_COUNT,
                    msgTimeStamp = lastRecord?.msgTimeStamp
                ), object :
                    ResponseObserver<BeanList<ChatMessageInfo>> {
                    override fun onSuccess(bean: BeanList<ChatMessageInfo>) {
                        bean.records.forEach { info ->
                            info.fromAccount?.let { info.isSelf = it.id == currentUserId }
                        }
                        onListOnSuccess(bean, callBack)
                    }

                    override fun onFail(code: Int, message: String?) {
                        onListFail(code, message, callBack)
                    }
                })
            return
        }
        // Non-assistant accounts use the general list endpoint with the same size and timestamp
        // paging.
        loading(
            RetrofitClient.consultationApi.consultationChatList(
                consultation.id,
                size = MSG_PAGE_COUNT,
                msgTimeStamp = lastRecord?.msgTimeStamp
            ), object :
                ResponseObserver<BeanList<ChatMessageInfo>> {
                override fun onSuccess(bean: BeanList<ChatMessageInfo>) {
                    bean.records.forEach { info ->
                        info.fromAccount?.let { info.isSelf = it.id == currentUserId }
                    }
                    onListOnSuccess(bean, callBack)
                }

                override fun onFail(code: Int, message: String?) {
                    onListFail(code, message, callBack)
                }


            })
    }

    /**
     * Unlocks paging and reports the group as read when chatting is allowed. It then restyles AI
     * assistant messages, adds the page to the provider and passes the provider to callBack.
     */
    fun onListOnSuccess(bean: BeanList<ChatMessageInfo>, callBack: IUIKitCallBack) {
        mIsLoading = false
        if (isCanChat) {
            //  需要设置已读
            markMessageAsRead()
        }
        // A message whose content desc exactly equals the AI assistant label (case-sensitive) gets
        // a fixed display name and avatar on both sender objects. It is also forced to isSelf
        // false, overriding the sender-id check in getMessageList.
        bean.records.forEach { info ->
            if (info.msgContent.content
                    .desc.equals("AI助手", ignoreCase = false)
            ) {
                info.msgContent.fromUser?.realName = "安禾AI助手"
                info.msgContent.fromUser?.name = "安禾AI助手"
                info.fromAccount?.realName = "安禾AI助手"
                info.fromAccount?.name = "安禾AI助手"
                info.fromAccount?.avatar = "https://cdn.example/public-assets/avatar.png"
                info.msgContent.fromUser?.avatar = "https://cdn.example/public-assets/avatar.png"
                info.isSelf = false
            }
        }
        mCurrentProvider.addMessageList(bean.records, true)
        callBack.onSuccess(mCurrentProvider)
    }

    /**
     * Clearing mIsLoading lets the next scroll retry the same page.
     */
    fun onListFail(code: Int, message: String?, callBack: IUIKitCallBack) {
        mIsLoading = false
        TLog.e(FAG, "loadChatMessages failed, code = $code, message = $message")
        callBack.onError(FAG, code, message)
    }


    /**
     * A message already in sending status is ignored without calling callBack. Otherwise it is
     * flagged self and read, passed to assembleGroupMessage, wrapped with offline push info, and
     * sent while a dialog is shown. The dialog is hidden on either result.
     */
    override fun sendMessage(message: MessageInfo, retry: Boolean, callBack: IUIKitCallBack?) {
        if (message.getStatus() == MessageInfo.MSG_STATUS_SENDING) {
            //消息发送中,return
            return
        }
        message.setSelf(true)
        message.setRead(true)

        // Runs before the push content and timMessage are read, so any change a subclass makes
        // reaches both.
        assembleGroupMessage(message)

        //IM推送消息构造
        val offlineMessageContainerBean = OfflineMessageContainerBean()
        val offlineMessageBean = OfflineMessageBean()
        // Push content is the message's extra rendered as a string; nickname and avatar come from
        // the UIKit general config.
        offlineMessageBean.content = message.getExtra().toString()
        offlineMessageBean.nickname =
            TUIKitConfigs.getConfigs().generalConfig.userNickname
        offlineMessageBean.faceUrl =
            TUIKitConfigs.getConfigs().generalConfig.userFaceUrl
        offlineMessageContainerBean.entity = offlineMessageBean
        offlineMessageBean.chatType = 2
        // A group push (chatType 2) names the group as its sender, so a tap opens this group chat.
        offlineMessageBean.sender = consultation.imGroupId
        // Push title and description are fixed texts; ext carries the container bean as JSON
        // bytes.
        val v2TIMOfflinePushInfo = V2TIMOfflinePushInfo();
        v2TIMOfflinePushInfo.title = "安禾"
        v2TIMOfflinePushInfo.desc = "您有一个新的咨询消息，待查收"
        v2TIMOfflinePushInfo.setExt(Gson().toJson(offlineMessageContainerBean).toByteArray());
        v2TIMOfflinePushInfo.androidOPPOChannelID = "tuikit"
        val messageManager = V2TIMManager.getMessageManager()

        val sendMessage = message.timMessage

        showDialog.postValue(true, "发送中")
        // Arguments: no single receiver, the consultation's IM group as target, default priority,
        // not limited to online users, then the push info.
        messageManager.sendMessage(
            sendMessage,
            null,
            consultation.imGroupId,
            V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
            false,
            v2TIMOfflinePushInfo,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {}
                override fun onError(code: Int, desc: String) {
                    // postUI moves handling to the UI thread, where callBack and the provider are
                    // touched.
                    postUI {
                        showDialog.postValue(false)
                        TLog.e(FAG, "聊天消息发送失败 :$code=$desc")
                        callBack?.onError(FAG, code, desc)
                    }
                }

                override fun onSuccess(v2TIMMessage: V2TIMMessage) {
                    // If the conversion returns null, callBack still reports success but nothing
                    // is added to the list.
                    val info = ChatUtil.groupV2TIMMessageToChatMessageInfo(v2TIMMessage)
                    TLog.d(FAG, "聊天消息发送成功:$message ")
                    postUI {
                        showDialog.postValue(false)
                        //  发送消息成功
                        callBack?.onSuccess(mCurrentProvider)
                        //  发送完成添加到消息列表进行展示
                        info?.let { mCurrentProvider.addMessageInfo(it) }
                    }
                }
            })
    }

    /**
     * Empty by default; subclasses use it to add group-specific data to an outgoing message.
     */
    open protected fun assembleGroupMessage(message: MessageInfo) {

    }

    /**
     * 接收IM新消息
     */
    protected open fun onReceiveMessage(msg: V2TIMMessage) {
        // A null conversion result is ignored: the group is not marked read and nothing is added.
        val info = ChatUtil.groupV2TIMMessageToChatMessageInfo(msg, consultation.imGroupId)
        if (info != null) {
            //  已读上报
            markMessageAsRead()
            //  添加消息到列表中进行展示
            mCurrentProvider.addMessageInfo(info)
        }
    }

    /**
     * Registered by initChatInfo and removed in onCleared. New messages go to onReceiveMessage,
     * and revocations are ignored.
     */
    private val msgListener: V2TIMAdvancedMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            TLog.d("聊天页面", "接收到新消息")
            onReceiveMessage(msg)
        }

        override fun onRecvMessageRevoked(msgID: String?) {

        }
    }

    /**
     * Registers the article with the server first, then emits a send event carrying the returned
     * id. On failure no event is emitted and the default onFail runs.
     */
    fun sendArticle(targetId: String, title: String) {
        loadingDialog(
            RetrofitClient.consultationApi.sendArticle(
                consultation.id,
                TargetReq(targetId)
            ),
            object : ResponseObserver<BeanId> {
                override fun onSuccess(bean: BeanId) {
                    chatTypeReqData.value = ChatMessageSendEvent(7, title, bean.id)
                }

                override fun onFail(code: Int, message: String?) {
                    super.onFail(code, message)
                }
            })
    }

    /**
     * Same flow as sendArticle, using the returned paper's id.
     */
    fun sendPaper(paperId: String, title: String) {
        loadingDialog(RetrofitClient.consultationApi.sendPaper(
            consultation.id,
            TargetReq(paperId)
        ), object : ResponseObserver<PatientPaper> {
            override fun onSuccess(bean: PatientPaper) {
                chatTypeReqData.value = ChatMessageSendEvent(6, title, bean.id)
            }

            override fun onFail(code: Int, message: String?) {
                super.onFail(code, message)
            }
        })
    }

    /**
     * Same flow as sendArticle, using the returned plan record's id.
     */
    fun sendPlan(planId: String, title: String) {
        loadingDialog(RetrofitClient.consultationApi.sendPlan(
            consultation.id,
            TargetReq(planId)
        ), object : ResponseObserver<PlanPatient> {
            override fun onSuccess(bean: PlanPatient) {
                chatTypeReqData.value = ChatMessageSendEvent(4, title, bean.id)
            }

            override fun onFail(code: Int, message: String?) {
                super.onFail(code, message)
            }
        })
    }

    /**
     * Emits the event directly with the caller's id, without any request.
     */
    fun sendPrescription(targetId: String, title: String) {
        chatTypeReqData.value = ChatMessageSendEvent(5, title, targetId)
    }

    /**
     * Removing the listener stops the IM manager from calling into this cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        TLog.d(FAG, "---- onCleared  -----")
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener)
    }

    /**
     * Subclasses decide how the consultation detail is requested; onSuccess above is the observer
     * this class offers for that result.
     */
    abstract fun getConsultationDetail()
}
