package com.common.ads.ad;

/**
 * Base for interstitial implementations. The listener stays null until setAdListener is called.
 */
public abstract class BaseInterAd {
    private AdCallback adListener;

    public abstract boolean isLoaded();

    public abstract boolean isLoading();

    public abstract void loadAd();

    public abstract void show();

    public AdCallback getAdListener() {
        return adListener;
    }

    public void setAdListener(AdCallback adCallback) {
        this.adListener = adCallback;
    }
}
