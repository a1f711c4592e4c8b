/*
 * Robolectric tests of the launch and sign-in flow. Each test starts the app through the shared
 * driver, skips the splash and drives the login screen. It then checks which activity is in front,
 * the toasts, the token held by AccountHelper and the cached sign, and what the server reports.
 * Sign-in state and the privacy-dialog choice outlive app.relaunch, which the tests use to check
 * what a later launch does.
 */
package com.evtalix.app.jobs

import android.widget.TextView
import com.evtalix.app.AppTest
import com.evtalix.app.helper.AccountHelper
import com.evtalix.app.model.js.WebBean
import com.evtalix.app.screens.login.LoginActivity
import com.evtalix.app.screens.main.MainActivity
import com.evtalix.app.screens.assistant.AssistantHomeActivity
import com.evtalix.app.ui.web.WebActivity
import com.evtalix.app.util.CacheUtil
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs A1–A4: the splash, SMS and password sign-in, and the privacy dialog. */
class SignInTest : AppTest() {

    @Test
    fun a1_launchGoesToLoginWhenSignedOutAndToHomeAfterATokenRefreshWhenSignedIn() {
        app.skipSplash()
        assertTrue(app.activity is LoginActivity)

        signInAsDoctor()
        val firstToken = AccountHelper.getInstance().getToken()
        app.relaunch().skipSplash()
        assertTrue(app.activity is MainActivity)
        // A launch while signed in refreshes the token, so both the in-memory token and the cached
        // one change.
        assertNotEquals(firstToken, AccountHelper.getInstance().getToken())
        assertNotEquals(firstToken, CacheUtil.getUserSign()!!.access_token)
    }

    @Test
    fun a1_anAssistantLandsOnTheAssistantHome() {
        signInAsAssistant()
        assertTrue(app.activity is AssistantHomeActivity)
        assertTrue(AccountHelper.getInstance().isAssistant())
    }

    @Test
    fun a1_aTokenTheServerNoLongerKnowsSendsTheUserToLogin() {
        signInAsDoctor()
        // The cache and AccountHelper both get a token the server doesn't know, so the next
        // launch's refresh is refused and leads back to login.
        CacheUtil.setUserSign(CacheUtil.getUserSign()!!.copy(access_token = "expired"))
        AccountHelper.getInstance().login(CacheUtil.getUserSign()!!)
        app.relaunch().skipSplash()
        assertTrue(app.activity is LoginActivity)
    }

    @Test
    fun a2_smsSignIn() {
        app.skipSplash().click("btn_agree").click("smsLogin")
            .type("editTextPhone", DOCTOR).click("sendSms")
        // After sending, the button shows a countdown whose text ends in "s".
        assertTrue((app.view("sendSms") as TextView).text.endsWith("s"))
        val code = app.server.smsCode(DOCTOR)
        assertNotNull(code)
        app.type("editSmsCode", code!!).click("cbAgreement").click("loginBtn")

        assertTrue(app.activity is MainActivity)
        val sign = AccountHelper.getInstance().userSign!!
        // Signing in also logs the IM SDK in with the account's IM user id.
        assertEquals(sign.imUserId, V2TIMManager.getInstance().loginUser)
        assertEquals(sign.access_token, CacheUtil.getUserSign()!!.access_token)
        // The server forgets a code once it has been used.
        assertNull("a code signs in once", app.server.smsCode(DOCTOR))
    }

    @Test
    fun a2_smsSignInRefusesAnEmptyOrMalformedPhoneAndAWrongCode() {
        app.skipSplash().click("btn_agree").click("smsLogin").click("cbAgreement")
        app.click("sendSms")
        assertEquals(listOf("手机号不能为空"), app.toasts())
        app.type("editTextPhone", "12345").type("editSmsCode", "000000").click("loginBtn")
        // A malformed number is refused with its own toast before the code is checked.
        assertEquals(listOf("请求输入正确的手机号"), app.toasts())

        app.type("editTextPhone", DOCTOR).click("sendSms")
        // Picks a code that is sure to differ from the one the server sent.
        val wrong = if (app.server.smsCode(DOCTOR) == "000000") "111111" else "000000"
        app.type("editSmsCode", wrong).click("loginBtn")
        assertTrue(app.toasts().single().startsWith("登录失败"))
        assertTrue(app.activity is LoginActivity)
        // A failed sign-in leaves no cached sign.
        assertNull(CacheUtil.getUserSign())
    }

    @Test
    fun a3_passwordSignInAndAWrongPasswordShowsTheServersMessage() {
        app.skipSplash().click("btn_agree").type("editTextPhone", DOCTOR).type("editTextPwd", "654321")
            .click("cbAgreement").click("loginBtn")
        val toast = app.toasts().single()
        // The toast must be the 登录失败， prefix followed by a non-empty message from the server.
        assertTrue(toast, toast.startsWith("登录失败，") && toast.length > "登录失败，".length)
        assertTrue(app.activity is LoginActivity)

        app.type("editTextPwd", PASSWORD).click("loginBtn")
        assertTrue(app.activity is MainActivity)
        // A successful password sign-in stores the phone under doctor_phone in the
        // com.doctor.stone MMKV store.
        assertEquals(DOCTOR, MMKV.mmkvWithID("com.doctor.stone").getString("doctor_phone", ""))
    }

    @Test
    fun a3_loginWaitsForTheAgreementToBeTicked() {
        app.skipSplash().click("btn_agree").type("editTextPhone", DOCTOR).type("editTextPwd", PASSWORD).click("loginBtn")
        // With cbAgreement left unticked, login asks for the agreement and stays on the login
        // screen.
        assertTrue(app.screen().contains("服务协议和隐私政策"))
        assertTrue(app.activity is LoginActivity)
    }

    @Test
    fun a4_privacyDialogUntilAgreedAndTheAgreementLinksOpenTheirPages() {
        app.skipSplash()
        assertNotNull(app.find("btn_agree"))
        app.click("btn_agree")
        // Agreeing closes the dialog, and the choice survives a relaunch.
        assertNull(app.find("btn_agree"))
        app.relaunch().skipSplash()
        assertTrue(app.activity is LoginActivity)
        assertNull("the dialog does not show again", app.find("btn_agree"))

        app.click("tvAgreement")
        assertTrue(app.activity is WebActivity)
        val bean = app.activity.intent.getParcelableExtra<WebBean>("web_bean")!!
        // Each agreement link opens WebActivity with a WebBean whose URL names that page.
        assertTrue(bean.url, bean.url.endsWith("/img/user_paper.html"))
        app.back().click("tvSafe")
        assertTrue(app.activity.intent.getParcelableExtra<WebBean>("web_bean")!!.url.endsWith("/img/safe_paper.html"))
    }
}
