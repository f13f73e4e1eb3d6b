/*
 * Drives MainActivity's instrument tuner, started with ToneSource.start(1), using synthetic tones.
 * It checks the note, octave, ideal frequency, indicator and instrument pictures, direction arrows
 * and saved choices. In auto mode the tuner picks the string nearest the heard pitch; after a
 * click on the auto switch, the string comes from toggle buttons and the pitch is measured against
 * it. The main looper is advanced 100 ms after spinner changes so their selection callbacks run.
 * tearDown destroys the activity and clears the ShadowAudioRecord source.
 */
package com.drararix.afinador.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.drararix.afinador.MainActivity;
import com.drararix.afinador.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class InstrumentsFragmentTest {

    /**
     * Toggle ids for strings 1 to 10: TOGGLES[n - 1] picks string n, and string 1 is the highest.
     */
    private static final int[] TOGGLES = {R.id.toggle1, R.id.toggle2, R.id.toggle3, R.id.toggle4,
            R.id.toggle5, R.id.toggle6, R.id.toggle7, R.id.toggle8, R.id.toggle9, R.id.toggle10};
    private ToneSource tone;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        tone = new ToneSource();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        ShadowAudioRecord.clearSource();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(int id) {
        return (T) controller.get().findViewById(id);
    }

    private String text(int id) {
        return this.<TextView>find(id).getText().toString();
    }

    private int picture(int id) {
        // Resource id the ImageView's drawable was created from, as Robolectric's ShadowDrawable
        // records it. This tells the coloured indicators and instrument pictures apart without
        // comparing bitmaps.
        return shadowOf(this.<ImageView>find(id).getDrawable()).getCreatedFromResId();
    }

    private void assertShows(String note, String octave, String ideal, int indicator, int instrument) {
        assertEquals(note, text(R.id.textInstrumentsNote));
        assertEquals(octave, text(R.id.textInstrumentsGrau));
        assertEquals(ideal, text(R.id.textInstrumentsIdealHz));
        assertEquals(indicator, picture(R.id.imageInstrumentsIndicator));
        assertEquals(instrument, picture(R.id.imageInstrumentsInstrument));
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private SharedPreferences preferences() {
        return controller.get().getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void autoModeFindsTheStringAndSaysWhenItIsTuned() throws Exception {
        controller = ToneSource.start(1);
        assertEquals("440 Hz", text(R.id.textInstrumentsReferenceHz));
        assertEquals(View.GONE, find(R.id.linearLayoutStringSelection).getVisibility());

        // Guitar, standard tuning: 107 Hz is nearest the A2 string (string 5), and flat.
        tone.play(107, 1);
        // Flat shows the right arrow, hides the left one, moves the indicator left of centre and
        // lights the A letter in blue.
        assertShows("A", "2", "110.00 Hz", R.drawable.ic_indicator_red, R.drawable.guitar5);
        assertEquals(View.VISIBLE, find(R.id.imageInstrumentsRightArrow).getVisibility());
        assertEquals(View.INVISIBLE, find(R.id.imageInstrumentsLeftArrow).getVisibility());
        assertTrue(find(R.id.imageInstrumentsIndicator).getTranslationX() < 0);
        assertEquals(Color.parseColor("#2196F3"), this.<TextView>find(R.id.A).getCurrentTextColor());

        // An in-tune E4 selects string 1 and centres the indicator exactly.
        tone.play(329.63, 1);
        assertShows("E", "4", "329.63 Hz", R.drawable.ic_indicator_green, R.drawable.guitar1);
        assertEquals(View.INVISIBLE, find(R.id.imageInstrumentsRightArrow).getVisibility());
        assertEquals(0, find(R.id.imageInstrumentsIndicator).getTranslationX(), 0);

        // Seven more in-tune frames make eight green ones in a row, which replaces the ideal
        // frequency with the tuning-done text in green.
        tone.play(329.63, 7);
        assertEquals(controller.get().getString(R.string.instruments_tunning_done), text(R.id.textInstrumentsIdealHz));
        assertEquals(Color.GREEN, this.<TextView>find(R.id.textInstrumentsIdealHz).getCurrentTextColor());
    }

    @Test
    public void manualModeTunesTheStringPickedByItsToggle() throws Exception {
        controller = ToneSource.start(1);
        // Clicking the switch turns auto off. The string toggles appear, six for the default
        // guitar with toggle7 hidden, and the ideal text asks for a string.
        find(R.id.switchInstrumentAuto).performClick();
        assertEquals(View.VISIBLE, find(R.id.linearLayoutStringSelection).getVisibility());
        assertEquals(controller.get().getString(R.string.instruments_manual), text(R.id.switchInstrumentAuto));
        assertEquals(controller.get().getString(R.string.select_a_string), text(R.id.textInstrumentsIdealHz));
        assertEquals(View.VISIBLE, find(R.id.toggle6).getVisibility());
        assertEquals(View.GONE, find(R.id.toggle7).getVisibility());

        // Picking toggle 5 shows A2 at 110 Hz with a dark-gray indicator before any sound arrives.
        find(R.id.toggle5).performClick();
        assertShows("A", "2", "110.00 Hz", R.drawable.ic_indicator_darkgray, R.drawable.guitar5);
        // The D3 string sounds, but the needle measures against the A2 string picked.
        tone.play(146.83, 1);
        assertShows("A", "2", "110.00 Hz", R.drawable.ic_indicator_red, R.drawable.guitar5);
        assertEquals(View.VISIBLE, find(R.id.imageInstrumentsLeftArrow).getVisibility());
        // 146.83 Hz is sharp of the picked 110 Hz string, so the left arrow shows and the
        // indicator moves right.
        assertTrue(find(R.id.imageInstrumentsIndicator).getTranslationX() > 0);
        tone.play(110, 1);
        assertEquals(R.drawable.ic_indicator_green, picture(R.id.imageInstrumentsIndicator));
    }

    @Test
    public void choicesAreSavedAndComeBack() throws Exception {
        controller = ToneSource.start(1);
        // Position 6 is the last of the seven instruments and is saved as "instrumentos". It lists
        // two tunings and ten strings, so toggle10 shows.
        this.<Spinner>find(R.id.spinnerInstrument).setSelection(6);
        settle();
        assertEquals(6, preferences().getInt("instrumentos", -1));
        assertEquals(2, this.<Spinner>find(R.id.spinnerTuning).getCount());
        assertEquals(View.VISIBLE, find(R.id.toggle10).getVisibility());
        this.<Spinner>find(R.id.spinnerTuning).setSelection(1);
        settle();
        assertEquals(1, preferences().getInt("afinacao", -1));
        find(R.id.switchInstrumentAuto).performClick();
        assertFalse(preferences().getBoolean("automode", true));

        // A fresh activity must restore the instrument, tuning, manual mode, string row and
        // instrument picture from the preferences alone.
        controller.pause().stop().destroy();
        controller = ToneSource.start(1);
        settle();
        assertEquals(6, this.<Spinner>find(R.id.spinnerInstrument).getSelectedItemPosition());
        assertEquals(1, this.<Spinner>find(R.id.spinnerTuning).getSelectedItemPosition());
        assertFalse(this.<Switch>find(R.id.switchInstrumentAuto).isChecked());
        assertEquals(View.VISIBLE, find(R.id.linearLayoutStringSelection).getVisibility());
        assertEquals(R.drawable.viola, picture(R.id.imageInstrumentsInstrument));
    }

    @Test
    public void tuningLabelsNameTheNotesTheCodeTunesTo() {
        controller = ToneSource.start(1);
        find(R.id.switchInstrumentAuto).performClick();
        assertEquals(7, this.<Spinner>find(R.id.spinnerInstrument).getCount());
        // Indexed like spinnerInstrument: the number of tunings each instrument lists and the
        // number of strings it has.
        int[] counts = {12, 12, 6, 2, 1, 1, 2};
        int[] strings = {6, 4, 5, 4, 4, 4, 10};
        for (int instrument = 0; instrument < 7; instrument++) {
            this.<Spinner>find(R.id.spinnerInstrument).setSelection(instrument);
            settle();
            Spinner tunings = find(R.id.spinnerTuning);
            assertEquals(counts[instrument], tunings.getCount());
            for (int tuning = 0; tuning < tunings.getCount(); tuning++) {
                tunings.setSelection(tuning);
                settle();
                // Labels list the notes lowest string first; toggles count from the highest string.
                List<String> notes = new ArrayList<>();
                // Clicks toggles from the lowest string, the highest toggle number, up to string
                // 1, so the collected notes follow the labels' lowest-first order.
                for (int string = strings[instrument]; string >= 1; string--) {
                    find(TOGGLES[string - 1]).performClick();
                    notes.add(text(R.id.textInstrumentsNote));
                }
                String label = tunings.getItemAtPosition(tuning).toString();
                // The named notes are the space-separated words between the label's first '(' and
                // its last character; a label ending "(E A D)" gives E, A and D.
                List<String> named = Arrays.asList(label.substring(label.indexOf('(') + 1, label.length() - 1).split(" "));
                // For instrument 6 only the sets are compared, so order and repeats are ignored.
                if (instrument == 6) {
                    assertEquals(label, new HashSet<>(named), new HashSet<>(notes));
                } else {
                    assertEquals(label, named, notes);
                }
            }
        }

        // The Spanish and Portuguese labels are translated and name the same notes.
        int[] arrays = {R.array.tuning_guitar_6_strings_array, R.array.tuning_bass_4_strings_array,
                R.array.tuning_bass_5_strings_array, R.array.tuning_ukulele_array, R.array.tuning_violin_array,
                R.array.tuning_cavaquinho_array, R.array.tuning_viola_array, R.array.instruments_array};
        // For each array, the greedy ".*\\(" removal leaves the text after the last '(', which
        // must match English so the notes agree. The whole array must still differ, so something
        // is translated. Instrument names carry no notes and are checked only for length and
        // difference.
        for (String language : new String[]{"es", "pt"}) {
            Configuration configuration = new Configuration();
            configuration.setLocale(new Locale(language));
            Context localized = RuntimeEnvironment.getApplication().createConfigurationContext(configuration);
            for (int array : arrays) {
                String[] english = controller.get().getResources().getStringArray(array);
                String[] other = localized.getResources().getStringArray(array);
                assertEquals(english.length, other.length);
                for (int i = 0; i < english.length; i++) {
                    if (array != R.array.instruments_array) {
                        assertEquals(english[i].replaceAll(".*\\(", ""), other[i].replaceAll(".*\\(", ""));
                    }
                }
                assertFalse(Arrays.equals(english, other));
            }
        }
    }

    @Test
    public void tunedAfterEightGreenFramesThenSilenceGreysAndResets() throws Exception {
        controller = ToneSource.start(1);
        // One flat frame, then seven in-tune ones, leaves seven green frames, one short of eight,
        // so the ideal frequency still shows. The next frame shows the done text.
        tone.play(107, 1);
        tone.play(110, 7);
        assertEquals("110.00 Hz", text(R.id.textInstrumentsIdealHz));
        tone.play(110, 1);
        String done = controller.get().getString(R.string.instruments_tunning_done);
        assertEquals(done, text(R.id.textInstrumentsIdealHz));
        tone.play(110, 4);
        assertEquals(done, text(R.id.textInstrumentsIdealHz));
        // The 13th in-tune frame resets to A4, the play-a-string prompt, a dark-gray indicator and
        // the plain guitar picture.
        tone.play(110, 1);
        String play = controller.get().getString(R.string.play_a_string);
        assertShows("A", "4", play, R.drawable.ic_indicator_darkgray, R.drawable.guitar);

        tone.play(107, 1);
        // After a flat frame, ten silent frames keep the red indicator. The 11th greys it and
        // clears the measured frequency but keeps A2 at 110 Hz.
        tone.play(0, 10);
        assertEquals(R.drawable.ic_indicator_red, picture(R.id.imageInstrumentsIndicator));
        tone.play(0, 1);
        assertShows("A", "2", "110.00 Hz", R.drawable.ic_indicator_darkgray, R.drawable.guitar);
        assertEquals("0.00 Hz", text(R.id.textInstrumentsCurrentHz));
        // At 25 silent frames A2 at 110 Hz is still shown; the 26th resets to A4 and the prompt.
        tone.play(0, 14);
        assertEquals("110.00 Hz", text(R.id.textInstrumentsIdealHz));
        tone.play(0, 1);
        assertShows("A", "4", play, R.drawable.ic_indicator_darkgray, R.drawable.guitar);
    }
}
