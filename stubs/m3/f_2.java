// Stand-in for the Google Mobile Ads SDK (not served here): a banner size under another name.
package m3;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public final class f_2 extends AdSize {
    private f_2(int widthDp) {
        super(widthDp);
    }

    public static f_2 a(Context context, int widthDp) {
        return new f_2(widthDp);
    }
}
