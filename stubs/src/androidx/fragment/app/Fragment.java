// Stand-in for androidx Fragment: a type only.
package androidx.fragment.app;

public class Fragment {
}
