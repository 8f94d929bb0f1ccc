// Stand-in for the User Messaging Platform SDK (not served here): a consent error with its code.
package y4;

import com.google.android.ump.FormError;

public final class f1_2 {
	private final String message;
	private final int code;

	public f1_2(String message, int code) {
		this.message = message;
		this.code = code;
	}

	public FormError a() {
		return new FormError(code, message);
	}
}
