// Stand-in for the Google Mobile Ads SDK's ad error (build name i.g.b.b.a.a): carries a message in b.
package i.g.b.b.a;

public class a {
    public final String b;

    public a(String b) {
        this.b = b;
    }
}
