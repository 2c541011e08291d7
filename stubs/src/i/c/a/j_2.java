// Stand-in for Glide's RequestManager (build name i.c.a.j): the Glide instance and the context its requests use.
package i.c.a;

import android.content.Context;

public final class j_2 {
    public final b m;
    public final Context n;

    j_2(b m, Context n) {
        this.m = m;
        this.n = n;
    }
}
