// Stand-in for the Google Mobile Ads SDK (not served here): the SDK's background executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class p30 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
