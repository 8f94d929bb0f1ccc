// Stand-in for the Google Mobile Ads SDK (not served here): a feature flag (nm.a, nm.b, nm.i and
// el's flags). No remote configuration can be fetched, so every flag keeps its default, false.
package com.google.android.gms.internal.ads;

public final class nm {
    public static final nm a = new nm();
    public static final nm b = new nm();
    public static final nm i = new nm();

    public Object d() {
        return Boolean.FALSE;
    }
}
