// Stand-in for the Google Mobile Ads SDK's app-open orientation (build name i.g.b.b.e.a.zj2).
package i.g.b.b.e.a;

public final class zj2 {
    public zj2(int orientation) {
    }
}
