/*
 * Handles the install referrer broadcast from the Play Store. It stores the arrival time and the
 * referrer string in the default shared preferences, keeping the first value of each key. It then
 * notifies in-process listeners with a local ACTION_UPDATE_DATA broadcast.
 */
package com.dorvaria.sounds.simulator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Date;

public class PackageStatusReceiver extends BroadcastReceiver {
    public PackageStatusReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        // A null action or any other action is ignored before the extras are read.
        if (action == null || !action.equals("com.android.vending.INSTALL_REFERRER")) {
            return;
        }
        Bundle bundle = intent.getExtras();
        // Without extras there is no referrer to read, so nothing is stored and nothing is
        // broadcast.
        if (intent.getExtras() == null) {
            return;
        }
        // The referrer date and data are stored only once
        Context appContext = context.getApplicationContext();
        long time = new Date().getTime();
        SharedPreferences datePreferences = PreferenceManager.getDefaultSharedPreferences(appContext.getApplicationContext());
        if (!datePreferences.contains("REFERRER_DATE")) {
            datePreferences.edit().putLong("REFERRER_DATE", time).apply();
        }
        Context referrerContext = context.getApplicationContext();
        // The extra is cast to String, so a referrer of another type throws ClassCastException; a
        // missing referrer gives null.
        String referrer = (String) bundle.get("referrer");
        SharedPreferences dataPreferences = PreferenceManager.getDefaultSharedPreferences(referrerContext.getApplicationContext());
        if (!dataPreferences.contains("REFERRER_DATA")) {
            dataPreferences.edit().putString("REFERRER_DATA", referrer).apply();
        }
        // The process-wide instance, created on first use and reused after that.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        // Sent for every accepted referrer broadcast, even when both keys already held values and
        // nothing new was written.
        broadcastManager.sendBroadcast(new Intent("ACTION_UPDATE_DATA"));
    }
}
