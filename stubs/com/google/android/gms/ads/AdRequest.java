// Stand-in for the Google Mobile Ads SDK (not served here): an ad request.
package com.google.android.gms.ads;

public class AdRequest {
    // The settings the request was built with; the loader takes them (see zs.f).
    public final Builder a;

    protected AdRequest(Builder builder) {
        a = builder;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
