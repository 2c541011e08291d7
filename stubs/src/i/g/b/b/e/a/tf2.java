// Stand-in for the Google Mobile Ads SDK's app-open ad (build name i.g.b.b.e.a.tf2): shown through its ad
// manager a, reporting to the callbacks in b.
package i.g.b.b.e.a;

public final class tf2 extends i.g.b.b.a.w.a {
    public final hl2 a;
    public final rf2 b;

    tf2(hl2 a, rf2 b) {
        this.a = a;
        this.b = b;
    }
}
