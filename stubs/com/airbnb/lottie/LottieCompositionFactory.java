// Plain stand-in for Lottie's LottieCompositionFactory (no served Lottie has c(JsonReader)).
// Only TaskRunner's kind 1 calls c, and nothing in the app makes a task of that kind.
package com.airbnb.lottie;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class LottieCompositionFactory {
    private LottieCompositionFactory() {
    }

    public static void c(JsonReader reader) {
    }
}
