// Stand-in for the User Messaging Platform SDK (not served here): the listener told when a consent form fails to load.
package m6;

public interface f_2 {
	void a(e_2 error);
}
