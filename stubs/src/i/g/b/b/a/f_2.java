// Stand-in for the Google Mobile Ads SDK's ad request (build name i.g.b.b.a.f_2) and its builder a: every
// request is served the same here.
package i.g.b.b.a;

public final class f_2 {
    public f_2(a builder) {
    }

    public static final class a {
    }
}
