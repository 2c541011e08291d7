/*
 * Wraps a Facebook Audience Network InterstitialAd behind the BaseInterAd contract. The
 * constructor creates the SDK ad for the given placement id. loadAd sets the loading flag, counts
 * a request and starts a load with a listener that clears the flag on load or error. That listener
 * forwards load, failure and dismissal to whatever AdCallback getAdListener returns when the event
 * arrives. show counts and displays the ad only once the SDK reports it loaded, so a successful
 * loadAd must come first.
 */
package com.common.ads.ad.facebook;

import android.content.Context;

import com.common.ads.ad.AdCallback;
import com.common.ads.ad.AdException;
import com.common.ads.ad.BaseInterAd;
import com.common.ads.ad.StatisticAd;
import com.common.ads.utils.T;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterAdFB extends BaseInterAd {

    private InterstitialAd interstitialAdFB;
    /**
     * True from loadAd until the listener receives onAdLoaded or onError; dismissal and display
     * leave it unchanged.
     */
    private boolean loading;

    /**
     * Stricter than isLoaded: a loaded ad the SDK has since invalidated counts as unavailable, and
     * OpAdFBInter relies on this test.
     */
    public final boolean isAvailable() {
        return interstitialAdFB.isAdLoaded() && !interstitialAdFB.isAdInvalidated();
    }

    @Override
    public boolean isLoaded() {
        return interstitialAdFB.isAdLoaded();
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public void loadAd() {
        T.Companion.log("FB -> inter_ad: request");
        this.loading = true;
        StatisticAd.INSTANCE.fbInterRequest();
        InterstitialAdListener interstitialAdLoadCallback = new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                StatisticAd.INSTANCE.fbInterClick();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                InterAdFB.this.loading = false;
                // The listener is read when the event fires, so one set after loadAd still gets
                // the result; with no listener the result is dropped.
                AdCallback adListener = InterAdFB.this.getAdListener();
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                InterAdFB.this.loading = false;
                AdCallback adListener = InterAdFB.this.getAdListener();
                if (adListener != null) {
                    // The SDK's error message becomes the AdException message.
                    adListener.onAdFailedToLoad(new AdException(adError.getErrorMessage()));
                }
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                AdCallback adListener = InterAdFB.this.getAdListener();
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // Each call builds a new listener and attaches it through the load config rather than to
        // the ad object.
        interstitialAdFB.loadAd(interstitialAdFB.buildLoadAdConfig().withAdListener(interstitialAdLoadCallback).build());
    }

    @Override
    public void show() {
        // When nothing is loaded, show does nothing and no show statistic is counted.
        if (interstitialAdFB.isAdLoaded()) {
            StatisticAd.INSTANCE.fbInterShow();
            interstitialAdFB.show();
        }
    }

    public InterAdFB(Context context, String adId) {
        this.interstitialAdFB = new InterstitialAd(context, adId);
    }
}
