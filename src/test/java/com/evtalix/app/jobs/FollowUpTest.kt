/*
 * Drives the follow-up plan and questionnaire screens: plan template lists, a plan's web page and
 * its send flow, the plan editor's choosers, the follow-up centre, questionnaire lists, and
 * sending a questionnaire to patients or into a chat. Each test signs in as a doctor, opens
 * screens by route or through the web pages' bridge handlers, and checks fragments, screen text,
 * toasts, and the calls the native side makes back into a web page. The editor test reads those
 * recorded page calls to check that each chooser hands back one result with its project id, item
 * type and a distinct item id. Flutter pickers are answered with events built by patientUser.
 * Steps pass through go and back to respect the app's double-tap guard and its timed pops.
 */
package com.evtalix.app.jobs

import com.evtalix.app.AppDriver
import com.evtalix.app.AppTest
import com.evtalix.app.screens.main.MainFragment
import com.evtalix.app.screens.paper.PaperDetailFragment
import com.evtalix.app.screens.paper.PaperMainFragment
import com.evtalix.app.screens.paper.PaperPatientMainFragment
import com.evtalix.app.screens.paper.PaperSystemMoreFragment
import com.evtalix.app.screens.patient.choose.PatientChooseFragment
import com.evtalix.app.screens.plan.PlanCreateUpdateFragment
import com.evtalix.app.screens.plan.PlanDetailFragment
import com.evtalix.app.screens.plan.PlanMainFragment
import com.evtalix.app.screens.plan.PlanPatientMainFragment
import com.evtalix.app.screens.plan.PlanSystemMoreFragment
import com.evtalix.app.screens.task.TaskMainFragment
import com.evtalix.app.im.chat.ConsultationChatFragment
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs G1–G6: plan templates, a plan's page, the plan editor, the follow-up centre, questionnaires and a questionnaire's page. */
class FollowUpTest : AppTest() {

    /**
     * My plans leave out another doctor's plan, and favoured system plans leave out the unfavoured
     * ones; a system category opens its own list, and deleting from mine needs the dialog
     * confirmed.
     */
    @Test
    fun planTemplatesMineFavouritesSystemDeleteAndCreate() {
        signInAsDoctor()
        route("mine_mine_sub"); go { app.click("随访计划") }
        assertTrue(app.currentFragment() is PlanMainFragment)
        shows("高血压三个月随访计划", "糖尿病随访计划")
        assertFalse("another doctor's plan", "妊娠期糖尿病随访" in app.screen())
        app.click("收藏系统")
        shows("高血压标准随访", "冠脉支架术后随访")
        assertFalse("糖尿病标准随访" in app.screen())
        app.click("系统模版")
        shows("慢病管理", "术后康复")
        go { app.clickItem("swipeRecyclerView", 0) }
        assertTrue(app.currentFragment() is PlanSystemMoreFragment)
        shows("慢病管理", "高血压标准随访", "糖尿病标准随访", "冠心病随访")
        // back() presses once and waits out the timed pop before the next tab is clicked.
        back()

        // After the dialog is confirmed, the deleted plan leaves the list and the other plan
        // stays.
        app.click("我的创建").click("删除").click("md_button_positive")
        assertFalse("高血压三个月随访计划" in app.screen())
        shows("糖尿病随访计划")
        go { app.click("创建随访计划") }
        assertTrue(app.currentFragment() is PlanCreateUpdateFragment)
        shows("新建随访计划")
        // The plan editor is a web page, and its URL hash selects the create-or-edit view.
        assertTrue(web().url!!.contains("#/followupPlan/createOrEdit"))
    }

    @Test
    fun planPageSendsToChosenPatientsReportsFailuresAndShowsProgress() {
        signInAsDoctor()
        route("mine_mine_sub"); go { app.click("随访计划") }; go { app.clickItem("swipeRecyclerView", 0) }
        assertTrue(app.currentFragment() is PlanDetailFragment)
        assertTrue(web().url!!.contains("#/followupPlan/view?uniId=7411"))

        // The plan page's send handler opens the native patient chooser; it sits in go because it
        // navigates.
        go { js("followPlansendToPatient", """{"planId":"7411","teamId":""}""") }
        assertTrue(app.currentFragment() is PatientChooseFragment)
        app.click("btnNext")
        assertEquals(listOf("请选择患者"), app.toasts())
        // 陈伟 already follows this plan, 刘洋 does not.
        app.clickItem("swipeRecyclerView", 0, "chooseOther").clickItem("swipeRecyclerView", 1, "chooseOther")
        assertEquals("2", app.view("numberText").let { (it as android.widget.TextView).text.toString() })
        // Sending closes the chooser by itself, so back(0) only waits for the timed pop; the plan
        // page then lists failures one per line, numbered from 1.
        app.click("btnNext")
        back(0)
        assertTrue(app.currentFragment() is PlanDetailFragment)
        shows("发送失败信息", "1. 陈伟：该患者正在执行此随访计划")
        app.click("md_button_positive")

        // toPatientPlanList opens the plan's patients, split into tabs for running, finished and
        // stopped.
        go { js("toPatientPlanList", """{"planId":"7411","teamId":""}""") }
        assertTrue(app.currentFragment() is PlanPatientMainFragment)
        shows("陈伟", "刘洋")
        app.click("已完成")
        shows("杨雪")
        app.click("已中止")
        shows("黄磊")
    }

    /**
     * Each chooser is opened by addProjectItem with an itemType (1 questionnaire, 4 reminder, 3
     * article, 2 return visit), and each choice goes back to the page as its own
     * projectItemChooseResult call, in the order chosen.
     */
    @Test
    fun planEditorOpensEachChooserAndHandsTheChosenItemBack() {
        signInAsDoctor()
        route("follow_create")
        assertTrue(app.currentFragment() is PlanCreateUpdateFragment)
        val answers = ArrayList<String>()

        // A questionnaire from the favourites.
        go { web().callFromPage("addProjectItem", """{"itemType":1,"projectId":"p1"}""") { answers += it } }
        app.settle()
        assertEquals(listOf(""), answers)
        assertTrue(app.currentFragment() is PaperMainFragment)
        app.clickItem("swipeRecyclerView", 0)
        // Choosing a questionnaire closes the chooser by itself; back(0) waits for the timed pop.
        back(0)
        // A reminder: its text is needed.
        go { js("addProjectItem", """{"itemType":4,"projectId":"p2"}""") }
        app.click("item_compelte")
        assertEquals(listOf("内容不能为空"), app.toasts())
        app.type("editInfoText", "每天测量血压").click("item_compelte")
        back(0)
        // An article from the favourites.
        go { js("addProjectItem", """{"itemType":3,"projectId":"p3"}""") }
        app.click("我的收藏").clickItem("swipeRecyclerView", 0)
        back(0)
        // A return visit from a template, with one project.
        go { js("addProjectItem", """{"itemType":2,"projectId":"p4"}""") }
        // A return visit takes a template from the list, then a project, then item_compelte to
        // save it.
        go { app.clickItem("swipeRecyclerView", 0) }; app.click("血常规"); go { app.click("item_compelte") }
        back(0)

        assertTrue(app.currentFragment() is PlanCreateUpdateFragment)
        // pageCalls holds the calls the native side made into the web page.
        val calls = web().pageCalls()
        assertEquals("one answer per chosen item", 4, calls.size)
        calls.forEachIndexed { i, call ->
            val item = com.google.gson.JsonParser.parseString(call.data).asJsonObject
            assertEquals("projectItemChooseResult", call.handlerName)
            // Calls come in the order chosen, so call i carries projectId p(i+1) and the matching
            // entry of 1, 4, 3, 2; for example, call 1 is the reminder, p2 with itemType 4.
            assertEquals("p${i + 1}", item["projectId"].asString)
            assertEquals(listOf(1, 4, 3, 2)[i], item["itemType"].asInt)
            assertTrue("the server's item id", item["itemId"].asString.isNotBlank())
        }
        // Four distinct itemIds show each choice came back as its own item.
        assertEquals(4, calls.map { it.data }.map { com.google.gson.JsonParser.parseString(it).asJsonObject["itemId"].asString }.toSet().size)

        // followupToBack leaves the editor; on the way the native side sends Flutter a reload_page
        // event naming FollowModelPage, which the event list check finds.
        js("followupToBack", "{}")
        back(0)
        assertTrue(FlutterBoost.instance().eventsSentToFlutter().any { it.toString().contains("reload_page") && it.toString().contains("FollowModelPage") })
        assertTrue(app.currentFragment() is MainFragment)
    }

    @Test
    fun webPagesRefuseDataTheyCannotRead() {
        signInAsDoctor()
        route("follow_create")
        // An unknown itemType such as 9 gets the edit-failed toast, and text that is not JSON gets
        // a different toast; neither makes a page call.
        js("addProjectItem", "{\"itemType\":9,\"projectId\":\"p\"}")
        assertEquals(listOf("随访计划编辑失败，数据异常"), app.toasts())
        js("addProjectItem", "not json")
        assertEquals(listOf("随访计划单项获取失败，数据异常"), app.toasts())
        assertTrue(web().pageCalls().isEmpty())

        route("follow_paper_detail", mapOf("id" to "7311"))
        // A send whose data cannot be parsed shows its toast and does not open the Flutter picker.
        js("questionnaireSendToPatient", "not json")
        assertEquals(listOf("调查表发送失败，数据异常"), app.toasts())
        assertTrue(app.activity !is FlutterBoostActivity)
    }

    @Test
    fun followUpCentreListsPatientsQuestionnairesAndOpensThem() {
        signInAsDoctor()
        route("mine_mine_sub")
        shows("随访中心", "随访计划", "调查表", "提醒任务", "患教文章")
        val s = app.screen()
        // Screen text lists views as id: text, so the patient row and both the filled and unfilled
        // states are checked by view id.
        assertTrue(s.contains("tvPatientName: 陈伟") && s.contains("tvStatus: 已填") && s.contains("tvStatus: 未填"))
        shows("高血压患者自我管理评估", "匹兹堡睡眠质量指数", "发送医生：张明")
        go { app.clickItem("swipeRecyclerView", 1) } // row 0 is the header with the tabs
        assertTrue(app.currentFragment() is PaperDetailFragment)
        // The URL is the failure message, so a wrong page reports where it went; the questionnaire
        // page is opened with actionType=1.
        assertTrue(web().url, web().url!!.contains("#/preview?uniId=7351") && web().url!!.contains("actionType=1"))
        back()
        go { app.click("提醒任务") }
        assertTrue(app.currentFragment() is TaskMainFragment)
    }

    @Test
    fun questionnairesFavouritesSystemMoreAndSendIntoChat() {
        signInAsDoctor()
        route("follow_paper")
        shows("高血压患者自我管理评估", "心血管风险评估问卷", "匹兹堡睡眠质量指数")
        // The first tab shows only favourites, so a system questionnaire that is not one is
        // absent.
        assertFalse("not a favourite", "西雅图心绞痛量表" in app.screen())
        app.click("系统模版")
        shows("心血管量表", "睡眠量表", "生活质量", "SF-36生活质量量表")
        go { app.clickItem("swipeRecyclerView", 0) }
        assertTrue(app.currentFragment() is PaperSystemMoreFragment)
        shows("西雅图心绞痛量表")
        // Row 3 of the category list opens the questionnaire whose page has uniId 7313.
        go { app.clickItem("swipeRecyclerView", 3) }
        assertTrue(app.currentFragment() is PaperDetailFragment)
        assertTrue(web().url!!.contains("uniId=7313"))

        // In a consultation the chosen questionnaire goes into the chat.
        route("home_mine_room"); go { app.clickItem("swipeRecyclerView", 0) }
        assertTrue(app.currentFragment() is ConsultationChatFragment)
        // The chat's more panel has a questionnaire entry; choosing row 1 of its list brings up a
        // dialog asking to confirm sending it by name.
        app.click("more_btn"); go { app.click("调查表") }; app.clickItem("swipeRecyclerView", 1)
        shows("您是否确认发送", "【心血管风险评估问卷】")
        app.click("md_button_positive")
        // After confirming, the chooser pops itself and the chat shows the questionnaire's title
        // with a details link.
        back(0)
        assertTrue(app.currentFragment() is ConsultationChatFragment)
        shows("心血管风险评估问卷", "查看详情")
    }

    @Test
    fun questionnairePageSendsToGivenOrPickedPatientsAndListsWhoFilled() {
        signInAsDoctor()
        // Patients given by the Flutter page that opened the list.
        route("follow_paper", mapOf("ids" to "[\"1204\"]")); go { app.clickItem("swipeRecyclerView", 0) }
        js("questionnaireSendToPatient", """{"id":"7311"}""")
        assertEquals(listOf("发送成功"), app.toasts())
        // The unfilled tab holds patient 1204 along with the other seeded ones, while a patient
        // who already filled it shows only under the filled tab with a fill time.
        go { js("toClientQuestionnaireList", """{"id":"7311","teamId":""}""") }
        assertTrue(app.currentFragment() is PaperPatientMainFragment)
        shows("刘洋", "黄磊")
        assertFalse("陈伟" in app.screen())
        app.click("已填写")
        shows("陈伟", "填写时间")

        // No ids: the Flutter patient picker answers with select_paper_user_event.
        route("follow_paper_detail", mapOf("id" to "7312"))
        js("questionnaireSendToPatient", """{"id":"7312"}""")
        assertTrue(app.activity is FlutterBoostActivity)
        // With no ids the picker opens; its screen text names FollowSelectUserPage with
        // pageType=2.
        assertTrue(app.screen().contains("FollowSelectUserPage") && app.screen().contains("pageType=2"))
        // The send happens when the picker's event arrives, so the success toast follows it.
        app.event("select_paper_user_event", mapOf("patientUser" to listOf(patientUser("1203", "杨雪"))))
        assertEquals(listOf("发送成功"), app.toasts())
        app.back()
        go { js("toClientQuestionnaireList", """{"id":"7312","teamId":""}""") }
        shows("杨雪")
    }

    /** A navigation step: the app drops one that comes within 500 ms (real time) of the last, as it would a double tap. */
    private fun go(step: () -> Unit) {
        // Sleeping on the test thread puts each step 20 ms past the window.
        Thread.sleep(520)
        step()
    }

    private fun route(page: String, args: Map<String, Any> = emptyMap()) = go { app.route(page, args) }

    /** Back (or a screen that goes back by itself): the app pops on a timer thread after 100 ms. */
    private fun back(presses: Int = 1) {
        // presses defaults to 1 here; back(0) only waits for a screen that pops itself.
        repeat(presses) { app.back() }
        app.settle(400, realTime = true)
    }

    /**
     * Uses the last BridgeWebView found in the view tree.
     */
    private fun web() = AppDriver.all(app.activity.window.decorView).filterIsInstance<BridgeWebView>().last()

    private fun js(handler: String, data: String) {
        // callFromPage returning false fails the test with the handler's name.
        assertTrue("no handler $handler", web().callFromPage(handler, data, null))
        app.settle()
    }

    /**
     * patientUser builds the map a Flutter picker event carries: userType 4, the id, the given
     * name as both name and realName, and fixed profile fields.
     */
    companion object {
        /** A patient as the Flutter picker hands it over. */
        fun patientUser(id: String, name: String) = mapOf<String, Any>(
            "userType" to 4, "id" to id, "account" to "", "avatar" to "", "birthday" to "1985-02-14", "name" to name,
            "realName" to name, "phone" to "", "sex" to 2, "sexValue" to "女"
        )
    }
}
