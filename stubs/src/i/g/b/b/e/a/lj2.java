// Stand-in for the Google Mobile Ads SDK's ad listener holder (build name i.g.b.b.e.a.lj2).
package i.g.b.b.e.a;

import i.g.b.b.a.c;

public final class lj2 {
    public final c a;

    public lj2(c a) {
        this.a = a;
    }
}
