// Stand-in for the Google Mobile Ads SDK (not served here): a loaded interstitial under another name.
package n3;

public final class c_2 extends w3.a_2 {
}
