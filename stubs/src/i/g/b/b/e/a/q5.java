// Stand-in for the Google Mobile Ads SDK's native ad listener holder (build name i.g.b.b.e.a.q5).
package i.g.b.b.e.a;

import i.g.b.b.a.y.l_2;

public final class q5 {
    public final l_2.a a;

    public q5(l_2.a a) {
        this.a = a;
    }
}
