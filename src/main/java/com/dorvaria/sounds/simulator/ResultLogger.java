package com.dorvaria.sounds.simulator;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Listener given to the ads initialisation in onCreate; it only logs the adapter status map under
 * the tag "working".
 */
public final class ResultLogger implements OnInitializationCompleteListener {
	@Override
	public final void onInitializationComplete(final InitializationStatus data) {
		Log.d("working", "" + data.getAdapterStatusMap());
	}
}
