package com.evtalix.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The README's start command: the backend replacement, then the app from its launcher under
 * Robolectric. It prints what each screen shows after each step and writes a PNG of the window.
 * Steps come from -Dstart.script (a file, or steps split by ';'), one per line:
 *   show | type <id> <text> | click <id or text> | item <list id> <position> [child id]
 *   sms <id> <phone>  (types the code the server made for the phone) | back | wait <ms>
 *   route <flutter page> [k=v ...] | event <key> [k=v ...] | im <sender> <group> <text>
 *   js <handler> <data> | png <file> | relaunch (the launcher again, with what the app stored)
 *   up (taps the toolbar's back arrow of the current screen)
 * Not part of the test run (surefire leaves it out); `./start` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartRun {
    @Test
    fun run() {
        val app = AppDriver().launch()
        println(app.screen())
        // Without a script the user waits out the splash's 3 s, so the run ends on the login screen.
        val arg = System.getProperty("start.script").orEmpty().ifEmpty { "wait 3500" }
        val steps = (if (File(arg).isFile) File(arg).readLines() else arg.split(';')).map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        for (step in steps) {
            println(">> $step")
            val w = step.split(Regex("\\s+"))
            fun rest(from: Int) = w.drop(from).joinToString(" ")
            fun map(from: Int) = w.drop(from).associate { it.substringBefore('=') to (it.substringAfter('=') as Any) }
            when (w[0]) {
                "show" -> {}
                "type" -> app.type(w[1], rest(2))
                "click" -> app.click(rest(1))
                "item" -> app.clickItem(w[1], w[2].toInt(), w.getOrNull(3))
                "sms" -> app.type(w[1], app.server.smsCode(w[2]))
                "back" -> app.back()
                "up" -> AppDriver.all(AppDriver.all(app.currentFragment()?.requireView() ?: app.activity.window.decorView)
                    .first { it is androidx.appcompat.widget.Toolbar && it.isShown }).first { it is android.widget.ImageButton }
                    .performClick().also { app.settle(500, realTime = true) }
                "relaunch" -> app.relaunch()
                "wait" -> app.settle(w[1].toLong(), realTime = true)
                "route" -> app.route(w[1], map(2))
                "event" -> app.event(w[1], map(2))
                "im" -> com.tencent.imsdk.v2.V2TIMManager.getInstance().deliverIncoming(w[1], w[2].takeIf { it != "-" }, rest(3).toByteArray()).also { app.settle() }
                "js" -> (AppDriver.all(app.activity.window.decorView).first { it is com.github.lzyzsd.jsbridge.BridgeWebView } as com.github.lzyzsd.jsbridge.BridgeWebView)
                    .callFromPage(w[1], rest(2)) { println("   page got: $it") }.also { app.settle() }
                "png" -> println("   wrote " + app.png(File(w[1])))
                else -> error("unknown step: $step")
            }
            app.toasts().forEach { println("   toast: $it") }
            println(app.screen())
        }
        println("wrote " + app.png(File(System.getProperty("start.png", "target/start.png"))))
    }
}
