// Stand-in for the Google Mobile Ads SDK's settings service (build name i.g.b.b.e.a.bm2): initialize() marks the
// SDK initialised (en2.c().e).
package i.g.b.b.e.a;

import android.os.RemoteException;

public final class bm2 {
    public void v4(ab adapters) {
    }

    public void initialize() throws RemoteException {
        en2.c().e = true;
    }

    public void i6(String adUnitId, i.g.b.b.c.a task) {
    }
}
