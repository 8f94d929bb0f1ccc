// Stand-in for the Google Mobile Ads SDK (not served here): the initialisation status.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public final class InitializationStatus {
    // Status per mediation adapter; there are none.
    public Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
