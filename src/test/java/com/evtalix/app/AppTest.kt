package com.evtalix.app

import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A job test: the backend replacement from its seed, then the app from its launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {
    protected lateinit var app: AppDriver

    @Before
    fun launchApp() {
        AppDriver.resetSignIn()
        app = AppDriver().launch()
    }

    /** The seeded doctor 张明 and assistant 赵静 (see stubs/backend data.json). */
    protected fun signInAsDoctor(phone: String = DOCTOR) = app.skipSplash().signInWithPassword(phone, PASSWORD)
    protected fun signInAsAssistant(phone: String = ASSISTANT) = app.skipSplash().signInWithPassword(phone, PASSWORD)

    /** Fails, with the screen, unless it shows each of the texts. */
    protected fun shows(vararg texts: String) {
        val screen = app.screen()
        for (t in texts) assertTrue("'$t' not on screen:\n$screen", t in screen)
    }

    companion object {
        const val DOCTOR = "13800000001"
        const val ASSISTANT = "13900000001"
        const val PASSWORD = "123456"
    }
}
