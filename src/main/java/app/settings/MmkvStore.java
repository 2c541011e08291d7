/*
 * Thin static wrapper over one shared MMKV instance, used to read ints and to write values of
 * several types. The instance comes from MMKV.c() when the class loads. Each call re-reads the
 * static field and, when it is null, writes nothing or returns the default.
 */
package app.settings;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

public final class MmkvStore {
    public static final MmkvStore instance = new MmkvStore();
    public static MMKV mmkv = MMKV.c();

    public static int getInt$default(MmkvStore mmkvStore, String key, int defaultValue, int mask) {
        // Bit 2 of mask replaces the passed defaultValue with 0; for example, mask 2 with 5 yields
        // 0, while mask 0 with 5 keeps 5.
        if ((mask & 2) != 0) {
            defaultValue = 0;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        MMKV kv = mmkv;
        return kv != null ? kv.a(key, defaultValue) : defaultValue;
    }

    public final void put(String key, Object value) {
        // Dispatches on the value's runtime type; a null value or an unlisted type such as Short
        // is silently ignored.
        Intrinsics.checkNotNullParameter(key, "key");
        if (value instanceof String) {
            MMKV kv = mmkv;
            if (kv != null) {
                kv.h(key, (String) value);
            }
        } else if (value instanceof Float) {
            MMKV kv = mmkv;
            if (kv != null) {
                kv.e(key, ((Number) value).floatValue());
            }
        } else if (value instanceof Boolean) {
            MMKV kv = mmkv;
            if (kv != null) {
                kv.i(key, ((Boolean) value).booleanValue());
            }
        } else if (value instanceof Integer) {
            MMKV kv = mmkv;
            if (kv != null) {
                kv.f(key, ((Number) value).intValue());
            }
        } else if (value instanceof Long) {
            MMKV kv = mmkv;
            if (kv != null) {
                kv.g(key, ((Number) value).longValue());
            }
        } else if (value instanceof Double) {
            MMKV kv = mmkv;
            if (kv != null) {
                kv.d(key, ((Number) value).doubleValue());
            }
        } else if (value instanceof byte[]) {
            MMKV kv = mmkv;
            if (kv != null) {
                kv.j(key, (byte[]) value);
            }
        }
    }
}
