// Stand-in for kotlinx.coroutines' Job (build name x0): the type of a job.
package e.a

interface x0
