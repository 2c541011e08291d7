/*
 * Runs the app end to end under Robolectric and prints what its screens show: the node rows, the
 * native ad, the connect state, the state after connecting and the page the free time opens. It
 * also saves a screenshot of the main screen and prints where the page's change button leads.
 * Nothing is asserted; output goes to standard out and target/main-screen.png.
 */
package com.torvivo.buibui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.torvivo.buibui.ui.page.MainActivity
import com.torvivo.buibui.ui.page.TimeOutActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The run command (README): the app against the backend stand-in, printing what the screens show.
 * Not a test: surefire runs it only when asked for with -Dtest=AppRun.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppRun {
    /**
     * Each round idles the main looper and then sleeps 100 ms of real time so worker threads can
     * post; seconds * 10 rounds take about that many seconds.
     */
    private fun settle(seconds: Int) = repeat(seconds * 10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

    /**
     * Collects the non-empty text of every shown TextView, depth first in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun run() {
        // The server is started before the activity because onCreate begins its loads at once.
        BackendServer.startShared()
        val app = RuntimeEnvironment.getApplication()
        // Building from the launch intent starts the activity as the launcher would.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        settle(5)
        val rows = activity.list.recyclerView
        for (i in 0 until rows.childCount) println("row $i: " + texts(rows.getChildAt(i)))
        println("native ad: " + texts(activity.connect.nativeView))
        // The button state is read from the resource its inner image was created from.
        val off = shadowOf(activity.connect.connectButton.imgIn.drawable).createdFromResId == R.mipmap.bt_in_switch_off
        println("title: ${activity.connect.title.text}, button off: $off, subtitle: ${activity.connect.subtitle.text}")
        val root = activity.window.decorView
        // NATIVE graphics mode and the w411dp-h891dp qualifiers give the decor view a real size
        // and real drawing for the bitmap.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target/main-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/main-screen.png")

        activity.connect.connectButton.performClick()
        settle(2)
        val on = shadowOf(activity.connect.connectButton.imgIn.drawable).createdFromResId == R.mipmap.bt_in_switch_on
        println("button on: $on, subtitle: ${activity.connect.subtitle.text}")
        // 600 seconds of looper time passes the free time, so timeOut runs and starts the next
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600))
        val timeOut = shadowOf(app).nextStartedActivity
        println("after the free time: ${timeOut?.component?.className}")
        // The time-out page is built from the intent that was started.
        val page = Robolectric.buildActivity(TimeOutActivity::class.java, timeOut).setup().get()
        println("time-out page: " + texts(page.window.decorView))
        // Prints what tv_change started and whether the page finished.
        page.findViewById<View>(R.id.tv_change).performClick()
        println("change relaunches: ${shadowOf(page).nextStartedActivity?.component?.className}, page finished: ${page.isFinishing}")
    }
}
