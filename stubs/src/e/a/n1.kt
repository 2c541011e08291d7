// Stand-in for kotlinx.coroutines' TimeoutCancellationException (build name n1): the timeout of coroutine m.
package e.a

import java.util.concurrent.CancellationException

class n1(message: String, @JvmField val m: x0?) : CancellationException(message)
