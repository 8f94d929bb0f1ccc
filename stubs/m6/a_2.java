// Stand-in for the User Messaging Platform SDK (not served here): the listener told when the consent form is dismissed.
package m6;

public interface a_2 {
	void a();
}
