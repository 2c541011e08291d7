// Stand-in for kotlinx.coroutines' CoroutineScope (build name y): the receiver of a timed block.
package e.a

interface y
