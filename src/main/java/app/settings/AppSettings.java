package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import j.q.c.h_2;
import j.q.c.k_2;
import j.q.c.r;
import j.q.c.s;

import java.util.Objects;

/**
 * Settings backed by the default SharedPreferences of the given context.
 */
public class AppSettings {
    public final j.r.a defaultIntPref;
    public final j.r.a intPref;
    public final j.r.a stringPref;
    public final SharedPreferences prefs;

    public AppSettings(Context context) {
        h_2.e(context, "context");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        h_2.d(defaultSharedPreferences, "PreferenceManager.getDef…haredPreferences(context)");
        this.prefs = defaultSharedPreferences;
        // Unset keys read as -1 through defaultIntPref, 0 through intPref and "Smart Location"
        // through stringPref.
        this.defaultIntPref = new IntPreference(-1);
        this.stringPref = new StringPreference("Smart Location");
        this.intPref = new IntPreference(0);
    }

    static {
        s newProperty = r.a;
        // The array order is fixed: getters index into it, so reordering entries changes which key
        // they read.
        final j.u.f_2[] propertyArray = new j.u.f_2[19];
        // Throws NullPointerException during class initialisation if r.a is null.
        Objects.requireNonNull(newProperty);
        // The last string is a JVM getter descriptor: "()I" returns int, "()Ljava/lang/String;"
        // returns String, and "()J" returns long.
        propertyArray[0] = new k_2(AppSettings.class, "lastNodeId", "getLastNodeId()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[1] = new k_2(AppSettings.class, "lastNodeName", "getLastNodeName()Ljava/lang/String;", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[2] = new k_2(AppSettings.class, "lastNodeRealId", "getLastNodeRealId()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[3] = new k_2(AppSettings.class, "ggOpenR", "getGgOpenR()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[4] = new k_2(AppSettings.class, "ggOpenS", "getGgOpenS()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[5] = new k_2(AppSettings.class, "ggOpenC", "getGgOpenC()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[6] = new k_2(AppSettings.class, "ggInterR", "getGgInterR()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[7] = new k_2(AppSettings.class, "ggInterS", "getGgInterS()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[8] = new k_2(AppSettings.class, "ggInterC", "getGgInterC()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[9] = new k_2(AppSettings.class, "ggNativeR", "getGgNativeR()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[10] = new k_2(AppSettings.class, "ggNativeS", "getGgNativeS()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[11] = new k_2(AppSettings.class, "ggNativeC", "getGgNativeC()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[12] = new k_2(AppSettings.class, "fbInterR", "getFbInterR()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[13] = new k_2(AppSettings.class, "fbInterS", "getFbInterS()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[14] = new k_2(AppSettings.class, "fbInterC", "getFbInterC()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[15] = new k_2(AppSettings.class, "fbNativeR", "getFbNativeR()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[16] = new k_2(AppSettings.class, "fbNativeS", "getFbNativeS()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[17] = new k_2(AppSettings.class, "fbNativeC", "getFbNativeC()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[18] = new k_2(AppSettings.class, "statisticTime", "getStatisticTime()J", 0);
        // Assigning a static field above its declaration is legal Java; reading it there would not
        // compile.
        properties = propertyArray;
    }
    
    public static final j.u.f_2[] properties;
    
    public final int getLastNodeId2() {
        // Reads the key from properties[0] through defaultIntPref, so an unset value gives -1.
        return ((Number) this.defaultIntPref.b(this, properties[0])).intValue();
    }
}
