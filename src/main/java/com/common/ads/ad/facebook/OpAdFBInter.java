/*
 * Adapts the Facebook interstitial to the BaseOpenAd contract by delegating each overridden call
 * to one InterAdFB built in the constructor. Listeners pass straight through, so events come from
 * the interstitial, and show ignores its Activity.
 */
package com.common.ads.ad.facebook;

import android.app.Activity;
import android.content.Context;

import com.common.ads.ad.AdCallback;
import com.common.ads.ad.BaseOpenAd;

public final class OpAdFBInter extends BaseOpenAd {
    private final InterAdFB interAd;

    @Override
    public boolean isAvailable() {
        // Uses the check that also rejects invalidated ads.
        return this.interAd.isAvailable();
    }

    @Override
    public void loadAd() {
        this.interAd.loadAd();
    }

    @Override
    public void show(Activity activity) {
        this.interAd.show();
    }

    @Override
    public void setAdListener(AdCallback value) {
        this.interAd.setAdListener(value);
    }

    @Override
    public AdCallback getAdListener() {
        return this.interAd.getAdListener();
    }

    public OpAdFBInter(Context context, String adId) {
        this.interAd = new InterAdFB(context, adId);
    }

}
