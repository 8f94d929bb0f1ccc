// Stand-in for Glide's ObjectKey: a key equal to another when their objects are equal.
package i3;

public final class d_2 implements o2.f_2 {
    private final Object object;

    public d_2(Object object) {
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && object.equals(((d_2) o).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
