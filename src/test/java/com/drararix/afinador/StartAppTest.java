/*
 * Starts the app the way the launcher does and follows it from the splash into MainActivity. Along
 * the way it checks what a first, non-premium start resets and stores, the 5.5 s splash delay, the
 * interstitial, and the dark theme. After the first screen is laid out, it prints the visible
 * texts of the screen and of the microphone dialog. It then draws both into one bitmap and saves
 * it as target/start-screen.png. The qualifiers fix a 360x640 dp xhdpi screen, which is 720x1280
 * px, so the image size is the same on every run.
 */
package com.drararix.afinador;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android does: the package's launch intent from the manifest, the splash, then
 * MainActivity. Prints what the screen shows and writes target/start-screen.png. Also the test of
 * a first, non-premium start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {
    /**
     * These stay null until their step is reached, and tearDown skips a null one, so a failure
     * part way still cleans up.
     */
    private ActivityController<? extends Activity> splash, main;

    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> c : new ActivityController<?>[] {main, splash}) {
            if (c != null) c.pause().stop().destroy();
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void startsThroughSplashIntoMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // All four flags are seeded true so that the asserts below prove the splash resets each
        // one.
        prefs.edit().putBoolean("usersawad", true).putBoolean("languagechanged", true)
                .putBoolean("adisloaded", true).putBoolean("applypremium", true).commit();
        // The launch intent resolves the manifest's launcher activity. The class is then loaded by
        // name from it, so the test follows the manifest rather than naming SplashActivity
        // directly.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Launcher: " + launch.getComponent().getClassName());
        // frames wait for the clock, or the splash's progress animation would run it 5.5 s on
        ShadowChoreographer.setPaused(true);
        splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        assertTrue(splash.get() instanceof SplashActivity);
        // no theme saved: dark; the consent update finds no form, so the check is done
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(prefs.getBoolean("checkform", false));
        assertFalse(prefs.getBoolean("usersawad", true));
        assertFalse(prefs.getBoolean("languagechanged", true));
        assertFalse(prefs.getBoolean("adisloaded", true));
        assertFalse(prefs.getBoolean("applypremium", true));

        // The splash opens MainActivity at 5500 ms: nothing has started at 5499 ms, and the launch
        // happens one millisecond later.
        idle(5499);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        idle(1);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Only one activity is started.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // the interstitial loaded in time and was shown over MainActivity
        assertTrue(prefs.getBoolean("usersawad", false));
        assertTrue(splash.get().isFinishing());

        // Replays the splash's own intent, the same way the platform would deliver it.
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle(100);
        BottomNavigationView nav = main.get().findViewById(R.id.bottomNavigationView);
        assertEquals(R.id.nav_chromatic, nav.getSelectedItemId());
        // The dark mode chosen at the splash reaches MainActivity's resource configuration.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, main.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        System.out.println("Tab: " + nav.getMenu().findItem(nav.getSelectedItemId()).getTitle());
        View decor = main.get().getWindow().getDecorView();
        printTexts(decor);
        // The bitmap takes the decor view's laid-out size, so the capture covers the whole window,
        // bars included.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // a first start has no microphone permission yet: its dialog is drawn over the screen
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        System.out.println("Dialog:");
        printTexts(dialog);
        // Centres the dialog by shifting it half the size difference: a 600 px wide dialog on the
        // 720 px screen moves 60 px right.
        canvas.translate((decor.getWidth() - dialog.getWidth()) / 2f, (decor.getHeight() - dialog.getHeight()) / 2f);
        dialog.draw(canvas);
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Prints only shown, non-empty text, walking child views depth first in layout order.
        // Buttons are TextViews, so their labels print too.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void idle(long ms) {  // in short steps: a paused Choreographer draws one frame a step
        for (; ms > 0; ms -= 10) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(ms, 10)));
    }
}
