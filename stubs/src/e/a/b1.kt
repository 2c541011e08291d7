// Stand-in for kotlinx.coroutines' JobSupport (build name b1): a job whose state is c1.g, one a1, an f1 of handlers,
// or its final result (a q when failed); m updates that state.
package e.a

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class b1 : x0 {
    @Volatile
    private var v: Any? = c1.g

    fun t(): Any? = v

    fun y(onCancelling: Boolean, invokeImmediately: Boolean, handler: a1<*>): h0 {
        while (true) {
            val state = v
            when {
                state === c1.g -> if (m.compareAndSet(this, state, handler)) return handler
                state is a1<*> -> if (m.compareAndSet(this, state, f1().apply { k(state); k(handler) })) return handler
                state is f1 -> synchronized(f1::class.java) {
                    if (v === state) return handler.also { state.k(it) }
                }
                else -> {
                    if (invokeImmediately) handler((state as? q)?.a)
                    return handler
                }
            }
        }
    }

    // the job is active from the start and has no parent to attach to
    fun S() {}

    // true if x became the final state (then the handlers have run)
    protected fun k(x: Any?): Boolean {
        while (true) {
            val state = v
            if (state !is s0) return false
            if (synchronized(f1::class.java) { m.compareAndSet(this, state, x) }) {
                (state as? s)?.invoke((x as? q)?.a)
                return true
            }
        }
    }

    open fun B(x: Any?): Any? = if (k(x)) x else v

    companion object {
        @JvmField
        val m: AtomicReferenceFieldUpdater<b1, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(b1::class.java, Any::class.java, "v")
    }
}
