package com.drararix.afinador.ui;

import androidx.fragment.app.Fragment;

/**
 * Holds the measured pitch and, for every note and octave, a center frequency and a half-width,
 * and maps the pitch to a note index from 0 to 11.
 */
public class InstrumentsFragment extends Fragment {

    /**
     * A NaN pitch makes every comparison in defineNote false, so no note is marked. A pitch
     * outside all ranges is handled the same way.
     */
    private float pitchInHz;
    // Reference frequency (Hz) of each note, per octave
    public float C1,   CH0,   D0,
            DH0,   E0,     F0,
            FH0,   G0,     GH0,
            A0,    AH0,    B0,
            C2,    CH1,    D1,
            DH1,   E1,     F1,
            FH1,   G1,     GH1,
            A1,    AH1,    B1,
            C3,    CH2,    D2,
            DH2,   E2,     F2,
            FH2,   G2,     GH2,
            A2,    AH2,    B2,
            C4,    CH3,    D3,
            DH3,   E3,     F3,
            FH3,   G3,     GH3,
            A3,    AH3,    B3,
            C5,    CH4,    D4,
            DH4,   E4,     F4,
            FH4,   G4,     GH4,
            A4,    AH4,    B4,
            C6,    CH5,    D5,
            DH5,   E5,     F5,
            FH5,   G5,     GH5,
            A5,    AH5,    B5,
            CH6,   D6,
            DH6,   E6,     F6,
            FH6,   G6,     GH6,
            A6,    AH6,    B6;
    // Half-width of the frequency range accepted for each note
    public float midC1,   midCH0,   midD0,
            midDH0,   midE0,     midF0,
            midFH0,   midG0,     midGH0,
            midA0,    midAH0,    midB0,
            midC2,    midCH1,    midD1,
            midDH1,   midE1,     midF1,
            midFH1,   midG1,     midGH1,
            midA1,    midAH1,    midB1,
            midC3,    midCH2,    midD2,
            midDH2,   midE2,     midF2,
            midFH2,   midG2,     midGH2,
            midA2,    midAH2,    midB2,
            midC4,    midCH3,    midD3,
            midDH3,   midE3,     midF3,
            midFH3,   midG3,     midGH3,
            midA3,    midAH3,    midB3,
            midC5,    midCH4,    midD4,
            midDH4,   midE4,     midF4,
            midFH4,   midG4,     midGH4,
            midA4,    midAH4,    midB4,
            midC6,    midCH5,    midD5,
            midDH5,   midE5,     midF5,
            midFH5,   midG5,     midGH5,
            midA5,    midAH5,    midB5,
            midCH6,   midD6,
            midDH6,   midE6,     midF6,
            midFH6,   midG6,     midGH6,
            midA6,    midAH6,    midB6;

    // Marks the note (0 = C ... 11 = B) whose range in any octave contains the measured pitch
    private void defineNote() {

        // Each range is half-open: pitch > center - mid and pitch <= center + mid. With center 440
        // and mid 13 the range is (427, 453], so 427 misses and 453 hits. Two ranges that meet at
        // one boundary therefore never both claim that value. Fields never assigned stay 0f and
        // give the empty range (0, 0], which no pitch can match. A negative half-width also gives
        // an empty range.
        if (pitchInHz > C1-midC1 && pitchInHz <= C1+midC1) {
            // Every branch of a chain passes the same index and never passes the matched octave,
            // so the order of the octave tests does not change the result. The else-if only
            // ensures that each index is passed at most once per call.
            setColorInNotes(0);
        } else if (pitchInHz > C2-midC2 && pitchInHz <= C2+midC2) {
            setColorInNotes(0);
        } else if (pitchInHz > C3-midC3 && pitchInHz <= C3+midC3) {
            setColorInNotes(0);
        } else if (pitchInHz > C4-midC4 && pitchInHz <= C4+midC4) {
            setColorInNotes(0);
        } else if (pitchInHz > C5-midC5 && pitchInHz <= C5+midC5) {
            setColorInNotes(0);
        } else if (pitchInHz > C6-midC6 && pitchInHz <= C6+midC6) {
            setColorInNotes(0);
        }
        // The twelve note chains are separate if statements, not one else-if chain, so the pitch
        // is tested against every note. If ranges of two different notes overlap, setColorInNotes
        // runs once for each of them, in ascending index order.
        if (pitchInHz > CH0-midCH0 && pitchInHz <= CH0+midCH0) {
            setColorInNotes(1);
        } else if (pitchInHz > CH1-midCH1 && pitchInHz <= CH1+midCH1) {
            setColorInNotes(1);
        } else if (pitchInHz > CH2-midCH2 && pitchInHz <= CH2+midCH2) {
            setColorInNotes(1);
        } else if (pitchInHz > CH3-midCH3 && pitchInHz <= CH3+midCH3) {
            setColorInNotes(1);
        } else if (pitchInHz > CH4-midCH4 && pitchInHz <= CH4+midCH4) {
            setColorInNotes(1);
        } else if (pitchInHz > CH5-midCH5 && pitchInHz <= CH5+midCH5) {
            setColorInNotes(1);
        } else if (pitchInHz > CH6-midCH6 && pitchInHz <= CH6+midCH6) {
            setColorInNotes(1);
        }
        if (pitchInHz > D0-midD0 && pitchInHz <= D0+midD0) {
            setColorInNotes(2);
        } else if (pitchInHz > D1-midD1 && pitchInHz <= D1+midD1) {
            setColorInNotes(2);
        } else if (pitchInHz > D2-midD2 && pitchInHz <= D2+midD2) {
            setColorInNotes(2);
        } else if (pitchInHz > D3-midD3 && pitchInHz <= D3+midD3) {
            setColorInNotes(2);
        } else if (pitchInHz > D4-midD4 && pitchInHz <= D4+midD4) {
            setColorInNotes(2);
        } else if (pitchInHz > D5-midD5 && pitchInHz <= D5+midD5) {
            setColorInNotes(2);
        } else if (pitchInHz > D6-midD6 && pitchInHz <= D6+midD6) {
            setColorInNotes(2);
        }
        if (pitchInHz > DH0-midDH0 && pitchInHz <= DH0+midDH0) {
            setColorInNotes(3);
        } else if (pitchInHz > DH1-midDH1 && pitchInHz <= DH1+midDH1) {
            setColorInNotes(3);
        } else if (pitchInHz > DH2-midDH2 && pitchInHz <= DH2+midDH2) {
            setColorInNotes(3);
        } else if (pitchInHz > DH3-midDH3 && pitchInHz <= DH3+midDH3) {
            setColorInNotes(3);
        } else if (pitchInHz > DH4-midDH4 && pitchInHz <= DH4+midDH4) {
            setColorInNotes(3);
        } else if (pitchInHz > DH5-midDH5 && pitchInHz <= DH5+midDH5) {
            setColorInNotes(3);
        } else if (pitchInHz > DH6-midDH6 && pitchInHz <= DH6+midDH6) {
            setColorInNotes(3);
        }
        if (pitchInHz > E0-midE0 && pitchInHz <= E0+midE0) {
            setColorInNotes(4);
        } else if (pitchInHz > E1-midE1 && pitchInHz <= E1+midE1) {
            setColorInNotes(4);
        } else if (pitchInHz > E2-midE2 && pitchInHz <= E2+midE2) {
            setColorInNotes(4);
        } else if (pitchInHz > E3-midE3 && pitchInHz <= E3+midE3) {
            setColorInNotes(4);
        } else if (pitchInHz > E4-midE4 && pitchInHz <= E4+midE4) {
            setColorInNotes(4);
        } else if (pitchInHz > E5-midE5 && pitchInHz <= E5+midE5) {
            setColorInNotes(4);
        } else if (pitchInHz > E6-midE6 && pitchInHz <= E6+midE6) {
            setColorInNotes(4);
        }
        if (pitchInHz > F0-midF0 && pitchInHz <= F0+midF0) {
            setColorInNotes(5);
        } else if (pitchInHz > F1-midF1 && pitchInHz <= F1+midF1) {
            setColorInNotes(5);
        } else if (pitchInHz > F2-midF2 && pitchInHz <= F2+midF2) {
            setColorInNotes(5);
        } else if (pitchInHz > F3-midF3 && pitchInHz <= F3+midF3) {
            setColorInNotes(5);
        } else if (pitchInHz > F4-midF4 && pitchInHz <= F4+midF4) {
            setColorInNotes(5);
        } else if (pitchInHz > F5-midF5 && pitchInHz <= F5+midF5) {
            setColorInNotes(5);
        } else if (pitchInHz > F6-midF6 && pitchInHz <= F6+midF6) {
            setColorInNotes(5);
        }
        if (pitchInHz > FH0-midFH0 && pitchInHz <= FH0+midFH0) {
            setColorInNotes(6);
        } else if (pitchInHz > FH1-midFH1 && pitchInHz <= FH1+midFH1) {
            setColorInNotes(6);
        } else if (pitchInHz > FH2-midFH2 && pitchInHz <= FH2+midFH2) {
            setColorInNotes(6);
        } else if (pitchInHz > FH3-midFH3 && pitchInHz <= FH3+midFH3) {
            setColorInNotes(6);
        } else if (pitchInHz > FH4-midFH4 && pitchInHz <= FH4+midFH4) {
            setColorInNotes(6);
        } else if (pitchInHz > FH5-midFH5 && pitchInHz <= FH5+midFH5) {
            setColorInNotes(6);
        } else if (pitchInHz > FH6-midFH6 && pitchInHz <= FH6+midFH6) {
            setColorInNotes(6);
        }
        if (pitchInHz > G0-midG0 && pitchInHz <= G0+midG0) {
            setColorInNotes(7);
        } else if (pitchInHz > G1-midG1 && pitchInHz <= G1+midG1) {
            setColorInNotes(7);
        } else if (pitchInHz > G2-midG2 && pitchInHz <= G2+midG2) {
            setColorInNotes(7);
        } else if (pitchInHz > G3-midG3 && pitchInHz <= G3+midG3) {
            setColorInNotes(7);
        } else if (pitchInHz > G4-midG4 && pitchInHz <= G4+midG4) {
            setColorInNotes(7);
        } else if (pitchInHz > G5-midG5 && pitchInHz <= G5+midG5) {
            setColorInNotes(7);
        } else if (pitchInHz > G6-midG6 && pitchInHz <= G6+midG6) {
            setColorInNotes(7);
        }
        if (pitchInHz > GH0-midGH0 && pitchInHz <= GH0+midGH0) {
            setColorInNotes(8);
        } else if (pitchInHz > GH1-midGH1 && pitchInHz <= GH1+midGH1) {
            setColorInNotes(8);
        } else if (pitchInHz > GH2-midGH2 && pitchInHz <= GH2+midGH2) {
            setColorInNotes(8);
        } else if (pitchInHz > GH3-midGH3 && pitchInHz <= GH3+midGH3) {
            setColorInNotes(8);
        } else if (pitchInHz > GH4-midGH4 && pitchInHz <= GH4+midGH4) {
            setColorInNotes(8);
        } else if (pitchInHz > GH5-midGH5 && pitchInHz <= GH5+midGH5) {
            setColorInNotes(8);
        } else if (pitchInHz > GH6-midGH6 && pitchInHz <= GH6+midGH6) {
            setColorInNotes(8);
        }
        if (pitchInHz > A0-midA0 && pitchInHz <= A0+midA0) {
            setColorInNotes(9);
        } else if (pitchInHz > A1-midA1 && pitchInHz <= A1+midA1) {
            setColorInNotes(9);
        } else if (pitchInHz > A2-midA2 && pitchInHz <= A2+midA2) {
            setColorInNotes(9);
        } else if (pitchInHz > A3-midA3 && pitchInHz <= A3+midA3) {
            setColorInNotes(9);
        } else if (pitchInHz > A4-midA4 && pitchInHz <= A4+midA4) {
            setColorInNotes(9);
        } else if (pitchInHz > A5-midA5 && pitchInHz <= A5+midA5) {
            setColorInNotes(9);
        } else if (pitchInHz > A6-midA6 && pitchInHz <= A6+midA6) {
            setColorInNotes(9);
        }
        if (pitchInHz > AH0-midAH0 && pitchInHz <= AH0+midAH0) {
            setColorInNotes(10);
        } else if (pitchInHz > AH1-midAH1 && pitchInHz <= AH1+midAH1) {
            setColorInNotes(10);
        } else if (pitchInHz > AH2-midAH2 && pitchInHz <= AH2+midAH2) {
            setColorInNotes(10);
        } else if (pitchInHz > AH3-midAH3 && pitchInHz <= AH3+midAH3) {
            setColorInNotes(10);
        } else if (pitchInHz > AH4-midAH4 && pitchInHz <= AH4+midAH4) {
            setColorInNotes(10);
        } else if (pitchInHz > AH5-midAH5 && pitchInHz <= AH5+midAH5) {
            setColorInNotes(10);
        } else if (pitchInHz > AH6-midAH6 && pitchInHz <= AH6+midAH6) {
            setColorInNotes(10);
        }
        // B is the last chain, so when its range overlaps another note's, index 11 is the last
        // index passed in that call.
        if (pitchInHz > B0-midB0 && pitchInHz <= B0+midB0) {
            setColorInNotes(11);
        } else if (pitchInHz > B1-midB1 && pitchInHz <= B1+midB1) {
            setColorInNotes(11);
        } else if (pitchInHz > B2-midB2 && pitchInHz <= B2+midB2) {
            setColorInNotes(11);
        } else if (pitchInHz > B3-midB3 && pitchInHz <= B3+midB3) {
            setColorInNotes(11);
        } else if (pitchInHz > B4-midB4 && pitchInHz <= B4+midB4) {
            setColorInNotes(11);
        } else if (pitchInHz > B5-midB5 && pitchInHz <= B5+midB5) {
            setColorInNotes(11);
        } else if (pitchInHz > B6-midB6 && pitchInHz <= B6+midB6) {
            setColorInNotes(11);
        }

    }
}
