// Stand-in for the Google Mobile Ads SDK's flags (build name i.g.b.b.e.a.l0): R2 (init functionality
// available) is on; a(context) has no flags to load here.
package i.g.b.b.e.a;

import android.content.Context;

public final class l0 {
    public static final y<Boolean> R2 = new y<>(true);

    public static void a(Context context) {
    }
}
