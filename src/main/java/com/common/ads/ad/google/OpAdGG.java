/*
 * Loads and shows an app-open ad from the Google ads SDK, caching the loaded ad with its load time
 * so it is reused only while fresh. loadAd reports success at once when a cached ad is under four
 * hours old. Otherwise it builds a request, creates an SDK ad manager for the ad unit and starts
 * the load, with a callback that caches and timestamps the ad. show takes the cached ad, clears
 * the field, installs a full-screen callback and shows it on the given Activity. Dismissal and
 * show failure both report onAdClosed.
 */
package com.common.ads.ad.google;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.common.ads.ad.AdCallback;
import com.common.ads.ad.AdException;
import com.common.ads.ad.BaseOpenAd;
import com.common.ads.ad.StatisticAd;
import com.common.ads.utils.T;

import g.b.k.s;

import i.g.b.b.a.m_2;
import i.g.b.b.a.o;
import i.g.b.b.a.w.a;
import i.g.b.b.b.l.e_2;
import i.g.b.b.c.b;
import i.g.b.b.e.a.ab;
import i.g.b.b.e.a.an2;
import i.g.b.b.e.a.bn2;
import i.g.b.b.e.a.fk2;
import i.g.b.b.e.a.hl2;
import i.g.b.b.e.a.kk2;
import i.g.b.b.e.a.qk2;
import i.g.b.b.e.a.rf2;
import i.g.b.b.e.a.sj2;
import i.g.b.b.e.a.tf2;
import i.g.b.b.e.a.uj2;
import i.g.b.b.e.a.zj2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OpAdGG extends BaseOpenAd {
    private final Context context;
    private final String adId;
    private a appOpenAd;
    /**
     * Epoch milliseconds set when the load callback fires; it stays 0 until then, and isAvailable
     * also requires a non-null appOpenAd.
     */
    private long loadTime;

    private final boolean wasLoadTimeLessThanNHoursAgo(long hours) {
        // Converts hours to milliseconds in long arithmetic: hours 4 gives 14,400,000, so an ad
        // loaded at time T is fresh while now minus T is below 14,400,000.
        return System.currentTimeMillis() - this.loadTime < hours * 3600000;
    }

    @Override
    public boolean isAvailable() {
        return this.appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void loadAd() {
        // A fresh cached ad is reported loaded without a new request or request statistic.
        if (isAvailable()) {
            AdCallback adListener = getAdListener();
            if (adListener != null) {
                adListener.onAdLoaded();
            }
            return;
        }
        StatisticAd.INSTANCE.ggOpenRequest();
        T.Companion.log("open_ad: request");
        a.a_2 loadCallback = new a.a_2() {
            @Override
            public void onAppOpenAdFailedToLoad(o loadAdError) {
                AdCallback adListener = OpAdGG.this.getAdListener();
                if (adListener != null) {
                    // The error's b field becomes the AdException message.
                    adListener.onAdFailedToLoad(new AdException(loadAdError.b));
                }
            }

            @Override
            public void onAppOpenAdLoaded(a openAd) {
                OpAdGG.this.setAppOpenAd(openAd);
                // Timestamped on arrival, which starts the four-hour window that isAvailable
                // checks.
                OpAdGG.this.setLoadTime(System.currentTimeMillis());
                AdCallback adListener = OpAdGG.this.getAdListener();
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        };
        // Request with a registered test device
        an2 requestBuilder = new an2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        bn2 request = new bn2(requestBuilder);
        s.p(context, "Context cannot be null.");
        s.p(adId, "adUnitId cannot be null.");
        ab adapterCreator = new ab();
        try {
            // Creates the SDK's ad manager for this ad unit and starts the load
            uj2 adSize = uj2.zzqg();
            fk2 clientApi = qk2.j.b;
            hl2 adManager = (hl2) new kk2(clientApi, context, adSize, adId, adapterCreator).b(context, false);
            adManager.u3(new zj2(1));
            adManager.m3(new rf2(loadCallback, adId));
            adManager.C2(sj2.a(context, request));
        } catch (RemoteException e) {
            // A RemoteException from any setup step is logged and not rethrown, and loadAd reports
            // no failure to the listener in that case.
            e_2.H2("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void show(final Activity activity) {
        m_2 fullScreenContentCallback = new m_2() {
            @Override
            public void onAdDismissedFullScreenContent() {
                AdCallback adListener = OpAdGG.this.getAdListener();
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                T.Companion.log("open_ad: close");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(i.g.b.b.a.a adError) {
                AdCallback adListener = OpAdGG.this.getAdListener();
                if (adListener != null) {
                    // A failed show is also reported as a close, so callers get onAdClosed either
                    // way.
                    adListener.onAdClosed();
                }
                T.Companion.log(new StringBuilder("open_ad: failed show: ").append(adError.b).toString());
            }
        };
        if (this.appOpenAd != null) {
            // Sets the full screen callback and shows the ad through the SDK's implementation
            tf2 openAdImpl = (tf2) this.appOpenAd;
            // The ad shows only once: dropping it here lets the next loadAd request a fresh one.
            this.appOpenAd = null;
            // The callback is attached before the show call so events from this showing reach it.
            openAdImpl.b.m = fullScreenContentCallback;
            try {
                openAdImpl.a.G3(new b<>(activity), openAdImpl.b);
            } catch (RemoteException e) {
                e_2.H2("#007 Could not call remote method.", e);
            }
        }
        // Counted whether or not a cached ad existed to show.
        StatisticAd.INSTANCE.ggOpenShow();
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getAdId() {
        return this.adId;
    }

    public final a getAppOpenAd() {
        return this.appOpenAd;
    }

    public final void setAppOpenAd(a appOpenAd) {
        this.appOpenAd = appOpenAd;
    }

    public final long getLoadTime() {
        return this.loadTime;
    }

    public final void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    /**
     * appOpenAd starts null, so isAvailable is false until a load completes.
     */
    public OpAdGG(Context context, String adId) {
        this.context = context;
        this.adId = adId;
    }

    // Falls back to the default ad unit when bit 2 of defaultsMask is set
    public OpAdGG(Context context, String adId, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, a mask of 2 or 3 picks the built-in id, while 0 or 1 keeps the given adId.
        this(context, (defaultsMask & 2) != 0 ? "ca-app-pub-3940256099942544/3419835294" : adId);
    }

}
