// Stand-in for kotlinx.coroutines' Delay (build name d0): m runs block after time ms; the handle cancels it.
package e.a

import kotlin.coroutines.CoroutineContext

interface d0 {
    fun m(time: Long, block: Runnable, context: CoroutineContext): h0
}
