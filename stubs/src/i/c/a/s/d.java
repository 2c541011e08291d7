// Stand-in for Glide's ObjectKey (build name i.c.a.s.d): a key equal to another wrapping an equal object.
package i.c.a.s;

import i.c.a.n.m_2;

public final class d implements m_2 {
    private final Object object;

    public d(Object object) {
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d && object.equals(((d) o).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
