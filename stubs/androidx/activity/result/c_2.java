// Stand-in for the Google Mobile Ads SDK (not served here): the full-screen content callback. Every
// event does nothing unless overridden.
package androidx.activity.result;

public abstract class c_2 {
    // The ad was dismissed.
    public void d() {
    }

    // The ad failed to show.
    public void f() {
    }

    // The ad was shown.
    public void h() {
    }

    // A further event; the app also calls it itself when its own flow after the ad is done.
    public void i() {
    }
}
