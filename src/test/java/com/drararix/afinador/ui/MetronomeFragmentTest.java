/*
 * Exercises the metronome tab of MainActivity: tempo buttons and their limits, the sound spinner,
 * and ticks played through the fragment's SoundPool, counted per raw resource by Robolectric's
 * ShadowSoundPool. The pool is read by reflection from the fragment currently in R.id.frameLayout,
 * so a tab switch that replaces the fragment yields a new pool with its own counts. Ticks run on
 * fake main-looper time, and 400 ms between them matches the 150 BPM start (60000 / 150).
 */
package com.drararix.afinador.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.drararix.afinador.MainActivity;
import com.drararix.afinador.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.time.Duration;

/** The metronome tab inside MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MetronomeFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("preferences", 0);
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * idle(0) runs only tasks already due, such as a click's work, without moving time toward the
     * next tick.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Starts the app's main window with the microphone allowed and selects the metronome tab. */
    private void startOnMetronome() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        tab(R.id.nav_metronome);
    }

    private void tab(int item) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(item);
        // The fragment swap is posted, so the looper must run before the new tab's views exist.
        idle(10);
    }

    private MetronomeFragment fragment() {
        return (MetronomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        idle(0);
    }

    private String bpm() {
        return ((TextView) main.findViewById(R.id.textMetronomeBPM)).getText().toString();
    }

    /** The shown metronome's sound pool, as Robolectric records what it plays. */
    private ShadowSoundPool pool() throws Exception {
        // Reflection on the fragment's private soundPool field; this throws NoSuchFieldException
        // if the field is renamed.
        Field pool = MetronomeFragment.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        return shadowOf((SoundPool) pool.get(fragment()));
    }

    private static int plays(ShadowSoundPool pool, int rawId) {
        return pool.getResourcePlaybacks(rawId).size();
    }

    private int visible(int id) {
        return main.findViewById(id).getVisibility();
    }

    /** Presses a BPM button and checks the shown and the saved tempo. */
    private void press(int id, int expected) {
        click(id);
        assertEquals(String.valueOf(expected), bpm());
        // The default 0 lies outside the 30 to 280 range, so a tempo that was never saved cannot
        // pass.
        assertEquals(expected, prefs.getInt("bpmpref", 0));
    }

    @Test
    public void buttonsChangeAndSaveBpm() {
        startOnMetronome();
        assertEquals("150", bpm());
        press(R.id.cardMetronomeAdd, 151);
        press(R.id.cardMetronomeRemove, 150);
        press(R.id.cardMetronomeAdd10, 160);
        press(R.id.cardMetronomeRemove10, 150);
    }

    @Test
    public void bpmClampsTo30And280() {
        prefs.edit().putInt("bpmpref", 275).commit();
        startOnMetronome();
        assertEquals("275", bpm());
        // 275 + 10 clamps to 280 and stays there. Twenty-four drops of 10 reach 40, -1 gives 39,
        // four more reach 35, and -10 clamps at 30.
        press(R.id.cardMetronomeAdd10, 280);
        press(R.id.cardMetronomeAdd, 280);
        press(R.id.cardMetronomeAdd10, 280);
        for (int i = 0; i < 24; i++) {
            click(R.id.cardMetronomeRemove10);
        }
        press(R.id.cardMetronomeRemove, 39);
        for (int i = 0; i < 4; i++) {
            click(R.id.cardMetronomeRemove);
        }
        press(R.id.cardMetronomeRemove10, 30);
        press(R.id.cardMetronomeRemove, 30);
        press(R.id.cardMetronomeRemove10, 30);
    }

    @Test
    public void soundSpinnerSavesChoice() {
        startOnMetronome();
        ((Spinner) main.findViewById(R.id.spinnerSounds)).setSelection(3);
        // The spinner's selection callback is posted, so fake time must pass before the choice is
        // saved.
        idle(100);
        assertEquals(3, prefs.getInt("soundselected", -1));
    }

    @Test
    public void playTicksEveryBeatUntilPause() throws Exception {
        prefs.edit().putInt("soundselected", 3).commit();
        startOnMetronome();
        ShadowSoundPool f = pool();
        assertEquals(3, ((Spinner) main.findViewById(R.id.spinnerSounds)).getSelectedItemPosition());
        // Play ticks at once. The next tick is due at 400 ms, so 399 ms still shows one play and 1
        // ms more shows two; 4000 ms adds ten, twelve in all.
        click(R.id.cardMetronomePlay);
        assertEquals(View.GONE, visible(R.id.cardMetronomePlay));
        assertEquals(View.VISIBLE, visible(R.id.cardMetronomePause));
        assertEquals(1, plays(f, R.raw.sound4));
        idle(399);
        assertEquals(1, plays(f, R.raw.sound4));
        idle(1);
        assertEquals(2, plays(f, R.raw.sound4));
        idle(4000);
        assertEquals(12, plays(f, R.raw.sound4));
        // No ticks follow Pause, and only the chosen sound4 was played, never the default sound1.
        click(R.id.cardMetronomePause);
        assertEquals(View.VISIBLE, visible(R.id.cardMetronomePlay));
        idle(4000);
        assertEquals(12, plays(f, R.raw.sound4));
        assertEquals(0, plays(f, R.raw.sound1));
    }

    @Test
    public void leavingStopsAndComingBackResumes() throws Exception {
        startOnMetronome();
        ShadowSoundPool f = pool();
        click(R.id.cardMetronomePlay);
        // Stopping the activity halts the ticks and shows Play again, so 2 s add nothing. Resuming
        // ticks at once, and the next tick comes 400 ms later.
        controller.pause().stop();
        idle(2000);
        assertEquals(1, plays(f, R.raw.sound1));
        assertEquals(View.VISIBLE, visible(R.id.cardMetronomePlay));
        controller.start().resume();
        idle(0);
        assertEquals(View.VISIBLE, visible(R.id.cardMetronomePause));
        assertEquals(2, plays(f, R.raw.sound1));
        idle(400);
        assertEquals(3, plays(f, R.raw.sound1));
    }

    @Test
    public void premiumKeepsPlayingWhenLeaving() throws Exception {
        // With both premium flags saved, ticking continues while stopped: the first tick plus five
        // in 2 s makes 6.
        prefs.edit().putBoolean("premium", true).putBoolean("applypremium", true).commit();
        startOnMetronome();
        ShadowSoundPool f = pool();
        click(R.id.cardMetronomePlay);
        controller.pause().stop();
        idle(2000);
        assertEquals(6, plays(f, R.raw.sound1));
        controller.start().resume();
        idle(400);
        // still one chain of ticks after coming back
        assertEquals(7, plays(f, R.raw.sound1));
        assertEquals(View.VISIBLE, visible(R.id.cardMetronomePause));
    }

    @Test
    public void onlyARunningMetronomeResumesAndATabSwitchEndsIt() throws Exception {
        startOnMetronome();
        ShadowSoundPool f = pool();
        // paused by the user: coming back leaves it paused, also the time after a resume
        click(R.id.cardMetronomePlay);
        click(R.id.cardMetronomePause);
        controller.pause().resume();
        idle(2000);
        assertEquals(1, plays(f, R.raw.sound1));
        click(R.id.cardMetronomePlay);
        // A pause/resume while running restarts with an immediate tick, the third. After the
        // user's pause, another cycle adds none.
        controller.pause().resume();
        idle(0);
        click(R.id.cardMetronomePause);
        controller.pause().resume();
        idle(2000);
        assertEquals(3, plays(f, R.raw.sound1));
        // another tab replaces the fragment, which stops the ticks; the new metronome tab starts paused
        click(R.id.cardMetronomePlay);
        tab(R.id.nav_settings);
        idle(2000);
        assertEquals(4, plays(f, R.raw.sound1));
        tab(R.id.nav_metronome);
        idle(2000);
        assertEquals(0, plays(pool(), R.raw.sound1));
        assertEquals(View.VISIBLE, visible(R.id.cardMetronomePlay));
    }
}
