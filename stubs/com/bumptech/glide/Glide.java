// Stand-in for Glide's entry point (the served Glide can't be used here, see README):
// only with(Context), which the wheel picker's adapter calls before building its request by hand.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private static final Glide INSTANCE = new Glide();

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(INSTANCE, context);
    }
}
