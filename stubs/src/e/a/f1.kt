// Stand-in for kotlinx.coroutines' NodeList (build name f1): a job state holding its completion handlers in a ring;
// invoking it runs them all.
package e.a

class f1 : s(), s0 {
    override fun a() = true
    override fun d() = this

    fun k(node: s) = synchronized(f1::class.java) {
        node.i = i
        node.j = this
        i.j = node
        i = node
    }

    override fun invoke(cause: Throwable?) {
        val nodes = synchronized(f1::class.java) { generateSequence(j) { it.j }.takeWhile { it !== this }.toList() }
        nodes.forEach { it(cause) }
    }
}
