/*
 * Drives the clinic screens as a doctor: the consulting room and public case pool, the orders of
 * an outpatient slot, the weekly schedule and the add-on switch, practice places, stop notices,
 * and services and their prices. Each tap goes through later(), which clears lastNavTime so the
 * app's 500 ms guard against repeated navigation never drops it, without real-time waits. Lists
 * and texts are found among the views actually shown on screen, so with a pager only the visible
 * page counts. back() waits 300 ms of real time for the timer the app starts when leaving a
 * screen.
 */
package com.evtalix.app.jobs

import android.graphics.Rect
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtalix.app.AppDriver
import com.evtalix.app.AppTest
import com.evtalix.app.R
import com.evtalix.app.ext.lastNavTime
import com.evtalix.app.im.chat.ConsultationChatFragment
import com.evtalix.app.screens.clinic.ClinicMainFragment
import com.evtalix.app.screens.clinic.order.ClinicOrderDetailFragment
import com.evtalix.app.screens.clinic.setting.ClinicSettingFragment
import com.evtalix.app.screens.doctor.place.DoctorPlaceChooseFragment
import com.evtalix.app.screens.doctor.service.detail.DoctorServiceDetailFragment
import com.evtalix.app.screens.doctor.service.list.DoctorServiceListFragment
import com.evtalix.app.screens.downtime.DownTimeFragment
import com.evtalix.app.screens.downtime.send.DownTimeSendFragment
import com.evtalix.app.screens.main.MainFragment
import com.evtalix.app.screens.myClinic.MineClinicFragment
import com.evtalix.app.screens.myClinic.PublicCasePoolFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs E1–E7: consulting room, case pool, outpatient orders and schedule, places, stop notices, services. */
class ClinicTest : AppTest() {

    @Test
    fun e1_consultingRoomTabsConfirmAWaitingOrderAndSearchTheFinished() {
        signInAsDoctor()
        open("home_mine_room")
        // The room opens on its first tab, whose first two rows are the same patient.
        val room = app.currentFragment() as MineClinicFragment
        assertEquals(listOf("陈伟", "陈伟"), names().take(2))
        // Two orders wait for this doctor: the waiting tab carries the red dot.
        assertEquals(R.mipmap.red_icon, room.tabs[1].tabSelectedIcon)

        tab("待咨询")
        assertEquals(listOf("刘洋", "吴强"), names())
        // Confirming the first waiting order opens its chat.
        tapRow(0, "btnSubmit")
        click("md_button_positive")
        assertTrue(app.currentFragment() is ConsultationChatFragment)
        assertEquals("刘洋", (app.view("mainTitle") as TextView).text.toString())

        back()
        // Selecting the tab again reloads it, and the confirmed order is gone from it.
        tab("待咨询")
        assertEquals(listOf("吴强"), names())
        tab("已完成")
        assertEquals(listOf("黄磊", "陈伟"), names().take(2))
        // The search filters the finished tab down to the one matching patient.
        search("黄")
        assertEquals(listOf("黄磊"), names())
        tapRow(1, "btnSubmit")
        assertTrue(app.currentFragment() is ConsultationChatFragment)
    }

    @Test
    fun e2_takeAConsultationFromThePublicPool() {
        signInAsDoctor()
        open("home_mine_room")
        click("goToSeeADoctorBtn")
        assertTrue(app.currentFragment() is PublicCasePoolFragment)
        // The pool opens on the quick tab with two patients, and the free tab has one.
        assertEquals(listOf("周婷", "吴强"), names())
        tab("免费咨询")
        assertEquals(listOf("杨雪"), names())

        tab("快速咨询")
        tapRow(0, "btnSubmit")
        click("md_button_positive")
        assertTrue(app.currentFragment() is ConsultationChatFragment)
        assertEquals("周婷", (app.view("mainTitle") as TextView).text.toString())
        back()
        // The consultation taken from the quick tab has left the pool.
        assertEquals(listOf("吴强"), names())
        // The room's pool count is the number of patients still waiting there.
        back()
        // The count is 2: one patient left on the quick tab plus one on the free tab.
        assertEquals("2", (app.view("totalNum") as TextView).text.toString())
        back()
        assertTrue(app.currentFragment() is MainFragment)
    }

    @Test
    fun e3_outpatientOrdersOfASlotMarkedArrivedAndNotArrived() {
        signInAsDoctor()
        open("home_clinic_setting")
        assertTrue(app.screen().contains("市第一人民医院  心血管内科"))
        assertTrue(app.screen().contains("市中医院  中医内科"))
        // rowWith finds the slot row by its day and time text, since the slots' positions aren't
        // fixed.
        tapRow(rowWith("周一 上午"), "tvOrderDetail")
        assertTrue(app.currentFragment() is ClinicOrderDetailFragment)
        // The slot's two orders start with the same button text.
        assertEquals(listOf("陈伟", "刘洋"), names("tvTitle"))
        assertEquals(listOf("到诊", "到诊"), texts("btnOrder"))

        // A positive answer marks an order arrived, a negative one not arrived, and the buttons
        // show each result.
        tapRow(1, "btnOrder"); click("md_button_positive")
        tapRow(2, "btnOrder"); click("md_button_negative")
        assertEquals(listOf("已到诊", "未到诊"), texts("btnOrder"))
        // Confirming again on the arrived order turns it back to not arrived.
        tapRow(1, "btnOrder"); click("md_button_positive")
        assertEquals(listOf("未到诊", "未到诊"), texts("btnOrder"))

        // What the server stored shows when the slot is opened again.
        back()
        // Reopening the slot reloads it from the server, which kept both not-arrived marks.
        tapRow(rowWith("周一 上午"), "tvOrderDetail")
        assertEquals(listOf("未到诊", "未到诊"), texts("btnOrder"))
    }

    @Test
    fun e4_publishTheWeeklyScheduleAndTheAddOnSwitch() {
        signInAsDoctor()
        open("home_clinic_setting")
        click("operatingHoursLL")
        assertTrue(app.currentFragment() is ClinicSettingFragment)
        // A slot needs a place first.
        tapRow(2, "tvMorningAddress")
        assertTrue(app.toasts().contains("请选择出诊位置"))

        // Choosing place 1 sets the place, so tapping the slot below no longer asks for one.
        choosePlace(1)
        click("linClinicType")
        (AppDriver.all(app.roots().first()).first { it is android.widget.NumberPicker } as android.widget.NumberPicker).value = 2
        click("完成")
        assertEquals("特需门诊", (app.view("tvClinicType") as TextView).text.toString())
        // Position 2 is Tuesday and position 1 is Monday, as the trailing comments say.
        tapRow(2, "tvMorningAddress") // Tuesday morning opens here
        tapRow(1, "tvMorningAddress") // Monday morning is open: removing it asks first
        click("md_button_positive")
        // Publishing also needs a confirmation before the toast.
        click("sureApplyBtn").click("md_button_positive")
        assertTrue(app.toasts().contains("发布成功"))

        back()
        // The published schedule in the slot list shows Tuesday morning with the new type, and
        // Monday morning is gone.
        val orders = app.screen()
        assertTrue(orders, orders.contains("周二 上午"))
        assertFalse(orders.contains("周一 上午"))
        assertTrue(orders.contains("特需门诊"))

        // The add-on switch: off is stored, and then the count can't be picked.
        click("operatingHoursLL")
        // The add-on switch starts on.
        assertTrue((app.view("numSwitch") as CompoundButton).isChecked)
        // Turning it off only sticks after surePreBtn and the confirmation.
        click("numSwitch").click("surePreBtn").click("md_button_positive")
        assertTrue(app.toasts().contains("变更成功"))
        back()
        click("operatingHoursLL")
        // Reopened from the server, it is off, its count is reset, and tapping the count is
        // refused by toast.
        assertFalse((app.view("numSwitch") as CompoundButton).isChecked)
        assertEquals("请选择", (app.view("numValue") as TextView).text.toString())
        click("numBox")
        assertTrue(app.toasts().contains("请先打开预约加号功能哟！"))
    }

    @Test
    fun e5_choosePracticePlaceForASlot() {
        signInAsDoctor()
        open("home_clinic_setting")
        click("operatingHoursLL")
        click("linClinicAddress")
        assertTrue(app.currentFragment() is DoctorPlaceChooseFragment)
        // The places come in the order the server lists them.
        assertEquals(listOf("市第一人民医院  心血管内科", "市中医院  中医内科"), texts("tvTitle"))
        tapRow(1, "tvTitle")
        // Picking a place already returns to the schedule, so back(0) presses nothing and only
        // waits.
        back(0)
        assertTrue(app.currentFragment() is ClinicSettingFragment)
        // The chosen place is shown with a single space, unlike the list's double space.
        assertEquals("市中医院 中医内科", (app.view("tvClinicAddress") as TextView).text.toString())
    }

    @Test
    fun e6_stopClinicNoticesListedAndANewOnePublished() {
        signInAsDoctor()
        open("mine_info_stop")
        assertTrue(app.currentFragment() is DownTimeFragment)
        assertEquals("外出进修，暂停门诊，急诊请至急诊科就诊。", (app.view("tvInfo") as TextView).text.toString())
        assertEquals(2, texts("itemText").size) // one to come, one past

        click("item_update")
        assertTrue(app.currentFragment() is DownTimeSendFragment)
        // After the two taps with no time point set, the page has shown a toast asking for one.
        click("btnTimeSingle").click("btnTimeSingle")
        assertTrue(app.toasts().contains("请设置停诊时间点"))
        tapRow(0, "linStartTime", "swipeRecyclerViewTimeSingle")
        click("完成").click("完成") // today, morning
        // The expected date is formatted from the test machine's clock in its default time zone.
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        assertEquals("$today 上午", texts("tvStartTime").first())
        // A remark of only a space is refused.
        app.type("etInfo", " ").click("item_release")
        assertTrue(app.toasts().contains("请填写停诊公告"))

        app.type("etInfo", "临时停诊半天").click("item_release")
        // Releasing already returns to the list, so back(0) only waits.
        back(0)
        assertTrue(app.currentFragment() is DownTimeFragment)
        assertEquals(listOf("临时停诊半天"), texts("tvInfo"))
        assertTrue(texts("itemText").contains("$today 上午"))
        // The two seeded entries plus the new one make 3.
        assertEquals(3, texts("itemText").size)
    }

    @Test
    fun e7_openAServiceWithAPriceInRangeAndCloseIt() {
        signInAsDoctor()
        open("home_doctor_service")
        assertTrue(app.currentFragment() is DoctorServiceListFragment)
        assertEquals(listOf("图文快速咨询", "免费咨询", "专属咨询", "团队咨询", "高血压随访套餐", "糖尿病随访套餐"), texts("tvTitle"))
        // Row 2 is the third service.
        tapRow(2)
        assertTrue(app.currentFragment() is DoctorServiceDetailFragment)

        // The price dialog opens when the switch is turned on, and the entered 20.15 is shown with
        // its unit.
        openWithPrice("20.15")
        assertEquals("20.15元", (app.view("tvPrice") as TextView).text.toString())
        assertTrue((app.view("openSwitch") as CompoundButton).isChecked)
        click("openSwitch")
        assertFalse((app.view("openSwitch") as CompoundButton).isChecked)
        // Turning the switch off closes the service and hides its price.
        assertTrue(app.find("tvPrice") == null)

        back()
        // Back on the list, the third service now shows as not open.
        assertEquals("未开启", texts("tvOpen")[2])
    }

    @Test
    fun e7_pricesOutsideTheRangeOrMissingAndServicesWithoutALevelAreRefused() {
        signInAsDoctor()
        // The detail page opens straight by route for service 6903.
        open("DoctorServiceDetailFragment", mapOf("isService" to true, "id" to "6903"))
        click("openSwitch")
        // Service 6903 allows prices from 20 to 200.
        assertEquals("价格区间：20.0-200.0元", (app.view("tvPriceRange") as TextView).text.toString())
        // A price of 5 is below 20 and is refused.
        app.type("etPrice", "5").click("md_button_positive")
        assertTrue(app.toasts().contains("价格需在20.00-200.00元之间"))
        // An empty price is refused as well, and the service stays closed.
        openWithPrice("")
        assertTrue(app.toasts().contains("请输入价格"))
        assertFalse((app.view("openSwitch") as CompoundButton).isChecked)
        assertTrue(app.find("tvPrice") == null)

        open("home_doctor_service")
        // Row 5, the sixth service, is refused by toast and the list stays on screen.
        tapRow(5)
        assertTrue(app.toasts().contains("您暂时没有权限开通"))
        assertTrue(app.currentFragment() is DoctorServiceListFragment)
    }

    // ---- helpers ----

    /** The app drops a navigation within 500 ms of the last one; a user's next tap comes later than that. */
    private fun later() = app.also { lastNavTime = 0L }

    /**
     * Clears the navigation guard, then opens the page by route with optional arguments.
     */
    private fun open(page: String, args: Map<String, Any> = emptyMap()) = later().route(page, args)

    /** Back, and the 100 ms timer the app leaves a screen on. */
    private fun back(times: Int = 1) {
        // repeat(0) presses nothing, for when a tap has already left the screen; the wait always
        // runs.
        repeat(times) { app.back() }
        app.settle(300, realTime = true)
    }

    /** A tap on a tab's title lands on the tab. */
    private fun tab(title: String) {
        (app.view(title).parent as View).performClick()
        // Settles so the chosen tab's page can load before it is read.
        app.settle()
    }

    /** The list on screen (of a pager, the page shown). */
    private fun list(id: String = "swipeRecyclerView"): RecyclerView =
        AppDriver.all(app.activity.window.decorView).first { it.id == app.idOf(id) && it.isShown && it.getGlobalVisibleRect(Rect()) } as RecyclerView

    /**
     * Every tap through this helper first clears the navigation guard.
     */
    private fun click(key: String) = later().click(key)

    private fun tapRow(position: Int, child: String? = null, listId: String = "swipeRecyclerView") {
        later()
        val list = list(listId)
        // The row has a view holder only after it is scrolled into view and laid out; otherwise
        // the !! throws.
        list.scrollToPosition(position)
        app.settle(300)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (child == null) row else row.findViewById<View>(app.idOf(child))).performClick()
        app.settle()
    }

    /** The adapter position of the first row of the list on screen that shows the text. */
    private fun rowWith(text: String): Int {
        val list = list()
        // Only the rows laid out now are searched, so the text must be on screen.
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if (AppDriver.all(row).any { it is TextView && it.text.contains(text) }) return list.getChildAdapterPosition(row)
        }
        // On failure the whole screen dump goes into the error.
        error("no row with '$text':\n${app.screen()}")
    }

    /** The texts of the views with this id in the list on screen, row by row. */
    private fun texts(id: String, listId: String = "swipeRecyclerView"): List<String> {
        // With no such list on screen, the whole window is searched.
        val root = runCatching { list(listId) }.getOrNull() ?: app.activity.window.decorView
        // Hidden views, and views with no visible area, are left out, so only what a user sees is
        // returned.
        return AppDriver.all(root).filter { it.id == app.idOf(id) && it is TextView && it.isShown && it.getGlobalVisibleRect(Rect()) }
            .map { (it as TextView).text.toString() }
    }

    /**
     * Reads tvName unless another id is given.
     */
    private fun names(id: String = "tvName") = texts(id)

    private fun search(key: String) {
        val field = app.view("searchEdit") as EditText
        field.setText(key)
        // The search runs on the keyboard's search action, as a user's enter key would start it.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.settle()
    }

    private fun choosePlace(position: Int) {
        click("linClinicAddress")
        // The place list's row is tapped by its title, and choosing it already returns, so back(0)
        // only waits.
        tapRow(position, "tvTitle")
        back(0)
    }

    private fun openWithPrice(yuan: String) {
        // Turning the switch on opens the price dialog, and the price is confirmed with its
        // positive button.
        click("openSwitch").type("etPrice", yuan).click("md_button_positive")
    }
}
