package app.settings;

import kotlin.jvm.functions.Function0;

/**
 * Adapts a Function0 to Runnable; the value returned by invoke() is discarded.
 */
public final class FunctionRunnable implements Runnable {
    public final Function0 function;

    public FunctionRunnable(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
