package com.evtalix.app

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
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
 *   route <flutter page> [k=v ...] | event <key> [k=v ...] | im <sender> <group> <data> [| <push title> | <push text>]
 *   js <handler> <data> | png <file> | relaunch (the launcher again, with what the app stored)
 *   up (taps the toolbar's back arrow of the current screen) | search <id> (the keyboard's search key)
 *   pick <file> (the camera, album or file chooser answers) | menu <list id> <position> <text> (a swipe menu's item)
 *   home (the app goes to the background) | notification <n> (taps a posted notification)
 * route and event values are strings, true/false, or JSON lists and objects (which may hold spaces).
 * Rx timers run on the app's clock here, so the splash waits for the steps however slow the machine is.
 * Not part of the test run (surefire leaves it out); `./start` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartRun {
    @Test
    fun run() {
        RxJavaPlugins.setComputationSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        val app = AppDriver().launch()
        println(app.screen())
        // Without a script the user waits out the splash's 3 s, so the run ends on the login screen.
        val arg = System.getProperty("start.script").orEmpty().ifEmpty { "wait 3500" }
        val steps = (if (File(arg).isFile) File(arg).readLines() else arg.split(';')).map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        for (step in steps) {
            println(">> $step")
            val w = step.split(Regex("\\s+"))
            fun rest(from: Int) = step.split(Regex("\\s+"), from + 1).getOrElse(from) { "" }
            fun map(from: Int) = flutterArgs(rest(from))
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
                "im" -> rest(3).split(" | ").let { p -> V2TIMManager.getInstance().deliverIncoming(w[1], w[2].takeIf { it != "-" }, p[0].toByteArray(),
                    V2TIMOfflinePushInfo().apply { title = p.getOrNull(1); desc = p.getOrNull(2) }) }.also { app.settle() }
                "search" -> (app.view(w[1]) as TextView).onEditorAction(EditorInfo.IME_ACTION_SEARCH).also { app.settle() }
                "pick" -> app.pick(File(rest(1)))
                "menu" -> app.clickItem(w[1], w[2].toInt(), rest(3))
                "home" -> app.home()
                "notification" -> app.tapNotification(w[1].toInt())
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

    /** k=v pairs as a Flutter page hands them over: JSON lists and objects, booleans, else strings. */
    private fun flutterArgs(text: String): Map<String, Any> {
        val args = LinkedHashMap<String, Any>()
        var i = 0
        while (i < text.length) {
            if (text[i].isWhitespace()) { i++; continue }
            val key = text.substring(i, text.indexOf('=', i))
            val start = i + key.length + 1
            var depth = 0; var quoted = false
            i = start
            while (i < text.length && (depth > 0 || quoted || !text[i].isWhitespace())) {
                when {
                    quoted && text[i] == '\\' -> i++
                    text[i] == '"' -> quoted = !quoted
                    !quoted && text[i] in "[{" -> depth++
                    !quoted && text[i] in "]}" -> depth--
                }
                i++
            }
            val value = text.substring(start, i)
            args[key] = when {
                value == "true" || value == "false" -> value.toBoolean()
                value.startsWith("[") || value.startsWith("{") -> flutterValue(JsonParser.parseString(value))!!
                else -> value
            }
        }
        return args
    }

    /** A JSON value as Flutter's codec hands it to Java: lists, maps, Integer/Long/Double, Boolean, String. */
    private fun flutterValue(e: JsonElement): Any? = when {
        e.isJsonArray -> e.asJsonArray.map { flutterValue(it) }
        e.isJsonObject -> e.asJsonObject.entrySet().associate { it.key to flutterValue(it.value) }
        e.isJsonNull -> null
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isNumber -> e.asString.toIntOrNull() ?: e.asString.toLongOrNull() ?: e.asDouble
        else -> e.asString
    }
}
