/*
 * Checks the splash activity's two paths, chosen by the LoadAdSharedBool flag in the LoadAdShared
 * preferences. When the flag is unset, a consent dialog blocks navigation until its Consent button
 * is pressed, which stores true and opens home. When the flag is true, the dialog is skipped.
 * Either path must start home exactly once and finish the splash, and Back leaves without starting
 * anything.
 */
package com.dorvaria.sounds.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Splash: consent on first launch, straight to home later, Back leaves the app. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private static SplashScreen_Activity launch() {
        SplashScreen_Activity splash = Robolectric.buildActivity(SplashScreen_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static void assertHomeOnce(SplashScreen_Activity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeScreen_Activity.class.getName(), next.getComponent().getClassName());
        // A second start of home would show up here, so this rules out home being opened twice.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    private static Button find(View v, String text) {
        // Depth-first search of the view tree for the first Button whose text equals the label; it
        // returns null when none matches, so a missing button fails at the click with a
        // NullPointerException.
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) return (Button) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = find(((ViewGroup) v).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }

    @Test
    public void firstLaunchAsksConsentThenOpensHomeOnce() {
        SplashScreen_Activity splash = launch();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // While the form is showing, nothing has been started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());

        find(form.getWindow().getDecorView(), "Consent").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Pressing Consent persists the flag that laterLaunchSkipsConsent sets up in advance.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("LoadAdShared", Context.MODE_PRIVATE)
                .getBoolean("LoadAdSharedBool", false));
        assertHomeOnce(splash);
    }

    @Test
    public void laterLaunchSkipsConsent() {
        // commit() writes synchronously, so the flag is in place before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("LoadAdShared", Context.MODE_PRIVATE)
                .edit().putBoolean("LoadAdSharedBool", true).commit();
        SplashScreen_Activity splash = launch();
        // getLatestDialog is null when no dialog was created in this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertHomeOnce(splash);
    }

    @Test
    public void backLeavesTheApp() {
        SplashScreen_Activity splash = launch();
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
