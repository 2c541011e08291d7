// Stand-in for the Google Mobile Ads SDK's app-open ad (build name i.g.b.b.a.w.a) and its load callback a_2.
package i.g.b.b.a.w;

import i.g.b.b.a.o;

public abstract class a {
    public interface a_2 {
        void onAppOpenAdLoaded(a ad);

        void onAppOpenAdFailedToLoad(o error);
    }
}
