package app.settings;

/**
 * Adapts a j.q.b.a to Runnable; the value returned by a() is discarded.
 */
public final class FunctionRunnable implements Runnable {
    public final j.q.b.a function;

    public FunctionRunnable(j.q.b.a function) {
        this.function = function;
    }

    @Override
    public final void run() {
        this.function.a();
    }
}
