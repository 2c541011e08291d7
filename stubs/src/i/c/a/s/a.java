// Stand-in for Glide's AndroidResourceSignature (build name i.c.a.s.a): a night-mode value combined with an app version key.
package i.c.a.s;

import i.c.a.n.m_2;

import java.util.Objects;

public final class a implements m_2 {
    private final int nightMode;
    private final m_2 versionKey;

    public a(int nightMode, m_2 versionKey) {
        this.nightMode = nightMode;
        this.versionKey = versionKey;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a && ((a) o).nightMode == nightMode && ((a) o).versionKey.equals(versionKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nightMode, versionKey);
    }
}
