package com.common.ads.ad;

/**
 * Load and close events of an ad; the error of onAdFailedToLoad may be null.
 */
public interface AdCallback {
    void onAdLoaded();

    void onAdFailedToLoad(AdException error);

    void onAdClosed();
}
