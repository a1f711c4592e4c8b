/*
 * Drives the app through a doctor's follow-up tasks: care reminders and their templates,
 * return-visit requests, patient-education articles, uploaded materials, and follow-up packages
 * reached from a notice. Each test signs in as a doctor, reaches a screen by route, redirect event
 * or tap, and then checks the current fragment, the texts on screen, and the toasts. The toasts
 * come in the order each screen validates its input. Patient pickers on Flutter pages are answered
 * by sending their event back through the driver, and web pages are driven by calling their bridge
 * handlers through js. Navigation steps go through go to clear the app's double-tap window, and
 * screens that pop themselves are waited for with settleBack.
 */
package com.evtalix.app.jobs

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evtalix.app.AppDriver
import com.evtalix.app.AppTest
import com.evtalix.app.screens.article.ArticleMainFragment
import com.evtalix.app.screens.article.detail.ArticleDetailFragment
import com.evtalix.app.screens.article.material.MaterialMainFragment
import com.evtalix.app.screens.article.material.add.MaterialAddFragment
import com.evtalix.app.screens.article.material.detail.MaterialDetailFragment
import com.evtalix.app.screens.followPackage.detail.FollowPackageDetailFragment
import com.evtalix.app.screens.followPackage.main.FollowPackageMainFragment
import com.evtalix.app.screens.patient.detail.PatientDetailFragment
import com.evtalix.app.screens.task.model.RemindModelListFragment
import com.evtalix.app.screens.task.remind.RemindListFragment
import com.evtalix.app.screens.task.remind.add.RemindAddFragment
import com.evtalix.app.screens.task.remind.detail.RemindDetailFragment
import com.evtalix.app.screens.task.review.ReviewListFragment
import com.evtalix.app.screens.task.review.add.ReviewAddFragment
import com.evtalix.app.screens.task.review.detail.ReviewDetailFragment
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** Jobs G7–G11: care reminders, return visits, articles, article materials and follow-up packages. */
class FollowUpTasksTest : AppTest() {

    /**
     * The add screen's checks run content first, then patients, so the text is typed before the
     * picker is opened; the patients come back from the Flutter picker as an event holding the
     * picked users.
     */
    @Test
    fun careRemindersCreateForPickedPatientsShowAndDelete() {
        signInAsDoctor()
        route("home_care")
        assertTrue(app.currentFragment() is RemindListFragment)
        shows("按时服药提醒", "复查提醒：下周一空腹抽血", "发送医生: 张明")

        go { app.click("创建关心提醒") }
        assertTrue(app.currentFragment() is RemindAddFragment)
        // Sending with nothing filled in gives only the content toast, which shows that content is
        // checked before patients.
        app.click("item_send")
        assertEquals(listOf("内容不能为空"), app.toasts())
        app.type("editInfoText", "饭后散步半小时").click("item_send")
        assertEquals(listOf("请选择患者"), app.toasts())
        app.click("addBtn")
        // addBtn leaves the native screen for a Flutter activity whose screen text carries
        // pageType=4, where the article picker shows 3 and the questionnaire picker 2.
        assertTrue(app.activity is FlutterBoostActivity && app.screen().contains("pageType=4"))
        // The event answers the picker as the Flutter page would; app.back then closes the Flutter
        // activity so the picked names show on the add screen.
        app.event("follow_care_user_event", mapOf("patientUser" to listOf(FollowUpTest.patientUser("1203", "杨雪"), FollowUpTest.patientUser("1204", "黄磊"))))
        app.back()
        shows("杨雪", "黄磊")
        app.click("item_send")
        assertEquals(listOf("发送成功"), app.toasts())
        // After a successful send the add screen pops itself, so settleBack waits without pressing
        // back.
        settleBack()
        assertTrue(app.currentFragment() is RemindListFragment)
        shows("饭后散步半小时")

        // Row 1 opens the reminder just sent; its detail shows the text, its sent state and both
        // picked patients.
        go { app.clickItem("swipeRecyclerView", 1) }
        assertTrue(app.currentFragment() is RemindDetailFragment)
        shows("饭后散步半小时", "已发送", "杨雪", "黄磊")
        // Deleting asks for confirmation; md_button_positive confirms the dialog, and the detail
        // then pops back to the list on its own.
        app.click("item_delete").click("md_button_positive")
        settleBack()
        assertTrue(app.currentFragment() is RemindListFragment)
        assertFalse("饭后散步半小时" in app.screen())
    }

    /**
     * A template added here comes first in the template list, and tapping it opens the reminder
     * editor with its text already filled in.
     */
    @Test
    fun careTemplatesListAddAndStartAReminderFromOne() {
        signInAsDoctor()
        route("home_care")
        go { app.click("care_list_btn") }
        assertTrue(app.currentFragment() is RemindModelListFragment)
        shows("请按时服药，注意监测血压。", "明天记得到医院复查，请空腹前往。")
        go { app.click("创建关心模版") }
        app.click("btnBottom")
        assertEquals(listOf("内容不能为空"), app.toasts())
        app.type("editModelInfoText", "天冷注意保暖").click("btnBottom")
        assertEquals(listOf("添加关心模版成功！"), app.toasts())
        settleBack()
        shows("天冷注意保暖", "请按时服药，注意监测血压。")

        // Row 0 is the template just added, so the editor's text field must hold exactly its text.
        go { app.clickItem("swipeRecyclerView", 0) }
        assertTrue(app.currentFragment() is RemindAddFragment)
        assertEquals("天冷注意保暖", (app.view("editInfoText") as EditText).text.toString())
    }

    /**
     * A return visit needs patients handed in through the route's userList argument; without them
     * the send stops at the patient check even with a project and a time chosen.
     */
    @Test
    fun returnVisitFromTemplateWithProjectsAndPatientsShowAndDelete() {
        signInAsDoctor()
        // Without patients from the Flutter page the visit can't be sent.
        route("follow_again")
        go { app.clickItem("swipeRecyclerView", 0) }
        assertTrue(app.currentFragment() is ReviewAddFragment)
        app.click("血常规").click("reviewTimeLin").click("完成").click("item_send")
        assertEquals(listOf("请选择患者"), app.toasts())

        // userList is a JSON array of user objects passed as one string, in the shape the Flutter
        // page sends.
        val users = """[{"userType":4,"id":"1201","realName":"陈伟"},{"userType":4,"id":"1203","realName":"杨雪"}]"""
        route("follow_again", mapOf("userList" to users))
        go { app.clickItem("swipeRecyclerView", 0) }
        shows("陈伟", "杨雪")
        // The fresh editor has no project chosen, so the project check fires first; once projects
        // are picked, the time check fires next.
        app.click("item_send")
        assertEquals(listOf("复查项目不能为空"), app.toasts())
        app.click("血常规").click("肝功能").click("item_send")
        assertEquals(listOf("复查时间不能为空"), app.toasts())
        app.click("reviewTimeLin").click("完成")
        // The chosen projects are joined with a single backslash here (the literal escapes it),
        // while the list and detail join them with 、.
        shows("血常规\\肝功能检查")
        app.click("item_send")
        assertEquals(listOf("发送成功"), app.toasts())

        // The follow_redirect event with page again opens the return-visit list, as the Flutter
        // shell would.
        go { app.event("follow_redirect", mapOf("page" to "again")) }
        assertTrue(app.currentFragment() is ReviewListFragment)
        shows("复查项目：血常规、肝功能", "复查项目：血脂、心电图")
        go { app.clickItem("swipeRecyclerView", 0) }
        assertTrue(app.currentFragment() is ReviewDetailFragment)
        shows("根据您的病情", "血常规、肝功能", "已发送", "陈伟", "杨雪")
        app.click("item_delete").click("md_button_positive")
        settleBack()
        assertTrue(app.currentFragment() is ReviewListFragment)
        assertFalse("血常规、肝功能" in app.screen())
    }

    @Test
    fun articlesMineFavouritesLibraryDetailSendToPickedPatientsAndDelete() {
        signInAsDoctor()
        go { app.event("follow_redirect", mapOf("page" to "article")) }
        assertTrue(app.currentFragment() is ArticleMainFragment)
        shows("如何正确测量血压", "已下架")
        app.click("我的收藏")
        shows("冠心病的二级预防", "糖尿病饮食指南")
        app.click("患教文库")
        shows("失眠的中医调理")
        go { app.clickItem("swipeRecyclerView", 0) }
        assertTrue(app.currentFragment() is ArticleDetailFragment)
        // The detail is a web page, and its URL carries the article's uniId.
        assertTrue(web().url!!.contains("#/content/preview?uniId=7105"))

        // articleSendToPatient only opens the Flutter picker with pageType=3; the send is made
        // when select_article_user_event answers, so the success toast follows the event, not the
        // js call.
        js("articleSendToPatient", """{"id":"7105"}""")
        assertTrue(app.activity is FlutterBoostActivity && app.screen().contains("pageType=3"))
        app.event("select_article_user_event", mapOf("patientUser" to listOf(FollowUpTest.patientUser("1201", "陈伟"))))
        assertEquals(listOf("发送成功"), app.toasts())
        app.back()
        // articleDelete shows its toast and the detail then pops itself, hence settleBack with no
        // press.
        js("articleDelete", "{}")
        assertEquals(listOf("患教文章删除成功"), app.toasts())
        settleBack()
        assertTrue(app.currentFragment() is ArticleMainFragment)

        // An article taken off the shelf is refused by the server.
        app.click("我的文章")
        go { app.clickItem("swipeRecyclerView", 0) }
        assertTrue(web().url!!.contains("uniId=7102"))
        // The same path on the off-shelf article 7102 gets the server's refusal as a toast after
        // the picker answers.
        js("articleSendToPatient", """{"id":"7102"}""")
        app.event("select_article_user_event", mapOf("patientUser" to listOf(FollowUpTest.patientUser("1201", "陈伟"))))
        assertEquals(listOf("文章未上架，不能发送"), app.toasts())
    }

    @Test
    fun materialsByStatusEditAddWithUploadsAndDownloadBack() {
        signInAsDoctor()
        // Three navigation steps are chained on one line, each inside go so the double-tap guard
        // does not drop the next one.
        route("mine_mine_sub"); go { app.click("患教文章") }; go { app.click("myMaterialLL") }
        assertTrue(app.currentFragment() is MaterialMainFragment)
        shows("高血压宣教图片")
        app.click("已审核")
        shows("降压操视频")
        app.click("已驳回")
        shows("饮食记录表", "文件内容不清晰，请重新上传")

        // A rejected material is edited and goes back to review.
        go { app.clickItem("swipeRecyclerView", 0) }
        assertTrue(app.currentFragment() is MaterialDetailFragment)
        shows("审核未通过", "a_7153form.png")
        go { app.click("item_update") }
        assertTrue(app.currentFragment() is MaterialAddFragment)
        // Submitting the edit pops back to the detail, which then shows the new title and the
        // in-review state.
        app.type("etTitle", "饮食记录表（新版）").click("item_submit")
        settleBack()
        assertTrue(app.currentFragment() is MaterialDetailFragment)
        shows("饮食记录表（新版）", "审核中")
        // One press takes the detail back to the materials list.
        settleBack(1)

        // A new one: a title and at least one attachment, uploaded through OSS first.
        go { app.click("article_material_add") }
        app.click("item_submit")
        assertEquals(listOf("标题不能为空"), app.toasts())
        app.type("etTitle", "血压记录表").click("item_submit")
        assertEquals(listOf("请上传图片、视频或文件"), app.toasts())
        val pdf = File(app.activity.cacheDir, "record.pdf").apply { writeText("%PDF-1.4 blood pressure") }
        app.click("tvUpload")
        app.pick(pdf)
        shows("血压记录表")
        // An uploaded file is listed under a generated name: a_ followed by 20 word characters,
        // keeping the picked file's extension.
        assertTrue(app.screen().contains(Regex("tvFileName: a_\\w{20}\\.pdf")))
        val png = File(app.activity.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }
        app.clickItem("listImage", 0).click("相册")
        app.pick(png)
        // listImage holds each picked image plus one trailing add button, so one photo gives a
        // count of two.
        assertEquals("the photo and the add button", 2, (app.view("listImage") as RecyclerView).adapter!!.itemCount)
        app.click("item_submit")
        settleBack()
        app.click("待审核")
        shows("血压记录表", "高血压宣教图片")

        // The video of a published material is downloaded back from OSS and handed to a player.
        app.click("已审核")
        go { app.clickItem("swipeRecyclerView", 0) }
        // The download runs in real time, so the settle waits 800 ms of wall clock before the
        // player intent is checked.
        app.click("ivVideoShow").settle(800, realTime = true)
        // The last intent in app.outside is the one handed to the player, with ACTION_VIEW and a
        // video type.
        val player = app.outside.last()
        assertEquals(Intent.ACTION_VIEW, player.action)
        assertEquals("video/*", player.type)
        // The downloaded file lands in the cache under the stored object's name; copyOfRange(1, 4)
        // takes the bytes at indices 1, 2 and 3.
        val video = File(app.activity.cacheDir, "a_7152video.png")
        assertEquals("the stored bytes (a PNG)", "PNG", String(video.readBytes().copyOfRange(1, 4)))
    }

    /**
     * The package list is reached from the fourth row of the unread system messages, then the
     * package detail, its buyers and one buyer's patient page.
     */
    @Test
    fun followPackagesFromANoticeDetailBuyersAndABuyersDetail() {
        signInAsDoctor()
        app.click("消息")
        go { app.click("linSystemUnread") }
        go { app.clickItem("swipeRecyclerView", 3) }
        assertTrue(app.currentFragment() is FollowPackageMainFragment)
        // The sold count reads sold over total, 1 of 51 for this package.
        shows("新春健康关爱活动包", "进行中", "售出数量：1/51")
        app.click("系统随访包")
        shows("高血压随访套餐", "糖尿病随访套餐", "术后康复套餐")
        app.click("活动随访包")
        go { app.clickItem("swipeRecyclerView", 0) }
        assertTrue(app.currentFragment() is FollowPackageDetailFragment)
        shows("活动随访包详情", "购买患者", "1人", "活动期间免费领取的健康随访服务", "服务有效期：1个月")
        go { app.click("packagePatientsLL") }
        shows("周婷")
        // A query that misses the buyer empties the list, and one that matches brings the buyer
        // back.
        search("王")
        assertFalse("周婷" in app.screen())
        search("周")
        shows("周婷")
        // Row 1 of the buyers list opens that buyer's patient detail.
        go { app.clickItem("swipeRecyclerView", 1) }
        assertTrue(app.currentFragment() is PatientDetailFragment)
        shows("患者详情", "周婷")
    }

    /**
     * Types the query, calls onEditorAction with IME_ACTION_SEARCH as the keyboard's search key
     * would, then settles so the filtered list is drawn.
     */
    private fun search(text: String) {
        (app.type("searchEdit", text).view("searchEdit") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.settle()
    }

    /** A navigation step: the app drops one that comes within 500 ms (real time) of the last, as it would a double tap. */
    private fun go(step: () -> Unit) {
        // 520 ms clears the 500 ms window with a 20 ms margin; Thread.sleep blocks the test
        // thread, so every step costs that much wall time.
        Thread.sleep(520)
        step()
    }

    /**
     * Pushing a page is a navigation step for the guard too, so routes also wait in go.
     */
    private fun route(page: String, args: Map<String, Any> = emptyMap()) = go { app.route(page, args) }

    /** Back (or a screen that goes back by itself): the app pops on a timer thread after 100 ms. */
    private fun settleBack(presses: Int = 0) {
        repeat(presses) { app.back() }
        // 400 ms of real time covers the 100 ms pop timer with room for the next screen to settle;
        // presses defaults to 0 for screens that pop themselves.
        app.settle(400, realTime = true)
    }

    /**
     * When the view tree holds more than one BridgeWebView, the last one found is used.
     */
    private fun web() = AppDriver.all(app.activity.window.decorView).filterIsInstance<BridgeWebView>().last()

    private fun js(handler: String, data: String) {
        // A false result from callFromPage fails the test with the handler's name, so an
        // unregistered handler cannot pass silently.
        assertTrue("no handler $handler", web().callFromPage(handler, data, null))
        app.settle()
    }
}
