// Stand-in for the Google Mobile Ads SDK's logger (build name i.g.b.b.b.l.e_2): writes to android.util.Log.
package i.g.b.b.b.l;

import android.util.Log;

import java.util.List;

public final class e_2 {
    private static final String TAG = "Ads";

    public static void t2(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void z2(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void H2(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void N2(String message) {
        Log.i(TAG, message);
    }

    public static void l1(String name, int value, List<?> list) {
        Log.d(TAG, name + " " + value + " " + list);
    }
}
