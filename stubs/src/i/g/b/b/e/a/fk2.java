// Stand-in for the Google Mobile Ads SDK's client api (build name i.g.b.b.e.a.fk2).
package i.g.b.b.e.a;

public final class fk2 {
}
