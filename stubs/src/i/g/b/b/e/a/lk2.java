// Stand-in for the Google Mobile Ads SDK's native ad loader builder factory (build name i.g.b.b.e.a.lk2).
package i.g.b.b.e.a;

import android.content.Context;

public final class lk2 {
    private final String adId;

    public lk2(fk2 api, Context context, String adId, ab adapters) {
        this.adId = adId;
    }

    public el2 b(Context context, boolean local) {
        return new el2(adId);
    }
}
