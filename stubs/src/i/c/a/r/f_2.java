// Stand-in for Glide's RequestOptions (build name i.c.a.r.f): a signature key and a transformation.
package i.c.a.r;

import i.c.a.n.m_2;
import i.c.a.n.w.c.y;

public class f_2 {
    public m_2 signature;
    public y transformation;

    public f_2 o(m_2 signature) {
        this.signature = signature;
        return this;
    }

    public f_2 q(y transformation, boolean required) {
        this.transformation = transformation;
        return this;
    }
}
