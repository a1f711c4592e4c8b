/*
 * Runs the prescribing scenarios through the AppTest harness. A helper opens the consulting room,
 * enters the first consultation and picks its prescription action. The tests then feed drugs in as
 * the Flutter picker's result event, edit quantities and submit. They check the chat, the IM
 * client's conversation list and the prescription list. Each navigation helper zeroes lastNavTime
 * so the 500 ms guard lets the step through. list() and texts() only consider views that are shown
 * and have a visible rect, so lists on screens behind the current one are ignored.
 */
package com.evtalix.app.jobs

import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtalix.app.AppDriver
import com.evtalix.app.AppTest
import com.evtalix.app.ext.lastNavTime
import com.evtalix.app.im.chat.ConsultationChatFragment
import com.evtalix.app.screens.medicinal.MedicinalListFragment
import com.evtalix.app.screens.prescribeMedicine.PrescribeMedicineFragment
import com.evtalix.app.screens.prescription.PrescriptionListFragment
import com.evtalix.app.ui.web.WebFragment
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs D1–D3: prescribing in a consultation, the prescription list, the medicine catalogue. */
class PrescribeTest : AppTest() {

    @Test
    fun d1_prescribeDrugsPickedInTheFlutterPageAndSendItIntoTheChat() {
        signInAsDoctor()
        openPrescribing()
        // "+ 添加药品" opens DrugSelectPage, which hands the picked drugs back through its event.
        assertEquals("+ 添加药品", (app.view("addMedicineText") as TextView).text.toString())
        // Sends the event the drug-select page would raise, with two drugs, so no Flutter UI is
        // needed.
        app.event("prescribe_drug_select", mapOf("drugs" to listOf(
            mapOf("id" to "6601", "name" to "苯磺酸氨氯地平片", "useDosage" to "口服，一次5mg，一日1次"),
            mapOf("id" to "6602", "name" to "缬沙坦胶囊", "useDosage" to "口服，一次80mg，一日1次"))))
        assertEquals(listOf("苯磺酸氨氯地平片", "缬沙坦胶囊"), texts("tvName"))
        // The first + on row 0 raises its quantity from 1 to 2 while row 1 stays at 1.
        tapRow(0, "addBtn")
        assertEquals(listOf("2", "1"), texts("etNumber"))
        // Each +/- rebinds its row; a row's fields must still change only their own drug.
        tapRow(0, "addBtn")
        tapRow(1, "addBtn")
        // Row 0 goes from 2 to 3 and row 1 from 1 to 2, so each tap changed only its own drug.
        assertEquals(listOf("3", "2"), texts("etNumber"))

        app.type("diagnosisText", "原发性高血压").type("doctorNotes", "低盐饮食，两周后复诊")
        tap("btnBottom")
        // The submit pops back to the chat on the timer thread, so the wait runs in real time.
        app.settle(300, realTime = true)
        assertTrue(app.screen(), app.currentFragment() is ConsultationChatFragment)
        assertTrue(app.screen(), app.screen().contains("原发性高血压"))
        // The sent prescription must also be the last custom IM message in the consultation's
        // group.
        assertTrue(lastImMessage("g5008").contains("原发性高血压"))

        open("mine_page_order")
        // The first row carries the diagnosis just entered, so it is the prescription created
        // above.
        assertEquals("疾病诊断：原发性高血压", texts("tvContent").first())
        assertEquals("药品订单金额：¥160.4", texts("tvMedicineOrderMoney").first())
    }

    @Test
    fun d1_aPrescriptionNeedsADiagnosisDrugsAndQuantitiesFromOneTo999() {
        signInAsDoctor()
        openPrescribing()
        tap("btnBottom")
        // The diagnosis is checked before the drugs; contains() tolerates other toasts in the
        // list.
        assertTrue(app.toasts().contains("诊断结果不能为空"))
        app.type("diagnosisText", "2型糖尿病")
        tap("btnBottom")
        assertTrue(app.toasts().contains("请选择药品"))

        app.event("prescribe_drug_select", mapOf("drugs" to listOf(mapOf("id" to "6604", "name" to "盐酸二甲双胍缓释片"))))
        val number = AppDriver.all(list()).first { it.id == app.idOf("etNumber") } as EditText
        // Entering 1000, above the 999 limit, is replaced with 1 immediately.
        number.setText("1000")
        assertEquals("1", number.text.toString())
        // Minus at quantity 1 keeps it at 1, and the screen stays open rather than removing the
        // row or leaving.
        tapRow(0, "minusBtn")
        assertEquals(listOf("1"), texts("etNumber"))
        assertTrue(app.screen(), app.currentFragment() is PrescribeMedicineFragment)
    }

    @Test
    fun d2_prescriptionsListedAndOneOpened() {
        signInAsDoctor()
        open("mine_page_order")
        assertTrue(app.currentFragment() is PrescriptionListFragment)
        assertEquals(listOf("患者：黄磊", "患者：陈伟"), texts("tvPatient"))
        assertEquals(listOf("已过期", "已支付"), texts("tvStatus"))
        // Row 1 is the second prescription; its web detail URL must carry its id.
        tapRow(1)
        assertTrue(app.currentFragment() is WebFragment)
        assertTrue(webUrl().contains("6501"))
    }

    @Test
    fun d3_medicineCatalogueByCategoryAndADrugOpened() {
        signInAsDoctor()
        open("home_medicinal")
        assertTrue(app.currentFragment() is MedicinalListFragment)
        // The categories live in their own list (catalogList), so texts() is pointed at it.
        assertEquals(listOf("心血管用药", "降糖药", "中成药"), texts("catalogText", "catalogList"))
        assertTrue(texts("tvName").first().startsWith("苯磺酸氨氯地平片"))
        // Picking category row 1 swaps the drug list to that category's two drugs.
        tapRow(1, null, "catalogList")
        assertEquals(listOf("盐酸二甲双胍缓释片  0.5g*30片", "阿卡波糖片  50mg*30片"), texts("tvName"))
        tapRow(1)
        assertTrue(app.currentFragment() is WebFragment)
        assertEquals("药品详情", (app.view("mainTitle") as TextView).text.toString())
        assertTrue(webUrl().contains("6605"))
    }

    // ---- helpers ----

    /** From the consulting room into 陈伟's consultation, then its "prescription" action. */
    private fun openPrescribing() {
        open("home_mine_room")
        // The Submit button on the first consulting-room row is what enters the consultation.
        tapRow(0, "btnSubmit")
        assertTrue(app.screen(), app.currentFragment() is ConsultationChatFragment)
        tap("more_btn")
        tap("处方记录")
        assertTrue(app.screen(), app.currentFragment() is PrescribeMedicineFragment)
    }

    /** The app drops a navigation within 500 ms of the last one; a user's next tap comes later than that. */
    private fun open(page: String) {
        lastNavTime = 0L
        app.route(page)
    }

    private fun tap(key: String) {
        lastNavTime = 0L
        app.click(key)
    }

    private fun list(id: String = "swipeRecyclerView"): RecyclerView =
        AppDriver.all(app.activity.window.decorView).first { it.id == app.idOf(id) && it.isShown && it.getGlobalVisibleRect(Rect()) } as RecyclerView

    private fun tapRow(position: Int, child: String? = null, listId: String = "swipeRecyclerView") {
        lastNavTime = 0L
        val list = list(listId)
        // Scrolls first so a view holder exists for the position; the !! fails if the row was
        // still not bound after settling.
        list.scrollToPosition(position)
        app.settle(300)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (child == null) row else row.findViewById<View>(app.idOf(child))).performClick()
        app.settle()
    }

    /** The texts of the views with this id in the list on screen, row by row. */
    private fun texts(id: String, listId: String = "swipeRecyclerView"): List<String> =
        AppDriver.all(list(listId)).filter { it.id == app.idOf(id) && it is TextView && it.isShown && it.getGlobalVisibleRect(Rect()) }
            .map { (it as TextView).text.toString() }

    /** The custom data of the last message the IM client holds for the group. */
    private fun lastImMessage(groupId: String): String {
        var text = ""
        // Asks for up to 100 conversations from offset 0; the text is only set if onSuccess has
        // run by the time this returns.
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult) {
                // The custom element's bytes are turned into a string with the platform default
                // charset.
                result.conversationList.firstOrNull { it.groupID == groupId }?.lastMessage?.customElem?.let { text = String(it.data) }
            }

            // On error the text stays empty, so the caller's contains() check fails.
            override fun onError(code: Int, desc: String?) = Unit
        })
        return text
    }

    /**
     * Takes the first WebView in the window; a null URL becomes an empty string.
     */
    private fun webUrl(): String = (AppDriver.all(app.activity.window.decorView).first { it is WebView } as WebView).url.orEmpty()
}
