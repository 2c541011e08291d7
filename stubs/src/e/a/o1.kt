// Stand-in for kotlinx.coroutines' TimeoutCoroutine (build name o1): the job a timed block runs in. It resumes p
// with the block's outcome, or, when q ms pass first (run()), with an n1.
package e.a

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

class o1<U, T : U>(@JvmField val q: Long, @JvmField val p: Continuation<U>) : b1(), Runnable, Continuation<T>, y {
    @JvmField
    val n: CoroutineContext = p.context
    override val context get() = n

    override fun run() {
        val failure = e.a.q(n1("Timed out waiting for $q ms", this))
        if (k(failure)) p.intercepted().resumeWith(Result.failure(failure.a))
    }

    override fun resumeWith(result: Result<T>) {
        if (k(result.fold({ it }, { e.a.q(it) }))) p.resumeWith(result)
    }

    // completed already: run() has passed the timeout to p
    override fun B(x: Any?): Any? = if (k(x)) x else c1.b
}
