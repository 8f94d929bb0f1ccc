// Stand-in for Glide's AppVersionSignature cache: package name to version key, filled by callers.
package i3;

import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {
    public static final ConcurrentHashMap<String, o2.f_2> a = new ConcurrentHashMap<>();

    private b_2() {
    }
}
