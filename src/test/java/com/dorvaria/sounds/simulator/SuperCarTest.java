/*
 * Drives MainScreenSuperCar_Activity for the car chosen in CarListAdapter (index 3 here, whose
 * drawables and sounds carry the suffix 4): the engine toggle, gas and brake pedals, horn, torch,
 * siren panel and Back. The activity keeps one current MediaPlayer in soundPlayer, and starting a
 * new sound releases the previous player, which assertReleased checks through its END state. setUp
 * registers camera 0 so the torch can be switched, and gives every media source a 500 ms duration
 * so players can be prepared.
 */
package com.dorvaria.sounds.simulator;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.*;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.*;
import android.view.*;
import android.widget.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import app.ads.InterstitialHolder;
import app.velrerel.CarListAdapter;

@RunWith(RobolectricTestRunner.class)
public class SuperCarTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private MainScreenSuperCar_Activity a;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        InterstitialHolder.loadedAd = null;
        CarListAdapter.selectedPosition = 3;
        CarListAdapter.selectedCarName = "BMW i4";
        shadowOf(ctx.getSystemService(CameraManager.class))
                .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        a = Robolectric.buildActivity(MainScreenSuperCar_Activity.class,
                new Intent(ctx, MainScreenSuperCar_Activity.class)).setup().get();
    }

    private View v(int id) {
        return a.findViewById(id);
    }

    private static int resId(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    private static void touch(View v, int action) {
        // A single-pointer event at (1, 1) with the given action; dispatching it runs the view's
        // touch listener.
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1, 1, 0));
    }

    private void assertPlaying(int rawId, boolean looping) {
        MediaPlayer p = a.soundPlayer;
        assertTrue(p.isPlaying());
        assertEquals(rawId, shadowOf(p).getSourceResId());
        assertEquals(looping, p.isLooping());
    }

    @Test
    public void showsSelectedCarAndEngineButtonStartsAndStops() {
        assertEquals("BMW i4", ((TextView) v(R.id.name_titlviews)).getText().toString());
        // Index 3 maps to the suffix 4, so the center image is carenginesound_4.
        assertEquals(R.drawable.carenginesound_4, resId(a.centerImage.getBackground()));
        ImageView engine = (ImageView) v(R.id.engins_start_stops);
        engine.performClick();
        // The engine start sound plays once and does not loop.
        assertPlaying(R.raw.car_enginestart_sound4, false);
        assertEquals(R.drawable.engins_startbuttons, resId(engine.getDrawable()));
        MediaPlayer p = a.soundPlayer;
        engine.performClick();
        // The second click leaves the same player in place but stops its playback and swaps the
        // button image back.
        assertFalse(p.isPlaying());
        assertEquals(R.drawable.engine_stopcars, resId(engine.getDrawable()));
    }

    @Test
    public void pedalsNeedTheEngineHornDoesNot() {
        View gas = v(R.id.alletor_igmviews), brake = v(R.id.brnk_igmviews);
        MediaPlayer idle = a.soundPlayer;
        touch(gas, ACTION_DOWN);
        touch(brake, ACTION_DOWN);
        assertEquals("Start the Car Engine!", ShadowToast.getTextOfLatestToast());
        // Both pedal presses show a toast while the engine is off, and neither starts the idle
        // player.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(idle.isPlaying());

        View horn = v(R.id.horn_sounimgview);
        touch(horn, ACTION_DOWN);
        // The horn works with the engine off, loops while held, and replaces the idle player.
        assertPlaying(R.raw.car_horn_sound4, true);
        assertReleased(idle);
        touch(horn, ACTION_UP);
        assertFalse(a.soundPlayer.isPlaying());

        MediaPlayer hornPlayer = a.soundPlayer;
        v(R.id.engins_start_stops).performClick();
        assertReleased(hornPlayer);
        MediaPlayer engineStart = a.soundPlayer;
        touch(gas, ACTION_DOWN);
        // With the engine on, holding the gas loops the racing sound, and releasing it plays the
        // slow-down sound once.
        assertPlaying(R.raw.car_racing_sound4, true);
        assertReleased(engineStart);
        MediaPlayer racing = a.soundPlayer;
        touch(gas, ACTION_UP);
        assertPlaying(R.raw.car_break_slowsounds, false);
        assertReleased(racing);
        MediaPlayer slowDown = a.soundPlayer;
        touch(brake, ACTION_DOWN);
        // The brake sound is taken from brakeSoundIds at the current brakeSoundIndex.
        assertPlaying(a.brakeSoundIds[a.brakeSoundIndex], true);
        assertReleased(slowDown);
        touch(brake, ACTION_UP);
        assertFalse(a.soundPlayer.isPlaying());
        // No new toasts appear once the engine is running.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    private static void assertReleased(MediaPlayer p) {
        // END is the state a player enters after release().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(p).getState());
    }

    @Test
    public void torchTogglesLightImageAndCameraTorch() {
        CameraManager cm = ctx.getSystemService(CameraManager.class);
        ImageView flash = (ImageView) v(R.id.flsh_lighonoffs);
        flash.performClick();
        assertEquals(R.drawable.carenginelights_4, resId(a.centerImage.getDrawable()));
        assertEquals(R.drawable.flashlight_onbtns, resId(flash.getDrawable()));
        // Torch mode on camera 0 follows the button, which works only because setUp added that
        // camera.
        assertTrue(shadowOf(cm).getTorchMode("0"));
        flash.performClick();
        assertEquals(R.drawable.supercarslights_off, resId(a.centerImage.getDrawable()));
        assertEquals(R.drawable.headlight_btns, resId(flash.getDrawable()));
        assertFalse(shadowOf(cm).getTorchMode("0"));
    }

    private void waitFor(int red, int blue) throws InterruptedException {
        // The siren thread blinks the views in real time, so this polls up to 500 times at 10 ms,
        // about 5 s, idling the looper each time so posted visibility changes apply.
        for (int i = 0; i < 500; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            if (a.redSirenView.getVisibility() == red && a.blueSirenView.getVisibility() == blue) return;
        }
        fail("siren views did not alternate");
    }

    @Test
    public void sirenPanelOpensBlinksAndCloses() throws InterruptedException {
        View siren = v(R.id.siren_poli_frgmnts), panel = v(R.id.poice_siren_ftgnmnts);
        try {
            MediaPlayer idle = a.soundPlayer;
            siren.performClick();
            assertReleased(idle);
            assertEquals(View.VISIBLE, panel.getVisibility());
            assertPlaying(R.raw.police_siren_sounds, false);
            // Red visible with blue invisible, then the reverse, proves the views alternate.
            waitFor(View.VISIBLE, View.INVISIBLE);
            waitFor(View.INVISIBLE, View.VISIBLE);
            MediaPlayer p = a.soundPlayer;
            siren.performClick();
            assertEquals(View.GONE, panel.getVisibility());
            // Closing the panel releases the siren player and leaves soundPlayer null.
            assertNull(a.soundPlayer);
            assertReleased(p);
            a.sirenThread.join(1000);
            assertFalse(a.sirenThread.isAlive());
        } finally {
            // Interrupts the thread even when an assertion failed, so it cannot outlive the test.
            if (a.sirenThread != null) a.sirenThread.interrupt();
        }
    }

    private void assertOpenedCarList() {
        assertEquals(SelectCar_Activity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void backWithAdsShowsProgressThenOpensCarListAfterNoFill() {
        v(R.id.engins_start_stops).performClick();
        v(R.id.engins_start_stops).performClick(); // the engine's sound is paused, not stopped
        MediaPlayer p = a.soundPlayer;
        a.onBackPressed();
        // Back releases the current player before the dialog appears.
        assertReleased(p);
        ProgressDialog d = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Showing Ads...", shadowOf(d).getMessage().toString());
        // Nothing is started until the ad answer arrives on the next idle.
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        assertOpenedCarList();
    }

    @Test
    public void backWithoutAdsOpensCarListAtOnce() {
        shadowOf(ctx.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        a.onBackPressed();
        // Without a network no dialog is created, and the car list opens at once.
        assertNull(ShadowDialog.getLatestDialog());
        assertOpenedCarList();
    }
}
