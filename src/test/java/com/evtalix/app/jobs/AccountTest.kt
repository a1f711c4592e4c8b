/*
 * Runs the account jobs against the seeded backend: each test signs in, opens a screen, fills a
 * form, and checks the toasts and the current activity or fragment. A test that changes a
 * credential then logs out and signs in again, so the change is proven on the server and not only
 * in the app. The helpers chain AppDriver calls. pause() comes between moves because the app drops
 * a second move within 500 ms and runs a back on a 100 ms timer.
 */
package com.evtalix.app.jobs

import android.widget.TextView
import com.evtalix.app.AppDriver
import com.evtalix.app.AppTest
import com.evtalix.app.helper.AccountHelper
import com.evtalix.app.model.js.WebBean
import com.evtalix.app.screens.changemobile.ChangeMobileActivity
import com.evtalix.app.screens.login.LoginActivity
import com.evtalix.app.screens.main.MainActivity
import com.evtalix.app.screens.mine.password.PasswordResetFragment
import com.evtalix.app.screens.setting.SettingFragment
import com.evtalix.app.ui.web.WebFragment
import com.evtalix.app.util.CacheUtil
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs A5–A8: reset and change the password, change the bound mobile, settings and log out. */
class AccountTest : AppTest() {

    /** A second move within 500 ms is dropped (NavigationExt), and a back runs on a 100 ms timer: let real time pass. */
    private fun pause() = app.settle(600, realTime = true)

    /**
     * Opens the settings page by its Flutter route rather than through the tabs, then pauses so
     * the next click is not dropped as a second move within 500 ms.
     */
    private fun openSettings() = app.route("mine_app_setting").also { pause() }

    /**
     * Logging out takes two taps: the button, then the confirming dialog's positive button.
     */
    private fun logOut() = app.click("logoutBtn").click("md_button_positive")

    /**
     * again defaults to new, so a two-argument call fills a matching confirmation; only the
     * mismatch check passes a third value.
     */
    private fun changePassword(old: String, new: String, again: String = new) {
        app.type("etPasswordOld", old).type("etPasswordNew", new).type("etPasswordNewAgain", again).click("item_submit")
    }

    @Test
    fun a5_theForgottenPasswordLinkOpensTheFlutterResetPage() {
        // btn_agree is clicked before resetPass is reachable on the login screen.
        app.skipSplash().click("btn_agree").click("resetPass")
        assertTrue(app.activity is FlutterBoostActivity)
        assertTrue(app.screen(), app.screen().contains("Flutter page: ResetPasswordPage"))
    }

    @Test
    fun a6_aChangedPasswordSignsInAndTheOldOneNoLonger() {
        signInAsDoctor()
        openSettings().click("flPassword")
        assertTrue(app.currentFragment() is PasswordResetFragment)
        changePassword(PASSWORD, "abc12345")
        // Only the success toast may appear; the return to the settings page comes later, on a
        // timer, so it is checked after pause().
        assertEquals(listOf("密码重置成功"), app.toasts())
        pause()
        assertTrue(app.currentFragment() is SettingFragment)

        logOut()
        // The old password must now fail: the app stays on the login screen with a toast starting
        // with the failure text.
        app.signInWithPassword(DOCTOR, PASSWORD)
        assertTrue(app.activity is LoginActivity)
        assertTrue(app.toasts().single().startsWith("登录失败"))
        // Only the password is retyped; the phone typed by the failed attempt stays in its field.
        app.type("editTextPwd", "abc12345").click("loginBtn")
        assertTrue(app.activity is MainActivity)
    }

    @Test
    fun a6_thePasswordFormChecksItsFieldsAndShowsTheServersRefusal() {
        signInAsDoctor()
        // Submitting the empty form triggers the first check, the empty old password. The checks
        // below then run in order: new equals old, confirmation differs, and a wrong old password
        // that the server refuses.
        openSettings().click("flPassword").click("item_submit")
        assertEquals(listOf("旧密码不能为空"), app.toasts())
        changePassword(PASSWORD, PASSWORD)
        assertEquals(listOf("新密码不能与旧密码一致"), app.toasts())
        changePassword(PASSWORD, "abc12345", "abc1234")
        assertEquals(listOf("两次密码输入不一致"), app.toasts())
        changePassword("654321", "abc12345")
        assertEquals(listOf("原密码错误"), app.toasts())
        // A refused change leaves the user on the form.
        assertTrue(app.currentFragment() is PasswordResetFragment)
    }

    @Test
    fun a6_anAssistantChangesThePasswordThroughTheAssistantEndpoint() {
        signInAsAssistant()
        // The assistant reaches its settings through the 我的 tab and settingL, not through
        // openSettings().
        app.click("我的").click("settingL")
        pause()
        app.click("flPassword")
        changePassword(PASSWORD, "xyz98765")
        assertEquals(listOf("密码重置成功"), app.toasts())
        pause()
        logOut()
        app.signInWithPassword(ASSISTANT, "xyz98765")
        // The activity's class name is the failure message; any screen other than login counts as
        // signed in.
        assertTrue(app.activity.javaClass.simpleName, app.activity !is LoginActivity)
    }

    @Test
    fun a7_theNewMobileSignsInAfterTheChange() {
        val phone = "13811112222"
        signInAsDoctor()
        openSettings().click("changeMobileFL")
        assertTrue(app.activity is ChangeMobileActivity)
        app.type("editMobileText", phone).click("sendSms")
        // Once a code has been sent, the button's label ends with "s".
        assertTrue((app.view("sendSms") as TextView).text.endsWith("s"))
        // Types the code that the backend made for the new phone; !! fails the test if none was
        // made.
        app.type("editCodeText", app.server.smsCode(phone)!!).click("item_submit")
        assertEquals(listOf("修改成功"), app.toasts())
        assertTrue(app.activity is MainActivity)

        logOut()
        app.signInWithPassword(DOCTOR, PASSWORD)
        assertTrue("the old phone no longer signs in", app.activity is LoginActivity)
        // The failure toast from the old phone is read and not checked.
        app.toasts()
        // The password from the failed attempt stays in its field, so only the phone is retyped.
        app.type("editTextPhone", phone).click("loginBtn")
        assertTrue(app.activity is MainActivity)
    }

    @Test
    fun a7_theMobileFormRefusesAnEmptyOrMalformedOrTakenPhoneAndAWrongCode() {
        signInAsDoctor()
        openSettings().click("changeMobileFL").click("sendSms")
        assertEquals(listOf("手机号不能为空"), app.toasts())
        app.type("editMobileText", "12345").click("sendSms")
        assertEquals(listOf("请求输入正确的手机号"), app.toasts())
        app.type("editMobileText", "13800000002").click("sendSms")
        assertEquals(listOf("该手机号已被使用"), app.toasts())

        app.type("editMobileText", "13811112222").click("sendSms").click("item_submit")
        assertEquals(listOf("验证码不能为空"), app.toasts())
        // The wrong code is chosen so it can never match the real one. If the server made
        // "000000", "111111" is typed; otherwise "000000".
        val wrong = if (app.server.smsCode("13811112222") == "000000") "111111" else "000000"
        app.type("editCodeText", wrong).click("item_submit")
        assertEquals(listOf("验证码错误或已失效"), app.toasts())
        assertTrue(app.activity is ChangeMobileActivity)
    }

    @Test
    fun a8_settingsOpenTheAgreementsAndAboutUsAndLogOutSignsOut() {
        signInAsDoctor()
        openSettings()
        assertTrue((app.view("tvVersion") as TextView).text.isNotEmpty())
        app.click("clearFL")
        assertEquals(listOf("清理缓存成功"), app.toasts())

        for ((row, title) in listOf("userInfo" to "石医生服务协议", "userSafe" to "石医生隐私政策", "aboutUsFL" to "关于我们")) {
            app.click(row)
            val page = app.currentFragment()
            assertTrue(page is WebFragment)
            val bean = page!!.requireArguments().getParcelable<WebBean>("web_bean")!!
            assertEquals(title, bean.title)
            // The about page is identified by its targetId; the two agreements are identified by a
            // url ending in _paper.html.
            if (row == "aboutUsFL") assertEquals("8804", bean.targetId) else assertTrue(bean.url.endsWith("_paper.html"))
            app.back()
            pause()
            assertTrue("back from $title stays on the settings", app.currentFragment() is SettingFragment)
        }

        app.click("logoutBtn")
        assertTrue(app.screen().contains("您确定要退出登录么"))
        app.click("md_button_positive")
        assertTrue(app.activity is LoginActivity)
        // Counts the windows that show the login welcome text: logging out must leave exactly one
        // login screen, not a stacked second one.
        assertEquals("one login screen", 1, app.roots().count { r -> AppDriver.all(r).any { it is TextView && it.text.toString() == "欢迎登录" } })
        // Logging out clears the IM login user, the stored user sign and the token.
        assertEquals("", V2TIMManager.getInstance().loginUser)
        assertNull(CacheUtil.getUserSign())
        assertNull(AccountHelper.getInstance().getToken())
        // Even after relaunching with whatever the app stored, the launcher ends on login.
        app.relaunch().skipSplash()
        assertTrue(app.activity is LoginActivity)
    }
}
