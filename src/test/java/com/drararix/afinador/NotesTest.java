/*
 * Checks the Notes table against equal temperament from A4 at 440 Hz. Every note field from C1 to
 * B6, and its "mid" half-width, is read by reflection under a name built from NAMES and the
 * octave.
 */
package com.drararix.afinador;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NotesTest {

    /**
     * The names run in semitone order from C. Index 9 is A, so i - 9 counts semitones from the A
     * of the same octave.
     */
    private static final String[] NAMES = {"C", "CH", "D", "DH", "E", "F", "FH", "G", "GH", "A", "AH", "B"};

    @Test
    public void tableIsEqualTemperamentFromA440() throws Exception {
        Notes notes = new Notes();
        assertEquals(440f, notes.A4, 0f);
        assertEquals(32.70, notes.C1, 0.01);
        assertEquals(1975.53, notes.B6, 0.05);
        assertEquals(0.92, notes.midC1, 0.01);
        assertEquals(12.35, notes.midA4, 0.01);
        // C1 up to B6: each note is 440 Hz times 2^(semitones from A4 / 12), and each half-width
        // is half the gap down to the note below.
        double below = 440 / 16.0 * Math.pow(2, 2 / 12.0);
        for (int octave = 1; octave <= 6; octave++) {
            for (int i = 0; i < 12; i++) {
                String name = NAMES[i] + octave;
                double expected = 440 * Math.pow(2, (octave - 4) + (i - 9) / 12.0);
                float value = Notes.class.getField(name).getFloat(notes);
                // The tolerance grows with the frequency, about 0.004 Hz at B6, so float rounding
                // at high notes still passes.
                assertEquals(name, expected, value, expected * 2e-6 + 1e-4);
                assertEquals("mid" + name, (expected - below) / 2, Notes.class.getField("mid" + name).getFloat(notes), 1e-3);
                // Each note becomes the lower neighbour of the next one, including across octaves,
                // where B of one octave is below C of the next.
                below = expected;
            }
        }
    }
}
