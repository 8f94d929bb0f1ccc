// Stand-in for the User Messaging Platform SDK (not served here): the listener handed a loaded consent form.
package m6;

public interface g_2 {
	void b(y4.l_2 form);
}
