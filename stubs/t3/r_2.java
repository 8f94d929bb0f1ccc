// Stand-in for the Google Mobile Ads SDK (not served here): holds the flag reader (d.c).
package t3;

import com.google.android.gms.internal.ads.el;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final el c = new el();
}
