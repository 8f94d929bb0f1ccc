// Stand-in for the Google Mobile Ads SDK (not served here): the banner view under other names.
package n3;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public final class b_2 extends AdView {
    public b_2(Context context) {
        super(context);
    }

    public void e(a_2 request) {
        loadAd(request);
    }

    public void c() {
        pause();
    }

    public void d() {
        resume();
    }

    public void a() {
        destroy();
    }
}
