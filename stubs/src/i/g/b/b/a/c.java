// Stand-in for the Google Mobile Ads SDK's ad listener (build name i.g.b.b.a.c): every callback does nothing
// unless overridden.
package i.g.b.b.a;

public abstract class c {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(o error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
