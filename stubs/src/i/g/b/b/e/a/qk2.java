// Stand-in for the Google Mobile Ads SDK's client singleton (build name i.g.b.b.e.a.qk2): the client api b and
// the flag reader f.
package i.g.b.b.e.a;

public final class qk2 {
    public static final qk2 j = new qk2();
    public final fk2 b = new fk2();
    public final a f = new a();

    public static final class a {
        public <T> T a(y<T> flag) {
            return flag.a;
        }
    }
}
