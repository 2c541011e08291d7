/*
 * Reads and writes one int preference in the owning AppSettings' SharedPreferences, keyed by the
 * property's name and falling back to a fixed default when the key is absent.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Property delegate storing an int in SharedPreferences under the key from property.getName().
 */
public final class IntPreference implements ReadWriteProperty<AppSettings, Integer> {
    public final int defaultValue;

    public IntPreference(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public void setValue(AppSettings thisRef,
                                  KProperty<?> property, Integer value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // apply() updates memory at once and writes to disk asynchronously; a null value throws on
        // unboxing.
        thisRef.prefs.edit().putInt(property.getName(), value).apply();
    }

    @Override
    public Integer getValue(AppSettings thisRef,
                            KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // A non-int stored under the same key makes getInt throw ClassCastException.
        return thisRef.prefs.getInt(property.getName(), defaultValue);
    }
}
