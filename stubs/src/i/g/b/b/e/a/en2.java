// Stand-in for the Google Mobile Ads SDK's settings manager singleton (build name i.g.b.b.e.a.en2): lock b,
// flags d (initialising) and e (initialised, set by the service c), request configuration g_3, status h.
package i.g.b.b.e.a;

import android.content.Context;

public final class en2 {
    private static final en2 INSTANCE = new en2();
    public final Object b = new Object();
    public boolean d;
    public boolean e;
    public bm2 c;
    public final an2 g_3 = new an2();
    public hn2 h;

    public static en2 c() {
        return INSTANCE;
    }

    public void b(Context context) {
        if (c == null) {
            c = new bm2();
        }
    }

    public String a() {
        return "1.0";
    }
}
