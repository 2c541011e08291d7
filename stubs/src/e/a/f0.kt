// Stand-in for kotlinx.coroutines' DispatchedTask (build name f0): a task the event loop k0 queues and runs.
package e.a

abstract class f0<T> : Runnable
