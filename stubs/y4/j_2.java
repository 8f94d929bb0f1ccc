// Stand-in for the User Messaging Platform SDK (not served here): the activity lifecycle callbacks of a shown consent form.
package y4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class j_2 implements Application.ActivityLifecycleCallbacks {
	private final l_2 form;
	private final Activity activity;

	public j_2(l_2 form, Activity activity) {
		this.form = form;
		this.activity = activity;
	}

	@Override
	public void onActivityDestroyed(Activity destroyed) {
		// The form's dialog must not outlive its activity; f is unset if the dialog never showed.
		if (destroyed == activity) {
			if (form.f != null) {
				form.f.dismiss();
			}
			form.a.unregisterActivityLifecycleCallbacks(this);
		}
	}

	@Override
	public void onActivityCreated(Activity a, Bundle state) {
	}

	@Override
	public void onActivityStarted(Activity a) {
	}

	@Override
	public void onActivityResumed(Activity a) {
	}

	@Override
	public void onActivityPaused(Activity a) {
	}

	@Override
	public void onActivityStopped(Activity a) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity a, Bundle state) {
	}
}
