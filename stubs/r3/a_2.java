// Stand-in for the Google Mobile Ads SDK (not served here): the initialisation status.
package r3;

import java.util.Collections;
import java.util.Map;

public final class a_2 {
    // Status per mediation adapter; there are none.
    public Map<String, Object> h() {
        return Collections.emptyMap();
    }
}
