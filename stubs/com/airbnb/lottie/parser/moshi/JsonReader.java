// Plain stand-in for Lottie's JsonReader (no served Lottie has the members TaskRunner names).
// Only TaskRunner names it, as the payload type of its kind 1; nothing in the app makes one.
package com.airbnb.lottie.parser.moshi;

public abstract class JsonReader {
}
