/*
 * Exercises MainScreen_Activity, which swaps fragments in the horn_carsounds container according
 * to the static step: starting it lands on 1, the wheel picker, and showFragment(2) shows the horn
 * picker, showFragment(3) the volume picker and showFragment(0) the dashboard (VelreRelFragment).
 * Picking an item stores the choice, either in the default shared preferences or in the activity's
 * hornSoundRes, and returns to step 0. Back from a picker returns to the dashboard. Back from the
 * dashboard goes through the InterstitialHolder statics: a progress dialog shows while an ad loads
 * or waits, then home opens either way, and without a network home opens at once. setUp resets the
 * static step and the ad holder before each test.
 */
package com.dorvaria.sounds.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import app.ads.InterstitialHolder;
import app.ads.InterstitialLoadCallback;
import app.velrerel.HornSoundFragment;
import app.velrerel.VelreRelFragment;
import app.velrerel.WheelBackgroundFragment;

/** MainScreen_Activity: wheel, horn and volume pickers, and Back. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Robolectric's MediaPlayer needs media info for every data source or preparing it fails;
        // this gives each source a 500 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        InterstitialHolder.loadedAd = null;
        InterstitialHolder.fullScreenCallback = null;
        InterstitialHolder.adsEnabled = true;
        // step is static, so it would keep the previous test's value unless reset here.
        MainScreen_Activity.step = 0;
    }

    private MainScreen_Activity start() {
        MainScreen_Activity a = Robolectric.buildActivity(MainScreen_Activity.class,
                new Intent(ctx, MainScreen_Activity.class)).setup().get();
        idle();
        return a;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment shown(MainScreen_Activity a) {
        // Whatever fragment currently fills the container; the tests identify screens by its
        // class.
        return a.getSupportFragmentManager().findFragmentById(R.id.horn_carsounds);
    }

    private void assertHomeOpened(MainScreen_Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeScreen_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void wheelPickerShowsTwentyWheelsAndPickSetsDashboardWheel() {
        MainScreen_Activity a = start();
        // Starting the activity directly lands on step 1, the wheel picker.
        assertEquals(1, MainScreen_Activity.step);
        View root = shown(a).getView();
        GridView grid = root.findViewById(R.id.hon_selcotregird);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(20, adapter.getCount());
        ImageView[] images = new ImageView[20];
        View[] cells = new View[20];
        for (int i = 0; i < 20; i++) {
            // Cells are inflated straight from the adapter rather than through the grid's layout,
            // so each position is bound exactly once.
            cells[i] = adapter.getView(i, null, grid);
            images[i] = cells[i].findViewById(R.id.itemlogos);
        }
        idle(); // the images arrive through main-looper posts
        for (int i = 0; i < 20; i++) {
            assertNotNull("cell " + i, images[i].getDrawable());
            // Cell i shows the drawable cars_staring(i+1): position 0 shows cars_staring1 and
            // position 19 shows cars_staring20.
            assertEquals("cell " + i, wheelRes(i + 1),
                    shadowOf(images[i].getDrawable()).getCreatedFromResId());
            assertEquals(ImageView.ScaleType.CENTER_CROP, images[i].getScaleType());
        }
        // ads allowed: the banner sits in the picker's ad container
        assertEquals(1, ((ViewGroup) root.findViewById(R.id.ad_view_container)).getChildCount());

        // Position 6 is the seventh wheel, so both stored keys and the dashboard's background must
        // equal cars_staring7.
        grid.performItemClick(cells[6], 6, adapter.getItemId(6));
        idle();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ctx);
        // The normal and pressed wheel backgrounds are stored as the same drawable id.
        assertEquals(wheelRes(7), sp.getInt("normal_wheel_bg_sp", 0));
        assertEquals(wheelRes(7), sp.getInt("pressed_wheel_bg_sp", 0));
        assertEquals(0, MainScreen_Activity.step);
        Fragment dash = shown(a);
        assertTrue(dash instanceof VelreRelFragment);
        View wheel = dash.getView().findViewById(R.id.strinwheel_igmviews);
        assertEquals(wheelRes(7), shadowOf(wheel.getBackground()).getCreatedFromResId());
    }

    private int wheelRes(int n) {
        // Resolves the id by name at runtime, so the test follows the numbered drawables without
        // listing twenty R constants.
        return ctx.getResources().getIdentifier("cars_staring" + n, "drawable", ctx.getPackageName());
    }

    @Test
    public void hornPickerStoresHornAndShowsDashboard() {
        MainScreen_Activity a = start();
        a.showFragment(2);
        idle();
        assertTrue(shown(a) instanceof HornSoundFragment);
        GridView grid = shown(a).getView().findViewById(R.id.hon_selcotregird);
        assertEquals(14, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(8, null, grid);
        // Labels are one-based: position 8 reads SoundHornItem 9.
        assertEquals("SoundHornItem 9", ((TextView) cell.findViewById(R.id.stienhornsoudns)).getText().toString());

        grid.performItemClick(cell, 8, 0);
        idle();
        // The same offset holds for the sound: position 8 maps to car_horn_sound9.
        assertEquals(R.raw.car_horn_sound9, a.hornSoundRes);
        assertEquals(0, MainScreen_Activity.step);
        assertTrue(shown(a) instanceof VelreRelFragment);
    }

    @Test
    public void pickersRecreatedBySystemStillListTheirItems() {
        MainScreen_Activity a = start();
        // Both pickers are rebuilt by class name alone, so they must fill their grids without
        // anything passed in by the activity.
        String[] pickers = {WheelBackgroundFragment.class.getName(), HornSoundFragment.class.getName()};
        int[] counts = {20, 14};
        for (int i = 0; i < 2; i++) {
            // the way the system recreates a fragment: through its no-argument constructor
            Fragment f = a.getSupportFragmentManager().getFragmentFactory()
                    .instantiate(ctx.getClassLoader(), pickers[i]);
            a.getSupportFragmentManager().beginTransaction().replace(R.id.horn_carsounds, f).commit();
            idle();
            GridView grid = f.getView().findViewById(R.id.hon_selcotregird);
            // Twenty wheels and fourteen horns, the same counts as when the activity creates the
            // pickers.
            assertEquals(counts[i], grid.getAdapter().getCount());
        }
        // After the loop the horn picker fills the container, and a click on position 4 must still
        // reach the activity and store car_horn_sound5.
        GridView horns = shown(a).getView().findViewById(R.id.hon_selcotregird);
        horns.performItemClick(horns.getAdapter().getView(4, null, horns), 4, 0);
        idle();
        assertEquals(R.raw.car_horn_sound5, a.hornSoundRes);
        assertTrue(shown(a) instanceof VelreRelFragment);
    }

    @Test
    public void volumeSeekBarFollowsAndSetsMusicStream() {
        AudioManager audio = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        // The volume is set before start, so the bar starts at 9 out of the shadow's maximum of
        // 15.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
        MainScreen_Activity a = start();
        a.showFragment(3);
        idle();
        View root = shown(a).getView();
        SeekBar bar = root.findViewById(R.id.seekBarHornSoundVolume);
        TextView label = root.findViewById(R.id.horn_volumensd);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
        assertEquals(15, bar.getMax());
        assertEquals(9, bar.getProgress());
        // The percentage is progress over max: 9/15 gives 60 %, and 3/15 below gives 20 %.
        assertEquals("Volume: 60 %", label.getText().toString());

        bar.setProgress(3);
        // Moving the bar writes the music stream volume synchronously through its change listener,
        // so no idle is needed before checking.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("Volume: 20 %", label.getText().toString());
    }

    @Test
    public void backFromPickerShowsDashboard() {
        MainScreen_Activity a = start();
        a.showFragment(3);
        idle();
        a.onBackPressed();
        idle();
        // Back from a picker resets step to 0 and keeps the activity running.
        assertEquals(0, MainScreen_Activity.step);
        assertTrue(shown(a) instanceof VelreRelFragment);
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void backFromDashboardLoadsAdThenNoFillOpensHome() {
        MainScreen_Activity a = start();
        a.showFragment(0);
        idle();
        // With adsEnabled true and no ad held, Back requests an ad and shows a progress dialog;
        // the activity is not finished until the answer arrives.
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Showing Ads...", shadowOf((ProgressDialog) d).getMessage().toString());
        assertFalse(a.isFinishing());

        idle(); // the "no fill" answer
        assertFalse(d.isShowing());
        assertHomeOpened(a);
    }

    @Test
    public void backFromDashboardWithHeldAdShowsItAfterOneSecondThenOpensHome() {
        MainScreen_Activity a = start();
        a.showFragment(0);
        idle();
        // held the way HomeScreen_Activity's load callback keeps it
        new InterstitialLoadCallback().onAdLoaded(new InterstitialAd() {
        });
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Showing Ads...", shadowOf((ProgressDialog) d).getMessage().toString());

        // The held ad is shown 1000 ms after Back: at 999 ms the dialog is still up, and one more
        // millisecond triggers the show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(d.isShowing());
        assertFalse(a.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        idle(); // the stand-in's failed-to-show answer
        assertFalse(d.isShowing());
        // After the show attempt both holder fields are cleared, so the same ad is not used again.
        assertNull(InterstitialHolder.loadedAd);
        assertNull(InterstitialHolder.fullScreenCallback);
        assertHomeOpened(a);
    }

    @Test
    public void withoutAdsBannerCollapsesAndBackOpensHomeAtOnce() {
        // With no active network, ads are off for this activity: the banner row collapses and Back
        // skips the dialog.
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        MainScreen_Activity a = start();
        View root = shown(a).getView();
        assertEquals(0, root.findViewById(R.id.relBannerAds).getLayoutParams().height);
        assertEquals(0, ((ViewGroup) root.findViewById(R.id.ad_view_container)).getChildCount());

        a.showFragment(0);
        idle();
        a.onBackPressed();
        // No dialog was created at all.
        assertNull(ShadowDialog.getLatestDialog());
        assertHomeOpened(a);
    }
}
