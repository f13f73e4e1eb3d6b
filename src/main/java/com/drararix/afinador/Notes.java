/*
 * Computes equal-temperament note frequencies in hertz, from B0 up to B6, as public float fields
 * built from a 440 Hz reference and a fixed semitone ratio. Each octave block starts from an A
 * value (the reference divided or multiplied by a power of two) and reaches the notes above it by
 * raising the ratio to powers 1 through 11. A second set of fields then stores half the gap
 * between each note and the note just below it. All values are set by field initializers, which
 * Java runs in textual order when an instance is built, so every field may read only fields
 * declared above it. The class has no methods; callers read the fields directly.
 */
package com.drararix.afinador;

public class Notes {

    // Equal-temperament semitone ratio is 1 + proportion
    private final static double proportion = 0.059463;
    /**
     * Every note below depends on this value. They are computed once during construction, so
     * assigning a new value to it afterwards would leave every other field unchanged.
     */
    private float refenceHertz = 440;

    /**
     * Private, and read only by midC1 below. 440 / 16 = 27.5 Hz is the A of that octave, and two
     * steps up gives 27.5 * 1.122462 ≈ 30.87 Hz.
     */
    private float B0 = refenceHertz / 16 * (float) Math.pow(1 + proportion, 2);
    /**
     * Example: 27.5 * 1.059463^3 ≈ 27.5 * 1.189207 ≈ 32.70 Hz.
     */
    public float C1 = refenceHertz / 16 * (float) Math.pow(1 + proportion, 3);
    public float CH1 = refenceHertz / 16 * (float) Math.pow(1 + proportion, 4);
    public float D1 = refenceHertz / 16 * (float) Math.pow(1 + proportion, 5);
    public float DH1 = refenceHertz / 16 * (float) Math.pow(1 + proportion, 6);
    public float E1 = refenceHertz / 16 * (float) Math.pow(1 + proportion, 7);
    public float F1 = refenceHertz / 16 * (float) Math.pow(1 + proportion, 8);
    public float FH1 = refenceHertz / 16 * (float) Math.pow(1 + proportion, 9);
    public float G1 = refenceHertz / 16 * (float) Math.pow(1 + proportion, 10);
    public float GH1 = refenceHertz / 16 * (float) Math.pow(1 + proportion, 11);
    /**
     * A new block starts here from 440 / 8 = 55 Hz instead of taking GH1 one step further, so
     * small rounding does not build up across octaves.
     */
    public float A1 = refenceHertz / 8;
    /**
     * One step needs no Math.pow, and the double is cast to float before the multiply, so the
     * result keeps float precision (about seven significant digits).
     */
    public float AH1 = refenceHertz / 8 * (float) (1 + proportion);
    public float B1 = refenceHertz / 8 * (float) Math.pow(1 + proportion, 2);
    public float C2 = refenceHertz / 8 * (float) Math.pow(1 + proportion, 3);
    public float CH2 = refenceHertz / 8 * (float) Math.pow(1 + proportion, 4);
    public float D2 = refenceHertz / 8 * (float) Math.pow(1 + proportion, 5);
    public float DH2 = refenceHertz / 8 * (float) Math.pow(1 + proportion, 6);
    public float E2 = refenceHertz / 8 * (float) Math.pow(1 + proportion, 7);
    public float F2 = refenceHertz / 8 * (float) Math.pow(1 + proportion, 8);
    public float FH2 = refenceHertz / 8 * (float) Math.pow(1 + proportion, 9);
    public float G2 = refenceHertz / 8 * (float) Math.pow(1 + proportion, 10);
    public float GH2 = refenceHertz / 8 * (float) Math.pow(1 + proportion, 11);
    public float A2 = refenceHertz / 4;
    public float AH2 = refenceHertz / 4 * (float) (1 + proportion);
    public float B2 = refenceHertz / 4 * (float) Math.pow(1 + proportion, 2);
    public float C3 = refenceHertz / 4 * (float) Math.pow(1 + proportion, 3);
    public float CH3 = refenceHertz / 4 * (float) Math.pow(1 + proportion, 4);
    public float D3 = refenceHertz / 4 * (float) Math.pow(1 + proportion, 5);
    public float DH3 = refenceHertz / 4 * (float) Math.pow(1 + proportion, 6);
    public float E3 = refenceHertz / 4 * (float) Math.pow(1 + proportion, 7);
    public float F3 = refenceHertz / 4 * (float) Math.pow(1 + proportion, 8);
    public float FH3 = refenceHertz / 4 * (float) Math.pow(1 + proportion, 9);
    public float G3 = refenceHertz / 4 * (float) Math.pow(1 + proportion, 10);
    public float GH3 = refenceHertz / 4 * (float) Math.pow(1 + proportion, 11);
    public float A3 = refenceHertz / 2;
    public float AH3 = refenceHertz / 2 * (float) (1 + proportion);
    public float B3 = refenceHertz / 2 * (float) Math.pow(1 + proportion, 2);

    public float C4 = refenceHertz / 2 * (float) Math.pow(1 + proportion, 3);
    public float CH4 = refenceHertz / 2 * (float) Math.pow(1 + proportion, 4);
    public float D4 = refenceHertz / 2 * (float) Math.pow(1 + proportion, 5);
    public float DH4 = refenceHertz / 2 * (float) Math.pow(1 + proportion, 6);
    public float E4 = refenceHertz / 2 * (float) Math.pow(1 + proportion, 7);
    public float F4 = refenceHertz / 2 * (float) Math.pow(1 + proportion, 8);
    public float FH4 = refenceHertz / 2 * (float) Math.pow(1 + proportion, 9);
    public float G4 = refenceHertz / 2 * (float) Math.pow(1 + proportion, 10);
    public float GH4 = refenceHertz / 2 * (float) Math.pow(1 + proportion, 11);

    /**
     * A4 is the reference itself. The notes before it share the 220 Hz base and the notes after it
     * the 440 Hz base.
     */
    public float A4 = refenceHertz;

    public float AH4 = refenceHertz * (float) (1 + proportion);
    public float B4 = refenceHertz * (float) Math.pow(1 + proportion, 2);
    public float C5 = refenceHertz * (float) Math.pow(1 + proportion, 3);
    public float CH5 = refenceHertz * (float) Math.pow(1 + proportion, 4);
    public float D5 = refenceHertz * (float) Math.pow(1 + proportion, 5);
    public float DH5 = refenceHertz * (float) Math.pow(1 + proportion, 6);
    public float E5 = refenceHertz * (float) Math.pow(1 + proportion, 7);
    public float F5 = refenceHertz * (float) Math.pow(1 + proportion, 8);
    public float FH5 = refenceHertz * (float) Math.pow(1 + proportion, 9);
    public float G5 = refenceHertz * (float) Math.pow(1 + proportion, 10);
    public float GH5 = refenceHertz * (float) Math.pow(1 + proportion, 11);

    /**
     * From here the reference is multiplied rather than divided: 880 Hz, and 1760 Hz for A6 below.
     */
    public float A5 = refenceHertz * 2;
    public float AH5 = refenceHertz * 2 * (float) (1 + proportion);
    public float B5 = refenceHertz * 2 * (float) Math.pow(1 + proportion, 2);
    public float C6 = refenceHertz * 2 * (float) Math.pow(1 + proportion, 3);
    public float CH6 = refenceHertz * 2 * (float) Math.pow(1 + proportion, 4);
    public float D6 = refenceHertz * 2 * (float) Math.pow(1 + proportion, 5);
    public float DH6 = refenceHertz * 2 * (float) Math.pow(1 + proportion, 6);
    public float E6 = refenceHertz * 2 * (float) Math.pow(1 + proportion, 7);
    public float F6 = refenceHertz * 2 * (float) Math.pow(1 + proportion, 8);
    public float FH6 = refenceHertz * 2 * (float) Math.pow(1 + proportion, 9);
    public float G6 = refenceHertz * 2 * (float) Math.pow(1 + proportion, 10);
    public float GH6 = refenceHertz * 2 * (float) Math.pow(1 + proportion, 11);

    public float A6 = refenceHertz * 4;
    public float AH6 = refenceHertz * 4 * (float) (1 + proportion);
    /**
     * The highest note: 1760 * 1.122462 ≈ 1975.5 Hz.
     */
    public float B6 = refenceHertz * 4 * (float) Math.pow(1 + proportion, 2);


    /**
     * Each mid value is an offset in hertz, not a frequency: half the distance to the note below.
     * Here it is (32.70 - 30.87) / 2 ≈ 0.92 Hz, so C1 - midC1 lies halfway between B0 and C1. Each
     * note must be declared above these lines, or Java would reject the forward reference.
     */
    public float midC1 = (C1 - B0) / 2;
    public float midCH1 = (CH1 - C1) / 2;
    public float midD1 = (D1 - CH1) / 2;
    public float midDH1 = (DH1 - D1) / 2;
    public float midE1 = (E1 - DH1) / 2;
    public float midF1 = (F1 - E1) / 2;
    public float midFH1 = (FH1 - F1) / 2;
    public float midG1 = (G1 - FH1) / 2;
    public float midGH1 = (GH1 - G1) / 2;
    /**
     * This gap crosses the block boundary. GH1 comes from the 27.5 Hz base (≈ 51.91 Hz) and A1
     * from 55 Hz, so midA1 ≈ (55 - 51.91) / 2 ≈ 1.54 Hz.
     */
    public float midA1 = (A1 - GH1) / 2;
    public float midAH1 = (AH1 - A1) / 2;
    public float midB1 = (B1 - AH1) / 2;
    public float midC2 = (C2 - B1) / 2;
    public float midCH2 = (CH2 - C2) / 2;
    public float midD2 = (D2 - CH2) / 2;
    public float midDH2 = (DH2 - D2) / 2;
    public float midE2 = (E2 - DH2) / 2;
    public float midF2 = (F2 - E2) / 2;
    public float midFH2 = (FH2 - F2) / 2;
    public float midG2 = (G2 - FH2) / 2;
    public float midGH2 = (GH2 - G2) / 2;
    public float midA2 = (A2 - GH2) / 2;
    public float midAH2 = (AH2 - A2) / 2;
    public float midB2 = (B2 - AH2) / 2;
    public float midC3 = (C3 - B2) / 2;
    public float midCH3 = (CH3 - C3) / 2;
    public float midD3 = (D3 - CH3) / 2;
    public float midDH3 = (DH3 - D3) / 2;
    public float midE3 = (E3 - DH3) / 2;
    public float midF3 = (F3 - E3) / 2;
    public float midFH3 = (FH3 - F3) / 2;
    public float midG3 = (G3 - FH3) / 2;
    public float midGH3 = (GH3 - G3) / 2;
    public float midA3 = (A3 - GH3) / 2;
    public float midAH3 = (AH3 - A3) / 2;
    public float midB3 = (B3 - AH3) / 2;
    public float midC4 = (C4 - B3) / 2;
    public float midCH4 = (CH4 - C4) / 2;
    public float midD4 = (D4 - CH4) / 2;
    public float midDH4 = (DH4 - D4) / 2;
    public float midE4 = (E4 - DH4) / 2;
    public float midF4 = (F4 - E4) / 2;
    public float midFH4 = (FH4 - F4) / 2;
    public float midG4 = (G4 - FH4) / 2;
    public float midGH4 = (GH4 - G4) / 2;
    /**
     * Example: GH4 ≈ 220 * 1.887749 ≈ 415.30 Hz, so midA4 ≈ (440 - 415.30) / 2 ≈ 12.35 Hz. Because
     * the gaps grow with pitch, each octave's mid values are about twice those of the octave
     * below.
     */
    public float midA4 = (A4 - GH4) / 2;
    public float midAH4 = (AH4 - A4) / 2;
    public float midB4 = (B4 - AH4) / 2;
    public float midC5 = (C5 - B4) / 2;
    public float midCH5 = (CH5 - C5) / 2;
    public float midD5 = (D5 - CH5) / 2;
    public float midDH5 = (DH5 - D5) / 2;
    public float midE5 = (E5 - DH5) / 2;
    public float midF5 = (F5 - E5) / 2;
    public float midFH5 = (FH5 - F5) / 2;
    public float midG5 = (G5 - FH5) / 2;
    public float midGH5 = (GH5 - G5) / 2;
    public float midA5 = (A5 - GH5) / 2;
    public float midAH5 = (AH5 - A5) / 2;
    public float midB5 = (B5 - AH5) / 2;
    public float midC6 = (C6 - B5) / 2;
    public float midCH6 = (CH6 - C6) / 2;
    public float midD6 = (D6 - CH6) / 2;
    public float midDH6 = (DH6 - D6) / 2;
    public float midE6 = (E6 - DH6) / 2;
    public float midF6 = (F6 - E6) / 2;
    public float midFH6 = (FH6 - F6) / 2;
    public float midG6 = (G6 - FH6) / 2;
    public float midGH6 = (GH6 - G6) / 2;
    public float midA6 = (A6 - GH6) / 2;

    public float midAH6 = (AH6 - A6) / 2;
    /**
     * Nothing covers the space above B6, so the last half gap lies only below that note.
     */
    public float midB6 = (B6 - AH6) / 2;

    /**
     * The body is empty because every field has already been set by its initializer before the
     * constructor body runs.
     */
    public Notes() {


    }

}
