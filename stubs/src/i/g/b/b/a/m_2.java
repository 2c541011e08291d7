// Stand-in for the Google Mobile Ads SDK's full screen content callback (build name i.g.b.b.a.m_2).
package i.g.b.b.a;

public interface m_2 {
    void onAdDismissedFullScreenContent();

    void onAdFailedToShowFullScreenContent(a adError);
}
