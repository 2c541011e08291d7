// Stand-in for the Google Mobile Ads SDK's initialisation task (build name i.g.b.b.e.a.gn2).
package i.g.b.b.e.a;

import android.content.Context;

public final class gn2 {
    public gn2(en2 manager, Context context) {
    }
}
