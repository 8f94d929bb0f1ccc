// Stand-in for the Google Mobile Ads SDK (not served here): why an ad failed to load.
package adsupport;

public class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
