package app.velrerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.dorvaria.sounds.simulator.MainScreen_Activity;
import com.dorvaria.sounds.simulator.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The dashboard (VelreRelFragment) as MainScreen_Activity.showFragment(0) shows it. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private ActivityController<MainScreen_Activity> controller;
    private MainScreen_Activity activity;
    private VelreRelFragment fragment;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        EngineToggleListener.engineSound = null;
        EngineToggleListener.engineRunning = false;
        EngineToggleListener.engineImage = null;
        MainScreen_Activity.step = 0;
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        controller = Robolectric.buildActivity(MainScreen_Activity.class).setup();
        activity = controller.get();
        activity.showFragment(0);
        idle();
        fragment = (VelreRelFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.horn_carsounds);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the blinker threads tick (real time) and runs their posts until cond holds. */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 150 && !cond.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(cond.getAsBoolean());
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static void press(View v) {
        touch(v, MotionEvent.ACTION_DOWN, 1, 1);
        touch(v, MotionEvent.ACTION_UP, 1, 1);
    }

    private static int image(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private static void assertPlaying(MediaPlayer player, int resId) {
        assertTrue(player.isPlaying());
        assertEquals(resId, shadowOf(player).getSourceResId());
    }

    @Test
    public void hornSoundsWhileCentreHeldAndDragTurnsWheel() {
        View wheel = view(R.id.strinwheel_igmviews);
        float cx = wheel.getWidth() / 2f, cy = wheel.getHeight() / 2f;
        activity.hornSoundRes = R.raw.car_horn_sound7;
        touch(wheel, MotionEvent.ACTION_DOWN, cx, cy);
        assertPlaying(fragment.mediaPlayer, R.raw.car_horn_sound7);
        assertTrue(fragment.handler.hasCallbacks(fragment.hornLoop));
        touch(wheel, MotionEvent.ACTION_UP, cx, cy);
        assertNull(fragment.mediaPlayer);
        assertFalse(fragment.handler.hasCallbacks(fragment.hornLoop));

        float far = activity.getResources().getDisplayMetrics().heightPixels / 4f + 20;
        touch(wheel, MotionEvent.ACTION_DOWN, cx + far, cy);
        touch(wheel, MotionEvent.ACTION_MOVE, cx, cy + far);
        assertNull(fragment.mediaPlayer);
        assertTrue(wheel.getAnimation() instanceof RotateAnimation);
        assertEquals(180.0, fragment.angle, 0.01);
        assertEquals(90.0, fragment.lastAngle, 0.01);
    }

    @Test
    public void ignitionTogglesEngineAndPedalsNeedIt() {
        ImageView ignition = view(R.id.onoffbutcars);
        View gas = view(R.id.acclotesets);
        View brake = view(R.id.brcksters);
        touch(gas, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals("Start the engine first!", ShadowToast.getTextOfLatestToast());
        assertNull(fragment.mediaPlayer);
        touch(brake, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals("Start the engine first", ShadowToast.getTextOfLatestToast());
        assertNull(fragment.mediaPlayer);

        press(ignition);
        assertTrue(EngineToggleListener.engineRunning);
        assertEquals(R.drawable.engins_startbuttons, image(ignition));
        assertPlaying(EngineToggleListener.engineSound, R.raw.car_start_sounds);
        touch(gas, MotionEvent.ACTION_DOWN, 1, 1);
        assertPlaying(fragment.mediaPlayer, VelreRelFragment.racingSoundIds[fragment.racingSoundIndex]);
        touch(brake, MotionEvent.ACTION_DOWN, 1, 1);
        assertPlaying(fragment.mediaPlayer, R.raw.carbreak_sounds);

        press(ignition);
        assertFalse(EngineToggleListener.engineRunning);
        assertEquals(R.drawable.engine_stopcars, image(ignition));
        assertPlaying(EngineToggleListener.engineSound, R.raw.car_slowsounds);

        MediaPlayer slowDown = EngineToggleListener.engineSound;
        press(ignition);
        assertTrue(EngineToggleListener.engineRunning);
        assertReleased(slowDown);
    }

    @Test
    public void keyClickPlaysLockSound() {
        view(R.id.car_keytintiks).performClick();
        assertPlaying(fragment.mediaPlayer, R.raw.carlock_sounds);
    }

    private void assertReleased(MediaPlayer player) {
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void eachNewSoundReleasesThePlayerBefore() {
        View key = view(R.id.car_keytintiks), wheel = view(R.id.strinwheel_igmviews);
        key.performClick();
        MediaPlayer previous = fragment.mediaPlayer;
        key.performClick();
        assertReleased(previous);

        previous = fragment.mediaPlayer;
        touch(wheel, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, wheel.getHeight() / 2f);
        assertReleased(previous);
        assertTrue(fragment.mediaPlayer.isPlaying());

        for (int indicator : new int[] {R.id.carside_imdcatores, R.id.carsight_indicartoers}) {
            key.performClick();
            previous = fragment.mediaPlayer;
            view(indicator).performClick();
            assertReleased(previous);
            assertPlaying(fragment.mediaPlayer, R.raw.indicator_sounds);
            view(indicator).performClick();
        }
    }

    /** Starts a blinker with button, waits for the lamps and stops it with a second press. */
    private void blink(int buttonId, int onImage, boolean left, boolean right) throws Exception {
        ImageView button = view(buttonId);
        View leftLamp = view(R.id.lftsiindcaotres), rightLamp = view(R.id.rght_side_indicaoreof);
        button.performClick();
        assertEquals(onImage, image(button));
        Thread blinker = fragment.blinkerThread;
        assertTrue(blinker.isAlive());
        waitFor(() -> leftLamp.getVisibility() == View.VISIBLE || rightLamp.getVisibility() == View.VISIBLE);
        assertEquals(left, leftLamp.getVisibility() == View.VISIBLE);
        assertEquals(right, rightLamp.getVisibility() == View.VISIBLE);

        button.performClick();
        blinker.join(1000);
        assertFalse(blinker.isAlive());
        assertEquals(R.drawable.leftside_lightoff, image(view(R.id.carside_imdcatores)));
        assertEquals(R.drawable.rightside_lightoff, image(view(R.id.carsight_indicartoers)));
        assertNull(fragment.mediaPlayer);
    }

    @Test
    public void leftIndicatorBlinksLeftLampOnly() throws Exception {
        blink(R.id.carside_imdcatores, R.drawable.leftside_lighton, true, false);
    }

    @Test
    public void rightIndicatorBlinksRightLampOnly() throws Exception {
        blink(R.id.carsight_indicartoers, R.drawable.rightside_lighton, false, true);
    }

    @Test
    public void hazardsBlinkBothLamps() throws Exception {
        blink(R.id.wrinligonoffs, R.drawable.parikingstart_btns, true, true);
        assertEquals(R.drawable.pariking_btns, image(view(R.id.wrinligonoffs)));
    }

    @Test
    public void sirenFlashesAndSoundsUntilSecondClick() throws Exception {
        View siren = view(R.id.siren_poli_frgmnts);
        View panel = view(R.id.poice_siren_ftgnmnts);
        View red = view(R.id.red_colro_sirens), blue = view(R.id.bleucolro_screens);
        siren.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, view(R.id.linbottmbuttons).getVisibility());
        assertPlaying(fragment.mediaPlayer, R.raw.police_siren_sounds);
        waitFor(() -> blue.getVisibility() == View.INVISIBLE);
        waitFor(() -> red.getVisibility() == View.INVISIBLE);

        Thread flasher = fragment.blinkerThread;
        siren.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, view(R.id.linbottmsidelight).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.linbottmsidelightbutton).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.linbottmbuttons).getVisibility());
        assertNull(fragment.mediaPlayer);
        flasher.join(1000);
        assertFalse(flasher.isAlive());

        // with the siren off, the next indicator press starts the indicator
        view(R.id.carside_imdcatores).performClick();
        assertEquals(R.drawable.leftside_lighton, image(view(R.id.carside_imdcatores)));
        assertTrue(fragment.blinkerThread.isAlive());
    }

    @Test
    public void crashShowsAirbagAndStopsEngine() throws Exception {
        press(view(R.id.onoffbutcars));
        view(R.id.car_acshrignabrs).performClick();
        View wheelArea = view(R.id.realtvinsms);
        assertEquals(View.VISIBLE, view(R.id.ari_bagopoernviews).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.brck_glasimgviews).getVisibility());
        assertEquals(View.GONE, wheelArea.getVisibility());
        assertFalse(EngineToggleListener.engineRunning);
        assertNull(EngineToggleListener.engineSound);
        assertPlaying(fragment.mediaPlayer, R.raw.car_accident_sound);

        // Zoom-in ends, zoom-out starts and its listener shows the wheel 1.3 s (real time) later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        waitFor(() -> wheelArea.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(View.GONE, view(R.id.ari_bagopoernviews).getVisibility());
        assertEquals(View.GONE, view(R.id.brck_glasimgviews).getVisibility());
        assertEquals(View.VISIBLE, wheelArea.getVisibility());
        assertFalse(wheelArea.isLayoutRequested()); // shown on the UI thread and laid out
    }

    @Test
    public void torchClickTogglesIconAndTorch() throws Exception {
        ImageView torch = view(R.id.flsh_lighonoffs);
        CameraManager cameras = activity.cameraManager;
        torch.performClick();
        assertEquals(R.drawable.flashlight_onbtns, image(torch));
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        torch.performClick();
        assertEquals(R.drawable.headlight_btns, image(torch));
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void replacingDashboardStopsThreadsAndSounds() throws Exception {
        press(view(R.id.onoffbutcars));
        view(R.id.carside_imdcatores).performClick();
        Thread blinker = fragment.blinkerThread;
        assertTrue(blinker.isAlive());
        activity.showFragment(2);
        idle();
        blinker.join(1000);
        assertFalse(blinker.isAlive());
        assertFalse(EngineToggleListener.engineRunning);
        assertNull(EngineToggleListener.engineSound);
        assertNull(fragment.mediaPlayer);
    }
}
