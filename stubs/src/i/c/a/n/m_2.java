// Stand-in for Glide's Key (build name i.c.a.n.m): a cache key, compared by equals.
package i.c.a.n;

public interface m_2 {
}
