// Stand-in for kotlinx.coroutines' CompletedExceptionally (build name q): a failed result, cause in a.
package e.a

class q(@JvmField val a: Throwable)
