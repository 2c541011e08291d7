/*
 * Base for app-open ads: subclasses load and show the ad, isAvailable reports true unless
 * overridden, and the listener is a settable AdCallback.
 */
package com.common.ads.ad;

import android.app.Activity;

public abstract class BaseOpenAd {
    private AdCallback adListener;

    public abstract void loadAd();

    public abstract void show(Activity activity);

    public boolean isAvailable() {
        return true;
    }

    public AdCallback getAdListener() {
        return adListener;
    }

    public void setAdListener(AdCallback adCallback) {
        this.adListener = adCallback;
    }
}
