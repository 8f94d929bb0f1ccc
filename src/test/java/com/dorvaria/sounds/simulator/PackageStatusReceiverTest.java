/*
 * Checks PackageStatusReceiver's handling of the install-referrer broadcast. The first referrer
 * string and the time it arrived are written to the default shared preferences, and later
 * referrers leave both values alone. Every handled broadcast still sends a local
 * ACTION_UPDATE_DATA broadcast. listen registers a counting local receiver before each test so
 * that these announcements can be counted.
 */
package com.dorvaria.sounds.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

/** The install referrer: the first is kept, each one tells local listeners. */
@RunWith(RobolectricTestRunner.class)
public class PackageStatusReceiverTest {
    private static final String REFERRER = "com.android.vending.INSTALL_REFERRER";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Incremented once for each ACTION_UPDATE_DATA delivered to the local listener.
     */
    private final AtomicInteger updates = new AtomicInteger();
    private SharedPreferences prefs;

    @Before
    public void listen() {
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updates.incrementAndGet();
            }
        }, new IntentFilter("ACTION_UPDATE_DATA"));
    }

    private void send(String referrer) {
        // setPackage targets the app itself so its manifest-registered receiver gets the intent;
        // idling then delivers it and the local broadcast it sends.
        app.sendBroadcast(new Intent(REFERRER).setPackage(app.getPackageName()).putExtra("referrer", referrer));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstReferrerIsKeptAndAnnounced() {
        long before = System.currentTimeMillis();
        send("utm_source=a");
        long date = prefs.getLong("REFERRER_DATE", -1);
        assertEquals("utm_source=a", prefs.getString("REFERRER_DATA", null));
        // The time is written during delivery, so it falls between the two clock reads.
        assertTrue(date >= before && date <= System.currentTimeMillis());
        assertEquals(1, updates.get());

        send("utm_source=b");
        // For the second referrer the stored data and time are untouched, yet the listener still
        // counts it.
        assertEquals("utm_source=a", prefs.getString("REFERRER_DATA", null));
        assertEquals(date, prefs.getLong("REFERRER_DATE", -1));
        assertEquals(2, updates.get());
    }

    @Test
    public void otherActionOrNoExtrasDoesNothing() {
        // The manifest filter keeps other actions away, so the receiver's own checks are called directly.
        new PackageStatusReceiver().onReceive(app, new Intent("other").putExtra("referrer", "x"));
        new PackageStatusReceiver().onReceive(app, new Intent(REFERRER));
        shadowOf(Looper.getMainLooper()).idle();
        // Neither call writes anything or announces anything: both a different action and missing
        // extras are rejected.
        assertTrue(prefs.getAll().isEmpty());
        assertEquals(0, updates.get());
    }
}
