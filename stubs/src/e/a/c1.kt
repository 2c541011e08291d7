// Stand-in for kotlinx.coroutines' JobSupport state constants (build name c1): g the empty active state, b the
// "result goes to the continuation" marker, a(x) unboxes a final state.
package e.a

object c1 {
    @JvmField
    val g: s0 = object : s0 {
        override fun a() = true
        override fun d(): f1? = null
    }
    @JvmField
    val b = Any()

    fun a(x: Any?): Any? = x
}
