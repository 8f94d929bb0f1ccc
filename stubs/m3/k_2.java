// Stand-in for the Google Mobile Ads SDK (not served here): a load error under another name; b is
// its message.
package m3;

import adsupport.LoadError;

public final class k_2 extends LoadError {
    public final String b;

    public k_2(String message) {
        super(message);
        b = message;
    }
}
