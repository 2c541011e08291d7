// Stand-in for the Google Mobile Ads SDK's native ad loader builder (build name i.g.b.b.e.a.el2): S4 and u0
// set the native and ad listeners of the ad manager that S3 hands out.
package i.g.b.b.e.a;

import android.os.RemoteException;

public final class el2 {
    private final hl2 manager;

    el2(String adId) {
        manager = new hl2(adId, null);
    }

    public void S4(q5 callback) throws RemoteException {
        manager.nativeCallback = callback;
    }

    public void u0(lj2 listener) throws RemoteException {
        manager.listener = listener.a;
    }

    public hl2 S3() throws RemoteException {
        return manager;
    }
}
