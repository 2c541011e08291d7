package e.a

public abstract class a1<out J : x0>(
        @JvmField
        public val p: J
) : s(), h0, s0 {
    public override fun a(): Boolean = true
    public override fun d(): f1? = null

    /**
     * Removes this node from the job list.
     */
    public override fun e() {
        val job = p as b1
        // The state can change between reading it and the compareAndSet, so a failed swap rereads
        // it.
        while (true) {
            val state = job.t()
            if (state !is a1<*>) {
                // the node sits in a list: unlink it there
                if (state is s0 && state.d() != null) l()
                return
            }
            // this node alone is the state: swap it for the empty one
            if (state !== this || b1.m.compareAndSet(job, state, c1.g)) return
        }
    }
}
