// Stand-in for the User Messaging Platform SDK (not served here): a consent form error.
package m6;

public final class e_2 {
	public final int a;
	public final String b;

	public e_2(int code, String message) {
		a = code;
		b = message;
	}
}
