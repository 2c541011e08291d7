// Stand-in for the Google Mobile Ads SDK's app-open ad manager factory (build name i.g.b.b.e.a.kk2).
package i.g.b.b.e.a;

import android.content.Context;

public final class kk2 {
    private final String adId;

    public kk2(fk2 api, Context context, uj2 size, String adId, ab adapters) {
        this.adId = adId;
    }

    public hl2 b(Context context, boolean local) {
        return new hl2(adId, null);
    }
}
