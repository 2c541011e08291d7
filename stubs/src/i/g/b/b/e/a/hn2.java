// Stand-in for the Google Mobile Ads SDK's initialisation status (build name i.g.b.b.e.a.hn2).
package i.g.b.b.e.a;

public final class hn2 {
    public hn2(en2 manager) {
    }
}
