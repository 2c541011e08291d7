/*
 * Drives the main screen. On create, one worker thread fetches the ad switch, then the ad config,
 * then the node list; the nodes are shown behind an auto row and each is pinged, and the user can
 * pick a node and connect to it. Network work runs through background, which turns any exception
 * into null, and every screen change is posted to App.instance.mainHandler. After a connect
 * succeeds, timeOut is posted to run freeTime seconds later, and disconnect cancels it.
 */
package com.torvivo.buibui.ui.page

import android.os.Bundle
import android.util.Log
import app.adapter.listener.ItemChildClickListener
import app.settings.AppSettings
import app.settings.LoadingActivity
import app.settings.PingUtils
import app.timeout.TimeOutRunnable
import app.ui.adapter.VpnNodeAdapter
import app.ui.binding.ConnectBinding
import app.ui.binding.ListBinding
import app.ui.binding.ToolbarBinding
import com.common.ads.ad.Ad
import com.common.ads.ad.StatisticAd
import com.torvivo.buibui.App
import com.torvivo.buibui.R
import com.torvivo.buibui.bean.VpnNodeInfo
import com.torvivo.buibui.network.NetService
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread

/**
 * The launcher: loads the ad switch, the ad config and the node list, pings the nodes and connects
 * to the selected one.
 */
class MainActivity : LoadingActivity() {
    lateinit var connect: ConnectBinding
    lateinit var list: ListBinding
    val nodes = ArrayList<VpnNodeInfo>()
    private val adapter = VpnNodeAdapter(nodes)
    /**
     * Created on first use and then kept, so disconnect removes the same runnable that connectNode
     * posted.
     */
    private val timeOut by lazy { TimeOutRunnable(App.instance) }
    /**
     * Seconds of connection before timeOut runs. It stays 0 unless the ad config supplies a value,
     * and at 0 the post has no delay.
     */
    private var freeTime = 0L
    private var connected = false

    override fun fullScreen() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_main)
        list = ListBinding(findViewById(R.id.main_root), ToolbarBinding.bind(findViewById(R.id.toolbar)), findViewById(R.id.recycler))
        connect = ConnectBinding(findViewById(R.id.connect_root), findViewById(R.id.native_view), findViewById(R.id.connect_button),
                findViewById(R.id.title_box), findViewById(R.id.title), findViewById(R.id.subtitle))
        list.recyclerView.setAdapter(adapter)
        adapter.addChildClickViewIds(R.id.item_root)
        adapter.setOnItemChildClickListener(ItemChildClickListener { _, _, position -> select(nodes[position]) })
        list.toolbar.backButton.setOnClickListener { finish() }
        list.toolbar.refreshButton.setOnClickListener { showLoading(); thread { loadNodes() } }
        connect.connectButton.setOnClickListener { if (connected) disconnect() else connectNode() }
        showLoading()
        val pkgVersion = packageManager.getPackageInfo(packageName, 0).versionName
        // The three loads run one after another on this thread, so the node list arrives only
        // after both ad requests have finished or failed.
        thread {
            background("ad switch") {
                val switch = runBlocking { NetService.apiAd.loadAdSwitch(getString(R.string.app_id), getString(R.string.channel), packageName, pkgVersion) }
                // deal and the native view load run on the main thread, after the switch has been
                // fetched.
                App.instance.mainHandler.post {
                    Ad.INSTANCE.deal(switch.result)
                    connect.nativeView.load(Ad.INSTANCE.mainNativeAd)
                }
            }
            background("ad config") {
                val config = runBlocking { NetService.apiAd.loadAdConfig(getString(R.string.app_id)) }.result
                // Only fields present in the config replace the current click caps and free time;
                // absent ones keep their values.
                config.nativeClickGG?.let { StatisticAd.INSTANCE.clickNativeMaxGG = it.toInt() }
                config.nativeClickFB?.let { StatisticAd.INSTANCE.clickNativeMaxFB = it.toInt() }
                config.freeTime?.let { freeTime = it.toLong() }
            }
            loadNodes()
        }
    }

    /** Loads the node list behind an auto-connect row, shows it, then pings each node. */
    private fun loadNodes() {
        // The auto row is rebuilt on every load with its name from the stored setting, so a
        // refresh also drops the user's earlier pick.
        val auto = VpnNodeInfo(0, pf.stringPref.getValue(pf, AppSettings.properties[1]), "Auto", isCheck = true)
        val loaded = ArrayList(listOf(auto))
        // If the list request fails, only the auto row is shown.
        background("node list") { loaded += runBlocking { NetService.apiVpn.loadVpnInfoList() }.result }
        App.instance.mainHandler.post {
            nodes.clear()
            nodes += loaded
            select(auto)
            hideLoading()
        }
        // Pings run one at a time on the calling worker thread, and each result is posted as it
        // comes, so rows fill in one by one; a host that cannot be resolved gives -1.
        for (node in loaded.drop(1)) {
            // A reply under 1 ms truncates to 0, which the rows show as still waiting.
            val delay = PingUtils.ping(node.ipAddr).let { if (it == 0) 1 else it }
            App.instance.mainHandler.post {
                node.delay = delay
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun select(node: VpnNodeInfo) {
        // Marking by identity rather than equality checks only that instance.
        nodes.forEach { it.isCheck = it === node }
        App.selectedNode = node
        connect.title.text = node.b02
        adapter.notifyDataSetChanged()
    }

    private fun connectNode() {
        connect.connectButton.startLoading()
        // A selection whose b01 is 0 is passed over for the first node whose b01 is not 0. If
        // there is none, info stays null and the attempt shows as failed.
        val node = App.selectedNode?.takeIf { it.b01 != 0 } ?: nodes.firstOrNull { it.b01 != 0 }
        thread {
            val info = node?.let { background("vpn info") { runBlocking { NetService.apiVpn.loadVpnInfo(it.b01.toString(), System.currentTimeMillis().toString()) }.result } }
            App.instance.mainHandler.post {
                connected = info != null
                if (connected) {
                    connect.connectButton.connected()
                    connect.subtitle.text = "Connected to " + info!!.b02
                    // freeTime is in seconds, so a value of 3 runs timeOut 3000 ms after the
                    // connect.
                    App.instance.mainHandler.postDelayed(timeOut, freeTime * 1000)
                } else {
                    connect.connectButton.disConnected()
                    connect.subtitle.text = "Connection failed"
                }
            }
        }
    }

    private fun disconnect() {
        // Cancelling the pending time-out keeps it from firing after the user has disconnected.
        App.instance.mainHandler.removeCallbacks(timeOut)
        connected = false
        connect.connectButton.disConnected()
        connect.subtitle.text = "Disconnected"
    }

    /** Runs a network step, logging a failure so that the screen stays usable. */
    private fun <T> background(what: String, step: () -> T): T? = try {
        // Only Exception is caught, so errors still propagate; callers treat null as a skipped
        // step.
        step()
    } catch (e: Exception) {
        Log.e("MainActivity", "loading $what failed", e)
        null
    }
}
