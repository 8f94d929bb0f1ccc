// Stand-in for Glide's Key type: a key is identified by its equals and hashCode.
package o2;

public interface f_2 {
}
