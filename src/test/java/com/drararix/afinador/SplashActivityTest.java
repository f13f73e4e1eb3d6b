/*
 * Starts SplashActivity with a paused Choreographer and steps the main looper 10 ms at a time. It
 * checks when the splash opens MainActivity for a premium user, what it stores then, that leaving
 * early opens nothing, and which night mode the saved "theme" selects. The rules for a first,
 * non-premium start are checked in StartAppTest.
 */
package com.drararix.afinador;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ProgressBar;
import androidx.appcompat.app.AppCompatDelegate;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** The splash's rules beside the start in StartAppTest: premium and the saved theme. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Every splash started, so tearDown can destroy each one.
     */
    private final List<ActivityController<SplashActivity>> splashes = new ArrayList<>();
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // frames wait for the clock, or the progress animation would run it on to its end
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        for (ActivityController<SplashActivity> c : splashes) c.pause().stop().destroy();
        // The default night mode is a static of the whole process, so it is reset to keep one
        // test's theme from leaking into the next.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private SplashActivity start() {
        splashes.add(Robolectric.buildActivity(SplashActivity.class).setup());
        return splashes.get(splashes.size() - 1).get();
    }

    private static void idle(long ms) {  // in short steps: a paused Choreographer draws one frame a step
        // The last step is the remainder: idle(749) runs 74 steps of 10 ms and one of 9 ms.
        for (; ms > 0; ms -= 10) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(ms, 10)));
    }

    @Test
    public void premiumStartsWithoutConsentOrAdsAfterAShortDelay() {
        prefs.edit().putBoolean("premium", true).putBoolean("usersawad", true).commit();
        SplashActivity splash = start();
        idle(749);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(prefs.contains("applypremium"));
        // A premium user's splash opens MainActivity at exactly 750 ms: nothing has started at 749
        // ms, and the launch happens after 1 ms more.
        idle(1);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(prefs.getBoolean("applypremium", false));
        // A premium start skips the consent check, so "checkform" stays false, and "usersawad" is
        // reset.
        assertFalse(prefs.getBoolean("checkform", false));
        assertFalse(prefs.getBoolean("usersawad", true));
        // With no theme saved, the night mode is dark.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        idle(50);  // the bar's last frames
        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progressBarSplash)).getProgress());
    }

    @Test
    public void leavingTheSplashBeforeTheDelayOpensNothing() {
        prefs.edit().putBoolean("premium", true).commit();
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back and destroy happen before the 750 ms delay. The 800 ms idled below passes it, and
        // still no activity starts.
        c.get().onBackPressed();
        c.pause().stop().destroy();
        idle(800);
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void savedThemeSetsTheNightMode() {
        prefs.edit().putBoolean("premium", true).putInt("theme", 2).commit();
        start();
        // A saved theme of 2 gives light, and a saved theme of 0 follows the system.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        prefs.edit().putInt("theme", 0).commit();
        start();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }
}
