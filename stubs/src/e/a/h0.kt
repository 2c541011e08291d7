// Stand-in for kotlinx.coroutines' DisposableHandle (build name h0): e() disposes it.
package e.a

fun interface h0 {
    fun e()
}
