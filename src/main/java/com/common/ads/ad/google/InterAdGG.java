/*
 * Adapts the SDK object held in interstitialAd, built from the application context with the ad
 * unit id, to the BaseInterAd contract. loadAd counts a request, passes a listener to
 * interstitialAd.c, then passes a request from a default builder to interstitialAd.b. The listener
 * counts clicks and forwards load, failure and close to the current AdCallback. isLoaded,
 * isAvailable and show all rely on interstitialAd.a(). isLoading has no flag of its own and
 * instead queries the SDK's internal objects.
 */
package com.common.ads.ad.google;

import android.content.Context;
import android.os.RemoteException;

import com.common.ads.ad.AdCallback;
import com.common.ads.ad.AdException;
import com.common.ads.ad.BaseInterAd;
import com.common.ads.ad.StatisticAd;

import i.g.b.b.a.c;
import i.g.b.b.a.f_2;
import i.g.b.b.a.n;
import i.g.b.b.a.o;
import i.g.b.b.b.l.e_2;
import i.g.b.b.e.a.fn2;
import i.g.b.b.e.a.hl2;

public final class InterAdGG extends BaseInterAd {

    private n interstitialAd;

    public final boolean isAvailable() {
        return interstitialAd.a();
    }

    @Override
    public boolean isLoaded() {
        return interstitialAd.a();
    }

    @Override
    public boolean isLoading() {
        // Asks the SDK's underlying ad manager, if one exists yet, whether a load is in progress.
        fn2 adLoader = interstitialAd.a;
        // Stays false when no manager exists yet or when the remote call throws; the exception is
        // logged, not rethrown.
        boolean loading = false;
        try {
            hl2 adManager = adLoader.e;
            if (adManager != null) {
                loading = adManager.w();
            }
        } catch (RemoteException e) {
            e_2.H2("#007 Could not call remote method.", e);
        }
        return loading;
    }

    @Override
    public void loadAd() {
        StatisticAd.INSTANCE.ggInterRequest();
        // The listener reads getAdListener at callback time, so a listener set after loadAd still
        // receives this load's result.
        interstitialAd.c(new c() {
            @Override
            public void onAdClicked() {
                StatisticAd.INSTANCE.ggInterClick();
            }

            @Override
            public void onAdClosed() {
                AdCallback adListener = InterAdGG.this.getAdListener();
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailedToLoad(o loadAdError) {
                AdCallback adListener = InterAdGG.this.getAdListener();
                if (adListener != null) {
                    // A null error object gives an AdException with a null message.
                    adListener.onAdFailedToLoad(new AdException(loadAdError != null ? loadAdError.b : null));
                }
            }

            @Override
            public void onAdLoaded() {
                AdCallback adListener = InterAdGG.this.getAdListener();
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
        f_2.a builder = new f_2.a();
        interstitialAd.b(new f_2(builder));
    }

    @Override
    public void show() {
        // Unless a() reports true, nothing is shown and no show statistic is counted.
        if (interstitialAd.a()) {
            StatisticAd.INSTANCE.ggInterShow();
            interstitialAd.f();
        }
    }

    public InterAdGG(Context context, String adId) {
        // The application context keeps the wrapped object from holding the caller's Activity.
        interstitialAd = new n(context.getApplicationContext());
        interstitialAd.d(adId);
    }


}
