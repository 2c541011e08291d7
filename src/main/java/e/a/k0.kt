package e.a

import e.a.a.b

public abstract class k0 : w() {
    /**
     * Counts a balance of [T] and [Q] calls.
     */
    @JvmField
    public var n = 0L
    @JvmField
    public var o = false
    @JvmField
    public var p: b<f0<*>>? = null

    /**
     * Runs the next queued unconfined task; returns false if there is none.
     */
    public fun V(): Boolean {
        val queue = p ?: return false
        var task: f0<*>? = null
        val head = queue.b
        if (head != queue.c) {
            val elements = queue.a
            val element = elements[head]
            elements[head] = null
            // The mask only works for a power-of-two array size. Doubling keeps the size a power
            // of two if it starts as one.
            queue.b = (head + 1) and (elements.size - 1)
            task = element as f0<*>
        }
        // An equal head and tail means the queue is empty.
        if (task == null) return false
        task.run()
        return true
    }

    /**
     * Called by [Q] once a shared loop is no longer in use.
     */
    public open fun shutdown() {}

    /**
     * Increments the use counter; a use that is not unconfined marks the loop as shared.
     */
    public fun T(unconfined: Boolean) {
        // Each unconfined use adds 2^32 and each other use adds 1. For example, two unconfined
        // uses and one other use give n = 2·2^32 + 1.
        n += R(unconfined)
        if (!unconfined) o = true
    }

    /**
     * Decrements use counter of the unconfined event loop.
     */
    public fun Q(unconfined: Boolean) {
        n -= R(unconfined)
        if (n > 0L) return
        // Shutdown happens only when the count falls to zero or below and a non-unconfined use was
        // ever counted.
        if (o) shutdown() // was shared but shut down now
    }

    /**
     * True while at least one unconfined use is counted.
     */
    public fun U(): Boolean = n >= R(true)

    public fun S(f: f0<*>) {
        val queue = p ?: b<f0<*>>().also { p = it }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = f
        queue.c = (tail + 1) and (elements.size - 1)
        val head = queue.b
        if (queue.c == head) {
            // ring buffer full: double it and unroll the elements from index 0
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // With a size of 4 and a head of 2, old slots 2, 3, 0 and 1 land in slots 0 to 3,
            // giving a head of 0 and a tail of 4.
            elements.copyInto(newElements, startIndex = head)
            elements.copyInto(newElements, destinationOffset = elements.size - head, endIndex = head)
            queue.a = newElements
            queue.b = 0
            queue.c = size
        }
    }

    // unconfined uses count in the upper 32 bits
    public fun R(unconfined: Boolean): Long = if (unconfined) (1L shl 32) else 1L
}
