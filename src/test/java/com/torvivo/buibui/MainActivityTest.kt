/*
 * Runs MainActivity against the BackendServer from start to the end of the free time. It waits for
 * the node rows and their pings, checks that the native ad appears, selects a node and connects.
 * It then lets the free time run out and disconnects.
 */
package com.torvivo.buibui

import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.torvivo.buibui.ui.page.MainActivity
import com.torvivo.buibui.ui.page.TimeOutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Polls against a real 15 s deadline, idling the main looper between 20 ms sleeps so posts
     * from worker threads run.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun startShowsAdAndPingedNodesThenConnectsUntilTheFreeTimeEnds() {
        BackendServer.startShared()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The four rows are the auto row and three loaded nodes. A delay of 0 means a ping has not
        // reported yet, since loadNodes raises a 0 reply to 1.
        waitFor { activity.nodes.size == 4 && activity.nodes.drop(1).all { it.delay != 0 } }
        val rows = activity.list.recyclerView
        assertEquals(4, rows.childCount)
        assertEquals("Smart Location", rows.getChildAt(0).findViewById<TextView>(R.id.tv_country).text)
        assertEquals("Japan", rows.getChildAt(2).findViewById<TextView>(R.id.tv_country).text)
        // Every pinged delay is positive, or -1 for a node that could not be reached.
        assertTrue(activity.nodes.drop(1).all { it.delay > 0 || it.delay == -1 })
        waitFor { activity.connect.nativeView.childCount > 0 }

        rows.getChildAt(2).performClick()
        assertEquals("Japan", activity.connect.title.text)
        // Only the clicked row, index 2, is checked.
        assertEquals(listOf(false, false, true, false), activity.nodes.map { it.isCheck })
        activity.connect.connectButton.performClick()
        waitFor { activity.connect.subtitle.text.startsWith("Connected") }
        assertEquals("Connected to jp-tk.vpn.local", activity.connect.subtitle.text)
        assertEquals(R.mipmap.bt_in_switch_on, shadowOf(activity.connect.connectButton.imgIn.drawable).createdFromResId)

        // Three seconds of looper time let the posted timeOut run, which starts TimeOutActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(App.instance).nextStartedActivity
        assertEquals(TimeOutActivity::class.java.name, next.component!!.className)

        // connected is still true, so this click disconnects and cancels the time-out.
        activity.connect.connectButton.performClick()
        assertEquals("Disconnected", activity.connect.subtitle.text)
        assertEquals(R.mipmap.bt_in_switch_off, shadowOf(activity.connect.connectButton.imgIn.drawable).createdFromResId)
    }
}
