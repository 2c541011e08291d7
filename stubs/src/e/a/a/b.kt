// Stand-in for kotlinx.coroutines' ArrayQueue (build name e.a.a.b): the ring buffer of the event loop k0; a the
// slots (16 at first), b the head, c the tail.
package e.a.a

class b<T> {
    var a = arrayOfNulls<Any>(16)
    var b = 0
    var c = 0
}
