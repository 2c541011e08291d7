// Stand-in for the Google Mobile Ads SDK's ad loader (build name i.g.b.b.a.e_2): its context a and the
// ad manager b that S0 loads with.
package i.g.b.b.a;

import android.content.Context;

import i.g.b.b.e.a.hl2;

public final class e_2 {
    public final Context a;
    public final hl2 b;

    public e_2(Context a, hl2 b) {
        this.a = a;
        this.b = b;
    }
}
