// Stand-in for the Google Mobile Ads SDK's ad manager of one ad unit (build name i.g.b.b.e.a.hl2): a load
// posts to the main looper and fills with a plain ad made from the unit id (no network), or fails on an
// empty id; it also holds the ad's texts, show, clicks and destroy.
package i.g.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import i.g.b.b.a.c;
import i.g.b.b.a.o;

public final class hl2 {
    final String adId;
    c listener;
    rf2 openCallback;
    q5 nativeCallback;
    private boolean loading;
    private boolean loaded;

    public hl2(String adId, c listener) {
        this.adId = adId;
        this.listener = listener;
    }

    public void u3(zj2 orientation) {
    }

    public void m3(rf2 callback) {
        openCallback = callback;
    }

    public void C2(sj2 request) throws RemoteException {
        load();
    }

    public void S0(sj2 request) throws RemoteException {
        load();
    }

    public boolean w() throws RemoteException {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (adId == null || adId.isEmpty()) {
                o error = new o("Ad unit id is empty");
                if (openCallback != null) {
                    openCallback.a.onAppOpenAdFailedToLoad(error);
                }
                if (listener != null) {
                    listener.onAdFailedToLoad(error);
                }
                return;
            }
            loaded = true;
            if (openCallback != null) {
                openCallback.a.onAppOpenAdLoaded(new tf2(this, openCallback));
            }
            if (nativeCallback != null) {
                nativeCallback.a.b(new f5(this));
            }
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    // Interstitial: opens and closes the ad at once.
    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }

    // App-open: shows the ad once, then dismisses it; a second show fails.
    public void G3(i.g.b.b.c.a activity, rf2 callback) throws RemoteException {
        if (!loaded) {
            callback.m.onAdFailedToShowFullScreenContent(new i.g.b.b.a.a("The ad was already shown"));
            return;
        }
        loaded = false;
        callback.m.onAdDismissedFullScreenContent();
    }

    public void click() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public String d() throws RemoteException {
        return "Ad " + adId;
    }

    public String f() throws RemoteException {
        return "Sponsored by " + adId;
    }

    public String g() throws RemoteException {
        return "Install";
    }

    public void destroy() throws RemoteException {
        listener = null;
        openCallback = null;
        nativeCallback = null;
        loaded = false;
    }
}
