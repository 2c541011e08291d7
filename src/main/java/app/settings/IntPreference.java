package app.settings;

import j.q.c.h_2;
import j.u.f_2;

/**
 * Property delegate storing an int in SharedPreferences under the key from property.a().
 */
public final class IntPreference implements j.r.a<AppSettings, Integer> {
    public final int defaultValue;

    public IntPreference(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public void a(AppSettings thisRef,
                                  f_2 property, Integer value) {
        h_2.e(thisRef, "thisRef");
        h_2.e(property, "property");
        // apply() updates memory at once and writes to disk in the background.
        thisRef.prefs.edit().putInt(property.a(), value).apply();
    }

    @Override
    public Integer b(AppSettings thisRef,
                            f_2 property) {
        h_2.e(thisRef, "thisRef");
        h_2.e(property, "property");
        // Returns defaultValue when the key is absent.
        return thisRef.prefs.getInt(property.a(), defaultValue);
    }
}
