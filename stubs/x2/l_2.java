// Stand-in for Glide's downsample strategies: a fit centre, b centre inside, c centre outside.
// Only recorded in the options; the images are loaded at their resource size.
package x2;

public final class l_2 {
    public static final l_2 a = new l_2();
    public static final l_2 b = new l_2();
    public static final l_2 c = new l_2();

    private l_2() {
    }
}
