// Stand-in for Glide's centre crop transformation: a marker recorded in the options. The ImageView's scale type,
// already set by the caller, does the visual work.
package x2;

public final class i_2 {
}
