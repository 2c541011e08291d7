// Stand-in for kotlinx.coroutines' DefaultExecutor (build name c0): a is the d0 that runs timed blocks on a daemon
// thread.
package e.a

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

object c0 {
    @JvmField
    val a: d0 = object : d0 {
        val timer = ScheduledThreadPoolExecutor(1) { Thread(it, "c0").apply { isDaemon = true } }
            .apply { removeOnCancelPolicy = true }

        override fun m(time: Long, block: Runnable, context: CoroutineContext): h0 {
            val task = timer.schedule(block, time, TimeUnit.MILLISECONDS)
            return h0 { task.cancel(false) }
        }
    }
}
