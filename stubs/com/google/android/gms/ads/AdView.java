// Stand-in for the Google Mobile Ads SDK (not served here): a banner view.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    // Accepted and not kept: no ad is ever fetched with them.
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    // No ad network can be reached, so a load brings nothing and the banner stays empty.
    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
