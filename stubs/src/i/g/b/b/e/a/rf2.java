// Stand-in for the Google Mobile Ads SDK's app-open callbacks (build name i.g.b.b.e.a.rf2): the load
// callback a and the full screen callback m.
package i.g.b.b.e.a;

import i.g.b.b.a.m_2;
import i.g.b.b.a.w.a;

public final class rf2 {
    public final a.a_2 a;
    public m_2 m;

    public rf2(a.a_2 a, String adId) {
        this.a = a;
    }
}
