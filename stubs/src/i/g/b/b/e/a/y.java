// Stand-in for the Google Mobile Ads SDK's flag (build name i.g.b.b.e.a.y): its value a.
package i.g.b.b.e.a;

public final class y<T> {
    final T a;

    y(T a) {
        this.a = a;
    }
}
