// Stand-in for the Google Mobile Ads SDK (not served here): an ad request under another name.
package m3;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest {
    public e_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends AdRequest.Builder {
    }
}
