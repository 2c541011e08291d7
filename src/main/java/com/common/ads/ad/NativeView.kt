/*
 * A FrameLayout that shows one native ad from one of two networks. load picks a Position through
 * Ad.INSTANCE.selectAd and dispatches on its adv value to fbAd or ggAd. Each of those first checks
 * a StatisticAd switch and then reports request, show and click counts to StatisticAd. The view is
 * set VISIBLE when an ad arrives or show is called. The received ads are kept in fields so destroy
 * can release them.
 */
package com.common.ads.ad

import android.content.Context
import android.os.RemoteException
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.common.ads.Position
import com.common.ads.R
import com.common.ads.nativeview.TemplateView
import com.common.ads.utils.T
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import g.b.k.s
import i.g.b.b.a.c
import i.g.b.b.a.o
import i.g.b.b.a.y.l_2
import i.g.b.b.b.l.e_2
import i.g.b.b.e.a.ab
import i.g.b.b.e.a.an2
import i.g.b.b.e.a.bn2
import i.g.b.b.e.a.el2
import i.g.b.b.e.a.f5
import i.g.b.b.e.a.lj2
import i.g.b.b.e.a.lk2
import i.g.b.b.e.a.q5
import i.g.b.b.e.a.qk2
import i.g.b.b.e.a.sj2

class NativeView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Replaced and destroyed on each new FB request, and released again by destroy.
     */
    private var fbNativeAd: NativeAd? = null
    /**
     * Set only from the success callback in ggAd, and released by destroy.
     */
    private var ggNativeAd: l_2? = null

    /**
     * Called from onAdLoaded. It detaches any earlier registration, adds a fresh NativeAdLayout to
     * this view and inflates ad_native_fb into it. It then binds the advertiser name, body and
     * call-to-action. Media and icon go to the ad as MediaViews, and only the title and the CTA
     * button receive clicks.
     */
    private fun inflateAd(nativeAd: NativeAd) {
        T.log("FB -> native_ad: show")
        nativeAd.unregisterView()
        val adRoot = NativeAdLayout(context).also { addView(it) }

        val inflater = LayoutInflater.from(context)
        // Inflating with attachToRoot false returns adView itself, which the lookups below need.
        // The explicit addView then attaches it.
        val adView: LinearLayout = inflater.inflate(R.layout.ad_native_fb, adRoot, false) as LinearLayout
        adRoot.addView(adView)

        // Add the AdOptionsView
        val resChoicesContainer = adView.findViewById<LinearLayout>(R.id.ad_choices_container)
        // The container is looked up in this ad's own layout. Clearing it first keeps repeated
        // inflation from stacking option views.
        val adOptionsView = AdOptionsView(context, nativeAd, adRoot)
        resChoicesContainer.removeAllViews()
        resChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdIcon = adView.findViewById<MediaView>(R.id.icon)
        val nativeAdTitle = adView.findViewById<TextView>(R.id.primary)
        val nativeAdMedia = adView.findViewById<MediaView>(R.id.native_ad_media)
        val nativeAdBody = adView.findViewById<TextView>(R.id.secondary)
        val nativeAdCallToAction = adView.findViewById<Button>(R.id.cta)

        // Set the Text.
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        // INVISIBLE rather than GONE keeps the button's space in the layout when there is no call
        // to action.
        nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) VISIBLE else INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction

        // Create a list of clickable views
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews)
    }

    /**
     * Releases whichever ads are held. A RemoteException from the Google side is logged and
     * swallowed, not thrown.
     */
    fun destroy() {
        fbNativeAd?.destroy()
        ggNativeAd?.let {
            try { (it as f5).a.destroy() } catch (e: RemoteException) { e_2.t2("", e) }
        }
    }

    /**
     * Returns at once when StatisticAd disables FB natives. Otherwise it adds an id-tagged
     * container and destroys any earlier FB ad before storing the new one. It then counts the
     * request and starts loading. Rendering happens later in onAdLoaded.
     */
    fun fbAd(adId: String) {
        if (!StatisticAd.INSTANCE.isShowNativeFb) return
        val adRoot: FrameLayout = NativeAdLayout(context)
        adRoot.setId(R.id.native_ad_container)
        addView(adRoot)
        T.log("FB -> native_ad: request")
        val nativeAd = NativeAd(context, adId)
        fbNativeAd?.destroy()
        fbNativeAd = nativeAd
        StatisticAd.INSTANCE.fbNativeRequest()
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(object : NativeAdListener {
                            override fun onMediaDownloaded(ad: com.facebook.ads.Ad) {
                                // Callbacks for any ad other than the one created in this call are
                                // ignored.
                                if (nativeAd != ad) return
                                T.log("FB -> native_ad: onMediaDownloaded")
                            }

                            // Errors are only logged, so the view keeps whatever visibility it
                            // had.
                            override fun onError(ad: com.facebook.ads.Ad, adError: AdError) {
                                T.log("FB -> native_ad: error: " + adError.errorMessage)
                            }

                            // The show count is recorded only after the ad has been bound to
                            // views.
                            override fun onAdLoaded(ad: com.facebook.ads.Ad) {
                                if (nativeAd != ad) return
                                T.log("FB -> native_ad: loaded")
                                visibility = VISIBLE
                                inflateAd(nativeAd)
                                StatisticAd.INSTANCE.fbNativeShow()
                            }

                            override fun onAdClicked(ad: com.facebook.ads.Ad) {
                                StatisticAd.INSTANCE.fbNativeClick()
                                Log.e(TAG, "Native ad clicked!")
                            }

                            override fun onLoggingImpression(ad: com.facebook.ads.Ad) {
                                Log.e(TAG, "Native ad impression logged!")
                            }
                        })
                        .build()
        )
    }

    /**
     * Returns at once when Google natives are disabled. Otherwise it clears every child, inflates
     * the template into this view and counts the request. Each setup step catches RemoteException
     * separately, so a failure is logged and later steps still run. If the loader cannot be built
     * it stays null and no load is issued.
     */
    fun ggAd(adId: String) {
        if (!StatisticAd.INSTANCE.isShowNativeGg) return
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.ad_gg_template_view, this, true)
        StatisticAd.INSTANCE.ggNativeRequest()
        val template = findViewById<TemplateView>(R.id.template)
        s.p(context, "context cannot be null")
        // Create the native ad loader builder for this ad unit
        val clientFactory = qk2.j.b
        val builder = lk2(clientFactory, context, adId, ab()).b(context, false) as el2
        try {
            // On success the ad is counted as shown and stored for destroy. It is then bound to
            // the template looked up before the loader was built.
            builder.S4(q5(l_2.a { unifiedNativeAd ->
                StatisticAd.INSTANCE.ggNativeShow()
                ggNativeAd = unifiedNativeAd
                visibility = VISIBLE
                template.setNativeAd(unifiedNativeAd)
            }))
        } catch (e: RemoteException) {
            e_2.z2("Failed to add google native ad listener", e)
        }
        try {
            builder.u0(lj2(object : c() {
                // Failures are only logged, printing null when no error object is given.
                override fun onAdFailedToLoad(error: o?) {
                    T.log("native_ad: error: ${error?.b}")
                }

                override fun onAdOpened() {}
                // Only clicks are counted here, because shows are counted in the success callback
                // above.
                override fun onAdClicked() {
                    StatisticAd.INSTANCE.ggNativeClick()
                }

                override fun onAdLoaded() {}
            }))
        } catch (e: RemoteException) {
            e_2.z2("Failed to set AdListener.", e)
        }
        val adLoader: i.g.b.b.a.e_2? = try {
            i.g.b.b.a.e_2(context, builder.S3())
        } catch (e: RemoteException) {
            e_2.t2("Failed to build AdLoader.", e)
            null
        }
        // Build the request with a registered test device
        val requestBuilder = an2()
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val adRequest = bn2(requestBuilder)
        try {
            // Skipped when building the loader failed.
            adLoader?.let { it.b.S0(sj2.a(it.a, adRequest)) }
        } catch (e: RemoteException) {
            e_2.t2("Failed to load ad.", e)
        }
    }

    /**
     * Only changes visibility and starts no load.
     */
    fun show() {
        visibility = VISIBLE
    }

    /**
     * Nothing happens when selectAd returns null. Any adv other than "FB" or "google" is ignored.
     */
    fun load(ads: List<Position?>?) {
        val position = Ad.INSTANCE.selectAd(ads) ?: return
        when (position.adv) {
            "FB" -> fbAd(position.pos_id)
            "google" -> ggAd(position.pos_id)
        }
    }

    companion object {
        private const val TAG = "NativeView"
    }
}
