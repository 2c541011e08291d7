package app.settings;

import j.q.c.h_2;
import j.u.f_2;

/**
 * Property delegate storing a String in SharedPreferences under the key from property.a().
 */
public final class StringPreference implements j.r.a<AppSettings, String> {
    public final String defaultValue;

    public StringPreference(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public void a(AppSettings thisRef,
                                  f_2 property, String value) {
        h_2.e(thisRef, "thisRef");
        h_2.e(property, "property");
        // apply() updates memory at once and writes to disk in the background.
        thisRef.prefs.edit().putString(property.a(), value).apply();
    }

    @Override
    public String b(AppSettings thisRef,
                           f_2 property) {
        h_2.e(thisRef, "thisRef");
        h_2.e(property, "property");
        // Returns defaultValue when the key is absent.
        return thisRef.prefs.getString(property.a(), defaultValue);
    }
}
