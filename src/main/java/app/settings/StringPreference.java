/*
 * Reads and writes one String preference in the owning AppSettings' prefs, keyed by the property's
 * name, returning the constructor's default when the key is absent.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Property delegate storing a String in SharedPreferences under the key from property.getName().
 */
public final class StringPreference implements ReadWriteProperty<AppSettings, String> {
    public final String defaultValue;

    public StringPreference(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public void setValue(AppSettings thisRef,
                                  KProperty<?> property, String value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        thisRef.prefs.edit().putString(property.getName(), value).apply();
    }

    @Override
    public String getValue(AppSettings thisRef,
                           KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // A non-String stored under the key makes getString throw ClassCastException.
        return thisRef.prefs.getString(property.getName(), defaultValue);
    }
}
