package com.evtalix.app

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evtalix.backend.BackendServer
import com.evtalix.app.helper.AccountHelper
import com.idlefish.flutterboost.FlutterBoost
import com.tencent.imsdk.v2.V2TIMManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The backend replacement, started once per JVM on a free loopback port; the settings point the app at it. */
object Backend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also {
            System.setProperty("doctor.api.base", it.baseUrl())
            System.setProperty("doctor.web.base", "http://127.0.0.1:${it.port()}/web/")
        }
    }
}

/**
 * Drives the app under Robolectric the way a user and the outside world would: it starts the
 * launcher activity, follows the activities the app starts, finds views by id name or text, types,
 * taps, and reads back what the screen shows. Requests run on the calling thread, so a tap's
 * answer is on screen after [settle].
 */
class AppDriver {
    private val controllers = ArrayList<ActivityController<out Activity>>()
    /** Intents the app started for other apps, oldest first. */
    val outside = ArrayList<android.content.Intent>()
    private var toastsSeen = 0
    val server get() = Backend.server
    val activity: Activity get() = controllers.last().get()

    /** Starts the app as Android does: MainApplication is already created, then the launcher. */
    fun launch(): AppDriver {
        server.reset()
        // The IM server reports the messages it passes on to the backend, which keeps the chat history.
        V2TIMManager.getInstance().setServerCallback { m -> server.imMessage(m.groupID, m.sender, m.customElem?.data) }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The user grants what the app asks for (the permission dialogs are the system's).
        val app = RuntimeEnvironment.getApplication()
        val requested = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(app).grantPermissions(*requested)
        // The phone's shared storage is mounted, as on a phone in use.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        controllers += Robolectric.buildActivity(com.evtalix.app.ui.start.StartActivity::class.java).setup()
        return settle()
    }

    /** The launcher opened again (the user taps the app icon), with what the app has stored. */
    fun relaunch(): AppDriver {
        controllers.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        controllers.clear()
        controllers += Robolectric.buildActivity(com.evtalix.app.ui.start.StartActivity::class.java).setup()
        return settle()
    }

    /**
     * Runs the main looper for [millis] of the app's clock (delayed posts fire) and follows started
     * activities; with [realTime] the same span also passes for the app's background threads and timers.
     */
    fun settle(millis: Long = 1500, realTime: Boolean = false): AppDriver {
        repeat((millis / 100).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            followStartedActivities()
            Thread.sleep(if (realTime) 100 else 2)
        }
        return this
    }

    private fun followStartedActivities() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedActivity ?: break
            // An intent for another app (camera, file picker, player) waits in [outside] for a test to answer.
            if (intent.component == null) { outside += intent; continue }
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            controllers.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy() }
            controllers.removeAll { it.get().isDestroyed }
            controllers += Robolectric.buildActivity(cls, intent).setup()
        }
        controllers.filter { it.get().isFinishing && controllers.any { c -> !c.get().isFinishing } }.forEach { it.pause().stop().destroy() }
        controllers.removeAll { it.get().isDestroyed }
    }

    /** Every window of the process, newest (topmost) first: dialogs and popups before the activity. */
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val views = (field.get(instance) as List<View>).filter { it.isShown }
        return views.reversed()
    }

    fun idOf(name: String) = RuntimeEnvironment.getApplication().resources.getIdentifier(name, "id", "com.doctor.stone")

    /**
     * The first shown view with this id name, or with this text, in the topmost window that has one;
     * one inside the window's visible area first (a pager keeps its other pages shown beside it).
     */
    fun find(key: String): View? {
        val id = idOf(key)
        for (root in roots()) {
            val shown = all(root).filter { it.isShown }
            val hits = (if (id != 0) shown.filter { it.id == id } else emptyList()) + shown.filter { it is TextView && it.text.toString() == key }
            (hits.firstOrNull { it.getGlobalVisibleRect(android.graphics.Rect()) } ?: hits.firstOrNull())?.let { return it }
        }
        return null
    }

    fun view(key: String): View = find(key) ?: error("no view '$key' on screen:\n${screen()}")

    fun type(key: String, text: String): AppDriver {
        (view(key) as EditText).setText(text)
        return settle(300)
    }

    /** Taps the view, or (as a touch would) its nearest clickable ancestor when it takes no taps itself. */
    fun click(key: String): AppDriver {
        view(key).let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v }.performClick()
        return settle()
    }

    /** Taps row [position] of the list [listKey] (or a child view of that row, by id name). */
    fun clickItem(listKey: String, position: Int, childKey: String? = null): AppDriver {
        val list = view(listKey) as RecyclerView
        list.scrollToPosition(position)
        settle(300)
        val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: error("no row $position in '$listKey'")
        // A row wrapped in a swipe menu takes the tap on its content, where the adapter's listener sits.
        // A child is found by id name, else by its text (as a swipe menu's items, made in code, are) and tapped where it takes taps.
        val target = if (childKey == null) row.takeIf { it.hasOnClickListeners() } ?: all(row).firstOrNull { it.hasOnClickListeners() } ?: row
            else row.findViewById(idOf(childKey)) ?: all(row).firstOrNull { it is TextView && it.text.toString() == childKey }
                ?.let { v -> generateSequence(v) { it.parent as? View }.first { it.isClickable } } ?: error("no '$childKey' in row")
        target.performClick()
        return settle()
    }

    /**
     * The other app that the app opened last (camera, album or file chooser) answers with [file]: the camera writes it
     * where it was asked to, the album hands its URI, a file chooser a content URI whose `_data` is its path.
     */
    fun pick(file: File): AppDriver {
        val asked = outside.last()
        val result = Intent()
        when (asked.action) {
            MediaStore.ACTION_IMAGE_CAPTURE -> activity.contentResolver.openOutputStream(asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { file.inputStream().copyTo(it) }
            Intent.ACTION_PICK -> result.data = Uri.fromFile(file)
            else -> {
                Robolectric.setupContentProvider(PickedFiles::class.java, "picked.files")
                result.data = Uri.parse("content://picked.files/1?path=" + Uri.encode(file.path))
            }
        }
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, result)
        return settle(1500, realTime = true)
    }

    /** The user leaves the app for the home screen: its top activity is paused and stopped, and its window hidden as Android does. */
    fun home(): AppDriver {
        controllers.last().pause().stop().get().window.decorView.visibility = View.INVISIBLE
        return settle()
    }

    /** Taps the [n]th posted notification: its intent is sent, and an auto-cancel one goes away. */
    fun tapNotification(n: Int): AppDriver {
        val posted = notifications().activeNotifications[n]
        posted.notification.contentIntent.send()
        if (posted.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) notifications().cancel(posted.tag, posted.id)
        return settle()
    }

    private fun notifications() = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)

    fun back(): AppDriver {
        activity.onBackPressed()
        return settle()
    }

    /** What the Flutter side does when one of its pages opens a native page. */
    fun route(page: String, args: Map<String, Any> = emptyMap()): AppDriver {
        FlutterBoost.instance().pushNativeRoute(page, HashMap(args))
        return settle()
    }

    /** An event that a Flutter page sends to the native side (e.g. home_redirect). */
    fun event(key: String, args: Map<String, Any> = emptyMap()): AppDriver {
        FlutterBoost.instance().sendEventToNative(key, HashMap(args))
        return settle()
    }

    /** Taps "skip" on the splash, if it shows. */
    fun skipSplash(): AppDriver {
        find("tvSkip")?.let { click("tvSkip") }
        return this
    }

    /** Signs in from the login screen with phone and password, as a user types them. */
    fun signInWithPassword(phone: String, password: String): AppDriver {
        find("btn_agree")?.performClick()
        settle(300)
        type("editTextPhone", phone).type("editTextPwd", password)
        if (find("cbAgreement").let { it is CompoundButton && !it.isChecked }) click("cbAgreement")
        return click("loginBtn").settle()
    }

    fun currentFragment(): Fragment? {
        val host = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(idOf("nav_fragment"))
        return host?.childFragmentManager?.primaryNavigationFragment
    }

    /** The toast shown since the last call (the latest, when one step showed several), if any. */
    fun toasts(): List<String> {
        val shown = ShadowToast.shownToastCount()
        val list = if (shown > toastsSeen) listOf(ShadowToast.getTextOfLatestToast()) else emptyList()
        toastsSeen = shown
        return list
    }

    /** The texts the screen shows, window by window, in reading order. */
    fun screen(): String {
        val sb = StringBuilder("== ${activity.javaClass.simpleName}")
        currentFragment()?.let { sb.append(" / ${it.javaClass.simpleName}") }
        sb.append('\n')
        for (root in roots()) {
            val lines = all(root).filter { it.isShown && it is TextView && it.getGlobalVisibleRect(android.graphics.Rect()) }.mapNotNull { v ->
                val t = v as TextView
                val text = t.text?.toString().orEmpty().ifEmpty { if (t is EditText) "[${t.hint ?: ""}]" else "" }
                if (text.isBlank()) null else {
                    val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
                    (if (id != null) "$id: " else "") + text.replace('\n', ' ')
                }
            }
            if (lines.isNotEmpty()) sb.append("-- window\n").append(lines.joinToString("\n")).append('\n')
        }
        val posted = notifications().activeNotifications
        if (posted.isNotEmpty()) sb.append("-- notifications\n")
        posted.forEach { sb.append("${it.notification.extras.getString(Notification.EXTRA_TITLE)}: ${it.notification.extras.getString(Notification.EXTRA_TEXT)}\n") }
        return sb.toString()
    }

    /** A plain picture of the topmost windows: backgrounds, images (else their boxes) and texts where they lie. */
    fun png(file: File): File {
        val root = activity.window.decorView
        val w = maxOf(root.width, 1); val h = maxOf(root.height, 1)
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        g.color = Color.WHITE; g.fillRect(0, 0, w, h)
        val loc = IntArray(2)
        for (window in roots().reversed()) for (v in all(window).filter { it.isShown }) {
            v.getLocationOnScreen(loc)
            val bg = when (val d = v.background?.current) {
                is ColorDrawable -> d.color
                is GradientDrawable -> d.color?.defaultColor
                else -> null
            }
            if (bg != null && (bg ushr 24) != 0) { g.color = Color(bg, true); g.fillRect(loc[0], loc[1], v.width, v.height) }
            val bitmap = ((v as? ImageView)?.drawable as? BitmapDrawable)?.bitmap
            if (bitmap != null) {
                val picture = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_ARGB)
                for (x in 0 until bitmap.width) for (y in 0 until bitmap.height) picture.setRGB(x, y, bitmap.getPixel(x, y))
                g.drawImage(picture, loc[0], loc[1], v.width, v.height, null)
            } else if (v is ImageView) { g.color = Color.LIGHT_GRAY; g.drawRect(loc[0], loc[1], v.width - 1, v.height - 1) }
            if (v is TextView && v.text.isNotEmpty()) {
                val text = v.text.toString()
                g.font = Font.decode(listOf("WenQuanYi Micro Hei", "Noto Sans CJK SC", Font.SANS_SERIF)
                    .first { Font(it, Font.PLAIN, 12).canDisplayUpTo(text) == -1 || it == Font.SANS_SERIF }).deriveFont(v.textSize)
                g.color = Color(v.currentTextColor, true)
                g.drawString(text.replace('\n', ' '), loc[0] + v.paddingLeft, loc[1] + (v.height + v.textSize.toInt()) / 2)
            }
        }
        g.dispose()
        file.absoluteFile.parentFile.mkdirs()
        ImageIO.write(img, "png", file)
        return file
    }

    companion object {
        fun all(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)

        /** Static state that outlives a Robolectric test in the same JVM: the sign and its headers. */
        fun resetSignIn() = AccountHelper.getInstance().logout()
    }
}

/** A file chooser's provider: a picked file's content URI carries its path, which the `_data` column gives back. */
class PickedFiles : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(uri.getQueryParameter("path"))) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
}
