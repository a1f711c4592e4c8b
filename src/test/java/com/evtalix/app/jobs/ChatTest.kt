/*
 * Drives the app under Robolectric as a signed-in doctor or assistant through the message list,
 * notices, consultation and doctor–assistant chats, common phrases, the consultation report and
 * the patient popup. Each test signs in and steps through screens with the shared `app` driver. It
 * feeds in the other side's traffic through V2TIMManager.deliverIncoming, with im for group chat
 * messages and systemIm for notices from "administrator". It then checks the screen text, the
 * adapters' data reached through frag(), and backend state read back with blocking RetrofitClient
 * calls. Steps that navigate are followed by paced(), and closeApp tears the activities down after
 * each test.
 */
package com.evtalix.app.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evtalix.app.AppDriver
import com.evtalix.app.AppTest
import com.evtalix.app.api.RetrofitClient
import com.evtalix.app.im.chat.AssistantDoctorChatFragment
import com.evtalix.app.model.im.ChatContentInfo
import com.evtalix.app.model.request.TargetReq
import com.google.gson.Gson
import com.evtalix.app.im.chat.ConsultationChatFragment
import com.evtalix.app.im.chat.DoctorAssistantChatFragment
import com.evtalix.app.screens.assistant.msg.AssistantMsgMainFragment
import com.evtalix.app.screens.base.chat.ChatListFragment
import com.evtalix.app.screens.commonWords.CommonWordListFragment
import com.evtalix.app.screens.msg.MsgMainFragment
import com.evtalix.app.screens.msg.notice.NoticeListFragment
import com.evtalix.app.tencent.chat.GroupChatLayout
import com.evtalix.app.tencent.chat.layout.message.MessageListAdapter
import com.evtalix.app.tencent.chat.interfaces.IInputCallback
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Jobs C1–C9: messages, notices, consultation and doctor–assistant chats, common phrases, report, patient popup. */
class ChatTest : AppTest() {

    /**
     * Closes the app's activities: their screens stay registered on the app-wide event bus and IM
     * otherwise, and the next test's events would reach them.
     */
    @After
    fun closeApp() {
        // The driver keeps its activity controllers in a private field, so it is read by
        // reflection; the cast is unchecked because the list's element type is erased at runtime.
        @Suppress("UNCHECKED_CAST")
        val open = AppDriver::class.java.getDeclaredField("controllers").apply { isAccessible = true }.get(app) as List<ActivityController<*>>
        // Newest activity first; runCatching swallows a failing lifecycle step of one controller
        // so the rest are still destroyed.
        open.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    @Test
    fun c1_doctorMessagesJoinConversationsWithConsultationsAndShowTheLastNotices() {
        signInAsDoctor()
        app.click("消息")
        // Each notice row shows the content of its type's latest notice in the seeded backend, and
        // the group row also carries an unread badge.
        assertEquals("问诊大厅有新的快速咨询待接诊。", text("tvSystemContent"))
        assertEquals("王芳邀请您加入团队“中医调理团队”", text("tvGroupContent"))
        assertEquals("患者刘洋发起开药咨询，请确认是否接诊。", text("tvPrescriptionContent"))
        assertTrue(app.view("tvGroupUnread").isShown)

        // Two messages reach 5001 and one reaches 5004, with 5001's coming last, so 5001 sorts
        // first with unread 2 and 5004 follows with unread 1.
        im(CHEN, "5001", "今天早上血压150/95")
        im(HUANG, "5004", "最近睡眠好多了")
        im(CHEN, "5001", "还有点头晕")
        // A lambda rather than a value, so each check reads the adapter's current data after the
        // chat visit and the delete below.
        val rows = { frag<MsgMainFragment>().mAdapter.data }
        assertEquals(listOf("5001", "5004"), rows().map { it.id })
        assertEquals(listOf(2, 1), rows().map { it.unreadCount })
        assertEquals(listOf("进行中", "已结束"), rows().map { it.getStatusStr() })
        assertTrue(app.screen().contains("tvContent: 陈伟: 还有点头晕"))

        // List positions are one past the data index, as openChat also computes, so position 1 is
        // 5001.
        app.clickItem("swipeRecyclerView", 1, "conversation_item_box").paced()
        assertTrue(app.currentFragment() is ConsultationChatFragment)
        assertEquals("陈伟", text("mainTitle"))
        app.back()
        // Opening 5001 reset its unread count from 2 to 0, while 5004 keeps its 1.
        assertEquals(listOf(0, 1), rows().map { it.unreadCount })

        // Position 2 is 5004; its swipe delete leaves only 5001 in the data.
        app.clickItem("swipeRecyclerView", 2, "btnDelete")
        assertEquals(listOf("5001"), rows().map { it.id })

        app.click("linGroupUnread").paced()
        assertTrue(app.currentFragment() is NoticeListFragment)
        assertEquals("邀请通知", text("mainTitle"))
    }

    @Test
    fun c1_aNoticePushedByImReloadsTheNoticeRowsAndIsMarkedRead() {
        signInAsDoctor()
        app.click("消息")
        // The prescription notice row starts with an unread badge.
        assertTrue(app.view("tvPrescriptionUnread").isShown)
        // taken on another device; the server then pushes the notice through IM
        RetrofitClient.workApi.consultationConfirm("5111").blockingFirst()
        // The notice's targetId is the consultation just confirmed. Receiving it reloads the
        // notice rows, so the badge goes and the one-to-one conversation with "administrator" ends
        // with no unread.
        systemIm("""{"id":"6005","module":9,"subModule":5,"notificationType":31,"sendType":1,"realSendTime":"2026-01-01 08:00:00",""" +
                """"sendUser":{"id":"1202"},"receiveUser":{"id":"1001"},"content":"已接诊","targetId":"5111","handleStatus":1}""")
        assertNull(app.find("tvPrescriptionUnread"))
        assertEquals(0, unread("administrator"))
    }

    @Test
    fun c2_assistantMessagesListTheDoctorChatAndConsultationsUnderTheLastUnhandledNotice() {
        signInAsAssistant()
        app.click("消息")
        // The doctor chat 5010 gets its message first and 5001 gets one after, so 5001 is listed
        // above 5010.
        im(ZHANG, "5010", "明天的加号帮我处理一下")
        im(CHEN, "5001", "医生什么时候回复")
        systemIm(INVITE_6102)
        // The top notice row shows the invitation just pushed.
        assertEquals("李华邀请您加入团队“李华医生工作室”", text("tvContent"))
        val rows = frag<AssistantMsgMainFragment>().mAdapter.data
        assertEquals(listOf("5001", "5010"), rows.map { it.id })
        assertTrue(app.screen().contains("tvUserInfo: 张明 医生"))

        // Position 2 is 5010, the doctor chat, because rows sit one past their data index.
        app.clickItem("swipeRecyclerView", 2, "conversation_item_box").paced()
        assertTrue(app.currentFragment() is AssistantDoctorChatFragment)
        toolbarBack().clickItem("swipeRecyclerView", 1, "conversation_item_box").paced()
        assertTrue(app.currentFragment() is ConsultationChatFragment)
        // an assistant sends pictures only and sees no patient bar
        app.click("more_btn")
        // The more panel for an assistant offers only the photo, album and report actions.
        assertEquals(listOf("拍照", "相册", "咨询报告"), moreActions())
        assertNull(app.find("btnPatient"))
    }

    @Test
    fun c3_noticesPageByTypeAndAreReadOneByOneOrAllAtOnce() {
        signInAsDoctor()
        app.click("消息").click("linSystemUnread").paced()
        assertEquals("系统通知", text("mainTitle"))
        // The system notices come newest first, by the ids of the seeded backend.
        assertEquals(listOf("6007", "6003", "6002", "6006", "6001"), notices().map { it.id })
        clickRow(1).paced()
        assertEquals("MaterialMainFragment", app.currentFragment()!!.javaClass.simpleName)
        app.back()
        // The notices that were just visited stay handled after the back press.
        assertEquals(listOf(0, 1, 1, 0, 0), notices().map { it.handleStatus })
        clickRow(3).paced()
        assertEquals("FollowPackageMainFragment", app.currentFragment()!!.javaClass.simpleName)
        // item_clear marks all notices at once; the next check shows it leaves the waiting
        // consultation at index 0 unhandled.
        app.back().click("item_clear")
        // a consultation waiting to be taken stays unhandled until it is taken
        assertEquals(listOf(0, 1, 1, 1, 1), notices().map { it.handleStatus })
        // That notice keeps its button, which leads to the public case pool.
        assertEquals("去抢单", text("tvConsultation"))
        app.click("tvConsultation").paced()
        assertEquals("PublicCasePoolFragment", app.currentFragment()!!.javaClass.simpleName)
    }

    @Test
    fun c3_aTeamInvitationIsAcceptedByTheDoctor() {
        signInAsDoctor()
        app.click("消息").click("linGroupUnread").paced()
        // Accepting the first invitation goes through a confirmation dialog.
        app.clickItem("swipeRecyclerView", 0, "tvAccept").click("md_button_positive")
        assertEquals("已同意", text("tvStatus"))
        assertNull(app.find("tvAccept"))
        // The acceptance reached the backend: team 4013 is now in the doctor's joined list.
        val joined = RetrofitClient.consultationTeamApi.getJoinedList().blockingFirst().data!!.records
        assertTrue(joined.any { it.id == "4013" })
    }

    @Test
    fun c3_anAssistantRefusesATeamInvitation() {
        signInAsAssistant()
        app.click("消息")
        // The pushed invitation 6102 joins the seeded 6101, and the message row now opens the
        // notice list.
        systemIm(INVITE_6102)
        app.click("tvContent").paced()
        // The notices come newest first.
        assertEquals(listOf("6102", "6101"), notices().map { it.id })
        app.clickItem("swipeRecyclerView", 0, "tvReject").click("md_button_positive")
        assertEquals("已拒绝", text("tvStatus"))
        // After the refusal the backend stores handleStatus 3 on the newest record of page 1.
        assertEquals(3, RetrofitClient.messageApi.assistantGetSystemList(1).blockingFirst().data!!.records.first().handleStatus)
    }

    @Test
    fun c3_takingAWaitingConsultationConfirmsItAndOpensItsChat() {
        signInAsDoctor()
        app.click("消息").click("linPrescriptionUnread").paced()
        assertEquals("去咨询", text("tvConsultation"))
        // Taking the consultation is confirmed in a dialog and opens its chat.
        app.click("tvConsultation").click("md_button_positive").paced()
        assertTrue(app.currentFragment() is ConsultationChatFragment)
        assertEquals("刘洋", text("mainTitle"))
        assertEquals("开药咨询中", text("tvConsultation"))
        app.back().paced()
        // taken: the notice is handled and its button gone
        assertEquals(listOf(1), notices().map { it.handleStatus })
        assertNull(app.find("tvConsultation"))
    }

    @Test
    fun c4_consultationChatLoadsHistorySendsTextRunsTheAiPanelAndEnds() {
        signInAsDoctor()
        openChat("5001")
        // The banner shows the kind of consultation while it runs.
        assertEquals("快速咨询中", text("tvConsultation"))
        assertEquals(listOf("医生您好，我最近一周早上血压160/100左右", "您好，目前在服用什么降压药？", "一直吃氨氯地平5mg，每天一次",
            "有时候早上起来会头晕", "建议早晚各测一次血压并记录，一周后复诊"), chatTexts())

        // The doctor's own text and the patient's reply both join the end of the history.
        app.type("chat_message_input", "好的，请继续监测").click("send_btn")
        im(CHEN, "5001", "好的谢谢医生")
        assertEquals(listOf("好的，请继续监测", "好的谢谢医生"), chatTexts().takeLast(2))

        // The countdown only moves with wall-clock time, so the driver waits 1200 ms of real time
        // and expects the text to have changed.
        val countdown = text("tvCountDown")
        app.settle(1200, realTime = true)
        assertNotEquals(countdown, text("tvCountDown"))

        // The AI panel's first tab shows a suggested diagnosis, and its reply tab shows
        // suggestions built from the patient's last message.
        app.click("bingQing")
        assertTrue(app.screen().contains("aiItemText: 高血压、头晕待查"))
        app.click("huiFu")
        assertTrue(app.screen().contains("aiItemText: 您提到“好的谢谢医生”，这种情况持续多久了？"))
        // Sending the fourth reply suggestion posts it as a text message in the chat.
        app.clickItem("huiFuList", 3, "aiSend")
        app.click("aiCloseBtn")
        assertEquals("目前是否在服用药物？请告诉我药名和用量。", chatTexts().last())

        // Ending needs a confirmation. It toasts, leaves the chat, and the backend then reports
        // status 4 for the consultation.
        app.click("btnChatFinish").click("md_button_positive").paced()
        assertEquals("咨询已结束", app.toasts().last())
        assertTrue(app.currentFragment() !is ConsultationChatFragment)
        assertEquals(4, RetrofitClient.consultationApi.consultationDetail("5001").blockingFirst().data!!.status)
    }

    @Test
    fun c4_historyComesTwentyAPageAndTheTopOfTheListLoadsOlder() {
        signInAsDoctor()
        // Seventeen articles plus five seeded texts plus openChat's greeting make 23 messages.
        // Only the newest 20 load first.
        repeat(17) { RetrofitClient.consultationApi.sendArticle("5001", TargetReq("7102")).blockingFirst() }
        openChat("5001")
        val chat = app.view("chatLayout") as GroupChatLayout
        assertEquals(20, chatMessages().size)
        // what the list asks for when it is scrolled to its top: the page older than its first message
        chat.loadChatMessages((chat.messageLayout.adapter as MessageListAdapter).getItem(1))
        app.settle()
        assertEquals(23, chatMessages().size)
        // After the older page arrives, all 23 are shown and the oldest seeded text is first.
        assertEquals("医生您好，我最近一周早上血压160/100左右", chatTexts().first())
    }

    @Test
    fun c4_sendsFromTheListsGoToTheBackendAndOpenTheirPagesWhenTapped() {
        signInAsDoctor()
        openChat("5008")
        // The first follow-up plan is refused by toast and sends nothing.
        sendFromList("随访计划", 0)
        // the patient already follows that plan
        assertEquals("该患者正在执行此随访计划", app.toasts().last())
        // The second plan, the first questionnaire and the first article are each sent after a
        // confirmation.
        sendFromList("随访计划", 1)
        sendFromList("调查表", 0)
        sendFromList("患教文章", 0)
        // The article, type 7, is the newest message in the chat.
        assertEquals(7, chatMessages().last().msgType)
        // the backend keeps the sends in the history, newest first, once each
        val history = RetrofitClient.consultationApi.consultationChatList("5008").blockingFirst().data!!.records
        // The backend history lists the three sends newest first, as types 7, 6 and 4, with their
        // titles.
        assertEquals(listOf(7, 6, 4), history.take(3).map { it.msgType })
        assertEquals(listOf("如何正确测量血压", "高血压患者自我管理评估", "糖尿病随访计划"), history.take(3).map { it.msgContent.content.text })
        // Filtering types 4 to 7 finds exactly these three, so each send is stored once and the
        // refused plan not at all.
        assertEquals(listOf(7, 6, 4), history.filter { it.msgType in 4..7 }.map { it.msgType })

        // The last message is the article and opens its detail page; the one before it is the
        // questionnaire and opens the paper page.
        tapMessage(chatDescs().size - 1)
        assertEquals("ArticleDetailFragment", app.currentFragment()!!.javaClass.simpleName)
        app.back().paced()
        tapMessage(chatDescs().size - 2)
        assertEquals("PaperDetailFragment", app.currentFragment()!!.javaClass.simpleName)
    }

    @Test
    fun c4_picturesAndVoiceAreUploadedThroughOssBeforeTheyAreSent() {
        signInAsDoctor()
        openChat("5001")
        app.click("more_btn")
        // Picking from the album uploads the file before sending, which shows in the message's src
        // path.
        pickImage("相册")
        val picture = chatMessages().last()
        assertEquals(2, picture.msgType)
        // src is also the failure message, so a wrong path shows up in the report.
        assertTrue(picture.msgContent.content.src!!, picture.msgContent.content.src!!.contains("/CHAT_INFO/"))

        // the recorder hands over its file as "path##seconds"
        val clip = File(RuntimeEnvironment.getApplication().cacheDir, "voice.m4a").apply { writeBytes(ByteArray(800) { it.toByte() }) }
        (app.currentFragment() as IInputCallback).getInputType(11, "${clip.absolutePath}##3")
        // The upload runs on real time, so the driver waits 2500 ms of wall clock for it.
        app.settle(2500, realTime = true)
        val voice = chatMessages().last()
        assertEquals(11, voice.msgType)
        assertEquals("3", voice.msgContent.content.text)
    }

    @Test
    fun c4_aFinishedConsultationShowsNoServiceBarAndRefusesSends() {
        signInAsDoctor()
        openChat("5004")
        // A finished consultation loads only its two seeded texts; chatTexts drops the greeting
        // openChat sent.
        assertEquals(listOf("入睡困难一个月，每晚只能睡4小时", "建议规律作息，睡前一小时不看手机"), chatTexts())
        for (id in listOf("linConsultation", "linPatient", "aiBtnBox")) assertNull(id, app.find(id))
        // Sending an article is refused by toast, and no article message appears.
        sendFromList("患教文章", 0)
        assertEquals("咨询已结束，无法发送", app.toasts().last())
        assertTrue(chatDescs().none { it == "患教文章" })
    }

    @Test
    fun c5_doctorChatsWithOwnAssistant() {
        signInAsDoctor()
        // The route opens the doctor's chat with their assistant, consultation 5010.
        app.route("home_assistant_find")
        assertTrue(app.currentFragment() is DoctorAssistantChatFragment)
        assertEquals("赵静", text("mainTitle"))
        assertEquals(listOf("张医生，明天上午的门诊已经约满了", "好的，帮我留意一下加号申请", "收到"), chatTexts())
        app.type("chat_message_input", "下午的门诊取消").click("send_btn")
        // ZHAO sends into group g5010, the same group the doctor writes to.
        im(ZHAO, "5010", "收到，我去通知患者")
        assertEquals(listOf("下午的门诊取消", "收到，我去通知患者"), chatTexts().takeLast(2))
        for (id in listOf("linConsultation", "linPatient", "aiBtnBox")) assertNull(id, app.find(id))
    }

    @Test
    fun c6_assistantChatsWithADoctor() {
        signInAsAssistant()
        app.click("消息")
        im(ZHANG, "5010", "明天的加号帮我处理一下")
        // 5010 is the only conversation, so it sits at position 1.
        app.clickItem("swipeRecyclerView", 1, "conversation_item_box").paced()
        assertEquals("张明", text("mainTitle"))
        assertEquals(listOf("张医生，明天上午的门诊已经约满了", "好的，帮我留意一下加号申请", "收到", "明天的加号帮我处理一下"), chatTexts())
        app.type("chat_message_input", "好的，已处理").click("send_btn")
        im(ZHANG, "5010", "辛苦了")
        assertEquals(listOf("好的，已处理", "辛苦了"), chatTexts().takeLast(2))
        // The assistant's message is marked isSelf and the doctor's reply is not.
        assertEquals(listOf(true, false), chatMessages().takeLast(2).map { it.isSelf })
        assertNull(app.find("aiBtnBox"))
    }

    @Test
    fun c7_commonPhrasesAreListedAddedEditedDeletedAndSent() {
        signInAsDoctor()
        openChat("5001")
        app.click("more_btn").click("常用语").paced()
        assertEquals(listOf("您好，请问有什么可以帮您？", "请按时服药，定期复查。", "建议您到医院进一步检查。"), phrases())
        // Sending with no phrase selected is refused by toast.
        app.click("btnBottom")
        assertEquals("请选择你要发送的常用语", app.toasts().last())

        // Submitting an empty new phrase is refused by toast before anything is saved.
        app.click("item_add").paced().click("item_submit")
        assertEquals("常用语不能为空", app.toasts().last())
        app.type("commonWordText", "请注意低盐饮食").click("item_submit").paced()
        assertEquals("请注意低盐饮食", phrases().last())
        // Index 3 is the phrase just added. It is edited in place and stays last.
        swipeMenu(3, "修改").paced()
        app.type("commonWordText", "请注意低盐低脂饮食").click("item_submit").paced()
        assertEquals("请注意低盐低脂饮食", phrases().last())
        // Deleting index 0 shifts the edited phrase to index 2.
        swipeMenu(0, "删除").click("md_button_positive")
        assertEquals(listOf("请按时服药，定期复查。", "建议您到医院进一步检查。", "请注意低盐低脂饮食"), phrases())

        // Row 2 selects the edited phrase, and btnBottom sends it and returns to the chat.
        clickRow(2).click("btnBottom")
        assertTrue(app.currentFragment() is ConsultationChatFragment)
        assertEquals("请注意低盐低脂饮食", chatTexts().last())
        // Checks what went out over IM, not just the screen: the group's last custom message
        // decodes with type 3 and the phrase as its text.
        val sent = lastImContent("g5001")
        assertEquals(3, sent.type)
        assertEquals("请注意低盐低脂饮食", sent.content.text)
    }

    @Test
    fun c8_consultationReportPostsTheChosenTypesRemarkAndPhotos() {
        signInAsDoctor()
        openChat("5001")
        app.click("more_btn").click("咨询报告").paced()
        assertEquals("咨询报告", text("mainTitle"))
        app.click("btnBottom")
        assertEquals("请选择报告类型", app.toasts().last())
        // Two report types are chosen by tapping rows 0 and 1.
        clickRow(0)
        clickRow(1)
        app.type("etReportReason", "患者多次发送无关广告")
        // The first image slot opens the album picker; after the pick the image list has 2 items.
        app.clickItem("listImage", 0)
        pickImage("相册")
        assertEquals(2, (app.view("listImage") as RecyclerView).adapter!!.itemCount)
        app.click("btnBottom").paced()
        assertEquals("提交成功", app.toasts().last())
        assertTrue(app.currentFragment() is ConsultationChatFragment)
    }

    @Test
    fun c9_patientPopupShowsThePatientAndTheHealthRecordOpensItsFlutterPage() {
        signInAsDoctor()
        openChat("5001")
        app.click("btnPatient")
        assertEquals("陈伟", text("tvName"))
        assertEquals("78kg", text("tvWeight"))
        assertEquals("浙江省/杭州市", text("tvAddress"))
        // tvDismiss closes the popup, and 800 ms of settling lets it leave the screen before
        // tvName is checked.
        app.click("tvDismiss").settle(800)
        assertNull(app.find("tvName"))

        app.click("btnHealthRecord")
        // The health record opens a Flutter page. Its route name and query parameters appear in
        // the dumped screen text.
        assertTrue(app.activity is FlutterBoostActivity)
        val page = app.screen()
        assertTrue(page, page.contains("HealthListPage") && page.contains("patientUserId=1201") && page.contains("isExclusive=true"))
    }

    // ---- helpers ----

    private class Who(val id: String, val name: String)

    /** What the other side's app sends into a consultation's IM group, handed over as the IM server would. */
    private fun im(from: Who, consultation: String, text: String) {
        /**
         * Builds the custom JSON that the app parses from the chat's details in CHATS. The group
         * id is the consultation id and the IM group is "g" plus that id. The owner is always user
         * 1001.
         */
        val c = CHATS.getValue(consultation)
        /**
         * With no patient, as for 5010, the user field is the JSON literal null.
         */
        val user = c.patient?.let { """{"id":"${it.id}","realName":"${it.name}","sex":1,"birthday":"1965-03-12"}""" } ?: "null"
        val json = """{"type":1,"content":{"text":"$text","desc":"文本"},"group":{"id":"$consultation","imGroupId":"g$consultation",""" +
                """"groupId":"4001","type":${c.type},"name":"${c.name}","owner":{"id":"1001","name":"张明"}},""" +
                """"fromUser":{"id":"${from.id}","realName":"${from.name}","userName":"${from.name}"},"user":$user}"""
        /**
         * Delivered as a custom message from the sender into group g<consultation>; settle lets
         * the app's listeners update the lists.
         */
        V2TIMManager.getInstance().deliverIncoming(from.id, "g$consultation", json.toByteArray())
        app.settle()
    }

    /** A notice the backend pushes through IM from "administrator". */
    private fun systemIm(json: String) {
        // A null group makes it a one-to-one message from "administrator", which is the
        // conversation unread() later counts.
        V2TIMManager.getInstance().deliverIncoming("administrator", null, json.toByteArray())
        app.settle()
    }

    /**
     * type is written into the message's group type field; patient is null for the
     * doctor–assistant chat.
     */
    private class Chat(val type: Int, val name: String, val patient: Who?)

    private fun openChat(consultation: String) {
        app.click("消息")
        /**
         * The patient's greeting makes the consultation show up in the list. chatTexts filters
         * that greeting back out, and openChat fails on 5010, which has no patient.
         */
        im(CHATS.getValue(consultation).patient!!, consultation, "医生您好")
        /**
         * One past the data index; if the id were missing, indexOfFirst's -1 would give position
         * 0.
         */
        val row = frag<MsgMainFragment>().mAdapter.data.indexOfFirst { it.id == consultation } + 1
        app.clickItem("swipeRecyclerView", row, "conversation_item_box").paced()
        assertTrue(app.currentFragment() is ConsultationChatFragment)
    }

    /**
     * The messages held by the open chat's data provider, oldest first, as the history checks
     * show.
     */
    private fun chatMessages() = (app.currentFragment() as ChatListFragment<*>).viewModel.mCurrentProvider.dataSource

    /**
     * Only types 1 and 3 carry text. Pictures (2), list sends (4, 6, 7) and voice (11) are left
     * out.
     */
    private fun chatTexts() = chatMessages().filter { it.msgType == 1 || it.msgType == 3 }.map { it.msgContent.content.text }.filter { it != "医生您好" }

    private fun chatDescs() = chatMessages().map { it.msgContent.content.desc }

    /**
     * The labels of every TextView in the chat's more panel, in view-tree order.
     */
    private fun moreActions() = AppDriver.all(app.view("more_groups")).filterIsInstance<TextView>().map { it.text.toString() }

    private fun text(id: String) = (app.view(id) as TextView).text.toString()

    private fun notices() = frag<NoticeListFragment>().mAdapter.data

    private fun phrases() = frag<CommonWordListFragment>().mAdapter.data.map { it.content }

    /** Opens the list from the chat's "more" panel, taps item [n] and confirms the send. */
    private fun sendFromList(action: String, n: Int) {
        // Opens the chosen list page from the chat's more panel.
        app.click("more_btn").click(action).paced()
        // Picks row n and confirms the send dialog, waiting after each navigation.
        clickRow(n).click("md_button_positive").paced()
    }

    /**
     * n is a raw list position, including any offset the list adds before its data.
     */
    private fun clickRow(n: Int) = app.clickItem("swipeRecyclerView", n)

    /** The toolbar's back arrow (the assistant's home takes no back key). */
    private fun toolbarBack(): AppDriver {
        // The first ImageButton under the toolbar is taken as the back arrow.
        AppDriver.all(app.view("toolbar")).first { it is ImageButton }.performClick()
        return app.settle()
    }

    /** The signed-in user's IM conversations. */
    private fun conversations(): List<V2TIMConversation> {
        var list = emptyList<V2TIMConversation>()
        // The result is read right after the call returns. It holds only what onSuccess set before
        // that, so an error or a later callback leaves the list empty. At most 50 conversations
        // are read.
        V2TIMManager.getConversationManager().getConversationList(0, 50, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(t: V2TIMConversationResult) {
                list = t.conversationList
            }

            override fun onError(code: Int, desc: String?) {}
        })
        return list
    }

    /**
     * Decodes the custom element of the group's last IM message as ChatContentInfo; first() throws
     * if the group has no conversation.
     */
    private fun lastImContent(group: String): ChatContentInfo =
        Gson().fromJson(String(conversations().first { it.groupID == group }.lastMessage.customElem.data), ChatContentInfo::class.java)

    /**
     * first() throws if there is no one-to-one conversation with that user.
     */
    private fun unread(userId: String) = conversations().first { it.userID == userId }.unreadCount

    /** The user's pace, by the wall clock: the app drops a navigation that comes within 500 ms of the last. */
    private fun AppDriver.paced(): AppDriver = settle(600, realTime = true)

    private fun tapMessage(index: Int) {
        // Adapter positions are one past the message index, because position 0 holds no message.
        val list = (app.view("chatLayout") as GroupChatLayout).messageLayout
        // The row must be scrolled into view and laid out before it has a view holder; otherwise
        // the !! throws.
        list.scrollToPosition(index + 1)
        app.settle(300)
        list.findViewHolderForAdapterPosition(index + 1)!!.itemView.findViewById<View>(app.idOf("tvDesc")).performClick()
        app.settle()
    }

    /** Taps a row's swipe menu item ("修改" or "删除"), as the swipe and then the tap would. */
    private fun swipeMenu(position: Int, title: String): AppDriver {
        // The row must already be laid out at that position.
        val row = (app.view("swipeRecyclerView") as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
        val item = AppDriver.all(row).first { it is TextView && it.text == title }
        // The menu label itself may not take clicks, so the tap goes to its first clickable
        // ancestor.
        generateSequence(item) { it.parent as? View }.first { it.isClickable }.performClick()
        return app.settle()
    }

    /** Taps [action] (a text in a panel or a dialog list) that opens the system picker, and picks a picture there. */
    private fun pickImage(action: String) {
        // The action's label may not take clicks, so the tap goes to its first clickable ancestor.
        generateSequence(app.view(action)) { it.parent as? View }.first { it.isClickable }.performClick()
        val application = shadowOf(RuntimeEnvironment.getApplication())
        // The picker's launch is recorded as an activity started for a result, and its intent is
        // needed to route the reply.
        val started = application.nextStartedActivityForResult
        // The same start also sits in the plain started-activities queue, and is popped there so
        // later reads of that queue don't see it.
        application.nextStartedActivity
        // A 2048-byte file in the cache directory is returned as the picked picture.
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "picked.jpg").apply { writeBytes(ByteArray(2048) { (it % 251).toByte() }) }
        // The result reaches the activity with the same intent it started, as the system picker's
        // answer would.
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The upload that follows runs on real time, so 2500 ms of wall clock are waited.
        app.settle(2500, realTime = true)
    }

    private inline fun <reified F : Fragment> frag(): F =
        fragments((app.activity as FragmentActivity).supportFragmentManager).filterIsInstance<F>().last { it.isResumed }

    /**
     * Depth-first: each fragment comes before its own children.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    companion object {
        private val CHEN = Who("1201", "陈伟")
        private val LIU = Who("1202", "刘洋")
        private val HUANG = Who("1204", "黄磊")
        private val ZHANG = Who("1001", "张明")
        private val ZHAO = Who("1101", "赵静")
        /**
         * An unhandled team invitation sent to user 1101, the assistant, with target team 4002.
         */
        private const val INVITE_6102 = """{"id":"6102","module":8,"notificationType":24,"sendType":1,"realSendTime":"2026-01-01 08:00:00",""" +
                """"sendUser":{"id":"1002"},"receiveUser":{"id":"1101"},"content":"邀请","targetId":"4002","handleStatus":0,"unReadCount":1}"""
        /**
         * Maps each consultation id to its group type, name and patient. 5010 is the
         * doctor–assistant chat and has no patient.
         */
        private val CHATS = mapOf(
            "5001" to Chat(1, "张明医生工作室", CHEN), "5002" to Chat(2, "张明医生工作室", LIU),
            "5004" to Chat(1, "张明医生工作室", HUANG), "5008" to Chat(3, "张明医生工作室", CHEN), "5010" to Chat(0, "医助聊天", null))
    }
}
