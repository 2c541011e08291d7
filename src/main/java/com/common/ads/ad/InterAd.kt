/*
 * Holds one interstitial ad from one of two networks, chosen by the Position's adv value. load
 * builds the network-specific ad with the application context and starts loading it, and show
 * displays whichever ad was built last. isLoaded stays false until an ad exists and that ad
 * reports itself loaded.
 */
package com.common.ads.ad

import android.content.Context
import com.common.ads.Position
import com.common.ads.ad.facebook.InterAdFB
import com.common.ads.ad.google.InterAdGG
import com.common.ads.utils.T

class InterAd {
    private var ad: BaseInterAd? = null
    val isLoaded: Boolean get() = ad?.isLoaded ?: false

    fun load(context: Context, position: Position?, callback: AdCallback? = null) {
        T.log("load inter ad -> $position")
        // A null position reports failure with a null error. Like an unknown network, it keeps the
        // previous ad.
        if (position == null) {
            callback?.onAdFailedToLoad(null)
            return
        }
        // Unknown networks leave the current ad untouched
        ad = when (position.adv) {
            "FB" -> InterAdFB(context.applicationContext, position.pos_id)
            "google" -> InterAdGG(context.applicationContext, position.pos_id)
            else -> return
        }
        // The new ad gets a listener only when a callback is passed here.
        callback?.let { ad?.setAdListener(callback) }
        ad?.loadAd()
    }

    fun show(callback: AdCallback? = null) {
        // A callback passed to show replaces the listener set in load, and null keeps that
        // listener.
        callback?.let { ad?.setAdListener(callback) }
        ad?.show()
    }
}
