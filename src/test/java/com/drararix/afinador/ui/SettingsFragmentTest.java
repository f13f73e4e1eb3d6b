/*
 * Drives the settings tab of MainActivity under Robolectric and checks what it shows and which
 * screens it starts. Each test opens the tab through openSettings, reads texts by view id and
 * clicks cards with click, which returns the intent that click started. Values written to the
 * shared "preferences" file and the remoteconfig.file system property set the state the tab is
 * expected to reflect. tearDown ends the activity and clears the property so that no test sees
 * another test's config.
 */
package com.drararix.afinador.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.drararix.afinador.MainActivity;
import com.drararix.afinador.R;
import com.drararix.afinador.activities.FrequencyActivity;
import com.drararix.afinador.activities.LanguageActivity;
import com.drararix.afinador.activities.LicensesActivity;
import com.drararix.afinador.activities.PremiumActivity;
import com.drararix.afinador.activities.ThemeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /**
     * The store page that both the rate card and the update button are expected to open.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.drararix.afinador";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each test sets this from openSettings, and tearDown assumes it is set.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        // Ends the activity this test left running before the next test builds its own.
        controller.pause().stop().destroy();
        // The update test points this property at temporary files, and clearing it keeps later
        // tests on the shipped config.
        System.clearProperty("remoteconfig.file");
    }

    /**
     * The same file name ToneSource writes to, so both test classes seed one store.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    /** Starts MainActivity without mic access and selects the settings tab, as the user does. */
    public static ActivityController<MainActivity> openSettings() {
        // Denying RECORD_AUDIO keeps these tests off the microphone, unlike ToneSource.start,
        // which grants it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // setup() runs create, start, post-create and resume, so the activity is on screen before
        // the tab is switched.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) c.get().findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_settings);
        // Runs the posted fragment transaction so that the assert below finds the settings
        // fragment in frameLayout.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.get().getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof SettingsFragment);
        return c;
    }

    /**
     * Reads the live text of a TextView and throws ClassCastException if the id belongs to another
     * kind of view.
     */
    private String text(int id) {
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    private Intent click(int id) {
        controller.get().findViewById(id).performClick();
        // getNextStartedActivity removes and returns the oldest unread started intent. Each click
        // therefore yields its own intent, or null if nothing was started and nothing was left
        // unread.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void showsChoicesAndOpensEachScreen() {
        controller = openSettings();
        // With fresh preferences these are the default texts, and the reference pitch is 440 Hz.
        assertEquals("Not active", text(R.id.textPremium));
        assertEquals("Dark", text(R.id.textSubTheme));
        assertEquals("English", text(R.id.textLanguageSettings));
        assertEquals("440 Hz", text(R.id.textSettingsFrequency));

        // Each click's intent is read at once, so each line checks only its own card.
        assertEquals(ThemeActivity.class.getName(), click(R.id.cardTheme).getComponent().getClassName());
        assertEquals(FrequencyActivity.class.getName(), click(R.id.cardFrequency).getComponent().getClassName());
        assertEquals(PremiumActivity.class.getName(), click(R.id.cardPremium).getComponent().getClassName());
        assertEquals(LicensesActivity.class.getName(), click(R.id.cardLicense).getComponent().getClassName());
        assertEquals(LanguageActivity.class.getName(), click(R.id.cardLanguage).getComponent().getClassName());

        // Support opens a mail composer with no address in the URI and a prefilled subject and
        // body.
        Intent mail = click(R.id.cardSupport);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Tuner: support", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hello, please describe"));
        Intent privacy = click(R.id.cardPrivacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://tuner-app.example/privacy/", privacy.getDataString());
        assertEquals(STORE, click(R.id.cardRateApp).getDataString());
    }

    @Test
    public void refreshesTextsOnReturn() {
        controller = openSettings();
        // What the other screens store while settings waits behind them
        prefs().edit().putBoolean("premium", true).putBoolean("applypremium", true).putInt("theme", 2)
                .putInt("languageapp", 1).putFloat("referencia", 445).apply();
        // Leaves the activity and returns to it without recreating it, so the new texts must come
        // from a re-read on the way back. Traced: theme 2 gives Light, languageapp 1 gives
        // Spanish, referencia 445 gives 445 Hz, and both premium flags true give Active.
        controller.pause().stop().restart().resume();
        assertEquals("Active", text(R.id.textPremium));
        assertEquals("Light", text(R.id.textSubTheme));
        assertEquals("Spanish", text(R.id.textLanguageSettings));
        assertEquals("445 Hz", text(R.id.textSettingsFrequency));
        // A second pass checks other codes: theme 0 is Automatic and languageapp 2 is Portuguese.
        prefs().edit().putInt("theme", 0).putInt("languageapp", 2).apply();
        controller.pause().stop().restart().resume();
        assertEquals("Automatic", text(R.id.textSubTheme));
        assertEquals("Portuguese", text(R.id.textLanguageSettings));
    }

    @Test
    public void updatePromptOnlyWhenRemoteVersionIsNewer() throws Exception {
        controller = openSettings();
        // Shipped app_version=44, the app's own version code
        assertEquals(View.GONE, controller.get().findViewById(R.id.textUpdate).getVisibility());
        assertEquals(View.GONE, controller.get().findViewById(R.id.buttonUpdate).getVisibility());

        // The loop covers three cases: a config without app_version, a path that does not exist,
        // and app_version 45, one above the shipped version.
        File noVersion = folder.newFile("noversion.properties");
        Files.write(noVersion.toPath(), "plus_price=US$ 1.99\n".getBytes());
        File newer = folder.newFile("newer.properties");
        Files.write(newer.toPath(), "app_version=45\n".getBytes());
        String[] files = {noVersion.getPath(), new File(folder.getRoot(), "absent").getPath(), newer.getPath()};
        // Only the newer version shows the prompt. A missing key or a missing file keeps it
        // hidden, as the equal shipped value does.
        int[] shown = {View.GONE, View.GONE, View.VISIBLE};
        BottomNavigationView nav = controller.get().findViewById(R.id.bottomNavigationView);
        for (int i = 0; i < files.length; i++) {
            // A new settings fragment asks remote config again
            System.setProperty("remoteconfig.file", files[i]);
            // Switching away and back replaces the settings fragment, and each idle runs the
            // pending transaction.
            nav.setSelectedItemId(R.id.nav_metronome);
            shadowOf(Looper.getMainLooper()).idle();
            nav.setSelectedItemId(R.id.nav_settings);
            shadowOf(Looper.getMainLooper()).idle();
            // The file path is the failure message, so it names the case that failed.
            assertEquals(files[i], shown[i], controller.get().findViewById(R.id.textUpdate).getVisibility());
            assertEquals(files[i], shown[i], controller.get().findViewById(R.id.buttonUpdate).getVisibility());
        }
        // The last file left the button visible, so it can be clicked here.
        Intent store = click(R.id.buttonUpdate);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
    }
}
