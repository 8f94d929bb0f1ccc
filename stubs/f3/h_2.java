// Stand-in for Glide's RequestOptions: request options whose k(key) sets the signature.
package f3;

public final class h_2 extends a_2 {
    public a_2 k(o2.f_2 key) {
        signature = key;
        return this;
    }
}
