package com.drararix.afinador.ui;

import androidx.fragment.app.Fragment;

/**
 * Keeps note frequencies in Hz from C0 to B6, all derived from a single reference pitch.
 */
public class InstrumentsFragment extends Fragment {

    /**
     * "H" marks the sharp one semitone up, so CH0 sits between C0 and D0. Octave numbers change at
     * C: A0, AH0 and B0 are followed by C1.
     */
    public float C0, CH0, D0, DH0, E0, F0, FH0, G0, GH0, A0, AH0, B0, C1, CH1,
            D1, DH1, E1, F1, FH1, G1, GH1, A1, AH1, B1, C2, CH2,
            D2, DH2, E2, F2, FH2, G2, GH2, A2, AH2, B2, C3, CH3,
            D3, DH3, E3, F3, FH3, G3, GH3, A3, AH3, B3, C4, CH4,
            D4, DH4, E4, F4, FH4, G4, GH4, A4, AH4, B4, C5, CH5,
            D5, DH5, E5, F5, FH5, G5, GH5, A5, AH5, B5, C6, CH6,
            D6, DH6, E6, F6, FH6, G6, GH6, A6, AH6, B6;

    /**
     * Each is half the gap in Hz to the semitone below, so the lower note plus this value is the
     * point halfway between the two. C0 has none because no lower note is computed.
     */
    public float midCH0, midD0, midDH0, midE0, midF0, midFH0, midG0, midGH0, midA0, midAH0, midB0,
            midC1, midCH1, midD1, midDH1, midE1, midF1, midFH1, midG1, midGH1, midA1, midAH1, midB1,
            midC2, midCH2, midD2, midDH2, midE2, midF2, midFH2, midG2, midGH2, midA2, midAH2, midB2,
            midC3, midCH3, midD3, midDH3, midE3, midF3, midFH3, midG3, midGH3, midA3, midAH3, midB3,
            midC4, midCH4, midD4, midDH4, midE4, midF4, midFH4, midG4, midGH4, midA4, midAH4, midB4,
            midC5, midCH5, midD5, midDH5, midE5, midF5, midFH5, midG5, midGH5, midA5, midAH5, midB5,
            midC6, midCH6, midD6, midDH6, midE6, midF6, midFH6, midG6, midGH6, midA6, midAH6, midB6;

    /**
     * This is the pitch of A4. Every field scales linearly with it, so a value of 0 leaves all
     * notes and half-gaps at 0.
     */
    private float refenceHertz;

    // Computes every note frequency from the reference pitch (A4), stepping by one semitone
    // (ratio 1.059463), then stores for each note half of the gap to the note below it.
    private void loadNotesValues() {


        // Octave 0 below A starts from the reference over 32, one octave under A0, and climbs 3 to
        // 11 semitones. With 440 Hz, C0 = 13.75 × 1.189207 ≈ 16.35 Hz.
        C0 = (refenceHertz / 32.0f) * (float) Math.pow(1.059463, 3);
        CH0 = (refenceHertz / 32.0f) * (float) Math.pow(1.059463, 4);
        D0 = (refenceHertz / 32.0f) * (float) Math.pow(1.059463, 5);
        DH0 = (refenceHertz / 32.0f) * (float) Math.pow(1.059463, 6);
        E0 = (refenceHertz / 32.0f) * (float) Math.pow(1.059463, 7);
        F0 = (refenceHertz / 32.0f) * (float) Math.pow(1.059463, 8);
        FH0 = (refenceHertz / 32.0f) * (float) Math.pow(1.059463, 9);
        G0 = (refenceHertz / 32.0f) * (float) Math.pow(1.059463, 10);
        GH0 = (refenceHertz / 32.0f) * (float) Math.pow(1.059463, 11);

        // Each octave restarts from an exact power-of-two division of the reference instead of
        // multiplying the previous note. Because of this, the rounding in 1.059463, whose 12th
        // power is just under 2, does not build up across octaves. With 440 Hz, A0 = 27.5 Hz.
        A0 = refenceHertz / 16.0f * 1f;
        AH0 = refenceHertz / 16.0f * 1.059463f;
        B0 = refenceHertz / 16.0f * (float) Math.pow(1.059463, 2);
        C1 = (refenceHertz / 16.0f) * (float) Math.pow(1.059463, 3);
        CH1 = (refenceHertz / 16.0f) * (float) Math.pow(1.059463, 4);
        D1 = (refenceHertz / 16.0f) * (float) Math.pow(1.059463, 5);
        DH1 = (refenceHertz / 16.0f) * (float) Math.pow(1.059463, 6);
        E1 = (refenceHertz / 16.0f) * (float) Math.pow(1.059463, 7);
        F1 = (refenceHertz / 16.0f) * (float) Math.pow(1.059463, 8);
        FH1 = (refenceHertz / 16.0f) * (float) Math.pow(1.059463, 9);
        G1 = (refenceHertz / 16.0f) * (float) Math.pow(1.059463, 10);
        GH1 = (refenceHertz / 16.0f) * (float) Math.pow(1.059463, 11);

        A1 = refenceHertz / 8.0f * 1f;
        AH1 = refenceHertz / 8.0f * 1.059463f;
        B1 = refenceHertz / 8.0f * (float) Math.pow(1.059463, 2);
        C2 = (refenceHertz / 8.0f) * (float) Math.pow(1.059463, 3);
        CH2 = (refenceHertz / 8.0f) * (float) Math.pow(1.059463, 4);
        D2 = (refenceHertz / 8.0f) * (float) Math.pow(1.059463, 5);
        DH2 = (refenceHertz / 8.0f) * (float) Math.pow(1.059463, 6);
        E2 = (refenceHertz / 8.0f) * (float) Math.pow(1.059463, 7);
        F2 = (refenceHertz / 8.0f) * (float) Math.pow(1.059463, 8);
        FH2 = (refenceHertz / 8.0f) * (float) Math.pow(1.059463, 9);
        G2 = (refenceHertz / 8.0f) * (float) Math.pow(1.059463, 10);
        GH2 = (refenceHertz / 8.0f) * (float) Math.pow(1.059463, 11);

        A2 = refenceHertz / 4.0f * 1f;
        AH2 = refenceHertz / 4.0f * 1.059463f;
        B2 = refenceHertz / 4.0f * (float) Math.pow(1.059463, 2);
        C3 = (refenceHertz / 4.0f) * (float) Math.pow(1.059463, 3);
        CH3 = (refenceHertz / 4.0f) * (float) Math.pow(1.059463, 4);
        D3 = (refenceHertz / 4.0f) * (float) Math.pow(1.059463, 5);
        DH3 = (refenceHertz / 4.0f) * (float) Math.pow(1.059463, 6);
        E3 = (refenceHertz / 4.0f) * (float) Math.pow(1.059463, 7);
        F3 = (refenceHertz / 4.0f) * (float) Math.pow(1.059463, 8);
        FH3 = (refenceHertz / 4.0f) * (float) Math.pow(1.059463, 9);
        G3 = (refenceHertz / 4.0f) * (float) Math.pow(1.059463, 10);
        GH3 = (refenceHertz / 4.0f) * (float) Math.pow(1.059463, 11);

        A3 = refenceHertz / 2.0f * 1f;
        AH3 = refenceHertz / 2.0f * 1.059463f;
        B3 = refenceHertz / 2.0f * (float) Math.pow(1.059463, 2);
        C4 = (refenceHertz / 2.0f) * (float) Math.pow(1.059463, 3);
        CH4 = (refenceHertz / 2.0f) * (float) Math.pow(1.059463, 4);
        D4 = (refenceHertz / 2.0f) * (float) Math.pow(1.059463, 5);
        DH4 = (refenceHertz / 2.0f) * (float) Math.pow(1.059463, 6);
        E4 = (refenceHertz / 2.0f) * (float) Math.pow(1.059463, 7);
        F4 = (refenceHertz / 2.0f) * (float) Math.pow(1.059463, 8);
        FH4 = (refenceHertz / 2.0f) * (float) Math.pow(1.059463, 9);
        G4 = (refenceHertz / 2.0f) * (float) Math.pow(1.059463, 10);
        GH4 = (refenceHertz / 2.0f) * (float) Math.pow(1.059463, 11);

        // A4 is the reference itself. From here up, octaves multiply by 2 and 4 instead of
        // dividing. With 440 Hz, A5 = 880 Hz.
        A4 = refenceHertz * 1f;
        AH4 = refenceHertz * 1.059463f;
        B4 = refenceHertz * (float) Math.pow(1.059463, 2);
        C5 = refenceHertz * (float) Math.pow(1.059463, 3);
        CH5 = refenceHertz * (float) Math.pow(1.059463, 4);
        D5 = refenceHertz * (float) Math.pow(1.059463, 5);
        DH5 = refenceHertz * (float) Math.pow(1.059463, 6);
        E5 = refenceHertz * (float) Math.pow(1.059463, 7);
        F5 = refenceHertz * (float) Math.pow(1.059463, 8);
        FH5 = refenceHertz * (float) Math.pow(1.059463, 9);
        G5 = refenceHertz * (float) Math.pow(1.059463, 10);
        GH5 = refenceHertz * (float) Math.pow(1.059463, 11);

        A5 = refenceHertz * 1f * 2f;
        AH5 = (refenceHertz) * 1.059463f * 2f;
        B5 = (refenceHertz) * (float) Math.pow(1.059463, 2) * 2f;
        C6 = (refenceHertz) * (float) Math.pow(1.059463, 3) * 2f;
        CH6 = (refenceHertz) * (float) Math.pow(1.059463, 4) * 2f;
        D6 = (refenceHertz) * (float) Math.pow(1.059463, 5) * 2f;
        DH6 = (refenceHertz) * (float) Math.pow(1.059463, 6) * 2f;
        E6 = (refenceHertz) * (float) Math.pow(1.059463, 7) * 2f;
        F6 = (refenceHertz) * (float) Math.pow(1.059463, 8) * 2f;
        FH6 = (refenceHertz) * (float) Math.pow(1.059463, 9) * 2f;
        G6 = (refenceHertz) * (float) Math.pow(1.059463, 10) * 2f;
        GH6 = (refenceHertz) * (float) Math.pow(1.059463, 11) * 2f;

        // The table ends at B6, which is about 1975.5 Hz with a 440 Hz reference.
        A6 = refenceHertz * 1f * 4f;
        AH6 = refenceHertz * 1.059463f * 4f;
        B6 = refenceHertz * (float) Math.pow(1.059463, 2) * 4f;

        // These lines read the note fields, so they must run after every note above is set. Moved
        // earlier, they would use stale note values. Gaps grow with pitch: with 440 Hz, midCH0 ≈
        // 0.49 Hz while midB6 ≈ 55.4 Hz.
        midCH0 = (CH0 - C0) / 2f;
        midD0 = (D0 - CH0) / 2f;
        midDH0 = (DH0 - D0) / 2f;
        midE0 = (E0 - DH0) / 2f;
        midF0 = (F0 - E0) / 2f;
        midFH0 = (FH0 - F0) / 2f;
        midG0 = (G0 - FH0) / 2f;
        midGH0 = (GH0 - G0) / 2f;
        midA0 = (A0 - GH0) / 2f;
        midAH0 = (AH0 - A0) / 2f;
        midB0 = (B0 - AH0) / 2f;

        // The pair crosses an octave number, but C1 and B0 are still one semitone apart, so the
        // gap follows the same rule.
        midC1 = (C1 - B0) / 2f;
        midCH1 = (CH1 - C1) / 2f;
        midD1 = (D1 - CH1) / 2f;
        midDH1 = (DH1 - D1) / 2f;
        midE1 = (E1 - DH1) / 2f;
        midF1 = (F1 - E1) / 2f;
        midFH1 = (FH1 - F1) / 2f;
        midG1 = (G1 - FH1) / 2f;
        midGH1 = (GH1 - G1) / 2f;
        midA1 = (A1 - GH1) / 2f;
        midAH1 = (AH1 - A1) / 2f;
        midB1 = (B1 - AH1) / 2f;

        midC2 = (C2 - B1) / 2f;
        midCH2 = (CH2 - C2) / 2f;
        midD2 = (D2 - CH2) / 2f;
        midDH2 = (DH2 - D2) / 2f;
        midE2 = (E2 - DH2) / 2f;
        midF2 = (F2 - E2) / 2f;
        midFH2 = (FH2 - F2) / 2f;
        midG2 = (G2 - FH2) / 2f;
        midGH2 = (GH2 - G2) / 2f;
        midA2 = (A2 - GH2) / 2f;
        midAH2 = (AH2 - A2) / 2f;
        midB2 = (B2 - AH2) / 2f;

        midC3 = (C3 - B2) / 2f;
        midCH3 = (CH3 - C3) / 2f;
        midD3 = (D3 - CH3) / 2f;
        midDH3 = (DH3 - D3) / 2f;
        midE3 = (E3 - DH3) / 2f;
        midF3 = (F3 - E3) / 2f;
        midFH3 = (FH3 - F3) / 2f;
        midG3 = (G3 - FH3) / 2f;
        midGH3 = (GH3 - G3) / 2f;
        midA3 = (A3 - GH3) / 2f;
        midAH3 = (AH3 - A3) / 2f;
        midB3 = (B3 - AH3) / 2f;

        midC4 = (C4 - B3) / 2f;
        midCH4 = (CH4 - C4) / 2f;
        midD4 = (D4 - CH4) / 2f;
        midDH4 = (DH4 - D4) / 2f;
        midE4 = (E4 - DH4) / 2f;
        midF4 = (F4 - E4) / 2f;
        midFH4 = (FH4 - F4) / 2f;
        midG4 = (G4 - FH4) / 2f;
        midGH4 = (GH4 - G4) / 2f;
        // With 440 Hz, GH4 ≈ 415.30 Hz, so midA4 = (440 − 415.30) / 2 ≈ 12.35 Hz.
        midA4 = (A4 - GH4) / 2f;
        midAH4 = (AH4 - A4) / 2f;
        midB4 = (B4 - AH4) / 2f;

        midC5 = (C5 - B4) / 2f;
        midCH5 = (CH5 - C5) / 2f;
        midD5 = (D5 - CH5) / 2f;
        midDH5 = (DH5 - D5) / 2f;
        midE5 = (E5 - DH5) / 2f;
        midF5 = (F5 - E5) / 2f;
        midFH5 = (FH5 - F5) / 2f;
        midG5 = (G5 - FH5) / 2f;
        midGH5 = (GH5 - G5) / 2f;
        midA5 = (A5 - GH5) / 2f;
        midAH5 = (AH5 - A5) / 2f;
        midB5 = (B5 - AH5) / 2f;

        midC6 = (C6 - B5) / 2f;
        midCH6 = (CH6 - C6) / 2f;
        midD6 = (D6 - CH6) / 2f;
        midDH6 = (DH6 - D6) / 2f;
        midE6 = (E6 - DH6) / 2f;
        midF6 = (F6 - E6) / 2f;
        midFH6 = (FH6 - F6) / 2f;
        midG6 = (G6 - FH6) / 2f;
        midGH6 = (GH6 - G6) / 2f;
        midA6 = (A6 - GH6) / 2f;
        midAH6 = (AH6 - A6) / 2f;
        midB6 = (B6 - AH6) / 2f;
    }

}
