// Stand-in for the Google Mobile Ads SDK's load error (build name i.g.b.b.a.o): an ad error with its message in b.
package i.g.b.b.a;

public final class o extends a {
    public o(String b) {
        super(b);
    }
}
