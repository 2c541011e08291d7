// Stand-in for the Google Mobile Ads SDK's unified native ad (build name i.g.b.b.a.y.l_2), with its loaded
// listener a and its image b (drawable b_3).
package i.g.b.b.a.y;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class l_2 extends UnifiedNativeAd {
    public interface a {
        void b(l_2 ad);
    }

    public static final class b {
        public final Drawable b_3;

        public b(Drawable b_3) {
            this.b_3 = b_3;
        }
    }
}
