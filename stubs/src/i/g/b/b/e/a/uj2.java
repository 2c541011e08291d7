// Stand-in for the Google Mobile Ads SDK's ad size (build name i.g.b.b.e.a.uj2); zzqg() is the app-open size.
package i.g.b.b.e.a;

public final class uj2 {
    public static uj2 zzqg() {
        return new uj2();
    }
}
