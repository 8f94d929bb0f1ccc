package com.AdManager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The one decision whether ads may be shown now. No ad can be fetched without a network, so ads
 * may be shown only while the device has a connected network; the three names all ask this.
 */
public final class CommonDataClass {
    public static boolean canShowAds(Context context) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static boolean shouldShowAds(Context context) {
        return canShowAds(context);
    }

    public static boolean isAdsEnabled(Context context) {
        return canShowAds(context);
    }
}
