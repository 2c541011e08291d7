/*
 * Exposes app preferences stored in the default SharedPreferences through Kotlin property
 * delegates. The constructor opens the preferences and builds three delegates, each with its own
 * default, while the static block builds nineteen property references whose names become
 * preference keys. A getter passes one reference to a delegate, which reads thisRef.prefs under
 * that reference's name. The key therefore comes from the reference and the fallback value from
 * the delegate. Both delegate classes read this object's prefs field rather than holding
 * preferences of their own.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.Objects;

public class AppSettings {
    /**
     * Int delegate returning -1 for a missing key; getLastNodeId reads through it.
     */
    public final ReadWriteProperty<AppSettings, Integer> defaultIntPref;
    public final ReadWriteProperty<AppSettings, Integer> intPref;
    public final ReadWriteProperty<AppSettings, String> stringPref;
    /**
     * Both IntPreference and StringPreference read and write through this field via thisRef.prefs.
     */
    public final SharedPreferences prefs;

    public AppSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Throws if the lookup returned null, so prefs is never null once construction succeeds.
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "PreferenceManager.getDef…haredPreferences(context)");
        this.prefs = defaultSharedPreferences;
        this.defaultIntPref = new IntPreference(-1);
        this.stringPref = new StringPreference("Smart Location");
        // Differs from defaultIntPref only in the value returned for a missing key: 0 here, -1
        // there.
        this.intPref = new IntPreference(0);
    }

    static {
        ReflectionFactory newProperty = new ReflectionFactory();
        // Getters index into this array, so the order matters; properties[0] must stay lastNodeId
        // for getLastNodeId to read the right key.
        final KProperty[] propertyArray = new KProperty[19];
        Objects.requireNonNull(newProperty);
        propertyArray[0] = new PropertyReference1Impl(AppSettings.class, "lastNodeId", "getLastNodeId()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[1] = new PropertyReference1Impl(AppSettings.class, "lastNodeName", "getLastNodeName()Ljava/lang/String;", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[2] = new PropertyReference1Impl(AppSettings.class, "lastNodeRealId", "getLastNodeRealId()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[3] = new PropertyReference1Impl(AppSettings.class, "ggOpenR", "getGgOpenR()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[4] = new PropertyReference1Impl(AppSettings.class, "ggOpenS", "getGgOpenS()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[5] = new PropertyReference1Impl(AppSettings.class, "ggOpenC", "getGgOpenC()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[6] = new PropertyReference1Impl(AppSettings.class, "ggInterR", "getGgInterR()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[7] = new PropertyReference1Impl(AppSettings.class, "ggInterS", "getGgInterS()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[8] = new PropertyReference1Impl(AppSettings.class, "ggInterC", "getGgInterC()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[9] = new PropertyReference1Impl(AppSettings.class, "ggNativeR", "getGgNativeR()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[10] = new PropertyReference1Impl(AppSettings.class, "ggNativeS", "getGgNativeS()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[11] = new PropertyReference1Impl(AppSettings.class, "ggNativeC", "getGgNativeC()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[12] = new PropertyReference1Impl(AppSettings.class, "fbInterR", "getFbInterR()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[13] = new PropertyReference1Impl(AppSettings.class, "fbInterS", "getFbInterS()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[14] = new PropertyReference1Impl(AppSettings.class, "fbInterC", "getFbInterC()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[15] = new PropertyReference1Impl(AppSettings.class, "fbNativeR", "getFbNativeR()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[16] = new PropertyReference1Impl(AppSettings.class, "fbNativeS", "getFbNativeS()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[17] = new PropertyReference1Impl(AppSettings.class, "fbNativeC", "getFbNativeC()I", 0);
        Objects.requireNonNull(newProperty);
        propertyArray[18] = new PropertyReference1Impl(AppSettings.class, "statisticTime", "getStatisticTime()J", 0);
        properties = propertyArray;
    }
    
    /**
     * The static block above assigns this field, and the declaration has no initializer, so the
     * array built there is kept.
     */
    public static final KProperty[] properties;
    
    /**
     * Reads key "lastNodeId"; with nothing stored it returns -1, and after 42 has been stored it
     * returns 42.
     */
    public final int getLastNodeId() {
        return this.defaultIntPref.getValue(this, properties[0]);
    }
}
