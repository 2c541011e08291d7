// Stand-in for androidx Pools.Pool (build name g.i.k.c): b() acquires, a(T) releases.
package g.i.k;

public interface c<T> {
    T b();

    boolean a(T instance);
}
