// Stand-in for androidx's not-null check helper (build name g.b.k.s).
package g.b.k;

public final class s {
    public static void p(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
