// Stand-in for the User Messaging Platform SDK (not served here): the consent form builder.
package y4;

import java.util.concurrent.atomic.AtomicReference;

public final class m_2 {
	/** Gives a new androidx.appcompat.widget.l_2 form factory. */
	public final b1_2 a;
	/** The form source, or null when no form is available. */
	public final AtomicReference<n_2> c;

	public m_2(e_2 store) {
		a = () -> new androidx.appcompat.widget.l_2(store);
		// A form is available once consent is required, and stays so after it is obtained.
		c = new AtomicReference<>(store.b.getInt("consent_status", 0) >= 2 ? new n_2() : null);
	}
}
