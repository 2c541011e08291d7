// Stand-in for Glide's ApplicationVersionSignature (build name i.c.a.s.b): version keys per package name.
package i.c.a.s;

import i.c.a.n.m_2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class b {
    public static final ConcurrentMap<String, m_2> a = new ConcurrentHashMap<>();
}
