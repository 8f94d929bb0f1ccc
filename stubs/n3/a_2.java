// Stand-in for the Google Mobile Ads SDK (not served here): an ad request under another name.
package n3;

public final class a_2 extends m3.e_2 {
    public a_2(a_3 builder) {
        super(builder);
    }

    public static final class a_3 extends m3.e_2.a_2 {
    }
}
