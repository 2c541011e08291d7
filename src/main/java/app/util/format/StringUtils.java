/*
 * Small helpers that join text, numbers and objects into strings, either in a new StringBuilder or
 * in one the caller passes in. There are also two arithmetic helpers and a few Parcel, list,
 * logging and exception helpers. Methods that take a builder append to it and return its whole
 * contents, so any text already in the builder comes back too. Objects, including null, join
 * through string conversion, and a null becomes "null".
 */
package app.util.format;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import i.g.b.b.b.l.e_2;
import i.g.b.b.e.d.l0;

import java.lang.reflect.Type;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {
    /**
     * capacity only sets the builder's starting size, and longer results still fit because
     * StringBuilder grows. For example, (0, "w=", 3, " h=", 4) gives "w=3 h=4".
     */
    public static String concatIntAndStrings(int capacity, String prefix, int first, String infix, int second) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        sb.append(first);
        sb.append(infix);
        sb.append(second);
        return sb.toString();
    }

    public static String concatCapacity3(int capacity, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatCapacity4(int capacity, String prefix, String infix, String suffix) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        sb.append(infix);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Subtracts scaleMin, multiplies by scaleMax and adds scaleStart, so scaleMax acts as a factor
     * rather than an upper bound. For example, (5, 2, 3, 1) gives (5-2)*3+1 = 10.
     */
    public static float scaleOffset(float scaleInput, float scaleMin, float scaleMax, float scaleStart) {
        return ((scaleInput - scaleMin) * scaleMax) + scaleStart;
    }

    /**
     * Multiplies first and then uses integer division, which truncates toward zero, so (7, 3, 2,
     * 1) gives 21/2+1 = 11. The product can overflow int before the division, and a scaleMax of 0
     * throws ArithmeticException.
     */
    public static int scaleIntOffset(int scaleInput, int scaleMin, int scaleMax, int scaleStart) {
        return ((scaleInput * scaleMin) / scaleMax) + scaleStart;
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builderOut) {
        builderOut.append(recyclerView.exceptionLabel());
        return builderOut.toString();
    }

    /**
     * Writes the simple name twice, once before postfix and once before infix. String.class with
     * ": " and "!" appends "String: String!".
     */
    public static String appendSimpleNames(Class cls, StringBuilder builderOut, String postfix, String infix) {
        builderOut.append(cls.getSimpleName());
        builderOut.append(postfix);
        builderOut.append(cls.getSimpleName());
        builderOut.append(infix);
        return builderOut.toString();
    }

    public static String concatWithInt(String prefix, int intToAdd) {
        return prefix + intToAdd;
    }

    public static String concatIntBetween(String prefix, int intVal, String infix) {
        return prefix + intVal + infix;
    }

    public static String concatIntPair(String prefix, int mid, String infix, int suffix) {
        return prefix + mid + infix + suffix;
    }

    public static String concatLong(String prefix, long longToAdd) {
        return prefix + longToAdd;
    }

    public static String concatUri(String prefix, Uri uriToAdd) {
        return prefix + uriToAdd;
    }

    public static String concatFragment(String prefix, Fragment fragmentToAdd, String suffix) {
        return prefix + fragmentToAdd + suffix;
    }

    public static String concatTwo(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String concatThree(String prefix, String infix, String suffix) {
        return prefix + infix + suffix;
    }

    /**
     * String.valueOf turns null into "null", so (null, 1) gives 5, and ("abc", 5) gives 8.
     */
    public static int lengthPlusInt(String arg, int intToAdd) {
        return String.valueOf(arg).length() + intToAdd;
    }

    public static String concatType(String prefix, Type typeToAdd) {
        return prefix + typeToAdd;
    }

    public static String appendTwo(StringBuilder builderOut, String fromArg1, String fromArg2) {
        builderOut.append(fromArg1);
        builderOut.append(fromArg2);
        return builderOut.toString();
    }

    public static String appendThree(StringBuilder builderOut, String fromArg1, String fromArg2, String fromArg3) {
        builderOut.append(fromArg1);
        builderOut.append(fromArg2);
        builderOut.append(fromArg3);
        return builderOut.toString();
    }

    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder builderOut, String forArg) {
        builderOut.append(xmlPullParser.getPositionDescription());
        builderOut.append(forArg);
        return builderOut.toString();
    }

    public static StringBuilder newBuilderWith4(int intVal, String arg1, String arg2, String arg3, String arg4) {
        StringBuilder sb = new StringBuilder(intVal);
        sb.append(arg1);
        sb.append(arg2);
        sb.append(arg3);
        sb.append(arg4);
        return sb;
    }

    /**
     * Returns the builder rather than a string so callers can keep appending, as the
     * version-lookup log message in VpnNodeAdapter does.
     */
    public static StringBuilder newBuilder(String prefix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        return sb;
    }

    public static StringBuilder newBuilderWithInt(String prefix, int mid, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(mid);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder newBuilderPair(String prefix, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(suffix);
        return sb;
    }

    /**
     * Appends the fragment's string form to the caller's builder, which keeps it afterwards, then
     * logs the whole builder at debug level under tag.
     */
    public static void logFragment(StringBuilder builderOut, Fragment data, String tag) {
        builderOut.append(data);
        Log.d(tag, builderOut.toString());
    }

    /**
     * The message and cause are passed only to e_2.t2, and the returned RemoteException is created
     * without them. The caller decides whether to throw it.
     */
    public static RemoteException remoteException(String message, Throwable cause) {
        e_2.t2(message, cause);
        return new RemoteException();
    }

    /**
     * Reads the binder before recycling, because a parcel must not be used after recycle(). The
     * caller gives up the parcel with this call.
     */
    public static i.g.b.b.c.a readBinderInterface(Parcel parcel) {
        i.g.b.b.c.a result = i.g.b.b.c.a.a_2.G0(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    /**
     * Calls e_2.l1 with the enum constant's name, withName and the list before reading from the
     * list. List.get then throws IndexOutOfBoundsException when index is outside 0 to size-1.
     */
    public static Object getListItem(l0 enumUnit, int withName, List listStub, int index) {
        e_2.l1(enumUnit.name(), withName, listStub);
        return listStub.get(index);
    }

    public static String concatCapacityIntString(int capacity, String prefix, int mid) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        sb.append(mid);
        return sb.toString();
    }
}
