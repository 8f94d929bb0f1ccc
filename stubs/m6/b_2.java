// Stand-in for the User Messaging Platform SDK (not served here): the failure listener of a consent info update.
// The stand-in's update never fails, so nothing is ever called on it.
package m6;

public interface b_2 {
}
