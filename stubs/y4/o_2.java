// Stand-in for the User Messaging Platform SDK (not served here): the consent form's view, one "Consent" button.
package y4;

import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

public final class o_2 extends FrameLayout {
	public o_2(l_2 form) {
		super(form.a);
		Button button = new Button(form.a);
		button.setText("Consent");
		button.setOnClickListener(v -> form.b());
		addView(button, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
	}

	/** A message to the form; the plain form has nothing to react to. */
	public void a(String name, String args) {
	}
}
