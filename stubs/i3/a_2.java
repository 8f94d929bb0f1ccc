// Stand-in for Glide's resource signature key: a night-mode value plus the app version key.
package i3;

public final class a_2 implements o2.f_2 {
    private final int nightMode;
    private final o2.f_2 versionKey;

    public a_2(int nightMode, o2.f_2 versionKey) {
        this.nightMode = nightMode;
        this.versionKey = versionKey;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && nightMode == ((a_2) o).nightMode && versionKey.equals(((a_2) o).versionKey);
    }

    @Override
    public int hashCode() {
        return 31 * versionKey.hashCode() + nightMode;
    }
}
