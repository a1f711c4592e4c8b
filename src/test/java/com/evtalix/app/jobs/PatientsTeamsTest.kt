/*
 * Drives end-to-end UI scenarios through the shared AppTest harness. Each test signs in as the
 * doctor, opens a screen by route name, and taps views by id or by text. It then checks both the
 * rendered screen text and the records the in-process backend stored. Every navigation goes
 * through go(), which resets lastNavTime so the app's double-tap guard lets the step through.
 * back() and settleBack() wait in real time because pops happen on a timer thread. records() reads
 * the backend's private store by reflection, and members() and ref() pick team member arrays and
 * reference ids out of those JSON records.
 */
package com.evtalix.app.jobs

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtalix.app.AppDriver
import com.evtalix.app.AppTest
import com.evtalix.app.ext.lastNavTime
import com.evtalix.app.im.chat.ConsultationChatFragment
import com.evtalix.app.screens.groupsend.GroupSendListFragment
import com.evtalix.app.screens.main.MainFragment
import com.evtalix.app.screens.patient.detail.PatientDetailFragment
import com.evtalix.app.screens.team.member.TeamMemberFragment
import com.evtalix.app.screens.team.work.WorkTeamDetailFragment
import com.evtalix.app.util.K
import com.evtalix.backend.BackendServer
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** H1–H3 (patients), I1–I2 (group messages), T1–T5 (teams), as the doctor 张明. */
class PatientsTeamsTest : AppTest() {

    @Test
    fun patientDetailGivesAFreeConsultationAndOpensTheRecordPages() {
        signInAsDoctor()
        route("follow_user_detail", mapOf("userId" to "1204"))
        shows("患者详情", "黄磊", "性别：男", "1972年12月01日", "浙江省/杭州市", "13700000004", "赠送咨询对话次数")

        app.click("send_num")
        shows("医生赠送咨询服务规则")
        // The confirm tap is wrapped in go() because it opens the chat, and it follows the route
        // within 500 ms, so the navigation guard would otherwise drop it.
        go { app.click("md_button_positive") }
        assertTrue(app.currentFragment() is ConsultationChatFragment)
        shows("黄磊", "免费咨询中")
        // The count must be exactly one, so a second consultation for this patient (with the
        // status value checked here) would fail the test; the patient reference id differs from
        // the user id routed to.
        assertEquals(1, records("consultations").count { ref(it, "patient") == "2204" && it["status"].asInt == 2 })

        // Back on the detail the chat is not opened again, and the service now has it in progress.
        back()
        assertTrue(app.currentFragment() is PatientDetailFragment)
        shows("咨询/处方")

        go { app.click("infoLL") }
        // A Flutter route shows up in the screen text as its page name plus its arguments, so
        // shows() can check both the target page and the id handed over.
        shows("Flutter page: HealthListPage", "patientUserId=1204")
        back()
        go { app.click("planLL") }
        shows("Flutter page: FollowHistoryPage", "patientId=1204")
        back()
        go { app.click("subSetting") }
        shows("Flutter page: FollowSettingPage", "patientId=1204")
    }

    @Test
    fun patientDetailRefusesAnotherDoctorsPatientAndGivesTeamConsultationsInTheTeam() {
        signInAsDoctor()
        route("follow_user_detail", mapOf("userId" to "1206"))
        // User 1206 gives a not-found page; the next check shows that tapping send_num there opens
        // no rules dialog.
        shows("患者不存在")
        app.click("send_num")
        assertFalse("医生赠送咨询服务规则" in app.screen())

        // Opened from a team's workspace, the free consultation belongs to that team (王芳's studio).
        K.initTeamId("4003")
        try {
            route("follow_user_detail", mapOf("userId" to "1204"))
            shows("黄磊", "赠送咨询对话次数")
            app.click("send_num")
            go { app.click("md_button_positive") }
            assertTrue(app.currentFragment() is ConsultationChatFragment)
            // The new consultation's doctorTeam reference must resolve to 4003, the id set just
            // above.
            assertEquals(1, records("consultations").count { ref(it, "patient") == "2204" && ref(it, "doctorTeam") == "4003" })
        } finally {
            K.initTeamId("")
        }
    }

    @Test
    fun patientPackagesListAndDetail() {
        signInAsDoctor()
        route("follow_user_detail", mapOf("userId" to "1201"))
        go { app.click("packageListLL") }
        shows("随访包列表", "高血压随访套餐", "生效中", "术后康复套餐", "已到期")
        // Row 1 is the second package, so the detail must carry the expired status from the list.
        go { app.clickItem("swipeRecyclerView", 1) }
        shows("陈伟", "术后康复套餐", "已到期", "术后三个月康复随访", "系统随访服务", "2次/")
    }

    @Test
    fun groupMessagesShowDetailAndDelete() {
        signInAsDoctor()
        route("home_msg_group")
        assertTrue(app.currentFragment() is GroupSendListFragment)
        shows("群发助手", "本周六上午有高血压健康讲座，欢迎参加。", "近期天气转凉，请注意保暖，按时服药。")
        go { app.clickItem("swipeRecyclerView", 1) }
        shows("群发助手详情", "近期天气转凉，请注意保暖，按时服药。", "陈伟", "刘洋", "杨雪")
        app.click("item_delete")
        shows("是否确认删除")
        // Confirming deletion makes the detail screen leave on its own, hence settleBack() rather
        // than back().
        app.click("md_button_positive")
        settleBack()
        // The screen dump is the assertion message, so a failure shows what was on screen instead.
        assertTrue(app.screen(), app.currentFragment() is GroupSendListFragment)
        assertFalse("近期天气转凉" in app.screen())
        // The deletion must also reach the backend: no group message with id 7801 may remain.
        assertNull(records("groupMessages").firstOrNull { it["id"].asString == "7801" })
    }

    @Test
    fun groupSendToPatientsPickedBySearchAndLabelThenListed() {
        signInAsDoctor()
        route("home_msg_group")
        go { app.click("btnBottom") }
        shows("群发消息")
        app.click("item_send")
        // The content is validated before the recipients, so an empty message reports only the
        // content error.
        assertEquals(listOf("内容不能为空"), app.toasts())
        app.type("editInfoText", "明天门诊停诊一天")
        app.click("item_send")
        assertEquals(listOf("请选择患者"), app.toasts())

        go { app.click("addBtn") }
        shows("选择患者", "高血压", "糖尿病", "陈伟", "刘洋", "杨雪")
        app.click("btnNext")
        assertEquals(listOf("请选择患者"), app.toasts())
        search("刘")
        assertEquals(listOf("刘洋"), names())
        // The search is cleared first, so the label filter below starts from the full list and not
        // from the search result.
        search("")
        // Picking label row 1 narrows the list to two patients; the order is checked as rendered.
        app.clickItem("catalogList", 1)
        assertEquals(listOf("陈伟", "杨雪"), names())
        // clickItem returns the driver, so both checkbox taps chain; two checked rows make the
        // counter read 2.
        app.clickItem("swipeRecyclerView", 0, "checkbox").clickItem("swipeRecyclerView", 1, "checkbox")
        assertEquals("2", (app.view("numberText") as TextView).text.toString())
        go { app.click("btnNext") }
        // The picker pops back to the compose screen on the timer thread, so the test waits before
        // checking the chosen names.
        settleBack()
        shows("群发消息", "明天门诊停诊一天", "陈伟", "杨雪")

        app.click("item_send")
        assertEquals(listOf("发送成功"), app.toasts())
        settleBack()
        assertTrue(app.screen(), app.currentFragment() is GroupSendListFragment)
        shows("明天门诊停诊一天")
        val sent = records("groupMessages").single { it["content"].asString == "明天门诊停诊一天" }
        // Recipients are stored as one comma-joined string of user ids, here the two patients
        // ticked in rows 0 and 1.
        assertEquals("1201,1203", sent["receiveUserIds"].asString)
    }

    @Test
    fun teamsTabShowsThePersonalTeamAndTheOwnedConsultationTeams() {
        signInAsDoctor()
        route("home_team_setting")
        shows("我的团队", "个人工作站", "张明医生工作室", "(2)", "李华", "赵静")
        app.click("咨询团队")
        shows("创建团队", "心血管专家团队", "服务中", "张明, 李华")
    }

    @Test
    fun personalTeamKicksADoctorAndInvitesADoctorAndTheAssistant() {
        signInAsDoctor()
        route("home_team_setting")
        go { app.click("managerText") }
        shows("团队成员", "我的助理", "赵静", "团队成员", "李华")

        // Positions include section headers. The rows are: the assistant header at 0, the
        // assistant at 1, the members header at 2 and the doctor at 3, so 3 kicks that doctor.
        swipeMenu(3)
        shows("确认是否踢出 李华？")
        app.click("md_button_positive")
        assertFalse("李华" in app.screen())
        assertFalse(members("4001").any { it["userId"].asString == "1002" })

        // Without an assistant in the team the invite button comes; once invited it is disabled.
        swipeMenu(1)
        app.click("md_button_positive")
        assertTrue(app.view("inviteAssistantBtn").isEnabled)
        app.click("inviteAssistantBtn")
        shows("确认邀请助理")
        app.click("md_button_positive")
        assertFalse(app.view("inviteAssistantBtn").isEnabled)
        // The invited assistant is stored with memberStatus 1, the same value the invited doctor
        // gets below.
        assertEquals(1, members("4001").single { it["userId"].asString == "1101" }["memberStatus"].asInt)

        go { app.click("inviteMembersBtn") }
        shows("邀请成员", "李华", "王芳")
        // The leader label must not appear anywhere in the invite list.
        assertFalse("负责人" in app.screen())
        search("王")
        assertFalse("李华" in app.screen())
        // After the search narrows the list, row 1 is the doctor to invite.
        app.clickItem("swipeRecyclerView", 1, "tvInvite")
        shows("是否确认邀请该医生")
        app.click("md_button_positive")
        shows("已邀请")
        assertEquals(1, members("4001").single { it["userId"].asString == "1003" }["memberStatus"].asInt)
        // Inviting also stores a notice for the invited user whose targetId is this team; the safe
        // call lets notices without a targetId simply not match.
        assertTrue(records("notices").any { ref(it, "receiveUser") == "1003" && it["targetId"]?.asString == "4001" })
        // An invited doctor's button takes no second invitation.
        app.clickItem("swipeRecyclerView", 1, "tvInvite")
        assertFalse("是否确认邀请该医生" in app.screen())
        // Back on the members, before any reload, the header row comes once.
        app.activity.onBackPressed()
        app.settle(100, realTime = true)
        assertEquals(1, Regex("tvLabel: 团队成员").findAll(app.screen()).count())
    }

    @Test
    fun consultationTeamIsCreatedWithCheckedInputAndAPickedExpert() {
        signInAsDoctor()
        route("home_team_setting")
        app.click("咨询团队")
        go { app.click("createBtn") }
        shows("创建团队", "价格区间：20.0-500.0元")
        app.click("btnBottom")
        assertEquals(listOf("团队名称不能为空"), app.toasts())
        app.type("etTeamName", "高血压联合门诊").type("etTeamInfo", "高血压多学科联合诊疗").type("etPrice", "10")
        app.click("btnBottom")
        // A price of 10 is below the 20 minimum; the message formats both bounds with two
        // decimals.
        assertEquals(listOf("咨询价格需在20.00-500.00元之间"), app.toasts())
        // Inside the range; it is saved later as 2015 (20.15 × 100).
        app.type("etPrice", "20.15")

        go { app.click("addMember") }
        // Completing with nothing ticked is refused with a toast and stays on the picker.
        app.click("item_compelte")
        assertEquals(listOf("请选择成员"), app.toasts())
        app.clickItem("swipeRecyclerView", 1, "cbDoctor")
        go { app.click("item_compelte") }
        settleBack()
        shows("创建团队", "李华", "普通医生")
        // Tapping a member's role text offers to make that member the leading expert.
        app.clickItem("swipeRecyclerView", 0, "tvDoctor")
        shows("是否设置为领衔专家？")
        app.click("md_button_positive")
        shows("领衔专家")

        app.click("btnBottom")
        assertEquals(listOf("团队创建成功"), app.toasts())
        settleBack()
        assertTrue(app.currentFragment() is MainFragment)
        shows("高血压联合门诊", "组建中", "心血管专家团队")
        val team = records("teams").single { it["teamName"].asString == "高血压联合门诊" }
        // The price is stored as an integer in hundredths: 20.15 becomes 2015.
        assertEquals(2015, team["price"].asInt)
        assertEquals("高血压多学科联合诊疗", team["introduce"].asString)
        // The team's members are embedded in the team record under _members rather than kept as a
        // separate collection.
        val lihua = team.getAsJsonArray("_members").map { it.asJsonObject }.single { it["userId"].asString == "1002" }
        assertEquals(1, lihua["memberStatus"].asInt)
        // The leading-expert choice is stored as memberType 2, the same value the expert change in
        // the next test produces.
        assertEquals(2, lihua["memberType"].asInt)
    }

    @Test
    fun consultationTeamIsEditedItsMembersManagedAndItsPatientsListed() {
        signInAsDoctor()
        route("home_team_setting")
        app.click("咨询团队")
        go { app.clickItem("swipeRecyclerView", 0) }
        assertTrue(app.currentFragment() is WorkTeamDetailFragment)
        // The list shows the price with one decimal (50.0) while the create form shows two.
        shows("心血管专家团队", "50.0元", "李华", "领衔专家", "王芳", "普通医生")

        go { app.click("item_update") }
        shows("编辑团队", "心血管专家团队", "50.0")
        app.type("etTeamName", "心血管专家会诊团队")
        app.click("btnBottom")
        assertEquals(listOf("团队更新成功"), app.toasts())
        settleBack()
        shows("心血管专家会诊团队")

        // 王芳 (row 1) becomes an expert; 李华 (row 0) is kicked.
        app.clickItem("swipeRecyclerView", 1, "tvDoctor")
        shows("是否设置为领航专家？")
        app.click("md_button_positive")
        // The role change is saved on confirm, with no separate save step.
        assertEquals(2, members("4011").single { it["userId"].asString == "1003" }["memberType"].asInt)
        // Row 0 is the other doctor; the row-1 change just above did not reorder the list.
        swipeMenu(0)
        shows("是否踢出该成员？")
        app.click("md_button_positive")
        assertFalse("李华" in app.screen())
        assertFalse(members("4011").any { it["userId"].asString == "1002" })

        go { app.click("tvPatientMore") }
        // The patients page lists each patient with the complaint from their consultation.
        shows("咨询过的患者", "杨雪", "活动后胸闷两周，休息后可缓解", "吴强")
    }

    @Test
    fun joinedTeamsOpenTheirMembersAndTheFollowUpWorkspace() {
        signInAsDoctor()
        route("home_team_setting")
        go { app.click("item_team_join") }
        shows("已加入的团队", "王芳医生工作室", "随访")
        go { app.clickItem("swipeRecyclerView", 0) }
        assertTrue(app.currentFragment() is TeamMemberFragment)
        shows("团队详情", "王芳医生工作室", "王芳", "负责人", "孙丽", "张明")
        back()
        go { app.clickItem("swipeRecyclerView", 0, "btnFollowUp") }
        shows("Flutter page: FollowTeamMainPage", "teamId=4003")
        // Opening the follow-up workspace sets the current team id, and leaving it clears it to an
        // empty string.
        assertEquals("4003", K.curTeamId)
        back()
        assertEquals("", K.curTeamId)

        app.click("咨询团队")
        shows("糖尿病管理团队", "睡眠障碍会诊团队")
        go { app.clickItem("swipeRecyclerView", 0) }
        assertTrue(app.currentFragment() is WorkTeamDetailFragment)
        shows("团队详情", "糖尿病管理团队", "张明")
        // A joined team that is not owned offers no edit action, so no item_update view exists.
        assertTrue(app.find("item_update") == null)
    }

    @Test
    fun chatMenuShowsTheConsultationsTeam() {
        signInAsDoctor()
        route("follow_user_detail", mapOf("userId" to "1201"))
        // This test taps no confirmation dialog after send_num, unlike the first test, and lands
        // straight in the chat.
        go { app.click("send_num") }
        assertTrue(app.currentFragment() is ConsultationChatFragment)
        go { app.click("item_chat_member") }
        assertTrue(app.currentFragment() is TeamMemberFragment)
        shows("张明医生工作室", "张明", "负责人", "李华", "赵静")
    }

    /** A navigation step: the app drops one within 500 ms of the last, as it would a double tap. */
    private fun go(step: () -> Unit) {
        // Zero makes the last navigation look long past, so the guard lets the step through
        // whatever the clock reads.
        lastNavTime = 0
        step()
    }

    /**
     * With no arguments given, the page is opened with an empty argument map.
     */
    private fun route(page: String, args: Map<String, Any> = emptyMap()) = go { app.route(page, args) }

    /** Back, or a screen that leaves by itself: the app pops on a timer thread 100 ms later. */
    private fun back() {
        app.back()
        settleBack()
    }

    private fun settleBack() {
        // The 500 ms wait must run in real time because the pop comes from a timer thread 100 ms
        // later, not from the test scheduler.
        app.settle(500, realTime = true)
    }

    private fun search(text: String) {
        (app.type("searchEdit", text).view("searchEdit") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.settle()
    }

    private fun names(): List<String> {
        val list = app.view("swipeRecyclerView") as RecyclerView
        // Only nameText views that are shown count, so hidden or recycled row views do not add
        // names.
        return AppDriver.all(list).filter { it.id == app.idOf("nameText") && it.isShown }.map { (it as TextView).text.toString() }
    }

    /** Taps the delete item of row [position]'s swipe menu. */
    private fun swipeMenu(position: Int) = app.clickItem("swipeRecyclerView", position, "删除")

    /** The records of a collection as the backend replacement holds them. */
    @Suppress("UNCHECKED_CAST")
    private fun records(col: String): List<JsonObject> {
        // Reads the server's private db field by reflection, so renaming that field breaks every
        // records() call.
        val db = BackendServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(app.server)
        // Calls the store's private all(String) with the collection name; the cast to a JSON
        // object list is unchecked.
        return db.javaClass.getDeclaredMethod("all", String::class.java).apply { isAccessible = true }.invoke(db, col) as List<JsonObject>
    }

    /**
     * single() fails if the team id is missing or appears twice; the members come from the team's
     * _members array.
     */
    private fun members(teamId: String) = records("teams").single { it["id"].asString == teamId }.getAsJsonArray("_members").map { it.asJsonObject }

    /** The id a stored reference field points to. */
    private fun ref(o: JsonObject, field: String): String? =
        o[field]?.takeIf { it.isJsonObject }?.asJsonObject?.get("@")?.asString?.substringAfter(':')
}
