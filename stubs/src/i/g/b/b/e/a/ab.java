// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (build name i.g.b.b.e.a.ab).
package i.g.b.b.e.a;

public final class ab {
}
