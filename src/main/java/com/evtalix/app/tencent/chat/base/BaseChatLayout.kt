package com.evtalix.app.tencent.chat.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.evtalix.app.R
import com.evtalix.app.model.im.ChatMessageInfo
import com.evtalix.app.tencent.chat.interfaces.IInputCallback
import com.evtalix.app.tencent.chat.interfaces.IMessageCallback
import com.evtalix.app.tencent.chat.layout.input.InputLayout
import com.evtalix.app.tencent.chat.layout.message.MessageLayout
import com.evtalix.app.tencent.chat.layout.message.MessageListAdapter
import com.tamsiree.rxkit.view.RxToast
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.AudioPlayer
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

/**
 * 聊天布局：消息列表（layout_chat 的 chat_message_layout）和输入面板（chat_input_layout）。
 * History and sending go through the IMessageCallback, the input's actions to the IInputCallback;
 * both are handed over by initDefault.
 */
abstract class BaseChatLayout : FrameLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val inputLayout: InputLayout
    val messageLayout: MessageLayout
    private val voiceRecordingView: View
    private val adapter = MessageListAdapter()
    private var messageCallback: IMessageCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_chat, this, true)
        inputLayout = findViewById(R.id.chat_input_layout)
        messageLayout = findViewById(R.id.chat_message_layout)
        voiceRecordingView = findViewById(R.id.voice_recording_view)
        voiceRecordingView.visibility = GONE
        // The input shows only once showInputView finds that the user may chat.
        inputLayout.visibility = GONE
        messageLayout.adapter = adapter
        // Scrolling to the top loads the page older than the oldest message shown.
        messageLayout.setLoadMoreMessageHandler {
            adapter.getItem(1)?.let { loadChatMessages(it) }
        }
        inputLayout.setOnRecordChanged { recording ->
            voiceRecordingView.visibility = if (recording) VISIBLE else GONE
        }
    }

    fun initDefault(messageCallback: IMessageCallback, inputCallback: IInputCallback) {
        this.messageCallback = messageCallback
        inputLayout.setInputCallback(inputCallback)
    }

    /**
     * Loads the chat's first messages.
     */
    abstract fun init()

    /**
     * Loads the page older than lastMessage, or the newest page (then scrolled to its end) when
     * null.
     */
    fun loadChatMessages(lastMessage: ChatMessageInfo?) {
        val callback = messageCallback ?: return
        adapter.showLoading(true)
        callback.setLastRecord(lastMessage)
        callback.loadRecordList(lastMessage, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                adapter.showLoading(false)
                if (data is GroupChatProvider) {
                    adapter.setDataSource(data)
                }
                if (lastMessage == null) {
                    messageLayout.scrollToEnd()
                }
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                adapter.showLoading(false)
                RxToast.error("消息加载失败：${errMsg ?: errCode}")
            }
        })
    }

    /**
     * The sent message joins the list once the IM send succeeds.
     */
    fun sendMessage(message: MessageInfo, retry: Boolean) {
        messageCallback?.sendMessage(message, retry, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                if (data is GroupChatProvider) {
                    adapter.setDataSource(data)
                }
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                RxToast.error("消息发送失败：${errMsg ?: errCode}")
            }
        })
    }

    /**
     * Leaving the chat stops a voice clip that is playing and a recording in progress.
     */
    fun exitChat() {
        inputLayout.cancelRecord()
        if (AudioPlayer.getInstance().isPlaying) {
            AudioPlayer.getInstance().stopPlay()
        }
    }
}
