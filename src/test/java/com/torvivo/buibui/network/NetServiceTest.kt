/*
 * Robolectric tests that call the ad and VPN request methods against a local HTTP server, then
 * check the messages and parsed results that come back. The server builds each message from the
 * fields and headers it received, so a message assertion also shows what the client sent. The last
 * test checks ConvertJsonIntercept on its own, with a fake next step in place of the network.
 */
package com.torvivo.buibui.network

import backend.BackendServer
import com.common.ads.Position
import com.common.ads.ad.Ad
import com.google.gson.JsonParser
import com.torvivo.buibui.bean.VpnInfo
import com.torvivo.buibui.bean.VpnNodeInfo
import kotlinx.coroutines.runBlocking
import okhttp3.*
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class NetServiceTest {
    /**
     * startShared creates only one server per JVM on a free port and sets api.service.url and
     * vpn.service.url to it, so running it before every test reuses that server.
     */
    @Before fun start() { BackendServer.startShared() }

    @Test fun loadAdSwitchSendsFourFieldsAndDealFillsEachPlacement() {
        val r = runBlocking { NetService.apiAd.loadAdSwitch("app1", "gp", "com.x", "1.2") }
        // The server answers code 400 unless appId and pkgName are present, and it puts pkgName,
        // pkgVersion and channel into the message, so this line shows all four arguments arrived
        // in the right fields.
        assertEquals("positions for com.x 1.2 on gp", r.message)
        Ad.INSTANCE.deal(r.result)
        val a = Ad.INSTANCE
        assertEquals(Position("google", 1, 1, "gg-open-400101"), a.openAds[0])
        // Each placement code from the response is compared with the list Ad filled for it.
        mapOf("400101" to a.openAds, "400102" to a.mainNativeAd, "400103" to a.successNativeAd, "400104" to a.connectOrDisConnectInterAd,
            "400105" to a.changeNodeInterAd, "400106" to a.successFinishInterAd).forEach { (k, v) -> assertEquals(r.result[k]!!.position, v) }
    }

    @Test fun loadAdConfigFillsAnnotatedNames() {
        val c = runBlocking { NetService.apiAd.loadAdConfig("app1") }.result
        assertEquals(listOf("5", "4", "3", "60", "600"), listOf(c.nativeClickGG, c.nativeClickFB, c.freeTime, c.freeTimeStart, c.freeTimeEnd))
    }

    @Test fun updateLogAddsCountsAndClearResets() {
        val u = UUID.randomUUID().toString()
        // A fresh UUID makes a new counter key (appId, uuid, channel, position code) on the
        // server, so earlier runs add nothing; the totals print as doubles.
        fun log(n: Int, clear: Boolean) = (runBlocking { NetService.apiAd.updateLog("app1", u, "gg", n, 2, 3, clear, "400101") } as Map<*, *>)["result"].toString()
        // The first call adds 1, 2 and 3 to zeroed counters; the second adds 4, 2 and 3, giving 5,
        // 4 and 6; with clear set, the third zeroes the counters first and then adds 7, 2 and 3.
        assertEquals("{adRequestCount=1.0, adShowCount=2.0, adClickCount=3.0}", log(1, false))
        assertEquals("{adRequestCount=5.0, adShowCount=4.0, adClickCount=6.0}", log(4, false))
        assertEquals("{adRequestCount=7.0, adShowCount=2.0, adClickCount=3.0}", log(7, true))
    }

    @Test fun loadVpnInfoListSendsHeadersAndParsesNodes() {
        val r = runBlocking { NetService.apiVpn.loadVpnInfoList() }
        // The message echoes the H001 and H005 request headers.
        assertEquals("nodes for com.freetech.turbovpn in en-US", r.message)
        // The server sets each icon URL to its own address plus /icon/<b01>.png, which is the same
        // address as vpn.service.url.
        val icon = System.getProperty("vpn.service.url") + "/icon/2.png"
        assertEquals(VpnNodeInfo(2, "Japan", "Tokyo", false, icon, 1, "127.0.0.2", 0), r.result[1])
        assertEquals(3, r.result.size)
    }

    @Test fun loadVpnInfoPutsNodeInPathAndTimeInH006() {
        val r = runBlocking { NetService.apiVpn.loadVpnInfo("2", "1234") }
        // The node comes from the path after c0001, and the time comes from header H006.
        assertEquals("node 2 at 1234", r.message)
        assertEquals(VpnInfo(2, "jp-tk.vpn.local", "1194", "udp", "user-jp", "key-jp"), r.result)
        // The server has no entry for node 9, but it still replies with HTTP 200; the 404 is only
        // the body's code.
        val e = runBlocking { NetService.apiVpn.loadVpnInfo("9", "1") }
        assertEquals(404, e.code)
        assertNull(e.result)
    }

    @Test fun convertJsonInterceptTurnsOnlyFormBodiesIntoJson() {
        var seen: Request? = null
        // The second interceptor ends the chain: it records the request that ConvertJsonIntercept
        // passed on and returns an empty 200 response without any network call.
        val client = OkHttpClient.Builder().addInterceptor(ConvertJsonIntercept()).addInterceptor { c ->
            seen = c.request()
            Response.Builder().request(c.request()).protocol(Protocol.HTTP_1_1).code(200).message("").body("".toResponseBody()).build()
        }.build()
        fun send(r: Request) = client.newCall(r).execute().close()
        fun post(b: RequestBody): String { send(Request.Builder().url("http://h/").post(b).build())
            // Writes the forwarded body into a buffer so that its text can be compared.
            return Buffer().also { seen!!.body!!.writeTo(it) }.readUtf8() }
        // addEncoded supplies a name and value that are already percent-encoded, and k is given
        // twice.
        val form = FormBody.Builder().addEncoded("n%C3%A4me", "a+b%26c").add("k", "1").add("k", "2").build()
        // Parsing both sides ignores key order and spacing; names and values come out decoded, and
        // the later k value wins.
        assertEquals(JsonParser.parseString("""{"näme":"a b&c","k":"2"}"""), JsonParser.parseString(post(form)))
        assertEquals("application/json; charset=utf-8", seen!!.body!!.contentType().toString())
        assertEquals("{}", post(FormBody.Builder().build()))
        val text = "a=b".toRequestBody("text/plain".toMediaType())
        assertEquals("a=b", post(text))
        // A body that is not a form is passed on as the very same object.
        assertSame(text, seen!!.body)
        val get = Request.Builder().url("http://h/").build()
        send(get)
        // A request with no body is passed on unchanged.
        assertSame(get, seen)
    }
}
