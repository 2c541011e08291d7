// Stand-in for the Google Mobile Ads SDK's interstitial internals (build name i.g.b.b.e.a.fn2): the ad manager
// e, null before the first load.
package i.g.b.b.e.a;

public final class fn2 {
    public hl2 e;
}
