/*
 * A FrameLayout that inflates a native-ad layout in its constructor and fills that layout's views
 * from a UnifiedNativeAd. The layout comes from the gnt_template_type attribute and defaults to
 * ad_native_gg. onFinishInflate then caches the ad view, the button, the image and the two text
 * views. setNativeAd reads those cached views and stores the ad that destroyNativeAd later
 * requires.
 */
package com.common.ads.nativeview

import android.content.Context
import android.os.RemoteException
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.common.ads.R
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

import i.g.b.b.b.l.e_2
import i.g.b.b.e.a.f5

class TemplateView : FrameLayout {
    private var nativeAd: UnifiedNativeAd? = null
    var nativeAdView: UnifiedNativeAdView? = null

    var templateType = 0
    var callToActionView: Button? = null
    private var icon: ImageView? = null
    private var primary: TextView? = null
    private var secondary: TextView? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun findViews() {
        // Each lookup is cast with as, so the inflated layout must contain all five ids with these
        // view types, or this throws.
        nativeAdView = findViewById<View>(R.id.native_ad_view) as UnifiedNativeAdView
        callToActionView = findViewById<View>(R.id.cta) as Button
        icon = findViewById<View>(R.id.icon) as ImageView
        primary = findViewById<View>(R.id.primary) as TextView
        secondary = findViewById<View>(R.id.secondary) as TextView
    }

    fun destroyNativeAd() {
        // Throws if setNativeAd has not run yet, because the stored ad is dereferenced with !! and
        // then cast to f5.
        val ad = nativeAd!! as f5
        try {
            ad.a.destroy()
        } catch (e: RemoteException) {
            e_2.t2("", e)
        }
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            templateType = R.layout.ad_native_gg
        } else {
            val attributes = context.theme.obtainStyledAttributes(
                attrs, R.styleable.TemplateView, 0, 0
            )
            try {
                templateType = attributes.getResourceId(
                    R.styleable.TemplateView_gnt_template_type,
                    R.layout.ad_native_gg
                )
            } finally {
                // Recycled in finally so the typed array is returned even when reading the id
                // throws.
                attributes.recycle()
            }
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(templateType, this)
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // Android calls this only when the view is inflated from XML. A view built in code keeps
        // null fields, and the safe calls in setNativeAd then skip them.
        findViews()
    }

    fun setNativeAd(nativeAd: UnifiedNativeAd) {
        this.nativeAd = nativeAd
        var cta: String? = null

        nativeAd as f5
        // A RemoteException leaves cta null, which clears the button text below. The headline and
        // body fetches handle failure the same way.
        try {
            cta = nativeAd.a.g()
        } catch (e: RemoteException) {
            e_2.t2("", e)
        }

        nativeAdView?.setCallToActionView(callToActionView)
        callToActionView?.text = cta

        val icon = nativeAd.c
        if (icon != null) {
            this.icon?.setImageDrawable(icon.b_3)
        }
        if (primary != null) {
            var headline: String? = null
            try {
                headline = nativeAd.a.d()
            } catch (e: RemoteException) {
                e_2.t2("", e)
            }
            primary?.text = headline
        }
        if (secondary != null) {
            var body: String? = null
            try {
                body = nativeAd.a.f()
            } catch (e: RemoteException) {
                e_2.t2("", e)
            }
            secondary?.text = body
        }
        // Called last, after the call-to-action view is registered, so the ad view is bound with
        // that view in place.
        nativeAdView?.setNativeAd(nativeAd)
    }
}
