/*
 * Feeds synthetic audio from ToneSource into MainActivity's chromatic tuner and checks what it
 * shows: note, octave, ideal and measured frequency, gauge value and colours. Each test starts the
 * activity with ToneSource.start(0), then calls tone.play with a frequency, an optional noise
 * level and a frame count. The shown state is read after each call. tearDown destroys the activity
 * and clears the ShadowAudioRecord source so no audio carries into the next test.
 */
package com.drararix.afinador.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drararix.afinador.MainActivity;
import com.drararix.afinador.R;
import com.dravitor.gruzer.gaugelibrary.HalfGauge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class ChromaticFragmentTest {

    /**
     * Colour of the lit letter in the note row for the note being heard; the other letters are
     * Color.GRAY.
     */
    private static final int HIGHLIGHT = Color.parseColor("#2196F3");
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

    private TextView view(int id) {
        return controller.get().findViewById(id);
    }

    private String text(int id) {
        return view(id).getText().toString();
    }

    private double needle() {
        return ((HalfGauge) controller.get().findViewById(R.id.halfGauge)).getValue();
    }

    /**
     * The needle is compared exactly, since the gauge takes only whole slice values.
     */
    private void assertShows(String note, String octave, String ideal, double needle) {
        assertEquals(note, text(R.id.textNote));
        assertEquals(octave, text(R.id.textGrau));
        assertEquals(ideal, text(R.id.textIdealHz));
        assertEquals(needle, needle(), 0);
    }

    @Test
    public void followsAToneFromTheMicrophone() throws Exception {
        controller = ToneSource.start(0);
        assertEquals("440 Hz", text(R.id.textHertzReferenceChromatic));

        tone.play(440, 1);
        // An exactly tuned note reads 75 on the gauge. At 445 Hz, 5 Hz sharp, A4 reads 105 and the
        // note turns red instead of green.
        assertShows("A", "4", "440.00 Hz", 75);
        assertEquals(440, Double.parseDouble(text(R.id.textChromaticCurrentHertz).replace(" Hz", "")), 0.5);
        assertEquals(Color.GREEN, view(R.id.textNote).getCurrentTextColor());
        assertEquals(HIGHLIGHT, view(R.id.textA).getCurrentTextColor());
        assertEquals(Color.GRAY, view(R.id.textE).getCurrentTextColor());
        // A full-amplitude tone fills the volume bar past 80.
        assertTrue(((ProgressBar) controller.get().findViewById(R.id.progressVolume)).getProgress() > 80);

        tone.play(445, 1);
        assertShows("A", "4", "440.00 Hz", 105);
        assertEquals(Color.RED, view(R.id.textNote).getCurrentTextColor());

        tone.play(82.41, 1);
        assertShows("E", "2", "82.41 Hz", 75);
        assertEquals(HIGHLIGHT, view(R.id.textE).getCurrentTextColor());
        assertEquals(Color.GRAY, view(R.id.textA).getCurrentTextColor());
    }

    @Test
    public void referenceFromPreferencesMovesEveryNote() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .edit().putFloat("referencia", 432f).commit();
        // A saved "referencia" of 432 shifts every note, so a 432 Hz tone reads as an in-tune A4
        // and the reference label shows 432.
        controller = ToneSource.start(0);
        assertEquals("432 Hz", text(R.id.textHertzReferenceChromatic));

        tone.play(432, 1);
        assertShows("A", "4", "432.00 Hz", 75);
    }

    @Test
    public void noteWindowsAndNeedleSlices() throws Exception {
        controller = ToneSource.start(0);
        // A4's window is 427.65..452.35 Hz in 15 slices of about 1.65 Hz; A#4's starts at 453.08.
        Object[][] cases = {
                {428.5, "A", "4", "440.00 Hz", 5.0},
                {441.6, "A", "4", "440.00 Hz", 85.0},
                {451.5, "A", "4", "440.00 Hz", 145.0},
                {454.0, "A#", "4", "466.16 Hz", 5.0},
                {246.94, "B", "3", "246.94 Hz", 75.0},
                {261.63, "C", "4", "261.63 Hz", 75.0},
        };
        // Each needle is slice * 10 + 5, where the slice counts 1.65 Hz steps above the window's
        // start. For example, 441.6 Hz gives (441.6 - 427.65) / 1.65 ≈ 8.5, so slice 8 and needle
        // 85. 454 Hz falls in A#4's slice 0, needle 5.
        for (Object[] c : cases) {
            tone.play((Double) c[0], 1);
            assertShows((String) c[1], (String) c[2], (String) c[3], (Double) c[4]);
        }
    }

    @Test
    public void confidenceAndLevelDecideWhichFramesShow() throws Exception {
        controller = ToneSource.start(0);
        // Noise 0.07 gives YIN a probability near 0.965, 0.09 near 0.944 and 0.14 near 0.87.
        tone.play(110, 0.07, 1);
        assertEquals("below 180 Hz a new pitch needs 0.98", "0.00 Hz", text(R.id.textChromaticCurrentHertz));
        tone.play(220, 0.07, 1);
        assertEquals("from 180 to 280 Hz 0.95 will do", "3", text(R.id.textGrau));
        tone.play(440, 0.09, 1);
        assertEquals("above 280 Hz 0.94 will do", "4", text(R.id.textGrau));
        tone.play(220, 0.09, 1);
        assertEquals("0.944 is short of 0.95 at 220 Hz", "4", text(R.id.textGrau));

        // A clean 110 Hz frame sets the last sure pitch. A 0.07-noise frame at 112 Hz, which a new
        // pitch below 180 Hz would reject, is then accepted because it lies near that pitch; 0.14
        // noise is not.
        tone.play(110, 1);
        assertEquals("2", text(R.id.textGrau));
        tone.play(112, 0.07, 1);
        assertTrue("a weaker frame near the last sure pitch shows",
                text(R.id.textChromaticCurrentHertz).startsWith("112."));
        tone.play(110, 0.14, 1);
        assertTrue("below 0.90 nothing shows", text(R.id.textChromaticCurrentHertz).startsWith("112."));

        // Amplitude is a fraction of the 16-bit peak. 3/32767 is about -80.8 dB and is ignored,
        // leaving octave 2; 6/32767, about -74.7 dB, shows A4.
        tone.amplitude = 3 / 32767.0;
        tone.play(440, 1);
        assertEquals("a tone under -80 dB does not show", "2", text(R.id.textGrau));
        tone.amplitude = 6 / 32767.0;
        tone.play(440, 1);
        assertEquals("4", text(R.id.textGrau));
    }

    @Test
    public void silenceGreysAfterElevenFramesAndResetsAfterTwentySix() throws Exception {
        controller = ToneSource.start(0);
        tone.play(445, 1);

        // After a sharp A4, ten silent frames keep the red note. The 11th greys it, clears the
        // measured frequency and returns the A letter to gray.
        tone.play(0, 10);
        assertEquals(Color.RED, view(R.id.textNote).getCurrentTextColor());
        tone.play(0, 1);
        assertEquals(Color.DKGRAY, view(R.id.textNote).getCurrentTextColor());
        assertEquals(Color.GRAY, view(R.id.textA).getCurrentTextColor());
        assertEquals("0.00 Hz", text(R.id.textChromaticCurrentHertz));

        // At 25 silent frames the last reading and needle 105 are still shown. The 26th resets the
        // ideal text to the play-a-string prompt and the needle to 75.
        tone.play(0, 14);
        assertShows("A", "4", "440.00 Hz", 105);
        tone.play(0, 1);
        assertShows("A", "4", controller.get().getString(R.string.play_a_string), 75);
    }
}
