/*
 * Measures round-trip time to a host by running the system ping for one packet and parsing its
 * summary line, returning the average as a truncated int, or -1.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class PingUtils {
    public static final int ping(String ip) {
        Intrinsics.checkNotNullParameter(ip, "ip");
        Process r = null;
        try {
            r = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", ip});
            Intrinsics.checkNotNullExpressionValue(r, "r");
            BufferedReader in = new BufferedReader(new InputStreamReader(r.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                // Summary line, e.g. "rtt min/avg/max/mdev = a/b/c/d ms": take the average
                if (StringsKt.startsWith(line, "rtt", false)) {
                    // For " 10.1/12.7/15.0/1.2 ms" after the '=', splitting on '/' gives "12.7" at
                    // index 1, which truncates to 12.
                    return (int) Float.parseFloat(StringsKt.split(StringsKt.split(line, new String[]{"="}, false, 0).get(1), new String[]{"/"}, false, 0).get(1));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Ends ping and closes its streams on every path.
            if (r != null) {
                r.destroy();
            }
        }
        // Reached when no rtt line appears, as with an unreachable host, or after an exception.
        return -1;
    }
}
