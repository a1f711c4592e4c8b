/*
 * A chat-list view holder that draws one message as one of several cards: a voice bubble, a drug
 * list, a triage card, a prescription card, or a plain title-and-description card.
 * initVariableViews must run before layoutVariableViews, because every view field is lateinit. On
 * each bind, layoutVariableViews hides all containers, picks one branch from the message type and
 * text, and that branch shows its own container and fills it from the content's desc and text.
 * Those strings are read as plain text, as JSON, or as a delimited drug string. Card taps go to
 * the inherited onItemClickListener, while voice taps drive the shared AudioPlayer singleton.
 */
package com.evtalix.app.ui.widget.chat.holder

import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.evtalix.app.R
import com.evtalix.app.model.im.ChatMessageInfo
import com.evtalix.app.model.new_model.DrugMsgModel
import com.tencent.qcloud.tim.uikit.component.AudioPlayer
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import org.json.JSONException
import org.json.JSONObject

class MessageCommonHolder(itemView: View) : ChatContentHolder(itemView) {
    private lateinit var audioPlayImage: ImageView
    private lateinit var tvTitle:TextView
    private lateinit var tvDesc:TextView
    private lateinit var newBox:LinearLayout
    private lateinit var newTitle:TextView
    private lateinit var drug0Box:LinearLayout
    private lateinit var drug1Box:LinearLayout
    private lateinit var footMore:LinearLayout
    private lateinit var drug0Title:TextView
    private lateinit var drug0Num:TextView
    private lateinit var drug0Img:ImageView
    private lateinit var drug1Title:TextView
    private lateinit var drug1Num:TextView
    private lateinit var drug1Img:ImageView
    private lateinit var baseBox:LinearLayout
    private lateinit var cfTime:TextView
    private lateinit var cfTitle:TextView
    private lateinit var cfDoctor:TextView
    private lateinit var cfRemark:TextView
    private lateinit var cfResult:TextView
    private lateinit var chuFangBox:LinearLayout
    private lateinit var wzName:TextView
    private lateinit var wzTime:TextView
    private lateinit var dzTitle:TextView
    private lateinit var daoZhenBox:LinearLayout
    private lateinit var audioContentView: LinearLayout
    private val AUDIO_MIN_WIDTH = ScreenUtil.getPxByDp(80f)
    private val AUDIO_MAX_WIDTH = ScreenUtil.getPxByDp(250f)
    /**
     * Holds the most recent drug entry that parsed fully; each valid entry in createNewDrug
     * overwrites it.
     */
    private var dataModel:DrugMsgModel?=null
    private lateinit var audioTimeText:TextView
    override fun initVariableViews() {
        // tvTitle uses an id from com.doctor.stone.R rather than this app's R, so the inflated
        // layout must carry that id.
        tvTitle = rootView.findViewById(com.doctor.stone.R.id.tvTitle)
        tvDesc = rootView.findViewById(R.id.tvDesc)
        baseBox = rootView.findViewById(R.id.base_box)
        newBox = rootView.findViewById(R.id.new_box)
        newTitle = rootView.findViewById(R.id.new_title)
        drug0Box = rootView.findViewById(R.id.drug0_box)
        drug1Box = rootView.findViewById(R.id.drug1_box)
        footMore = rootView.findViewById(R.id.foot_more)
        drug0Title = rootView.findViewById(R.id.drug0_title)
        drug0Num = rootView.findViewById(R.id.drug0_num)
        drug0Img = rootView.findViewById(R.id.drug0_img)
        drug1Title = rootView.findViewById(R.id.drug1_title)
        drug1Num = rootView.findViewById(R.id.drug1_num)
        drug1Img = rootView.findViewById(R.id.drug1_img)
        chuFangBox = rootView.findViewById(R.id.chufang_box)
        cfTime = rootView.findViewById(R.id.cf_time)
        cfTitle = rootView.findViewById(R.id.cf_title)
        cfDoctor = rootView.findViewById(R.id.cf_doctor)
        cfRemark = rootView.findViewById(R.id.cf_remark)
        cfResult = rootView.findViewById(R.id.cf_result)
        daoZhenBox = rootView.findViewById(R.id.daozhen_box)
        wzName = rootView.findViewById(R.id.wz_name)
        wzTime = rootView.findViewById(R.id.wz_time)
        dzTitle = rootView.findViewById(R.id.dz_title)

        // The audio views are found on itemView, the whole row, while the card views above are
        // found on rootView.
        audioTimeText = itemView.findViewById(R.id.audio_time_tv)
        audioPlayImage = itemView.findViewById(R.id.audio_play_iv)
        audioContentView = itemView.findViewById(R.id.audio_content_box)
    }

    /**
     * Chooses a branch from msgContent.type and content.text. content.text is turned into a string
     * with toString() before the "#|" check.
     */
    override fun layoutVariableViews(msg: ChatMessageInfo, position: Int) {
        Log.d("DEPRECATION", msg.toString())
        val str=msg.msgContent.content.text.toString()
        val type=msg.msgContent.type
        // Holders are rebound to other messages, so every container is hidden first; otherwise a
        // card from an earlier message would stay visible beside the new one.
        baseBox.visibility=View.GONE
        newBox.visibility=View.GONE
        daoZhenBox.visibility=View.GONE
        chuFangBox.visibility=View.GONE
        audioContentView.visibility=View.GONE

        // The checks run in order. Type 11 is always voice and returns early. Next, any text
        // containing "#|" is a drug list whatever its type. Types 8 and 12 become cards only when
        // checkNew finds braces. For example, type 12 with text "ok" and no braces in desc falls
        // through to the plain card.
        if (type==11){
            createVoice(msg, position)
            return
        }else if (str.indexOf("#|")> -1){
            createNewDrug(msg)
        }else if (type==8&&checkNew(msg)){
            createDaoZheng(msg, position)
        }else if(type==12&&checkNew(msg)){
            createChuFang(msg, position)
        }else{
            baseBox.visibility=View.VISIBLE
            tvTitle.text=msg.msgContent.content.desc
            tvDesc.text=msg.msgContent.content.text
            // Only the description text is clickable in the plain card, not the whole box.
            tvDesc.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    onItemClickListener.onMessageClick(v, position, msg)
                }
            })
        }

    }
    /**
     * The title comes from desc and the details from JSON in text. getString throws on the first
     * missing key, and fields are set one by one. So with doctorName and time present but no
     * remark, cfDoctor and cfTime update while cfRemark and cfResult keep their earlier values.
     */
    private fun createChuFang(msg: ChatMessageInfo, position: Int) {
        chuFangBox.visibility=View.VISIBLE
        val model=msg.msgContent.content
        cfTitle.text=model.desc

        val text=model.text
        if (text!=null){
            // Text must be a JSON object with doctorName, time, remark and diagnosisResults;
            // otherwise the JSONException is logged and the rest of the fields are left as they are.
            try {
                val json=JSONObject(text)
                cfDoctor.text="开方医生："+json.getString("doctorName")
                cfTime.text="开方时间："+json.getString("time")
                cfRemark.text="医嘱："+json.getString("remark")
                cfResult.text="疾病诊断："+json.getString("diagnosisResults")
            } catch (e: JSONException) {
                Log.d("DEPRECATION", e.toString())
            }
        }

        chuFangBox.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onItemClickListener.onMessageClick(v, position, msg)
            }
        })
    }

    /**
     * The fields are the reverse of the prescription card: the title comes from text and the JSON
     * from desc. All four keys are read before any view is set, so one missing key leaves both
     * wzName and wzTime unchanged.
     */
    private fun createDaoZheng(msg: ChatMessageInfo,position: Int) {
        daoZhenBox.visibility=View.VISIBLE
        val model=msg.msgContent.content
        dzTitle.text=model.text

        val desc=model.desc
        if (desc!=null){
            // Desc must be a JSON object with patientName, sex, time and age, shown as
            // "患者：name/sex/age岁"; otherwise the JSONException is logged.
            try {
                val json=JSONObject(desc)
                val name=json.getString("patientName")
                val sex=json.getString("sex")
                val time=json.getString("time")
                val age=json.getString("age")
                wzName.text="患者："+name+"/"+sex+"/"+age+"岁"
                wzTime.text="咨询时间："+time
            } catch (e: JSONException) {
                Log.d("DEPRECATION", e.toString())
            }
        }

        daoZhenBox.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onItemClickListener.onMessageClick(v, position, msg)
            }
        })
    }

    /**
     * Lays out the voice bubble and wires playback. For the user's own messages, the icon is moved
     * to the end of the box and turned 180 degrees. For others, it is moved to index 0. Removing
     * the icon before adding it again keeps it from being added twice when the holder is reused.
     */
    private fun createVoice(msg: ChatMessageInfo,position: Int) {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        audioContentView.visibility = View.VISIBLE
        if (msg.isSelf) {
            // The margin of 24 is raw pixels, not converted from dp.
            params.rightMargin = 24
            audioPlayImage.setImageResource(R.drawable.voice_msg_playing_3)
            audioPlayImage.rotation = 180f
            audioContentView.removeView(audioPlayImage)
            audioContentView.addView(audioPlayImage)
        } else {
            params.leftMargin = 24
            audioPlayImage.setImageResource(R.drawable.voice_msg_playing_3)
            audioContentView.removeView(audioPlayImage)
            audioContentView.addView(audioPlayImage, 0)
        }
        audioContentView.layoutParams = params
        // text holds the duration as a number string. Null or empty becomes "1". toFloat().toInt()
        // truncates, so "3.7" shows 3, and "0.4" gives 0, which is raised to 1. Text that is not
        // numeric makes toFloat throw.
        var t = msg.msgContent.content.text
        if (t == null || t == "")
        {
            t = "1"
        }
        var time = t.toFloat().toInt()
        if (time == 0){ time = 1 }
        audioTimeText.text = "" + time


        // Any sound already playing is stopped first. If its path equals this message's src, the
        // tap only stops it, which works as a toggle; otherwise this message starts playing.
        msgContentFrame.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val path = msg.msgContent.content.src
                if (AudioPlayer.getInstance().isPlaying) {
                    AudioPlayer.getInstance().stopPlay()
                    if (TextUtils.equals(AudioPlayer.getInstance().path, path)) {
                        return
                    }
                }
                // The static icon is swapped for the animated resource. The cast below needs that
                // drawable to be an AnimationDrawable. Rotation is set again for the user's own
                // messages so the icon still faces the same way.
                audioPlayImage.setImageResource(R.drawable.play_voice_message)
                if (msg.isSelf) {
                    audioPlayImage.rotation = 180f
                }
                val animationImage = audioPlayImage.drawable as AnimationDrawable
                animationImage.start()
                AudioPlayer.getInstance().startPlay(path, object : AudioPlayer.Callback {
                    override fun onCompletion(b: Boolean?) {
                        // The reset is posted to the image view, so the drawable changes run on
                        // the UI thread whichever thread calls onCompletion.
                        audioPlayImage.post {
                            animationImage.stop()
                            audioPlayImage.setImageResource(R.drawable.voice_msg_playing_3)
                            if (msg.isSelf) {
                                audioPlayImage.rotation = 180f
                            }
                        }
                    }
                })
            }
        })
    }

    /**
     * Returns true when desc, or failing that text, is non-empty and contains both '{' and '}'.
     * Only their presence is checked, not their order or whether the string is valid JSON.
     */
    private fun checkNew(curMsg: ChatMessageInfo): Boolean {
        var str = curMsg.msgContent.content.desc
        if (!(str==null||str=="")&&str.indexOf("{")>-1&&str.indexOf("}")>-1){
            return true
        }
        str = curMsg.msgContent.content.text
        if (!(str==null||str=="")&&str.indexOf("{")>-1&&str.indexOf("}")>-1){
            return true
        }
        return false
    }

    /**
     * Text is a list of entries joined by "#|", each in the form
     * name#num**status**targetId**applyStatus**cover. For example,
     * "A#2**s**t**p**u#|B#1**s**t**p**v" fills the first and second rows. The third and later
     * valid entries only reveal footMore.
     */
    private fun createNewDrug(msg: ChatMessageInfo) {
        baseBox.visibility=View.GONE
        newBox.visibility=View.VISIBLE
        newTitle.text=msg.msgContent.content.desc
        newBox.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                onItemClickListener.onMessageClick(v,position,msg)
            }
        })
        val list=msg.msgContent.content.text.toString().split("#|")
        var index=0
        // The rows and the "more" footer are reset on every bind, because a message with fewer
        // drugs must not show rows left from an earlier one.
        drug0Box.visibility=View.GONE
        drug1Box.visibility=View.GONE
        footMore.visibility=View.GONE
        for (str in list){
            // Empty segments, such as those made by a leading or trailing "#|", are skipped.
            if (str=="")continue
            val arr=str.split("#")

            // Entries without a '#' or with fewer than five "**" fields are dropped silently and
            // do not advance index, so the next valid entry takes their row.
            if (arr.size>=2){
                val model=DrugMsgModel()
                model.name=arr[0]
                val arr2=arr[1].split("**")
                if (arr2.size>=5){
                    model.num=arr2[0]
                    model.status=arr2[1]
                    model.targetId=arr2[2]
                    model.applyStatus=arr2[3]
                    model.cover=arr2[4]
                    dataModel=model
                    Log.d("DEPRECATION", model.cover)
                    // index counts only valid entries: 0 fills the first row, 1 fills the second,
                    // and any higher value just shows the footer.
                    when(index){
                        0->{
                            drug0Box.visibility=View.VISIBLE
                            Glide.with(rootView).load(model.cover).into(drug0Img)
                            drug0Title.text=model.name
                            drug0Num.text="x"+model.num
                        }
                        1->{
                            drug1Box.visibility=View.VISIBLE
                            Glide.with(rootView).load(model.cover).into(drug1Img)
                            drug1Title.text=model.name
                            drug1Num.text="x"+model.num
                        }
                        else ->{
                            footMore.visibility=View.VISIBLE
                        }
                    }
                    index++
                }
            }
        }
    }

    /**
     * Supplies the layout inflated for this holder's variable part; every id looked up in
     * initVariableViews must exist in it.
     */
    override fun getVariableLayout(): Int {
        return R.layout.item_message_article
    }
}
