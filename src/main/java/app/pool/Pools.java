package app.pool;

import android.util.Log;

/**
 * Static helper for creating {@link g.i.k.c pool} implementations whose objects are
 * created by a {@link Factory} and reset by a {@link Resetter}.
 */
public final class Pools {

    /**
     * Objects exposing a PoolState; FactoryPool casts that state to PoolState.DefaultPoolState, so
     * any other PoolState type throws ClassCastException.
     */
    public interface Poolable {
        PoolState getPoolState();
    }

    /**
     * Interface for a {@link g.i.k.c pool} that uses a
     * {@link Resetter} on released objects.
     */
    public interface Resetter<T> {
        /** Resets the given object before it is put back in the pool. */
        void reset(T object);
    }

    /**
     * Interface for a {@link g.i.k.c pool} that uses a
     * {@link Factory} to create and {@link Resetter} to reset objects.
     */
    public interface Factory<T> {
        /** Creates a new instance. */
        T create();
    }

    /**
     * Shared by every element type: the unchecked cast in create works because reset never touches
     * its argument.
     */
    public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };

    /**
     * Returns a {@link g.i.k.c pool} that creates new instances by
     * delegating to the supplied {@link Factory} and does not reset released instances.
     *
     * @param maxPoolSize The max pool size.
     * @param factory The factory for creating new instances.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Poolable> g.i.k.c<T> create(int maxPoolSize,
                                               Factory<T> factory) {
        // Released objects go back to the pool as they are, with no reset.
        return new FactoryPool<>(new g.i.k.e_2<T>(maxPoolSize), factory, (Resetter<T>) (Resetter<?>) noOpResetter);
    }

    /** A pool implementation that delegates pooling to an underlying pool implementation. */
    public static final class FactoryPool<T> implements g.i.k.c<T> {
        public final g.i.k.c<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(g.i.k.c<T> pool, Factory<T> factory,
                    Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T b() {
            // A null here means the underlying pool had nothing to give, so a new instance comes
            // from the factory.
            T result = pool.b();
            if (result == null) {
                result = factory.create();
                // Checked first so the message string is only built when verbose logging is on for
                // this tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v(
                            "FactoryPools",
                            "Created new " + result.getClass());
                }
            }
            // Marks the object as in use whether it was reused or newly created.
            if (result instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) result).getPoolState()).isReleased = false;
            }
            return result;
        }

        @Override
        public boolean a(T instance) {
            // The released flag is set before the resetter runs; the result of the underlying
            // pool's a is passed back unchanged.
            if (instance instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) instance).getPoolState()).isReleased = true;
            }
            resetter.reset(instance);
            return pool.a(instance);
        }
    }
}
