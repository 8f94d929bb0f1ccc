// Stand-in for the Google Mobile Ads SDK (not served here): the mediation adapter registry handed to
// the settings manager at initialisation. There are no adapters here.
package com.google.android.gms.internal.ads;

public final class qu {
}
