package com.dorvaria.sounds.simulator;

import android.util.Log;

/**
 * Listener given to the ads initialisation in onCreate; it only logs data.h() under the tag
 * "working".
 */
public final class ResultLogger implements r3.b_2 {
	@Override
	public final void a(final r3.a_2 data) {
		Log.d("working", "" + data.h());
	}
}
