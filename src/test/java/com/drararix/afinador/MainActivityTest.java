/*
 * Drives MainActivity under Robolectric to check the bottom tabs and Back, the microphone dialog
 * and permission prompt, the stored app language, when the interstitial is due, and the premium
 * restart. Each test reads and seeds the shared "preferences" file the app uses. Windows open
 * through start, which records each controller for tearDown and then runs the looper once. Time
 * only moves when a test idles the main looper, so posted and delayed work runs exactly where a
 * test asks. setUp installs a silent AudioRecord source, and tearDown removes it and restores the
 * default locale, so no test leaks recording or language into the next.
 */
package com.drararix.afinador;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import com.drararix.afinador.activities.LanguageActivity;
import com.drararix.afinador.ui.ChromaticFragment;
import com.drararix.afinador.ui.InstrumentsFragment;
import com.drararix.afinador.ui.MetronomeFragment;
import com.drararix.afinador.ui.SettingsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

/** The main window: tabs and Back, the microphone permission, the app language and premium. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Every controller start built, in order. tearDown winds each one down so that its recording
     * and delayed callbacks end with the test.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /**
     * The default locale before the test. Language tests change it, and tearDown puts it back.
     */
    private final Locale locale = Locale.getDefault();
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // This is the same file the app uses, so a test can seed values before a start and read
        // afterwards what the app stored.
        prefs = app.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // once the microphone is allowed the tuner tabs record: a slow, silent one
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            // Reports size samples read but leaves data as the caller passed it, so the tuner
            // always receives the same unchanged buffer.
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    // The 5 ms pause per read keeps the recording loop from spinning flat out on
                    // the test machine.
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    // An interrupt ends the read with 0 samples instead of propagating.
                    return 0;
                }
                return size;
            }
        });
    }

    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> c : controllers) c.pause().stop().destroy();
        ShadowAudioRecord.clearSource();
        Locale.setDefault(locale);
    }

    private <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the window is fully shown
        // before the looper is idled.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        idle();
        return c;
    }

    private static void idle() {
        // Runs every task due now without moving the clock, so delayed tasks stay queued until a
        // test calls idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BottomNavigationView nav(Activity a) {
        return a.findViewById(R.id.bottomNavigationView);
    }

    private static Fragment tap(MainActivity a, int item) {
        // A click on the menu item's view selects its tab. idle then lets the fragment transaction
        // commit before the frame is read.
        a.findViewById(item).performClick();
        idle();
        return shown(a);
    }

    private static Fragment shown(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    private static AlertDialog dialog() {
        // The last dialog shown in the process, whichever window opened it. Tests call this right
        // after the step that shows one.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void ok(AlertDialog d) {
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String title(AlertDialog d) {
        // The title view belongs to the AppCompat dialog layout, so it is looked up by the
        // androidx id, not android's.
        return ((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    /** The system prompt that Ok opened answers as the user chose. */
    private static void answer(MainActivity a, int grant) {
        // getNextStartedActivity also removes the intent from the queue, so each call sees the
        // next started activity and a prompt cannot be answered twice.
        Intent prompt = shadowOf(a).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, prompt.getAction());
        // Returns the answer in the form the platform uses: parallel arrays holding one permission
        // name and one grant result.
        shadowOf(a).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {Manifest.permission.RECORD_AUDIO})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {grant}));
        idle();
    }

    @Test
    public void tabsShowTheirScreensAndBackReturnsToTheStartTab() {
        MainActivity a = start(MainActivity.class, null).get();
        // The window keeps the screen on while the tuner is open.
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // With nothing saved, the chromatic tuner is the start tab.
        assertEquals(R.id.nav_chromatic, nav(a).getSelectedItemId());
        assertTrue(shown(a) instanceof ChromaticFragment);
        assertTrue(tap(a, R.id.nav_instrument) instanceof InstrumentsFragment);
        assertTrue(tap(a, R.id.nav_metronome) instanceof MetronomeFragment);
        // the instrument tab was the last tuner shown, so it is now the start tab
        a.onBackPressed();
        idle();
        // Back from the metronome lands on the instrument tab, the last tuner shown, rather than
        // on the chromatic tab where the window began.
        assertEquals(R.id.nav_instrument, nav(a).getSelectedItemId());
        assertTrue(shown(a) instanceof InstrumentsFragment);
        assertTrue(tap(a, R.id.nav_chromatic) instanceof ChromaticFragment);
        assertTrue(tap(a, R.id.nav_settings) instanceof SettingsFragment);
        a.onBackPressed();
        idle();
        // Tapping chromatic again made it the start tab. The first Back leaves settings for it,
        // and the second Back, from the start tab itself, finishes the window.
        assertTrue(shown(a) instanceof ChromaticFragment);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());

        // With "userpreferinity" saved as 1, a fresh window opens on the instrument tab. Back
        // there finishes at once because it is already the start tab.
        prefs.edit().putInt("userpreferinity", 1).commit();
        MainActivity b = start(MainActivity.class, null).get();
        assertEquals(R.id.nav_instrument, nav(b).getSelectedItemId());
        assertTrue(shown(b) instanceof InstrumentsFragment);
        b.onBackPressed();
        assertTrue(b.isFinishing());
    }

    @Test
    public void microphoneDialogOpensThePromptAndGrantSavesMic() {
        MainActivity a = start(MainActivity.class, null).get();
        AlertDialog d = dialog();
        assertTrue(d.isShowing());
        assertEquals(a.getString(R.string.mic_use), title(d));
        assertEquals(a.getString(R.string.mic_use_information), ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        assertNotNull(((ImageView) d.findViewById(android.R.id.icon)).getDrawable());
        assertEquals("Ok", d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The default is true, so this passes only if the app has already stored "mic" as false
        // before any answer.
        assertFalse(prefs.getBoolean("mic", true));
        ok(d);
        // The permission is granted in the shadow as well as in the result, so a later check of
        // the current state agrees with the answer.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        answer(a, PackageManager.PERMISSION_GRANTED);
        assertTrue(prefs.getBoolean("mic", false));
    }

    @Test
    public void aDenialLeadsThroughAppSettingsAndTheCheckRunsAgainOnReturn() {
        ActivityController<MainActivity> c = start(MainActivity.class, null);
        MainActivity a = c.get();
        AlertDialog first = dialog();
        ok(first);
        // denied for good: a new prompt would be refused at once, so Ok opens the app settings
        answer(a, PackageManager.PERMISSION_DENIED);
        // The denial brings up a fresh dialog with the same title instead of leaving the first one
        // on screen.
        assertNotSame(first, dialog());
        assertEquals(a.getString(R.string.mic_use), title(dialog()));
        ok(dialog());
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen opens on this app's own details, addressed by a package: URI.
        assertEquals("package:com.drararix.afinador", settings.getDataString());
        assertFalse(prefs.getBoolean("mic", true));
        // back without allowing it, with a rationale due: Ok goes to the settings again
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        // Restart and resume stand for coming back from settings. The permission is still missing,
        // so the dialog appears again.
        c.pause().stop().restart().resume();
        idle();
        ok(dialog());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        // allowed in the settings; the check runs again on return
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        c.pause().stop().restart().resume();
        idle();
        // Nothing is clicked this time: the permission check on resume alone stores "mic" as true.
        assertTrue(prefs.getBoolean("mic", false));
    }

    @Test
    public void aRecreatedWindowSchedulesItsOwnInterstitial() {
        ActivityController<MainActivity> c = start(MainActivity.class, null);
        // The first window lives for 60 s, which is short of its 120 s load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        c.recreate();
        // the first window's load, due at 120 s, went with it; the new one waits its own 120 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(prefs.getBoolean("usersawad", false));
        // This makes 121 s on the new window, past its own 120 s, so the ad has now been shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(prefs.getBoolean("usersawad", false));
    }

    @Test
    @Config(qualifiers = "es")
    public void firstStartTakesTheDeviceLanguageAndTheLanguageScreenRestartsInTheNewOne() {
        ActivityController<MainActivity> c = start(MainActivity.class, null);
        // An "es" device stores language 1, and the menu titles come out in Spanish.
        assertEquals(1, prefs.getInt("languageapp", -1));
        assertEquals("Metrónomo", nav(c.get()).getMenu().findItem(R.id.nav_metronome).getTitle().toString());
        tap(c.get(), R.id.nav_settings);
        c.get().findViewById(R.id.cardLanguage).performClick();
        Intent intent = shadowOf(c.get()).getNextStartedActivity();
        // The main window is paused and stopped, as it would be under the language screen it
        // started.
        c.pause().stop();
        ActivityController<LanguageActivity> language = start(LanguageActivity.class, intent);
        ((Spinner) language.get().findViewById(R.id.spinnerLanguage)).setSelection(2);
        idle();
        // Applies spinner entry 2. The restarted window then shows Portuguese, the language that
        // the next test's "pt" case stores as 2.
        language.get().findViewById(R.id.buttonApplyLanguage).performClick();
        idle();
        c.restart().resume();
        // Resuming the old window picks up the change, so it finishes and starts a new
        // MainActivity, which is replayed below.
        assertTrue(c.get().isFinishing());
        Intent again = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        MainActivity b = start(MainActivity.class, again).get();
        assertEquals("Metrônomo", nav(b).getMenu().findItem(R.id.nav_metronome).getTitle().toString());
        assertEquals("Acesso ao microfone", title(dialog()));
        // "languagechanged" is back to false once the new window is up, and that window stays
        // open.
        assertFalse(prefs.getBoolean("languagechanged", true));
        assertFalse(b.isFinishing());
    }

    @Test
    public void firstStartStoresEnglishOrPortugueseAndOtherwiseEnglish() {
        // Each case gives the qualifier, the expected "languageapp" value and the expected
        // metronome title. "fr" has no value of its own and falls back to 0 and English.
        String[][] cases = {{"en", "0", "Metronome"}, {"pt", "2", "Metrônomo"}, {"fr", "0", "Metronome"}};
        for (String[] k : cases) {
            // Clearing makes every round a first start.
            prefs.edit().clear().commit();
            // The leading "+" adds the language to the current qualifiers instead of replacing
            // them all.
            RuntimeEnvironment.setQualifiers("+" + k[0]);
            MainActivity a = start(MainActivity.class, null).get();
            // Passing k[0] as the message names the failing case.
            assertEquals(k[0], Integer.parseInt(k[1]), prefs.getInt("languageapp", -1));
            assertTrue(prefs.getBoolean("initybefore", false));
            assertEquals(k[0], k[2], nav(a).getMenu().findItem(R.id.nav_metronome).getTitle().toString());
        }
    }

    @Test
    public void premiumRestartsTheMainWindowOnceWithoutAds() {
        // Stored as false so that this window starts as non-premium and loads an ad, which sets
        // "adisloaded".
        prefs.edit().putBoolean("applypremium", false).commit();
        ActivityController<MainActivity> c = start(MainActivity.class, null);
        assertTrue(prefs.getBoolean("adisloaded", false));
        // bought in the premium screen, then back
        prefs.edit().putBoolean("premium", true).commit();
        // Returning with "premium" now true makes the window finish, set "applypremium" and start
        // MainActivity again.
        c.pause().stop().restart().resume();
        assertTrue(c.get().isFinishing());
        assertTrue(prefs.getBoolean("applypremium", false));
        Intent again = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        // cleared, so an ad load by the new window would set it again
        prefs.edit().putBoolean("adisloaded", false).commit();
        ActivityController<MainActivity> b = start(MainActivity.class, again);
        // The new, premium window loads no ad.
        assertFalse(prefs.getBoolean("adisloaded", true));
        b.pause().stop().restart().resume();
        assertFalse(b.get().isFinishing());
        // "applypremium" is already set, so a further resume restarts nothing.
        assertNull(shadowOf(b.get()).getNextStartedActivity());
    }
}
