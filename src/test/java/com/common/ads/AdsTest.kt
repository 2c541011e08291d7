/*
 * Robolectric tests for the ad layer. They cover Ad.init, deal filling the six placement lists and
 * the weighted selectAd draw. They also cover InterAd and NativeView loads with their StatisticAd
 * counts and click caps, the BaseOpenAd types with their expiry, StatisticAd itself and T's tap
 * switch. StatisticAd, Ad and Constant are singletons, so reset runs before and after each test.
 * Time is advanced with idle on the main looper, which keeps the expiry and tap checks exact.
 */
package com.common.ads

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.common.ads.ad.*
import com.common.ads.ad.facebook.OpAdFBInter
import com.common.ads.ad.google.OpAdGG
import com.common.ads.ad.google.OpAdGGInter
import com.common.ads.utils.T
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AudienceNetworkAds
import i.g.b.b.e.a.en2
import org.junit.Assert.*
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.common.ads."])
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val s = StatisticAd.INSTANCE
    private val ad = Ad.INSTANCE

    /**
     * Records each callback as a string, in order; a null error shows as failed:null.
     */
    private class Cb : AdCallback {
        val ev = ArrayList<String>()
        override fun onAdLoaded() { ev += "loaded" }
        override fun onAdFailedToLoad(error: AdException?) { ev += "failed:${error?.message}" }
        override fun onAdClosed() { ev += "closed" }
    }

    /**
     * Advances the main looper's clock by ms and runs what falls due; with 0 it runs only tasks
     * already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Zeroes the counters, sets both native click caps to 5 and turns ads on, so no test sees
     * another test's state.
     */
    @Before @After
    fun reset() {
        s.reset()
        s.clickNativeMaxFB = 5
        s.clickNativeMaxGG = 5
        Constant.INSTANCE.showAd = true
    }

    @Test
    fun initStartsBothSdksOnceAndSetsUpT() {
        // Both fields are cleared first so that the check depends on this init. After a second
        // init the cleared e stays false, which shows the start is not repeated. e is set back to
        // true before the assertion so later tests find it set.
        val m = en2.c()
        m.d = false
        m.e = false
        // With a log file in filesDir when init runs, T shows logged text as a toast.
        File(app.filesDir, "log").createNewFile()
        ad.init(app)
        assertTrue(m.d && m.e && AudienceNetworkAds.isInitialized(app))
        T.log("on")
        assertEquals("on", ShadowToast.getTextOfLatestToast())
        m.e = false
        ad.init(app)
        val rerun = m.e
        m.e = true
        assertFalse(rerun)
    }

    @Test
    fun dealFillsTheSixPlacements() {
        // Codes 400101 to 400106 each map to one position whose pos_id is the code, and the i-th
        // code must land in the i-th list below.
        val codes = (1..6).map { "40010$it" }
        ad.deal(codes.associateWith { Positions(listOf(Position(pos_id = it))) })
        val lists = listOf(ad.openAds, ad.mainNativeAd, ad.successNativeAd, ad.connectOrDisConnectInterAd,
                ad.changeNodeInterAd, ad.successFinishInterAd)
        assertEquals(codes, lists.map { it.single().pos_id })
        // A switch that names one code with a null list empties all six lists, so deal replaces
        // every list each time.
        ad.deal(mapOf("400101" to Positions(null)))
        listOf(ad.openAds, ad.mainNativeAd, ad.successNativeAd, ad.connectOrDisConnectInterAd,
                ad.changeNodeInterAd, ad.successFinishInterAd).forEach { assertEquals(emptyList<Position>(), it) }
    }

    @Test
    fun selectAdDrawsByWeight() {
        val f = Position("FB", 1, 1, "f")
        val g1 = Position("google", 1, 1, "g1")
        val g2 = Position("google", 5, 1, "g2")
        // No list, an empty list and showAd off all give null.
        assertNull(ad.selectAd(null))
        assertNull(ad.selectAd(emptyList()))
        Constant.INSTANCE.showAd = false
        assertNull(ad.selectAd(listOf(f)))
        Constant.INSTANCE.showAd = true
        // Over 300 draws, each of the three positions comes up at least once.
        assertEquals(setOf(f, g1, g2), (1..300).map { ad.selectAd(listOf(f, g1, g2)) }.toSet())
        // FB has a network weight of 0 and g0 has a type_ratio of 0, so every draw must be g1.
        val zeroNet = listOf(Position("FB", 0, 1, "f0"), g1, Position("google", 0, 0, "g0"))
        repeat(300) { assertSame(g1, ad.selectAd(zeroNet)) }
    }

    @Test
    fun interAdLoadsShowsAndFails() {
        val none = Cb()
        // A null position fails at once with a null error.
        InterAd().apply { assertFalse(isLoaded) }.load(app, null, none)
        assertEquals(listOf("failed:null"), none.ev)
        for ((net, error, counts) in listOf(
                Triple("FB", "Placement id is empty") { listOf(s.fbInterRequest, s.fbInterShow) },
                Triple("google", "Ad unit id is empty") { listOf(s.ggInterRequest, s.ggInterShow) })) {
            val cb = Cb()
            val inter = InterAd()
            // The load completes only when the looper runs, so isLoaded turns true after idle.
            inter.load(app, Position(net, 1, 1, "$net-i"), cb)
            assertFalse(inter.isLoaded)
            idle()
            assertTrue(inter.isLoaded)
            // A second load while one is loaded is ignored: the ad stays loaded and there is still
            // one request.
            inter.load(app, Position("other", 1, 1, "x"), cb)
            assertTrue(inter.isLoaded)
            assertEquals(listOf(1, 0), counts())
            // show fires onAdClosed, counts one show and clears isLoaded.
            inter.show(cb)
            assertEquals(listOf(1, 1), counts())
            assertFalse(inter.isLoaded)
            // An empty id makes the network report its own message, which reaches the callback as
            // the error text.
            inter.load(app, Position(net, 1, 1, ""), cb)
            idle()
            // Events arrive in order: loaded, closed, then the failure.
            assertEquals(listOf("loaded", "closed", "failed:$error"), cb.ev)
        }
    }

    @Test
    fun nativeViewShowsCountsAndCapsBothNetworks() {
        val fb = NativeView(app)
        // A load counts its request at once; the view becomes visible and counts a show only after
        // the looper runs.
        fb.load(listOf(Position("FB", 1, 1, "fn")))
        assertEquals(1, s.fbNativeRequest)
        idle()
        assertEquals(View.VISIBLE, fb.visibility)
        assertEquals(1, s.fbNativeShow)
        val title = fb.findViewById<TextView>(R.id.primary)
        assertEquals("Ad fn", title.text.toString())
        assertEquals("Sponsored by fn", fb.findViewById<TextView>(R.id.secondary).text.toString())
        val cta = fb.findViewById<TextView>(R.id.cta)
        assertEquals("Install", cta.text.toString())
        assertTrue(fb.findViewById<LinearLayout>(R.id.ad_choices_container).getChildAt(0) is AdOptionsView)
        // Clicks on the title and on the call-to-action each count.
        title.performClick()
        cta.performClick()
        assertEquals(2, s.fbNativeClick)
        fb.load(listOf(Position("FB", 1, 1, "fn2")))
        idle()
        // The second ad's view is the last child and has its own ad choices view.
        val second = fb.getChildAt(fb.childCount - 1) as ViewGroup
        assertTrue(second.findViewById<LinearLayout>(R.id.ad_choices_container).getChildAt(0) is AdOptionsView)
        // With the cap at 1 and two clicks already made, the load makes no request, so the count
        // stays 2.
        s.clickNativeMaxFB = 1
        fb.load(listOf(Position("FB", 1, 1, "fn3")))
        assertEquals(2, s.fbNativeRequest)
        // After destroy, clicks on a view kept from before are no longer counted.
        fb.destroy()
        second.findViewById<TextView>(R.id.primary).performClick()
        assertEquals(2, s.fbNativeClick)

        val gg = NativeView(app)
        gg.load(listOf(Position("google", 1, 1, "gn")))
        assertEquals(1, s.ggNativeRequest)
        idle()
        assertEquals(listOf(View.VISIBLE, 1), listOf(gg.visibility, s.ggNativeShow))
        assertEquals("Ad gn", gg.findViewById<TextView>(R.id.primary).text.toString())
        assertEquals("Sponsored by gn", gg.findViewById<TextView>(R.id.secondary).text.toString())
        // The google native view also gets an icon image.
        assertNotNull(gg.findViewById<ImageView>(R.id.icon).drawable)
        val ggCta = gg.findViewById<TextView>(R.id.cta)
        assertEquals("Install", ggCta.text.toString())
        ggCta.performClick()
        ggCta.performClick()
        assertEquals(2, s.ggNativeClick)
        // Two clicks exceed the cap of 1, so this reload makes no request.
        s.clickNativeMaxGG = 1
        gg.load(listOf(Position("google", 1, 1, "gn2")))
        assertEquals(1, s.ggNativeRequest)
        gg.destroy()
        ggCta.performClick()
        assertEquals(2, s.ggNativeClick)
    }

    @Test
    fun openAdsLoadShowAndExpire() {
        // An activity that is only created, not started, is enough for show here.
        val act = Robolectric.buildActivity(Activity::class.java).get()
        val cb = Cb()
        val op = OpAdGG(app, "go")
        op.adListener = cb
        assertFalse(op.isAvailable)
        op.loadAd()
        idle()
        // loadAd while an ad is ready reports loaded again without a second request.
        op.loadAd()
        assertEquals(listOf(listOf("loaded", "loaded"), 1), listOf(cb.ev, s.ggOpenRequest))
        // An open ad stays available for four hours: it is still available 14,399,999 ms after
        // loading, and one millisecond later it is not.
        idle(4 * 3600000 - 1)
        assertTrue(op.isAvailable)
        idle(1)
        assertFalse(op.isAvailable)
        // After expiry, loadAd requests again and the count rises to 2.
        op.loadAd()
        idle()
        assertEquals(listOf(2, true), listOf(s.ggOpenRequest, op.isAvailable))
        // show reports closed, counts a show and uses the ad up.
        op.show(act)
        assertEquals(listOf("loaded", "loaded", "loaded", "closed"), cb.ev)
        assertEquals(1, s.ggOpenShow)
        assertFalse(op.isAvailable)
        op.loadAd()
        idle()
        // Each load after a show needs a new request, giving three requests and two shows in all.
        op.show(act)
        assertEquals(listOf(3, 2, "closed"), listOf(s.ggOpenRequest, s.ggOpenShow, cb.ev.last()))
        // The interstitial BaseOpenAd types count on the inter counters, not the open ones, as the
        // final line checks.
        for (o in listOf<BaseOpenAd>(OpAdGGInter(app, "gi"), OpAdFBInter(app, "fi"))) {
            val c = Cb()
            o.adListener = c
            assertSame(c, o.adListener)
            o.loadAd()
            assertFalse(o.isAvailable)
            idle()
            assertTrue(o.isAvailable)
            o.show(act)
            assertFalse(o.isAvailable)
            assertEquals(listOf("loaded", "closed"), c.ev)
        }
        assertEquals(listOf(1, 1, 1, 1), listOf(s.ggInterRequest, s.ggInterShow, s.fbInterRequest, s.fbInterShow))
    }

    @Test
    fun statisticCountsStampsResetsAndCaps() {
        // Finds the increment methods by name, 15 of them, each paired with a getter named get
        // plus the method name.
        val counters = StatisticAd::class.java.methods.filter { it.name.matches(Regex("(fb|gg)(Inter|Native|Open)(Click|Request|Show)")) }
        assertEquals(15, counters.size)
        for (m in counters) {
            val get = StatisticAd::class.java.getMethod("get" + m.name.replaceFirstChar { it.uppercase() })
            val before = s.lastTime
            // Moving the clock 1000 ms before each call shows that every increment stamps lastTime
            // with the current time.
            idle(1000)
            m.invoke(s)
            assertEquals(1, get.invoke(s))
            assertEquals(before + 1000, s.lastTime)
        }
        idle(1000)
        val last = s.lastTime
        // reset also stamps lastTime, and it zeroes the counters.
        s.reset()
        assertEquals(last + 1000, s.lastTime)
        assertEquals(0, s.fbInterClick + s.ggOpenShow + s.ggNativeClick)
        s.clickNativeMaxFB = 1
        s.clickNativeMaxGG = 1
        // With a cap of 1, showing stays allowed after one click and stops after the second: 0 and
        // 1 clicks pass, 2 clicks do not.
        for ((click, shows) in listOf({ s.fbNativeClick() } to { s.isShowNativeFb }, { s.ggNativeClick() } to { s.isShowNativeGg })) {
            assertTrue(shows())
            click()
            assertTrue(shows())
            click()
            assertFalse(shows())
        }
    }

    @Test
    fun fiveQuickTapsTurnLoggingOn() {
        val log = File(app.filesDir, "log")
        // With logging off, log shows no toast.
        T.log("off")
        assertEquals(0, ShadowToast.shownToastCount())
        repeat(4) { T.onClick(); idle(100) }
        // A pause of about two seconds restarts the count, so neither group of four taps turns
        // logging on. Two more taps complete the run and create the log file.
        idle(2000)
        repeat(4) { T.onClick(); idle(100) }
        assertFalse(log.exists())
        repeat(2) { T.onClick(); idle(100) }
        assertTrue(log.exists())
        // After init reads the log file, log shows its text.
        T.init(app)
        T.log("on")
        assertEquals("on", ShadowToast.getTextOfLatestToast())
    }
}
