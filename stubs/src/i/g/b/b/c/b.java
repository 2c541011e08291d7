// Stand-in for the Google Mobile Ads SDK's object wrapper (build name i.g.b.b.c.b): a local binder for a value.
package i.g.b.b.c;

import android.os.Binder;
import android.os.IBinder;

public final class b<T> extends Binder implements a {
    public b(T value) {
        attachInterface(this, a.class.getName());
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
