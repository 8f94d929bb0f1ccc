// Plain stand-in for Lottie's LottieTask (no served Lottie has a(LottieTask)).
// Only TaskRunner's default kind calls a, and nothing in the app makes a task of that kind.
package com.airbnb.lottie;

public final class LottieTask {
    private LottieTask() {
    }

    public static void a(LottieTask task) {
    }
}
