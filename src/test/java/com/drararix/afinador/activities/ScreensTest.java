/*
 * Drives each settings screen end to end under Robolectric. Each test launches MainActivity,
 * switches its bottom navigation to the settings tab, clicks a card, and builds the activity named
 * by the intent that the click started. It then checks spinners, Apply buttons, toasts and the
 * "preferences" SharedPreferences file. Every controller built goes into one shared list: tearDown
 * closes them in creation order, and the language helper reads the newest entry to find the
 * activity that replaced the one it clicked. After each simulated action the main looper is
 * advanced 100 ms, so work the views post runs before the asserts.
 */
package com.drararix.afinador.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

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
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The theme, reference pitch, language and licences screens, each opened from its settings card. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Every controller started by open, in creation order. applyLanguage relies on the last one's
     * get() returning the activity that the language screen recreated.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Same file name the screens write to; mode 0 is Context.MODE_PRIVATE, so every test and
     * screen shares one private file.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("preferences", 0);

    @After
    public void tearDown() {
        for (ActivityController<?> c : controllers) {
            // Each tracked controller is taken through pause, stop and destroy, so no activity
            // from one test stays alive into the next.
            c.pause().stop().destroy();
        }
    }

    private static void idle() {
        // Runs main-looper tasks due within the next 100 ms of fake time, for example the
        // spinner's posted selection callback or the click posted by a touch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Records the controller for tearDown, then lets the posted setup work run before the caller
     * touches the activity.
     */
    private <T extends Activity> ActivityController<T> track(ActivityController<T> c) {
        controllers.add(c);
        idle();
        return c;
    }

    /** Starts MainActivity, goes to the settings tab, taps the card and starts the screen it asks for. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Class<T> screen, int cardId) {
        // Granted before setup, so MainActivity starts with the recording permission already
        // present.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = track(Robolectric.buildActivity(MainActivity.class).setup()).get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_settings);
        idle();
        main.findViewById(cardId).performClick();
        // getNextStartedActivity pops the intent the card's listener asked for. Robolectric does
        // not start it, so the screen is built below from that same intent, extras included.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The card must open the screen the caller named, compared by fully qualified class name.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built from the captured intent and tracked, so it is also destroyed in tearDown.
        return (T) track(Robolectric.buildActivity(screen, intent).setup()).get();
    }

    private static void pick(Activity a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        idle();
    }

    private static void touch(View v) {
        touch(v, 0, 0);
    }

    private static void touch(View v, float x, float y) {
        // A down and an up at the same point, 10 ms apart in event time, is a tap. Dispatching to
        // v lets a parent route it to the child under (x, y).
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // The view posts its click on ACTION_UP, so the looper must run before the listener's
        // effect shows.
        idle();
    }

    private static int visibility(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    @Test
    public void themeApplyAndBack() {
        ThemeActivity a = open(ThemeActivity.class, R.id.cardTheme);
        // With nothing saved, the spinner starts at 1, the position that applies MODE_NIGHT_YES.
        // Apply stays hidden while the spinner shows the stored choice.
        assertEquals(1, ((Spinner) a.findViewById(R.id.spinnerTheme)).getSelectedItemPosition());
        assertEquals(View.GONE, visibility(a, R.id.buttonApplyTheme));
        // Position 2 is the light theme; choosing anything other than the applied position makes
        // Apply visible.
        pick(a, R.id.spinnerTheme, 2);
        assertEquals(View.VISIBLE, visibility(a, R.id.buttonApplyTheme));
        a.findViewById(R.id.buttonApplyTheme).performClick();
        // The night mode is set on AppCompatDelegate's process-wide default, and the position is
        // stored under "theme".
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(2, prefs.getInt("theme", -1));
        assertEquals("Light theme applied", ShadowToast.getTextOfLatestToast());
        // Once applied, the spinner matches the saved choice again, so Apply hides.
        assertEquals(View.GONE, visibility(a, R.id.buttonApplyTheme));
        // The back arrow is pressed with a real down/up pair rather than performClick, and the
        // screen must finish.
        touch(a.findViewById(R.id.imageBackTheme));
        assertTrue(a.isFinishing());
    }

    @Test
    public void themeOtherChoices() {
        ThemeActivity a = open(ThemeActivity.class, R.id.cardTheme);
        // Position 0 maps to MODE_NIGHT_FOLLOW_SYSTEM with the "Automatic" toast, and position 1
        // to MODE_NIGHT_YES with the "Dark" toast.
        pick(a, R.id.spinnerTheme, 0);
        a.findViewById(R.id.buttonApplyTheme).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertEquals(0, prefs.getInt("theme", -1));
        assertEquals("Automatic theme applied", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.spinnerTheme, 1);
        a.findViewById(R.id.buttonApplyTheme).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(1, prefs.getInt("theme", -1));
        assertEquals("Dark theme applied", ShadowToast.getTextOfLatestToast());
        // going back to the saved choice hides Apply again
        pick(a, R.id.spinnerTheme, 2);
        pick(a, R.id.spinnerTheme, 1);
        assertEquals(View.GONE, visibility(a, R.id.buttonApplyTheme));
    }

    @Test
    public void frequencyApplyAndRestore() {
        FrequencyActivity a = open(FrequencyActivity.class, R.id.cardFrequency);
        // With nothing saved, the spinner starts at position 8. Position i stores 432 + i Hz, so 0
        // is 432 and 8 is 440; at that default the restore link is hidden.
        assertEquals(8, ((Spinner) a.findViewById(R.id.spinnerFrequency)).getSelectedItemPosition());
        assertEquals(View.GONE, visibility(a, R.id.textFrequencyRestore));
        assertEquals(View.GONE, visibility(a, R.id.buttonApplyFrequency));
        // Position 0 is 432 Hz: applying it saves both the index and the float, and the restore
        // link appears because 432 is not the default.
        pick(a, R.id.spinnerFrequency, 0);
        assertEquals(View.VISIBLE, visibility(a, R.id.buttonApplyFrequency));
        a.findViewById(R.id.buttonApplyFrequency).performClick();
        assertEquals(0, prefs.getInt("referenciaindex", -1));
        assertEquals(432f, prefs.getFloat("referencia", 0), 0);
        assertEquals("Reference frequency applied", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, visibility(a, R.id.buttonApplyFrequency));
        assertEquals(View.VISIBLE, visibility(a, R.id.textFrequencyRestore));
        // The restore text selects position 8 without saving it. The spinner no longer matches the
        // stored 0, so Apply reappears and the link hides.
        touch(a.findViewById(R.id.textFrequencyRestore));
        assertEquals(8, ((Spinner) a.findViewById(R.id.spinnerFrequency)).getSelectedItemPosition());
        assertEquals(View.GONE, visibility(a, R.id.textFrequencyRestore));
        assertEquals(View.VISIBLE, visibility(a, R.id.buttonApplyFrequency));
    }

    @Test
    public void frequencyEveryPositionAndSavedReference() {
        // commit writes synchronously before the screen reads it. Index 12 is 444 Hz (432 + 12),
        // which must be preselected and, being off 440, shows the restore link at once.
        prefs.edit().putInt("referenciaindex", 12).putFloat("referencia", 444).commit();
        FrequencyActivity a = open(FrequencyActivity.class, R.id.cardFrequency);
        assertEquals(12, ((Spinner) a.findViewById(R.id.spinnerFrequency)).getSelectedItemPosition());
        assertEquals(View.VISIBLE, visibility(a, R.id.textFrequencyRestore));
        // Applies each of the 19 positions in turn. Each saves index i and 432 + i Hz, from 432 to
        // 450, and the restore link hides only at i == 8, which is 440.
        for (int i = 0; i < 19; i++) {
            pick(a, R.id.spinnerFrequency, i);
            a.findViewById(R.id.buttonApplyFrequency).performClick();
            assertEquals(i, prefs.getInt("referenciaindex", -1));
            assertEquals(432f + i, prefs.getFloat("referencia", 0), 0);
            assertEquals(i == 8 ? View.GONE : View.VISIBLE, visibility(a, R.id.textFrequencyRestore));
        }
    }

    /** Applies the spinner's choice and returns the activity that the language screen recreated. */
    private LanguageActivity applyLanguage(LanguageActivity a) {
        // Applying recreates the activity. After the looper runs, the last tracked controller
        // holds a new instance, whose Apply is hidden because its spinner now matches the saved
        // choice.
        a.findViewById(R.id.buttonApplyLanguage).performClick();
        idle();
        LanguageActivity now = (LanguageActivity) controllers.get(controllers.size() - 1).get();
        assertNotSame(a, now);
        assertEquals(View.GONE, visibility(now, R.id.buttonApplyLanguage));
        return now;
    }

    /**
     * The first entry's label comes from the spinner adapter, so it shows which language the
     * recreated screen loaded its strings in.
     */
    private static String firstLanguage(Activity a) {
        return ((Spinner) a.findViewById(R.id.spinnerLanguage)).getItemAtPosition(0).toString();
    }

    @Test
    public void languageApplyRecreatesInNewLanguage() {
        LanguageActivity a = open(LanguageActivity.class, R.id.cardLanguage);
        assertEquals(View.GONE, visibility(a, R.id.buttonApplyLanguage));
        // Position 1 gives Spanish. The button reads "Aplicar" before anything is applied, so its
        // label follows the selected entry, not the current locale.
        pick(a, R.id.spinnerLanguage, 1);
        Button apply = a.findViewById(R.id.buttonApplyLanguage);
        assertEquals(View.VISIBLE, apply.getVisibility());
        assertEquals("Aplicar", apply.getText().toString());
        a = applyLanguage(a);
        // After applying, the JVM default locale, the saved index and the "languagechanged" flag
        // all reflect the Spanish choice.
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals(1, prefs.getInt("languageapp", -1));
        assertTrue(prefs.getBoolean("languagechanged", false));
        assertEquals("Idioma cambiado", ShadowToast.getTextOfLatestToast());
        assertEquals("Inglés", firstLanguage(a));
        assertEquals("Idioma", a.getString(R.string.settings_language));
    }

    @Test
    public void languageOtherChoices() {
        // With these two values saved, the screen must open with position 1 selected.
        prefs.edit().putBoolean("initybefore", true).putInt("languageapp", 1).commit();
        LanguageActivity a = open(LanguageActivity.class, R.id.cardLanguage);
        assertEquals(1, ((Spinner) a.findViewById(R.id.spinnerLanguage)).getSelectedItemPosition());
        pick(a, R.id.spinnerLanguage, 0);
        // Selecting English while the UI is Spanish turns the label to "Apply". Returning to the
        // saved position hides the button.
        assertEquals("Apply", ((Button) a.findViewById(R.id.buttonApplyLanguage)).getText().toString());
        pick(a, R.id.spinnerLanguage, 1);
        assertEquals(View.GONE, visibility(a, R.id.buttonApplyLanguage));
        // Position 2 gives the Portuguese toast and labels. Position 0 later brings back English
        // and the en default locale.
        pick(a, R.id.spinnerLanguage, 2);
        assertEquals("Aplicar", ((Button) a.findViewById(R.id.buttonApplyLanguage)).getText().toString());
        a = applyLanguage(a);
        assertEquals(2, prefs.getInt("languageapp", -1));
        assertEquals("Idioma alterado", ShadowToast.getTextOfLatestToast());
        assertEquals("Inglês", firstLanguage(a));
        pick(a, R.id.spinnerLanguage, 0);
        a = applyLanguage(a);
        assertEquals(0, prefs.getInt("languageapp", -1));
        assertEquals("Language changed", ShadowToast.getTextOfLatestToast());
        assertEquals("English", firstLanguage(a));
        assertEquals("en", Locale.getDefault().getLanguage());
    }

    @Test
    public void licencesShowBothTextsAndVersion() throws Exception {
        LicensesActivity a = open(LicensesActivity.class, R.id.cardLicense);
        // Each licence view must hold the full text of its raw resource, and the version label
        // reads " v3.2" with a leading space.
        assertEquals(raw(R.raw.licensetarsosdsp), ((TextView) a.findViewById(R.id.textLicenseTarsosDSP)).getText().toString());
        assertEquals(raw(R.raw.licensegauge), ((TextView) a.findViewById(R.id.textLicenseGauge)).getText().toString());
        assertEquals(" v3.2", ((TextView) a.findViewById(R.id.textVersionName)).getText().toString());
    }

    private String raw(int id) throws Exception {
        // Reads the whole raw resource and decodes it as UTF-8, for a character-exact comparison
        // with the shown text.
        return new String(app.getResources().openRawResource(id).readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void backArrowsClose() {
        // Each row holds the screen class, the settings card that opens it and its back arrow id.
        // ThemeActivity's arrow is pressed in themeApplyAndBack.
        Object[][] screens = {{FrequencyActivity.class, R.id.cardFrequency, R.id.imageBackFrequency},
                {LanguageActivity.class, R.id.cardLanguage, R.id.imageBackLanguage},
                {LicensesActivity.class, R.id.cardLicense, R.id.imageBackLicense}};
        for (Object[] s : screens) {
            Activity a = open((Class<Activity>) s[0], (int) s[1]);
            // a press on the word "Back" beside the arrow reaches the arrow's listener
            View arrow = a.findViewById((int) s[2]);
            // The word is taken to be child 1 of the arrow's parent, and it must read the
            // localized "back" string.
            View word = ((ViewGroup) arrow.getParent()).getChildAt(1);
            assertEquals(a.getString(R.string.back), ((TextView) word).getText().toString());
            // x is the midpoint between the word's left padding and its right edge, in the
            // parent's coordinates, and y is half the word's height.
            float x = (word.getLeft() + word.getPaddingLeft() + word.getRight()) / 2f, y = word.getHeight() / 2f;
            // The point must lie past 32 dp from the left and before the arrow's right edge, so it
            // is over the word yet still within the arrow's bounds.
            assertTrue(x > 32 * a.getResources().getDisplayMetrics().density && x < arrow.getRight());
            // Sent through the parent so the parent picks which child receives the touch.
            touch((View) arrow.getParent(), x, y);
            assertTrue(a.isFinishing());
        }
    }
}
