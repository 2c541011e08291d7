// Stand-in for kotlinx.coroutines' DisposeOnCompletion (build name i0): disposes h when its job completes.
package e.a

class i0(job: b1, private val h: h0) : a1<b1>(job) {
    override fun invoke(cause: Throwable?) = h.e()
}
