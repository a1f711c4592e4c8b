/*
 * Signs in as the seeded assistant and walks the joined teams, the "mine" tab, an avatar upload
 * and a doctor's detail, checking fragment classes and the texts on screen. The upload is verified
 * on the backend side: reflection reads BackendServer's private db and files fields to compare the
 * user record's avatar URL and the stored bytes. go() clears the app's last-navigation time before
 * each move, so no step is dropped as a double tap. toolbarBack() stands in for the back key.
 */
package com.evtalix.app.jobs

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.evtalix.app.AppDriver
import com.evtalix.app.AppTest
import com.evtalix.app.ext.lastNavTime
import com.evtalix.app.screens.assistant.mydoctor.MyDoctorFragment
import com.evtalix.app.screens.assistant.mydoctor.detail.DoctorDetailFragment
import com.evtalix.app.screens.team.member.TeamMemberFragment
import com.evtalix.backend.BackendServer
import com.google.gson.JsonObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** S1–S3: the assistant's joined teams, "mine" (profile, avatar, my doctors, settings), a doctor's detail. */
class AssistantTest : AppTest() {

    @Test
    fun joinedTeamsOpenTheTeamsMembers() {
        signInAsAssistant()
        tapTab("加入的团队")
        shows("加入的团队", "张明医生工作室")
        // Position 0 is the only joined team, 张明医生工作室.
        go { app.clickItem("swipeRecyclerView", 0) }
        assertTrue(app.currentFragment() is TeamMemberFragment)
        shows("团队详情", "张明医生工作室", "张明", "负责人", "李华", "赵静")
    }

    @Test
    fun mineShowsTheProfileUploadsTheAvatarAndOpensDoctorsAndSettings() {
        signInAsAssistant()
        tapTab("我的")
        shows("我的", "赵静", "我的医生", "设置")

        app.click("avatarImage")
        shows("拍摄", "相册")
        app.click("相册")
        // Writes an 8×8 PNG into the cache dir, to be handed back when the album chooser answers.
        val png = File(app.activity.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The real-time wait lets the upload reach the backend before its record is read.
        app.pick(png).settle(500, realTime = true)
        val avatar = record("users", "1101")["avatar"].asString
        assertTrue(avatar, avatar.startsWith("https://doctor-files."))
        val key = avatar.substringAfter("://").substringAfter('/')
        // The backend must hold the picked file byte for byte under that key.
        assertArrayEquals(png.readBytes(), storedFile(key))

        go { app.click("myDoctorFL") }
        assertTrue(app.currentFragment() is MyDoctorFragment)
        shows("我的医生", "张明", "副主任医师", "李华", "主任医师")
        toolbarBack()
        go { app.click("settingL") }
        shows("设置", "更换手机号", "重置密码")
    }

    @Test
    fun doctorDetailShowsArticlesAndOpensTheChat() {
        signInAsAssistant()
        tapTab("我的")
        go { app.click("myDoctorFL") }
        // Position 1 in the doctor list is 李华, whose detail is checked next.
        go { app.clickItem("swipeRecyclerView", 1) }
        assertTrue(app.currentFragment() is DoctorDetailFragment)
        shows("医生详情", "李华", "主任医师", "内分泌科", "市第一人民医院", "擅长糖尿病的诊治", "(1)", "糖尿病饮食指南")
        go { app.click("tvMore") }
        shows("医生文章", "糖尿病饮食指南")
        toolbarBack()
        go { app.click("btnBottom") }
        // The chat fragment is matched by its simple class name.
        assertEquals("AssistantDoctorChatFragment", app.currentFragment()?.javaClass?.simpleName)
        shows("李华")
    }

    /** A navigation step: the app drops one within 500 ms of the last, as it would a double tap. */
    private fun go(step: () -> Unit) {
        // Setting lastNavTime to 0 puts the last move far enough back that the step passes the 500
        // ms check.
        lastNavTime = 0
        step()
    }

    private fun tapTab(title: String) {
        (app.view(title).parent as View).performClick()
        app.settle()
    }

    /** The assistant's home takes no back key: the toolbar's arrow goes back (on a timer, 100 ms later). */
    private fun toolbarBack() {
        // The first Toolbar in the current fragment's view; its ImageButton is the back arrow.
        val toolbar = AppDriver.all(app.currentFragment()!!.requireView()).first { it is Toolbar } as Toolbar
        AppDriver.all(toolbar).first { it is ImageButton }.performClick()
        app.settle(500, realTime = true)
    }

    /**
     * Reads BackendServer's private db field through reflection; record() calls it twice, once to
     * look up the method and once as the receiver.
     */
    private fun db(): Any = BackendServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(app.server)

    /**
     * Calls db's private get(collection, id) and casts the result to a JsonObject.
     */
    private fun record(col: String, id: String): JsonObject =
        db().javaClass.getDeclaredMethod("get", String::class.java, String::class.java).apply { isAccessible = true }.invoke(db(), col, id) as JsonObject

    /**
     * The files map is keyed by storage key; a missing key gives null, which makes
     * assertArrayEquals fail.
     */
    @Suppress("UNCHECKED_CAST")
    private fun storedFile(key: String): ByteArray? =
        (BackendServer::class.java.getDeclaredField("files").apply { isAccessible = true }.get(app.server) as Map<String, ByteArray>)[key]
}
