// Stand-in for Glide's RequestBuilder: a resource id (the model) loaded from the app's resources
// as the transcode class I (Bitmap or a Drawable) and handed to a view target on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

public class RequestBuilder<T> extends f3.a_2 {
    public final Context G;
    public final Class<T> I;
    private Integer model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        this.G = context;
        this.I = transcodeClass;
    }

    // Sets the model: the id of the resource to load.
    public RequestBuilder<T> u(Integer resourceId) {
        this.model = resourceId;
        return this;
    }

    public RequestBuilder<T> q(f3.h_2 options) {
        apply(options);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder<T> clone() {
        try {
            return (RequestBuilder<T>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    // Reads the resource now and posts it to the target, so it arrives later on the main thread as
    // Glide's loads do. The options only carry the key and scale choices; the view's scale type
    // does the scaling.
    public void t(g3.e_2<T> target, f3.a_2 options) {
        j3.l_2.a();
        Object resource = I == Bitmap.class
                ? BitmapFactory.decodeResource(G.getResources(), model)
                : G.getDrawable(model);
        T result = I.cast(resource);
        new Handler(Looper.getMainLooper()).post(() -> target.set(result));
    }
}
