// Stand-in for the User Messaging Platform SDK (not served here): the success listener of a consent info update.
package m6;

public interface c_2 {
	/** Called on the main thread once the consent info is updated. */
	void a();
}
