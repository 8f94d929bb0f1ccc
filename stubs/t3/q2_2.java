// Stand-in for the Google Mobile Ads SDK (not served here): the listener handed to the settings
// manager for the end of initialisation. The stand-in finishes in r2_2.e, so nothing calls it.
package t3;

public final class q2_2 {
    public q2_2(r2_2 initializer) {
    }
}
