// Stand-in for the Google Mobile Ads SDK's mediation setup (build name i.g.b.b.e.a.ta): nothing to set up here.
package i.g.b.b.e.a;

import android.content.Context;

public final class ta {
    public static ta b;

    public void a(Context context, String version) {
    }
}
