// Stand-in for the Google Mobile Ads SDK's ad request (build name i.g.b.b.e.a.bn2); every request is served the
// same here.
package i.g.b.b.e.a;

public final class bn2 {
    public bn2(an2 builder) {
    }
}
