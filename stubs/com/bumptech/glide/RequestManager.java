// Stand-in for Glide's RequestManager: holds the Glide (g) and the Context (h) that the adapter
// passes on to the RequestBuilder it makes.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    public final Glide g;
    public final Context h;

    RequestManager(Glide glide, Context context) {
        this.g = glide;
        this.h = context;
    }
}
