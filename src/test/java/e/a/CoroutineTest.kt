/*
 * Three Robolectric tests call short-named classes and functions directly and compare their
 * results with fixed expectations; runBlocking gives the first test a coroutine scope for the
 * delay calls in its blocks.
 */
package e.a

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoroutineTest {
    @Test
    fun timeoutGivesResultNullOrTheBlocksError() = runBlocking {
        assertEquals(5, b(1000) { 5 })
        assertEquals(6, b(1000) { delay(5); 6 })
        // ran records whether the block body started at all.
        var ran = false
        assertNull(b(0) { ran = true })
        assertFalse(ran)
        assertNull(b(50) { delay(5000); 1 })
        val x = IllegalStateException()
        // runCatching returns whatever was thrown, so assertSame checks that it is the very same
        // exception object.
        assertSame(x, runCatching { b(1000) { throw x } }.exceptionOrNull())
    }

    @Test
    fun eventLoopQueuesInOrderGrowsAndCountsUses() {
        var shut = 0
        // The anonymous subclass overrides shutdown only to count how often it is called.
        val loop = object : k0() { override fun shutdown() { shut++ } }
        assertFalse(loop.V())
        val ran = mutableListOf<Int>()
        var next = 0
        // Each task captures its own number, so ran lists the tasks in the order they ran.
        fun add(n: Int) = repeat(n) { val i = next++; loop.S(object : f0<Unit>() { override fun run() { ran += i } }) }
        add(10)
        repeat(5) { assertTrue(loop.V()) }
        add(11)
        assertEquals(32, loop.p!!.a.size)
        add(1)
        // Calls V until it returns false.
        while (loop.V()) {}
        assertEquals((0..21).toList(), ran)
        loop.T(true)
        assertTrue(loop.U())
        loop.Q(true)
        loop.T(false)
        assertFalse(loop.U())
        loop.T(true)
        loop.Q(true)
        assertEquals(0, shut)
        loop.Q(false)
        assertEquals(1, shut)
    }

    @Test
    fun completionNodeRemovesItself() {
        var hits = ""
        val job = b1()
        val node = i0(job, h0 { hits += "a" })
        job.y(false, true, node)
        assertSame(node, job.t())
        node.e()
        assertSame(c1.g, job.t())
        val job2 = b1()
        // Each node appends its own letter, so hits shows which nodes fired.
        val nodes = "xyz".map { c -> i0(job2, h0 { hits += c }) }
        nodes.forEach { job2.y(false, true, it) }
        assertTrue(job2.t() is f1)
        nodes[1].e()
        job2.B(null)
        assertEquals("xz", hits)
    }
}
