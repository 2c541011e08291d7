// Stand-in for an enum of the Google Mobile Ads SDK (build name i.g.b.b.e.d.l0); only its names are read.
package i.g.b.b.e.d;

public enum l0 {
    a, b
}
