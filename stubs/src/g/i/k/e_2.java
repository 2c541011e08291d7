// Stand-in for androidx Pools.SimplePool (build name g.i.k.e): a fixed-size pool of released instances.
package g.i.k;

public class e_2<T> implements c<T> {
    private final Object[] pool;
    private int size;

    /**
     * Sizes of zero or less get no check here, unlike androidx, which throws
     * IllegalArgumentException unless the size is above zero.
     */
    public e_2(int max) {
        pool = new Object[max];
    }

    @Override
    @SuppressWarnings("unchecked")
    public T b() {
        if (size == 0) {
            return null;
        }
        T instance = (T) pool[--size];
        pool[size] = null;
        return instance;
    }

    @Override
    public boolean a(T instance) {
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size == pool.length) {
            return false;
        }
        pool[size++] = instance;
        return true;
    }
}
