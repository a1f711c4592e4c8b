/*
 * Drives the chat input panel: a text field, a hold-to-talk button and a "more" panel of actions.
 * Typing switches between the send button and the more button, and every action ends in
 * inputCallback.getInputType with a type and an optional content string. Image picks and voice
 * recording first ask sendMessagePre, and a false answer stops them. A recording's state lives in
 * recorder, recordFile and recordStart: startRecord sets them only after the recorder has started,
 * and stopRecord clears them first. setInputCallback has to be called before any action can send,
 * and the disable flags count only when the more panel is built.
 */
package com.evtalix.app.tencent.chat.layout.input

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.evtalix.app.R
import com.evtalix.app.ext.chooseAlbum
import com.evtalix.app.ext.chooseCamera
import com.evtalix.app.tencent.chat.interfaces.IInputCallback
import com.evtalix.app.util.PermissionHelper
import com.qw.photo.pojo.DisposeResult
import com.tamsiree.rxkit.view.RxToast
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMMentionEditText
import java.io.File

/**
 * 聊天输入面板（layout_chat_input）：文字、按住说话的语音和“更多”面板里的操作。
 * Every action is handed to the IInputCallback as an input type: 1 text, 2 image (content is the
 * local path; the capture asks sendMessagePre(2, 1), the album sendMessagePre(2, 2)), 11 voice
 * ("path##seconds"), 3 common words, 4 plan, 5 prescription, 6 paper, 7 article, -1 report.
 */
class InputLayout : LinearLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val messageInput: TIMMentionEditText
    private val voiceInput: Button
    private val voiceSwitch: ImageView
    private val moreBtn: ImageView
    private val sendBtn: Button
    private val moreGroups: RelativeLayout

    /**
     * While this is null, the send button still clears the typed text but nothing is sent.
     */
    private var inputCallback: IInputCallback? = null
    private var onRecordChanged: ((Boolean) -> Unit)? = null

    /**
     * Each flag hides one action in the more panel. The panel reads the flags only when
     * showMoreActions builds it, so a change shows the next time the panel is opened.
     */
    private var captureDisabled = false
    private var sendPhotoDisabled = false
    private var commonWordsDisabled = false
    private var planDisabled = false
    private var prescriptionDisabled = false
    private var paperDisabled = false
    private var articleDisabled = false

    /**
     * These three are non-null only while a recording runs.
     */
    private var recorder: MediaRecorder? = null
    private var recordFile: File? = null
    /**
     * Start time in milliseconds, used to work out the length sent with the voice message.
     */
    private var recordStart = 0L

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_chat_input, this, true)
        messageInput = findViewById(R.id.chat_message_input)
        voiceInput = findViewById(R.id.chat_voice_input)
        voiceSwitch = findViewById(R.id.voice_input_switch)
        moreBtn = findViewById(R.id.more_btn)
        sendBtn = findViewById(R.id.send_btn)
        moreGroups = findViewById(R.id.more_groups)
        // There is no emoji panel.
        findViewById<ImageView>(R.id.face_btn).visibility = GONE
        // The panel starts in text mode, with the panel closed and the more button showing.
        voiceInput.visibility = GONE
        moreGroups.visibility = GONE
        showSendButton(false)

        messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Text made only of spaces keeps the more button; any other character brings up
                // the send button.
                showSendButton(!s.isNullOrBlank())
            }
        })
        // Focusing the text field closes the more panel.
        messageInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) moreGroups.visibility = GONE
        }
        sendBtn.setOnClickListener {
            val text = messageInput.text.toString()
            // Blank text is ignored; other text is sent as typed, spaces included, because it is
            // not trimmed.
            if (text.isNotBlank()) {
                inputCallback?.getInputType(1, text)
                messageInput.setText("")
            }
        }
        moreBtn.setOnClickListener {
            // Opening the panel rebuilds it every time, so the current disable flags apply.
            if (moreGroups.visibility == VISIBLE) moreGroups.visibility = GONE else showMoreActions()
        }
        voiceSwitch.setOnClickListener {
            // Switching to voice hides the text field and the keyboard; switching back shows the
            // text field again.
            val toVoice = voiceInput.visibility != VISIBLE
            voiceInput.visibility = if (toVoice) VISIBLE else GONE
            messageInput.visibility = if (toVoice) GONE else VISIBLE
            moreGroups.visibility = GONE
            if (toVoice) hideSoftInput()
        }
        // Returning true consumes every touch, so the button gets no click events. A move changes
        // nothing, a lift ends and sends, and a cancelled gesture discards the recording.
        voiceInput.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> startRecord()
                MotionEvent.ACTION_UP -> stopRecord(true)
                MotionEvent.ACTION_CANCEL -> stopRecord(false)
            }
            true
        }
    }

    fun setInputCallback(callback: IInputCallback) {
        inputCallback = callback
    }

    /**
     * Told when a voice recording starts (true) and ends (false).
     */
    fun setOnRecordChanged(listener: (Boolean) -> Unit) {
        onRecordChanged = listener
    }

    fun disableCaptureAction(disable: Boolean) {
        captureDisabled = disable
    }

    fun disableSendPhotoAction(disable: Boolean) {
        sendPhotoDisabled = disable
    }

    fun disableCommonWordsAction(disable: Boolean) {
        commonWordsDisabled = disable
    }

    fun disablePlanAction(disable: Boolean) {
        planDisabled = disable
    }

    fun disablePrescriptionAction(disable: Boolean) {
        prescriptionDisabled = disable
    }

    fun disablePaperAction(disable: Boolean) {
        paperDisabled = disable
    }

    fun disableArticleAction(disable: Boolean) {
        articleDisabled = disable
    }

    /**
     * The send and more buttons are never shown at the same time.
     */
    private fun showSendButton(show: Boolean) {
        sendBtn.visibility = if (show) VISIBLE else GONE
        moreBtn.visibility = if (show) GONE else VISIBLE
    }

    /**
     * Fills the more panel with the actions not disabled, four to a row.
     */
    private fun showMoreActions() {
        hideSoftInput()
        // Each triple is a title, a disabled flag and an action; the report entry has no flag, so
        // it always shows.
        val actions = listOf(
            Triple("拍照", captureDisabled) { pickImage(1) },
            Triple("相册", sendPhotoDisabled) { pickImage(2) },
            Triple("常用语", commonWordsDisabled) { inputCallback?.getInputType(3) },
            Triple("随访计划", planDisabled) { inputCallback?.getInputType(4) },
            Triple("处方记录", prescriptionDisabled) { inputCallback?.getInputType(5) },
            Triple("调查表", paperDisabled) { inputCallback?.getInputType(6) },
            Triple("患教文章", articleDisabled) { inputCallback?.getInputType(7) },
            Triple("咨询报告", false) { inputCallback?.getInputType(-1) },
        )
        val grid = GridLayout(context).apply { columnCount = 4 }
        // Each cell takes a quarter of the screen width in pixels; for example, a 1080 px wide
        // screen gives 270 px cells.
        val cellWidth = resources.displayMetrics.widthPixels / 4
        actions.filter { !it.second }.forEach { (title, _, action) ->
            grid.addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setPadding(0, 32, 0, 32)
                setOnClickListener {
                    // The panel closes before the chosen action runs.
                    moreGroups.visibility = GONE
                    action()
                }
            }, GridLayout.LayoutParams().apply { width = cellWidth })
        }
        // Cells from the last opening are removed before the new grid is added.
        moreGroups.removeAllViews()
        moreGroups.addView(grid, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        moreGroups.visibility = VISIBLE
    }

    /**
     * requestCode 1 takes a photo, 2 picks one from the album.
     */
    private fun pickImage(requestCode: Int) {
        // Nothing happens without a callback or without a FragmentActivity in the context chain.
        val callback = inputCallback ?: return
        val activity = findActivity() ?: return
        // A false from sendMessagePre stops the pick before the camera or album opens.
        if (!callback.sendMessagePre(2, requestCode)) return
        // A result without a saved file sends nothing; otherwise the file's local path is sent as
        // type 2.
        val onResult: (DisposeResult) -> Unit = { result ->
            result.savedFile?.let { callback.getInputType(2, it.absolutePath) }
        }
        if (requestCode == 1) activity.chooseCamera(onResult) else activity.chooseAlbum(onResult)
    }

    private fun startRecord() {
        val callback = inputCallback ?: return
        val activity = findActivity() ?: return
        // Type 11 with 0 asks whether a voice message may be sent at all.
        if (!callback.sendMessagePre(11, 0)) return
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Without the microphone permission, this press only asks for it and records nothing.
            // onGranted is empty, so the user has to press again once permission is granted.
            PermissionHelper.requestAudioPermission(activity, onGranted = {}, onDenied = {
                RxToast.showToast("需要录音权限才能发送语音消息")
            })
            return
        }
        // The file goes into the app cache under the current time in milliseconds; AAC in an
        // MPEG-4 container matches the .m4a extension.
        val file = File(context.cacheDir, "voice_${System.currentTimeMillis()}.m4a")
        val mediaRecorder = MediaRecorder()
        // MediaRecorder needs these steps in this order. A failure at any step releases the
        // recorder and leaves the state unset, so the following stopRecord returns at once.
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(file.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            mediaRecorder.release()
            RxToast.error("录音失败")
            return
        }
        // The state is set only after start has succeeded.
        recorder = mediaRecorder
        recordFile = file
        recordStart = System.currentTimeMillis()
        voiceInput.text = "松开 结束"
        onRecordChanged?.invoke(true)
    }

    /**
     * Ends a recording; it is sent when send is true and it lasted at least a second.
     */
    private fun stopRecord(send: Boolean) {
        val mediaRecorder = recorder ?: return
        val file = recordFile ?: return
        // The state is cleared before anything else, so a second stop, such as from cancelRecord
        // after a lift, returns at once.
        recorder = null
        recordFile = null
        voiceInput.text = "按住 说话"
        onRecordChanged?.invoke(false)
        // Whole seconds, rounded down: 1900 ms gives 1 and is sent, while 900 ms gives 0 and is
        // dropped.
        val seconds = (System.currentTimeMillis() - recordStart) / 1000
        // stop throws a RuntimeException when nothing usable was recorded; the recorder is
        // released either way.
        val recorded = try {
            mediaRecorder.stop()
            true
        } catch (e: RuntimeException) {
            false
        } finally {
            mediaRecorder.release()
        }
        if (send && recorded && seconds >= 1) {
            // The content joins the path and the length with ##, for example
            // "/cache/voice_1.m4a##3".
            inputCallback?.getInputType(11, "${file.absolutePath}##$seconds")
        } else {
            // The too-short warning shows only when the button was lifted. A cancel or a failed
            // stop deletes the file without a message, and any recording that is not sent is
            // deleted.
            if (send && recorded) RxToast.warning("说话时间太短")
            file.delete()
        }
    }

    /**
     * Throws away a recording in progress without sending it, and does nothing when no recording
     * is running.
     */
    fun cancelRecord() {
        stopRecord(false)
    }

    private fun hideSoftInput() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(messageInput.windowToken, 0)
    }

    /**
     * Walks the ContextWrapper chain, because a view's context can wrap the activity; returns null
     * when no context in the chain is a FragmentActivity.
     */
    private fun findActivity(): FragmentActivity? {
        var ctx: Context? = context
        while (ctx is ContextWrapper) {
            if (ctx is FragmentActivity) return ctx
            ctx = ctx.baseContext
        }
        return null
    }
}
