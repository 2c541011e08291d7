// Stand-in for the Google Mobile Ads SDK's ad request parcel (build name i.g.b.b.e.a.sj2); a(context, request)
// makes one.
package i.g.b.b.e.a;

import android.content.Context;

public final class sj2 {
    public static sj2 a(Context context, bn2 request) {
        return new sj2();
    }
}
