/*
 * Checks the doctor and assistant home shells, every native route and redirect event a Flutter
 * page can send, how Flutter pages inside native screens pop, and push handling. Routes and events
 * go through the FlutterBoost instance as a Flutter page would send them. The shared lastNavTime
 * is reset to 0 first so the app's double-tap guard lets each one through. Backs and pops are
 * waited for in untilNavigated because the app navigates on a timer. The push test reads the
 * backend replacement's user record and the driver's activity controllers by reflection. It then
 * moves the top activity to the background and back, checking IM's background state and whether an
 * incoming message becomes a notification.
 */
package com.evtalix.app.jobs

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evtalix.app.AppDriver
import com.evtalix.app.AppTest
import com.evtalix.app.ext.lastNavTime
import com.evtalix.app.screens.assistant.AssistantHomeActivity
import com.evtalix.app.screens.main.MainActivity
import com.evtalix.app.screens.main.MainFragment
import com.evtalix.app.tencent.IMConstants
import com.evtalix.app.ui.start.StartActivity
import com.evtalix.app.util.CacheUtil
import com.evtalix.app.util.K
import com.evtalix.backend.BackendServer
import com.google.gson.JsonObject
import com.idlefish.flutterboost.FlutterBoost
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** B1–B5 and P1: the doctor's and the assistant's home shells, the Flutter pages' routes, push. */
class HomeRoutesTest : AppTest() {

    /**
     * Tabs switch the pager; a pushed page returns to the same tab with its content intact; the
     * first back on the shell only warns, and the second finishes the activity.
     */
    @Test
    fun doctorHomeSwitchesTabsKeepsTheTabBehindPushedPagesAndExitsOnSecondBack() {
        signInAsDoctor()
        assertEquals("MainFragment", app.currentFragment()?.javaClass?.simpleName)
        assertEquals(listOf("工作站", "消息", "患者·随访", "我的团队", "我的"), tabTitles())
        assertTrue(app.screen().contains("Flutter page: HomePage"))
        // The next launch's splash ad was fetched: the first open ad of the seed.
        assertEquals("8851", CacheUtil.getStartAd()?.id)

        tapTab("消息")
        assertEquals(1, pager().currentItem)
        tapTab("患者·随访")
        assertTrue(app.screen().contains("Flutter page: FollowMainPage"))
        // The workstation's "team setting" shortcut posts MainBottomTabEvent(3).
        route("home_team_setting")
        assertEquals(3, pager().currentItem)
        assertTrue(app.screen().contains("张明医生工作室"))

        // A pushed page and back: the shell comes back on the same tab with its pages.
        route("mine_detail_point")
        // The pushed page replaces MainFragment as the current fragment, and back() waits until
        // that changes again.
        assertEquals("ScoreMainFragment", app.currentFragment()?.javaClass?.simpleName)
        back()
        assertTrue(app.currentFragment() is MainFragment)
        assertEquals(3, pager().currentItem)
        assertTrue(app.screen().contains("张明医生工作室"))
        // The join text appears exactly once after returning, so coming back did not add a second
        // copy of the team page's content.
        assertEquals(1, Regex("加入团队").findAll(app.screen()).count())

        // The first back on the doctor's shell shows the exit warning and leaves the activity
        // running; the next one finishes MainActivity.
        app.back()
        assertEquals(listOf("再按一次退出程序"), app.toasts())
        assertFalse(app.activity.isFinishing)
        app.back()
        assertTrue(app.activity is MainActivity && app.activity.isFinishing)
    }

    /**
     * Four tabs drive the pager by index, and a back press on the assistant shell does not finish
     * the activity.
     */
    @Test
    fun assistantHomeShowsFourTabsAndSwallowsBack() {
        signInAsAssistant()
        assertTrue(app.activity is AssistantHomeActivity)
        assertEquals(listOf("工作站", "加入的团队", "消息", "我的"), tabTitles())
        assertTrue(app.screen().contains("Flutter page: AssistantHomePage"))
        tapTab("加入的团队")
        assertEquals(1, pager().currentItem)
        tapTab("我的")
        assertEquals(3, pager().currentItem)
        app.back()
        assertFalse(app.activity.isFinishing)
    }

    /**
     * Each entry is (page, args, expected), where expected is a fragment's simple name, optionally
     * followed by a colon and text that must appear among the fragment's argument values; entries
     * starting with "event " are redirect events keyed by the rest of the string.
     */
    @Test
    fun everyRouteAndRedirectOpensItsScreenWithItsArguments() {
        signInAsDoctor()
        // page (or event key + page) -> arguments -> the screen, and a text its arguments carry
        val routes = listOf(
            Triple("home_msg_group", mapOf(), "GroupSendListFragment"),
            Triple("home_mine_room", mapOf(), "MineClinicFragment"),
            Triple("home_clinic_setting", mapOf(), "ClinicMainFragment"),
            Triple("follow_create", mapOf("targetId" to "7411"), "PlanCreateUpdateFragment:编辑随访计划"),
            Triple("follow_again", mapOf("userList" to "1201,1202"), "ReviewTemplateFragment:1201,1202"),
            Triple("follow_paper", mapOf("ids" to "1201"), "PaperMainFragment:1201"),
            Triple("home_assistant_find", mapOf(), "DoctorAssistantChatFragment"),
            Triple("follow_paper_detail", mapOf("id" to "7311", "actionType" to "1"), "PaperDetailFragment:7311"),
            Triple("follow_article_detail", mapOf("id" to "7101"), "ArticleDetailFragment:7101"),
            Triple("home_care", mapOf(), "RemindListFragment"),
            Triple("home_apply_order", mapOf(), "PublicCasePoolFragment"),
            Triple("mine_mouth_money", mapOf(), "InComeMonthFragment"),
            Triple("mine_detail_money", mapOf(), "InComeDetailFragment"),
            Triple("mine_apply_money", mapOf(), "WithdrawalMainFragment"),
            Triple("mine_info_stop", mapOf(), "DownTimeFragment"),
            Triple("mine_page_code", mapOf(), "QRCodeFragment"),
            Triple("mine_page_order", mapOf(), "PrescriptionListFragment"),
            Triple("mine_app_setting", mapOf(), "SettingFragment"),
            Triple("mine_setting", mapOf(), "PersonalInfoFragment"),
            Triple("home_setting", mapOf(), "PersonalInfoFragment"),
            Triple("mine_detail_point", mapOf(), "ScoreMainFragment"),
            Triple("DoctorServiceDetailFragment", mapOf("isService" to true, "id" to "6901"), "DoctorServiceDetailFragment:6901"),
            Triple("home_doctor_service", mapOf(), "DoctorServiceListFragment"),
            Triple("home_medicinal", mapOf(), "MedicinalListFragment"),
            Triple("mine_mine_sub", mapOf(), "FollowUpMainFragment"),
            Triple("follow_user_detail", mapOf("userId" to "1201"), "PatientDetailFragment:1201"),
        ) + listOf(
            "apply_order" to "MineClinicFragment", "clinic_setting" to "ClinicMainFragment",
            "doctor_service" to "DoctorServiceListFragment", "assistant_find" to "DoctorAssistantChatFragment",
            "mine_room" to "MineClinicFragment", "setting" to "PersonalInfoFragment", "medicinal" to "MedicinalListFragment",
        ).map { (page, screen) -> Triple("event home_redirect", mapOf("page" to page), screen) } + listOf(
            "apply_money" to "WithdrawalMainFragment", "mine_sub" to "FollowUpMainFragment", "app_setting" to "SettingFragment",
            "detail_money" to "InComeDetailFragment", "detail_point" to "ScoreMainFragment", "page_code" to "QRCodeFragment",
            "info_stop" to "DownTimeFragment", "mouth_money" to "InComeMonthFragment", "page_order" to "PrescriptionListFragment",
            "setting" to "PersonalInfoFragment",
        ).map { (page, screen) -> Triple("event mine_redirect", mapOf("page" to page), screen) } + listOf(
            Triple("event follow_redirect", mapOf("page" to "article_detail", "id" to "7102"), "ArticleDetailFragment:7102"),
            Triple("event follow_redirect", mapOf("page" to "create"), "PlanCreateUpdateFragment:新建随访计划"),
            Triple("event follow_redirect", mapOf("page" to "paper_detail", "id" to "7312"), "PaperDetailFragment:7312"),
            Triple("event follow_redirect", mapOf("page" to "article"), "ArticleMainFragment"),
            Triple("event follow_redirect", mapOf("page" to "user_detail", "userId" to "1202"), "PatientDetailFragment:1202"),
            Triple("event follow_redirect", mapOf("page" to "again"), "ReviewListFragment"),
            Triple("event follow_redirect", mapOf("page" to "paper"), "PaperMainFragment"),
        )
        // Every entry is opened, described, and backed out of, and a message is kept for each
        // entry that fails, so one run reports all wrong routes at once.
        val wrong = routes.mapNotNull { (page, args, expected) ->
            if (page.startsWith("event ")) event(page.removePrefix("event "), args) else route(page, args)
            val fragment = app.currentFragment()
            // The description is the simple name, a colon, and the argument values joined by ", "
            // in the bundle's key order; with no arguments it ends in null.
            val shown = fragment?.javaClass?.simpleName + ":" + fragment?.arguments?.let { b -> b.keySet().joinToString { "${b.get(it)}" } }
            // For expected "RemindListFragment" there is no colon, so substringBefore and
            // substringAfter both return the whole name: shown must start with
            // "RemindListFragment:" and contain the name. For "PaperDetailFragment:7311" it must
            // start with that name plus a colon and contain 7311.
            val ok = shown.startsWith(expected.substringBefore(':') + ":") && shown.contains(expected.substringAfter(':'))
            back()
            // A second back covers entries whose first back does not reach the shell.
            if (app.currentFragment() !is MainFragment) back()
            // An entry passes only if it opened the right screen and the shell is current again
            // afterwards.
            if (ok && app.currentFragment() is MainFragment) null else "$page $args -> $shown, back on ${app.currentFragment()}"
        }
        assertEquals(emptyList<String>(), wrong)
    }

    /**
     * Missing or empty required arguments, unknown pages, and unknown redirect names all leave the
     * home shell in place.
     */
    @Test
    fun routesWithMissingArgumentsOrUnknownPagesStayHome() {
        signInAsDoctor()
        route("follow_paper_detail")
        route("follow_article_detail", mapOf("id" to ""))
        route("follow_user_detail")
        route("no_such_page")
        event("home_redirect", mapOf("page" to ""))
        event("mine_redirect", mapOf("page" to "no_such_page"))
        event("follow_redirect", mapOf("page" to "paper_detail"))
        event("follow_redirect", mapOf("page" to "user_detail"))
        assertTrue(app.currentFragment() is MainFragment)
        // The service detail's flag is required: without it the route throws and opens nothing.
        assertTrue(runCatching { route("DoctorServiceDetailFragment", mapOf("id" to "6901")) }.exceptionOrNull() is NullPointerException)
        assertTrue(app.currentFragment() is MainFragment)
        // A plan created without a target id is a new plan.
        route("follow_create")
        // The web_bean argument's text carries the new-plan title.
        assertTrue(app.currentFragment()!!.arguments!!.get("web_bean").toString().contains("新建随访计划"))
    }

    @Test
    fun flutterPagesInsideNativeScreensPopTheNativeNavigation() {
        signInAsDoctor()
        route("home_team_setting")
        app.click("item_team_join")
        // A joined personal team's "follow-up" button opens the team's Flutter page.
        val teams = fragments(app.currentFragment()!!).first { it.javaClass.simpleName == "PersonalTeamFragment" }
        // Direct taps bypass route and event, which reset lastNavTime themselves, so it is reset
        // here before each one.
        lastNavTime = 0
        // The follow-up button sits in row 0 of the nested PersonalTeamFragment's list, which is
        // found among all child fragments and clicked directly.
        teams.requireView().findViewById<RecyclerView>(app.idOf("swipeRecyclerView")).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(app.idOf("btnFollowUp")).performClick()
        app.settle()
        assertEquals("KFlutterFragment", app.currentFragment()?.javaClass?.simpleName)
        assertTrue(app.screen().contains("Flutter page: ${K.FOLLOW_TEAM_MAIN_PAGE}"))
        // A pop from this Flutter page pops the native fragment that hosts it, so the joined-team
        // screen is current again.
        popRoute(K.FOLLOW_TEAM_MAIN_PAGE)
        assertEquals("JoinedTeamMainFragment", app.currentFragment()?.javaClass?.simpleName)
        back()

        route("follow_user_detail", mapOf("userId" to "1201"))
        lastNavTime = 0
        app.click("planLL")
        assertEquals("KFollowHistoryFragment", app.currentFragment()?.javaClass?.simpleName)
        popRoute(K.followHistoryPage)
        assertEquals("PatientDetailFragment", app.currentFragment()?.javaClass?.simpleName)
        lastNavTime = 0
        app.click("subSetting")
        assertEquals("KFlutterSettingFragment", app.currentFragment()?.javaClass?.simpleName)
        popRoute(K.FOLLOW_SETTING_PAGE)
        assertEquals("PatientDetailFragment", app.currentFragment()?.javaClass?.simpleName)
        // Other Flutter pages keep FlutterBoost's own pop: the native navigation stays.
        FlutterBoost.instance().popRoute(K.HOME_PAGE, HashMap())
        // 300 ms of real time gives any timed pop the chance to run, so an unchanged fragment
        // shows none took place.
        app.settle(300, realTime = true)
        assertEquals("PatientDetailFragment", app.currentFragment()?.javaClass?.simpleName)
    }

    @Test
    fun pushTokensReachTheBackendAndImAndABackgroundMessageNotifiesAndOpensTheApp() {
        signInAsDoctor()
        val context = RuntimeEnvironment.getApplication()
        // The token the push SDK keeps in the tpush preferences must equal _deviceId on the
        // doctor's server record, with _deviceType 1.
        val xgToken = context.getSharedPreferences("tpush", Context.MODE_PRIVATE).getString("token", null)
        val doctor = serverUser("1001")
        assertEquals(xgToken, doctor.get("_deviceId")?.asString)
        assertEquals("1", doctor.get("_deviceType")?.asString)
        val push = V2TIMManager.getOfflinePushManager()
        assertEquals(IMConstants.XM_PUSH_BUZID, push.offlinePushConfig()?.businessID)
        // The IM offline push config carries the business id constant and a 32-character token.
        assertEquals(32, push.offlinePushConfig()?.token?.length)

        // In the foreground a message makes no notification.
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        incoming("g5001", "在吗")
        assertEquals(0, notifications.size())

        // The user leaves the app: IM hears of it, and the next message is a notification.
        val top = controllers().last()
        top.pause().stop()
        assertTrue(push.isAppInBackground())
        incoming("g5001", "医生您好，血压又高了")
        // single() fails unless exactly one notification was posted for the background message.
        val notification: Notification = notifications.allNotifications.single()
        assertEquals("新消息", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("您有一个新的咨询消息，待查收", notification.extras.getString(Notification.EXTRA_TEXT))
        assertTrue(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
        // The notification's intent opens StartActivity and carries the chat info, whose id is the
        // IM group id the message came in on.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(StartActivity::class.java.name, intent.component?.className)
        assertEquals("g5001", (intent.getSerializableExtra(IMConstants.CHAT_INFO) as ChatInfo).id)

        // Back in the foreground, IM hears of it too; opening the notification starts the app.
        top.start().resume()
        assertFalse(push.isAppInBackground())
        // Sending the pending intent starts StartActivity, and skipping its splash lands on
        // MainActivity.
        notification.contentIntent.send()
        app.settle()
        assertTrue(app.activity is StartActivity)
        app.skipSplash().settle()
        assertTrue(app.activity is MainActivity)
    }

    /**
     * Builds a patient's text message for the group in the app's message shape, attaches the push
     * title and description, delivers it through deliverIncoming, and settles so the app reacts.
     */
    private fun incoming(group: String, text: String) {
        val patient = """{"id":"1201","userType":4,"account":"13700000001","realName":"陈伟","phone":"13700000001","birthday":"1965-03-12 00:00:00"}"""
        // trimMargin removes the second line's indentation and its leading |, leaving one JSON
        // object; text is inserted without escaping, so it must contain no double quote.
        val content = """{"type":1,"content":{"text":"$text"},"fromUser":$patient,"user":$patient,
            |"group":{"id":"5001","imGroupId":"$group","groupId":"5001","type":1,"name":"快速咨询","owner":{"id":"1001","name":"张明"}}}""".trimMargin()
        val info = V2TIMOfflinePushInfo().apply { title = "新消息"; desc = "您有一个新的咨询消息，待查收" }
        V2TIMManager.getInstance().deliverIncoming("1201", group, content.toByteArray(), info)
        app.settle()
    }

    private fun route(page: String, args: Map<String, Any> = emptyMap()) {
        lastNavTime = 0 // the user does not tap twice within navigateAction's 500 ms
        FlutterBoost.instance().pushNativeRoute(page, HashMap(args))
        // A settle of 500 ms lets the pushed screen or redirect finish before the caller checks
        // it.
        app.settle(500)
    }

    private fun event(key: String, args: Map<String, Any>) {
        lastNavTime = 0
        FlutterBoost.instance().sendEventToNative(key, HashMap(args))
        app.settle(500)
    }

    private fun popRoute(page: String) = untilNavigated { FlutterBoost.instance().popRoute(page, HashMap()) }

    private fun back() = untilNavigated { app.back() }

    /** navigateBack runs navigateUp on a timer 100 ms later: waits (at most 2 s) for the page to change. */
    private fun untilNavigated(action: () -> Unit) {
        // The check compares instances with ===, so a new instance of the same fragment class
        // counts as having navigated.
        val before = app.currentFragment()
        action()
        // Up to 20 polls of 100 ms real time each, skipped once the fragment changes, followed by
        // a 300 ms settle for the new screen.
        repeat(20) { if (app.currentFragment() === before) app.settle(100, realTime = true) }
        app.settle(300)
    }

    /**
     * Finds the mainViewpager among all views of the window; its currentItem is the tab index.
     */
    private fun pager() = AppDriver.all(app.activity.window.decorView).first { it is ViewPager2 && it.id == app.idOf("mainViewpager") } as ViewPager2

    private fun tabTitles(): List<String> {
        val tabs = app.view("mainBottomTab") as android.view.ViewGroup
        // Each bottom tab must hold exactly one TextView, whose text is its title; single() fails
        // otherwise.
        return (0 until tabs.childCount).map { AppDriver.all(tabs.getChildAt(it)).filterIsInstance<android.widget.TextView>().single().text.toString() }
    }

    /** A tap lands on the tab that holds the title. */
    private fun tapTab(title: String) {
        (app.view(title).parent as View).performClick()
        app.settle()
    }

    /**
     * Lists the fragment and all its descendants depth-first, each parent before its children.
     */
    private fun fragments(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { fragments(it) }

    /**
     * controllers is a private field of AppDriver, read by reflection and cast unchecked to a list
     * of activity controllers.
     */
    @Suppress("UNCHECKED_CAST")
    private fun controllers() = AppDriver::class.java.getDeclaredField("controllers").apply { isAccessible = true }
        .get(app) as List<ActivityController<out Activity>>

    /** A user record as the backend replacement holds it. */
    private fun serverUser(id: String): JsonObject {
        // Reads the server's private db field, then calls its private get(table, id) on the users
        // table to return that user's record.
        val db = BackendServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(app.server)
        val get = db.javaClass.getDeclaredMethod("get", String::class.java, String::class.java).apply { isAccessible = true }
        return get.invoke(db, "users", id) as JsonObject
    }
}
