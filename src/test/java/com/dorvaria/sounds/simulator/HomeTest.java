/*
 * Drives the home activity under Robolectric and checks what it shows and starts: the banner
 * depending on the network, the share and navigation entries, the rate dialog's two buttons, Back,
 * and the one-time interstitial preload. Every test builds a fresh activity through home(), which
 * idles the main looper so that work posted during creation has run before any assertion.
 * InterstitialHolder's static fields are shared by the activity and by other test classes, so
 * reset clears them before each test, and the test that needs ads switches adsEnabled on itself.
 * Started intents are taken one at a time from the activity's shadow, so assertions read them in
 * the order they were started.
 */
package com.dorvaria.sounds.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.ads.InterstitialHolder;

/** Home: banner area, menu entries, the rate dialog, Back and the interstitial preload. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The share test checks only that the shared text begins with the app name and ends with this
     * address.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.dorvaria.sounds.simulator";

    @Before
    public void reset() {
        // Static fields keep their values between tests in the same JVM, so clearing the held ad
        // and callback and disabling ads keeps one test's preload from leaking into the next.
        InterstitialHolder.loadedAd = null;
        InterstitialHolder.fullScreenCallback = null;
        InterstitialHolder.adsEnabled = false;
    }

    private static HomeScreen_Activity home() {
        // setup() runs create, start, resume and visible, and the idle afterwards flushes anything
        // the activity posted to the main looper during those steps.
        HomeScreen_Activity home = Robolectric.buildActivity(HomeScreen_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static void click(HomeScreen_Activity home, int id) {
        home.findViewById(id).performClick();
        // Idling after the click lets handlers that post work, such as dialogs and activity
        // starts, finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String started(HomeScreen_Activity home) {
        // Takes the next recorded start from the queue; if nothing was started, the null intent
        // throws and the test fails.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    /** Opens the rate dialog and presses one of its buttons. */
    private static AlertDialog rate(HomeScreen_Activity home, int button) {
        click(home, R.id.rate_liernviews);
        // getLatestAlertDialog returns the most recently created AlertDialog, so this relies on
        // the click having just built the rate dialog.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate Application", shadowOf(dialog).getTitle().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void bannerOnlyWithNetwork() {
        ViewGroup container = home().findViewById(R.id.ad_view_container);
        // With Robolectric's default connectivity, which reports a connected network, the
        // container gets exactly one AdView.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);

        Context app = RuntimeEnvironment.getApplication();
        // Clearing the active network only affects activities built after this line, which is why
        // a second home is created below.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HomeScreen_Activity offline = home();
        // Offline, the banner row is collapsed to zero height rather than removed, and no AdView
        // is added.
        assertEquals(0, offline.findViewById(R.id.relBannerAds).getLayoutParams().height);
        assertEquals(0, ((ViewGroup) offline.findViewById(R.id.ad_view_container)).getChildCount());
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        HomeScreen_Activity home = home();
        click(home, R.id.share_liernview);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The actual text is passed as the message so that a failure prints it.
        assertTrue(text, text.startsWith(home.getString(R.string.app_name)) && text.endsWith(STORE));
        assertFalse(home.isFinishing());

        click(home, R.id.sound_enagin_lienrview);
        assertEquals(SelectCar_Activity.class.getName(), started(home));

        // A new instance keeps the finishing check below from being affected by the car-list entry
        // clicked above.
        home = home();
        click(home, R.id.sound_car_simlatore);
        assertEquals(MainScreen_Activity.class.getName(), started(home));
        // The play entry finishes home after starting MainScreen_Activity.
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateOpensStoreOrToastsWithoutOne() {
        HomeScreen_Activity home = home();
        AlertDialog dialog = rate(home, AlertDialog.BUTTON_POSITIVE);
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The market URI is built from the runtime package name rather than a fixed id.
        assertEquals("market://details?id=" + home.getPackageName(), market.getDataString());
        assertFalse(dialog.isShowing());

        // checkActivities(true) makes startActivity throw when no activity resolves the intent;
        // the activity is expected to catch that and show a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        rate(home, AlertDialog.BUTTON_POSITIVE);
        assertEquals("You don't have Google Play installed OR Internet connection", ShadowToast.getTextOfLatestToast());
        // A failed start leaves nothing recorded as started.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void rateCancelOnlyClosesAndBackClosesHome() {
        HomeScreen_Activity home = home();
        // The negative button dismisses the dialog without starting anything or finishing home.
        assertFalse(rate(home, AlertDialog.BUTTON_NEGATIVE).isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void interstitialPreloadRunsOnceAndStaysEmptyOnNoFill() {
        // Enabling ads lets home's creation request an interstitial, which Robolectric's ad stack
        // answers with no fill.
        InterstitialHolder.adsEnabled = true;
        home();
        // After the no fill, adsEnabled is false, and a second home then builds without another
        // request, so the count below stays at 1.
        assertFalse(InterstitialHolder.adsEnabled);
        assertNull(InterstitialHolder.loadedAd);
        assertEquals(1, noFills());

        home();
        assertEquals(1, noFills());
    }

    private static long noFills() {
        // ShadowLog keeps every log line for the whole test, so this count is cumulative across
        // both activities built in the test.
        return ShadowLog.getLogsForTag("interstitialAd==>").stream().filter(l -> l.msg.equals("No fill.")).count();
    }
}
