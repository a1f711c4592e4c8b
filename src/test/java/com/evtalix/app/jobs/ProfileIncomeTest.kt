/*
 * Robolectric tests that drive the signed-in doctor's profile, place, QR code, income, withdrawal
 * and points screens through the shared app driver. Each test signs in, opens a page by route,
 * taps views by id or text, then checks the screen dump, the toasts, the cached account data or
 * the current fragment. The helpers wrap the driver. open and go add a real-time pause after
 * navigation, and shows searches the screen dump. tapInRow and pickMonth reach views that a plain
 * click by id can't. The income figures are worked out from seedProfits against today's date, so
 * they hold whatever the current month is.
 */
package com.evtalix.app.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtalix.app.AppDriver
import com.evtalix.app.AppTest
import com.evtalix.app.helper.AccountHelper
import com.evtalix.app.model.js.WebBean
import com.evtalix.app.screens.doctor.place.DoctorPlaceFragment
import com.evtalix.app.screens.hospital.HospitalFragment
import com.evtalix.app.screens.score.ScoreMainFragment
import com.evtalix.app.screens.withdrawal.WithdrawalMainFragment
import com.evtalix.app.ui.web.WebFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.time.LocalDate
import java.time.YearMonth

/** Jobs F1–F6: personal info, practice places, QR code, income, withdrawals and points. */
class ProfileIncomeTest : AppTest() {

    /** A second move within 500 ms is dropped (NavigationExt), and a back runs on a 100 ms timer: let real time pass. */
    private fun pause() = app.settle(600, realTime = true)

    private fun open(page: String) = app.route(page).also { pause() }

    private fun go(key: String) = app.click(key).also { pause() }

    /**
     * True when any line of the screen dump contains the text, so "nameText: …" checks a view id
     * and its text together.
     */
    private fun shows(text: String) = app.screen().contains(text)

    /** Taps the view named [text] inside row [position] of the list, as a finger would (its clickable ancestor). */
    private fun tapInRow(position: Int, text: String) {
        // The row must be bound: findViewHolderForAdapterPosition gives null for a row that is not
        // laid out, and the !! then throws.
        val row = (app.view("swipeRecyclerView") as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
        // Takes the first TextView in the row whose whole text matches; if none matches, first
        // throws NoSuchElementException.
        val v = AppDriver.all(row).first { it is TextView && it.text.toString() == text }
        // Climbs from the label itself up through its parents to the first clickable view, since
        // the label need not handle clicks itself; a chain with no clickable view throws.
        generateSequence(v) { it.parent as? View }.first { it.isClickable }.performClick()
        app.settle()
    }

    /** Picks a year and month in the month picker that [opener] shows. */
    private fun pickMonth(opener: String, date: LocalDate) {
        app.click(opener)
        // Only the NumberPickers in the first window root are used, in layout order, so the first
        // must be the year and the second the month.
        val pickers = AppDriver.all(app.roots().first()).filterIsInstance<NumberPicker>()
        pickers[0].value = date.year
        // monthValue runs from 1 to 12. Setting value in code does not call the picker's change
        // listener, so the choice takes effect through the 完成 button.
        pickers[1].value = date.monthValue
        app.click("完成")
    }

    @Test
    fun f1_anAvatarPickedFromTheAlbumIsUploadedThroughOssAndSavedAndTheIntroIsEdited() {
        signInAsDoctor()
        open("mine_setting")
        assertTrue(shows("nameText: 张明") && shows("dateText: 1978年03月15日"))

        // A 300-byte file of the bytes 0, 1, 2 and onward, wrapping to negative at 128, so the
        // upload can be compared byte for byte.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "me.png").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        app.click("avatarImage")
        // The album is another app: the picker intent is answered with the photo.
        generateSequence(app.view("相册")) { it.parent as? View }.first { it.isClickable }.performClick()
        // The album is started for a result, and the activity's shadow hands back that request so
        // its intent can be answered.
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        // Answers the request with RESULT_OK and the file's Uri, as the album would.
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Real time lets the upload and the profile save finish before the account is read.
        app.settle(3000, realTime = true)

        val avatar = AccountHelper.getInstance().getDoctorInfo()!!.account.avatar!!
        assertTrue(avatar, avatar.contains("/DOCTOR_INFO/a_"))
        val stored = URL("http://127.0.0.1:${app.server.port()}/" + avatar.substringAfter("${app.server.port()}/")).readBytes()
        // Equal bytes show that the photo reached the server unchanged.
        assertArrayEquals(photo.readBytes(), stored)

        go("summaryLL")
        // The first item_update opens the editor and the second saves. Saving an empty intro must
        // give exactly one toast.
        app.click("item_update").type("editInfoText", "").click("item_update")
        assertEquals(listOf("个人简介不能为空"), app.toasts())
        app.type("editInfoText", "专注高血压与冠心病的长期管理。").click("item_update")
        assertTrue(shows("infoText: 专注高血压与冠心病的长期管理。"))
        // The new intro must reach the cached doctor info as well as the screen.
        assertEquals("专注高血压与冠心病的长期管理。", AccountHelper.getInstance().getDoctorInfo()!!.intro)
    }

    @Test
    fun f1_specialtyLabelsAreChosenFromTheListAndCertificatesShow() {
        signInAsDoctor()
        open("mine_setting")
        go("beGoodAtLL")
        // Collects which of the five known label names appear as whole lines of the screen dump.
        val labelsShown = { app.screen().lines().filter { it in listOf("高血压", "冠心病", "糖尿病", "心律失常", "失眠") }.toSet() }
        assertEquals(setOf("高血压", "冠心病", "心律失常"), labelsShown())
        app.click("item_update")
        // The seeded doctor starts with three labels, and edit mode lists all five.
        assertEquals("editing offers every label", 5, labelsShown().size)
        // Clicks toggle the labels: 糖尿病 is added and 高血压 removed, leaving 冠心病, 心律失常 and 糖尿病 to
        // save.
        app.click("糖尿病").click("高血压").click("item_update")
        val labels = AccountHelper.getInstance().getDoctorInfo()!!.goodLabels.map { it.name }
        assertEquals(setOf("冠心病", "心律失常", "糖尿病"), labels.toSet())
        assertEquals(setOf("冠心病", "心律失常", "糖尿病"), labelsShown())

        app.back()
        pause()
        go("practiceCertificateLL")
        assertTrue(shows("tvTitle: 资格证书：") && shows("tvTitle: 执业证书："))
    }

    @Test
    fun f2_aPlaceIsAddedThroughHospitalSearchAndDepartmentEditedAndDeleted() {
        signInAsDoctor()
        open("mine_setting")
        go("practiceLocationLL")
        // Each place reads as the hospital, two spaces, then the department.
        assertTrue(shows("市第一人民医院  心血管内科") && shows("市中医院  中医内科"))

        go("item_add")
        assertTrue(app.currentFragment() is HospitalFragment)
        (app.type("searchEdit", "儿童").view("searchEdit") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.settle()
        assertTrue(shows("省儿童医院") && !shows("市中医院"))
        // A hospital row is picked, then a department row on the next screen. Each pause lets the
        // new screen open first.
        app.clickItem("swipeRecyclerView", 1)
        pause()
        app.clickItem("swipeRecyclerView", 0)
        pause()
        assertTrue(app.currentFragment() is DoctorPlaceFragment)
        // The new place lands in row 0, above the two seeded ones, and the row numbers below rely
        // on this.
        assertTrue(shows("省儿童医院  儿科"))

        // The default place can't be edited; another one is moved to another department.
        tapInRow(1, "市第一人民医院  心血管内科")
        assertTrue(app.currentFragment() is DoctorPlaceFragment)
        // Row 2 is the seeded place that is not the default, and tapping it opens the editor.
        tapInRow(2, "市中医院  中医内科")
        pause()
        assertTrue(shows("mainTitle: 编辑执业地点"))
        app.clickItem("swipeRecyclerView", 2)
        pause()
        app.clickItem("swipeRecyclerView", 1)
        pause()
        // The place keeps its hospital and now shows the new department in place of the old one.
        assertTrue(shows("市中医院  针灸推拿科") && !shows("市中医院  中医内科"))

        tapInRow(0, "删除")
        // md_button_negative is the dialog's cancel button and md_button_positive its confirm
        // button.
        app.click("md_button_negative")
        assertTrue("cancel keeps the place", shows("省儿童医院  儿科"))
        tapInRow(0, "删除")
        app.click("md_button_positive")
        assertFalse(shows("省儿童医院  儿科"))
        assertTrue(shows("市第一人民医院  心血管内科"))
    }

    @Test
    fun f2_theSamePlaceTwiceShowsTheServersRefusal() {
        signInAsDoctor()
        open("mine_setting")
        go("practiceLocationLL")
        go("item_add")
        // Without a search, hospital row 1 and department row 0 give a place the doctor already
        // has.
        app.clickItem("swipeRecyclerView", 1)
        pause()
        app.clickItem("swipeRecyclerView", 0)
        // The duplicate refusal must be the only toast, and the place list must not be reopened.
        assertEquals(listOf("该执业地点已存在"), app.toasts())
        assertFalse(app.currentFragment() is DoctorPlaceFragment)
    }

    @Test
    fun f3_theQrCodeShowsTheDoctorAndTheirCode() {
        signInAsDoctor()
        open("mine_page_code")
        assertTrue(shows("nameText: 张明") && shows("infoText: 市第一人民医院 心血管内科"))
        val code = (app.view("qrCodeImg") as ImageView).drawable as BitmapDrawable
        // 216 px is the width AccountRoutes.qrImage draws: (25 modules + 2 border cells) × 8 px.
        assertEquals(216, code.bitmap.width)
    }

    /** 张明's seeded income and spending (data.json): days ago to cents, spending negative. */
    private val seedProfits = listOf(2 to 3000, 5 to 19900, 12 to 5000, 5 to -500, 40 to 3000, 70 to 19900)

    /**
     * Keeps the amounts whose date (today minus the given days) falls in the year and month of
     * [month]. On the 20th, for example, the 2-, 5- and 12-day entries and the −500 all fall in
     * the current month.
     */
    private fun inMonth(month: LocalDate) = seedProfits.filter { YearMonth.from(LocalDate.now().minusDays(it.first.toLong())) == YearMonth.from(month) }.map { it.second }

    @Test
    fun f4_theMonthBillAndTheIncomeDetailFollowThePickedMonth() {
        signInAsDoctor()
        open("mine_mouth_money")
        // Five days ago is the date of both the 19900 and the −500 entries, so this month always
        // holds both.
        val recent = LocalDate.now().minusDays(5)
        pickMonth("linSelectedMonth", recent)
        // Amounts show as cents divided by 100: 19900 gives +199.0 and −500 gives −5.0.
        assertTrue(shows("tvTitle: 随访套餐收入") && shows("tvAmount: +199.0") && shows("tvAmount: -5.0"))
        // The bill total counts only income. On the 20th that is (3000 + 19900 + 5000) / 100 =
        // 279.0, with the −500 left out.
        assertTrue(shows("tvTotalAmount: +${inMonth(recent).filter { it > 0 }.sum() / 100.0}"))
        pickMonth("linSelectedMonth", LocalDate.now().minusDays(40))
        // The 40-day month holds the 3000-cent income and no spending, so no fee line may appear.
        assertTrue(shows("tvTitle: 图文咨询收入") && shows("tvAmount: +30.0") && !shows("平台服务费"))

        open("mine_detail_money")
        val old = LocalDate.now().minusDays(70)
        pickMonth("linSelectedMonth", old)
        assertTrue(shows("titleText: 随访套餐收入") && !shows("平台服务费"))
        // The detail total is the net sum for the month, here 19900 cents (199.0), plus 3000 if
        // the 40-day entry shares the month.
        assertTrue(shows("tvTotalInCome: 总收入：${inMonth(old).sum() / 100.0}"))
        pickMonth("linSelectedMonth", recent)
        // Here spending is subtracted. On the 20th, 3000 + 19900 + 5000 − 500 = 27400 cents, shown
        // as 274.0.
        assertTrue(shows("tvTotalInCome: 总收入：${inMonth(recent).sum() / 100.0}") && shows("amountText: -5.0"))
    }

    @Test
    fun f5_withdrawalsListByStatusAndAnApplicationUpToTheTotalIsSentInCents() {
        signInAsDoctor()
        open("mine_apply_money")
        // The seeded doctor has three withdrawals; the failed tab keeps only the failed one and
        // shows its reason.
        assertTrue(shows("提现金额：200.0") && shows("提现金额：10.0") && shows("提现金额：15.0"))
        app.click("提现失败")
        assertTrue(shows("reasonText: 银行卡信息有误") && !shows("提现金额：200.0"))

        go("profit_exchange")
        assertTrue(shows("balanceText: 288.0"))
        assertFalse("an empty amount can't be sent", app.view("withdrawBtn").isEnabled)
        // A digit deleted at once still leaves the amount empty, and the button with it.
        (app.view("amountEdit") as EditText).run { setText("5"); setText("") }
        assertFalse(app.view("withdrawBtn").isEnabled)
        // 288.01 is one cent over the 288.0 balance and must be refused.
        app.type("amountEdit", "288.01").click("withdrawBtn")
        assertEquals(listOf("申请价格不能大于总额"), app.toasts())
        app.type("amountEdit", "19.99").click("withdrawBtn")
        assertEquals(listOf("申请成功"), app.toasts())
        pause()
        assertTrue(app.currentFragment() is WithdrawalMainFragment)
        app.click("审核中")
        // The new 19.99 request joins the 15.0 one under review, while the 10.0 one has another
        // status.
        assertTrue(shows("提现金额：19.99") && shows("提现金额：15.0") && !shows("提现金额：10.0"))
        go("profit_exchange")
        // 288.00 − 19.99 = 268.01, so a request under review already counts against the balance,
        // and its exact cents are kept.
        assertTrue(shows("balanceText: 268.01"))
    }

    @Test
    fun f6_pointsTotalRecordsExchangesAndRules() {
        signInAsDoctor()
        open("mine_detail_point")
        // The seeded doctor holds 140 points.
        assertTrue(shows("scoreTextView: 140"))
        go("pointsIncomeFL")
        assertTrue(shows("amountText: +100") && shows("amountText: -30") && shows("titleText: 完成问诊"))
        app.back()
        pause()

        go("redeemFL")
        app.click("兑换失败")
        // The failed tab shows the removal reason and hides the 30-point exchange.
        assertTrue(shows("reasonText: 兑换商品已下架") && !shows("积分兑换：30"))
        go("point_exchange")
        assertTrue(shows("balanceText: 140") && shows("withdrawBtn: 兑换"))
        app.click("withdrawBtn")
        assertEquals(listOf("请输入积分"), app.toasts())
        app.type("amountEdit", "141").click("withdrawBtn")
        // 141 is one point over the 140 held.
        assertEquals(listOf("兑换积分超过拥有积分"), app.toasts())
        app.type("amountEdit", "40").click("withdrawBtn")
        assertEquals(listOf("申请成功"), app.toasts())
        pause()
        app.click("审核中")
        assertTrue(shows("积分兑换：40"))
        go("point_exchange")
        // 140 − 40 = 100, so an exchange under review already counts against the total.
        assertTrue(shows("balanceText: 100"))
        app.back()
        pause()
        app.back()
        pause()

        // The two backs lead from the exchange screen through the exchange list to the points
        // page.
        assertTrue(app.currentFragment() is ScoreMainFragment)
        go("pointsRulesFL")
        val bean = (app.currentFragment() as WebFragment).requireArguments().getParcelable<WebBean>("web_bean")!!
        // The rules page is a WebFragment whose arguments carry a WebBean with this title and
        // target id.
        assertEquals("积分规则" to "8801", bean.title to bean.targetId)
        app.back()
        pause()
        assertTrue("back from the rules stays on the points", app.currentFragment() is ScoreMainFragment)
    }
}
