// Stand-in for the Google Mobile Ads SDK's native ad (build name i.g.b.b.e.a.f5): its ad manager a holds the
// texts; its icon c is a colour made from the unit id.
package i.g.b.b.e.a;

import android.graphics.drawable.ColorDrawable;

import i.g.b.b.a.y.l_2;

public final class f5 extends l_2 {
    public final hl2 a;
    public final b c;

    f5(hl2 a) {
        this.a = a;
        c = new b(new ColorDrawable(0xFF000000 | a.adId.hashCode()));
    }
}
