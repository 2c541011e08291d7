package app.pool;

/**
 * The pool state of a Poolable; FactoryPool works on DefaultPoolState.
 */
public abstract class PoolState {
    public static class DefaultPoolState extends PoolState {
        public boolean isReleased;
    }
}
