// Stand-in for the Google Mobile Ads SDK's object wrapper interface (build name i.g.b.b.c.a); a_2.G0 reads
// one back from a binder.
package i.g.b.b.c;

import android.os.IBinder;
import android.os.IInterface;

public interface a extends IInterface {
    final class a_2 {
        public static a G0(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(a.class.getName());
            return local instanceof a ? (a) local : null;
        }
    }
}
