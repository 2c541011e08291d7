/*
 * Runs a suspending block under a time limit. b returns null for a time of zero or less. Otherwise
 * it wraps the caller's continuation in an o1, and a registers a handle from the interceptor's d0
 * (or c0.a) before invoking block without dispatching. An n1 raised for that same coroutine
 * becomes null in b.
 */
@file:JvmName("e_2")

package e.a

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Schedules the timeout of [coroutine] and runs [block] in it without dispatching.
 */
public fun <U, T : U> a(coroutine: o1<U, in T>, block: suspend y.() -> T): Any? {
    val interceptor = coroutine.p.context[ContinuationInterceptor]
    val handle = ((interceptor as? d0) ?: c0.a).m(coroutine.q, coroutine, coroutine.n)
    coroutine.y(false, true, i0(coroutine, handle))
    coroutine.S()
    // A thrown exception is wrapped in q so it reaches B the same way as a normal result.
    val result = try {
        @Suppress("UNCHECKED_CAST")
        (block as (y, Continuation<T>) -> Any?).invoke(coroutine, coroutine)
    } catch (e: Throwable) {
        q(e)
    }
    // A suspended block yields COROUTINE_SUSPENDED, and its result arrives later through the
    // continuation.
    if (result !== COROUTINE_SUSPENDED) {
        val update = coroutine.B(result)
        if (update !== c1.b) {
            if (update is q) {
                val cause = update.a
                // a timeout of this very coroutine yields the block's own result
                if (cause !is n1 || cause.m !== coroutine) throw cause
                if (result is q) throw result.a
                return result
            }
            return c1.a(update)
        }
    }
    return COROUTINE_SUSPENDED
}

public suspend fun <T> b(time: Long, block: suspend y.() -> T): T? {
    if (time <= 0L) return null
    var coroutine: o1<T?, T?>? = null
    return try {
        suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = o1<T?, T?>(time, uCont)
            // Kept so the catch can compare identity: an n1 from a different, nested timeout is
            // rethrown.
            coroutine = timeoutCoroutine
            a<T?, T?>(timeoutCoroutine, block)
        }
    } catch (e: n1) {
        if (e.m !== coroutine) {
            throw e
        }
        null
    }
}
