// Stand-in for Glide's request options base (the served Glide can't be used here, see README):
// flag bits g, whether transformations are allowed (t), the signature key, and the
// downsample strategy and transformation chosen for the view's scale type.
package f3;

public class a_2 implements Cloneable {
    // Bit in g set once a transformation has been chosen.
    static final int TRANSFORMATION = 2048;

    public int g;
    public boolean t = true;
    // Set when the chosen transformation only scales (centre inside, fit centre).
    public boolean E;
    o2.f_2 signature;
    x2.l_2 strategy;
    // One of x2.i_2, x2.j_2, x2.q_2.
    Object transformation;

    public static boolean e(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public a_2 f(x2.l_2 strategy, Object transformation) {
        this.strategy = strategy;
        this.transformation = transformation;
        g |= TRANSFORMATION;
        return this;
    }

    // Takes over what the other options have set.
    protected void apply(a_2 other) {
        if (other.signature != null) {
            signature = other.signature;
        }
        if (e(other.g, TRANSFORMATION)) {
            strategy = other.strategy;
            transformation = other.transformation;
            E = other.E;
        }
        g |= other.g;
    }
}
