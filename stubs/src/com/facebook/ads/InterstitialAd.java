// Stand-in for the Facebook Audience Network SDK's interstitial: show displays and then dismisses
// the loaded ad, which is then used up.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends Ad {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public boolean isAdInvalidated() {
        return !loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            ((InterstitialAdListener) listener).onInterstitialDisplayed(this);
            ((InterstitialAdListener) listener).onInterstitialDismissed(this);
        }
    }
}
