// Stand-in for kotlinx.coroutines' Incomplete (build name s0): a job state before completion; a() active, d() its handler list.
package e.a

interface s0 {
    fun a(): Boolean
    fun d(): f1?
}
