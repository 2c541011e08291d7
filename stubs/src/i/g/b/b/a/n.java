// Stand-in for the Google Mobile Ads SDK's interstitial ad (build name i.g.b.b.a.n): d sets the ad unit,
// c the listener, b loads (the manager in a.e), a() says loaded, f() shows it once.
package i.g.b.b.a;

import android.content.Context;

import i.g.b.b.e.a.fn2;
import i.g.b.b.e.a.hl2;

public final class n {
    public final fn2 a = new fn2();
    private String adId;
    private c listener;

    public n(Context context) {
    }

    public void d(String adId) {
        this.adId = adId;
    }

    public void c(c listener) {
        this.listener = listener;
    }

    public void b(f_2 request) {
        a.e = new hl2(adId, listener);
        a.e.load();
    }

    public boolean a() {
        return a.e != null && a.e.isLoaded();
    }

    public void f() {
        if (a()) {
            a.e.show();
        }
    }
}
