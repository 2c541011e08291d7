/*
 * Adapts the Google interstitial wrapper to the BaseOpenAd contract. The constructor builds one
 * InterAdGG from the same context and ad unit id, and availability, loading, showing and listener
 * get and set are delegated to it. context and adId are kept only for their getters, and show
 * ignores its Activity argument.
 */
package com.common.ads.ad.google;

import android.app.Activity;
import android.content.Context;

import com.common.ads.ad.AdCallback;
import com.common.ads.ad.BaseOpenAd;

public final class OpAdGGInter extends BaseOpenAd {
    private final Context context;
    private final String adId;
    private final InterAdGG interAd;

    @Override
    public boolean isAvailable() {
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
        // The listener is stored on the InterAdGG, whose callbacks read it when events fire, so
        // setting it here also covers a load already started.
        this.interAd.setAdListener(value);
    }

    @Override
    public AdCallback getAdListener() {
        return this.interAd.getAdListener();
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getAdId() {
        return this.adId;
    }
    public OpAdGGInter(Context context, String adId) {
        this.context = context;
        this.adId = adId;
        this.interAd = new InterAdGG(context, adId);
    }


}
