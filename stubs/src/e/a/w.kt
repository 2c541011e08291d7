// Stand-in for kotlinx.coroutines' CoroutineDispatcher (build name w): the base of the event loop k0.
package e.a

abstract class w
