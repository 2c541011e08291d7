// Stand-in for kotlinx.coroutines' LockFreeLinkedListNode + CompletionHandler (build name s): a node of an f1 list
// that handles its job's completion cause; l() unlinks it.
package e.a

abstract class s : (Throwable?) -> Unit {
    internal var i: s = this
    internal var j: s = this

    fun l() = synchronized(f1::class.java) {
        i.j = j
        j.i = i
        i = this
        j = this
    }
}
