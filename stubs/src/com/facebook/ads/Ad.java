// Stand-in for the Facebook Audience Network SDK's ad: a load fills on the main looper with an ad
// made from its placement id, or fails when the id is empty.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class Ad {
    final String id;
    boolean loaded;
    AdListener listener;
    private int loads;

    Ad(String placementId) {
        id = placementId;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
        loads++;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        int load = ++loads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (load != loads) {
                return;
            }
            loaded = id != null && !id.isEmpty();
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError(id == null ? "Placement id is null" : "Placement id is empty"));
            }
        });
    }

    public static class LoadConfig {
        private AdListener listener;

        public LoadConfig withAdListener(AdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
