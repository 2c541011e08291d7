// Stand-in for the Google Mobile Ads SDK's request builder (build name i.g.b.b.e.a.an2): d lists test devices.
package i.g.b.b.e.a;

import java.util.ArrayList;
import java.util.List;

public final class an2 {
    public final List<String> d = new ArrayList<>();
}
