package com.drararix.afinador.ui;

import androidx.fragment.app.Fragment;
import com.drararix.afinador.databinding.FragmentInstrumentsBinding;
import java.text.NumberFormat;

/**
 * Tuner screen for string instruments. Note fields are named by letter, then H for a sharp, then
 * the octave digit, which matches the labels written below: AH3 is shown as "A#" with octave "3".
 * Only sharps occur, never flats. Each note field is shared by every tuning that contains that
 * note, so changing G3 or midG3 affects tunings 0, 4, 6 and 10 together.
 */
public class InstrumentsFragment extends Fragment {

    // Ideal frequencies of the notes
    public float A1;
    public float A2;
    public float A3;
    public float AH1;
    public float AH2;
    public float AH3;
    public float B1;
    public float B2;
    public float B3;
    public float C2;
    public float C3;
    public float C4;
    public float CH2;
    public float CH3;
    public float CH4;
    public float D2;
    public float D3;
    public float D4;
    public float DH2;
    public float DH3;
    public float DH4;
    public float E2;
    public float E3;
    public float E4;
    public float F2;
    public float F3;
    public float FH2;
    public float FH3;
    public float G2;
    public float G3;
    public float GH2;
    public float GH3;

    //BINDING
    private FragmentInstrumentsBinding binding;
    /**
     * The string chosen last, 1 to 6 once any valid call has run. It is not reset between calls,
     * so it doubles as the value passed on when a call matches no case.
     */
    private int instrumentString;//StringInstrument
    /**
     * Upper edge of the accepted band for the current string. It is always set together with
     * minValue, from the same note and half-width.
     */
    private float maxValue;

    // Half-width of the accepted range around each note
    public float midA1;
    /**
     * Each half-width pairs with the note field of the same suffix, and the two are only ever used
     * together as note minus half-width and note plus half-width.
     */
    public float midA2;
    public float midA3;
    public float midAH1;
    public float midAH2;
    public float midAH3;
    public float midB1;
    public float midB2;
    public float midB3;
    public float midC2;
    public float midC3;
    public float midC4;
    public float midCH2;
    public float midCH3;
    public float midCH4;
    public float midD2;
    public float midD3;
    public float midD4;
    public float midDH2;
    public float midDH3;
    public float midDH4;
    public float midE2;
    public float midE3;
    public float midE4;
    public float midF2;
    public float midF3;
    public float midFH2;
    public float midFH3;
    public float midG2;
    public float midG3;
    public float midGH2;
    public float midGH3;

    /**
     * Lower edge of the accepted band, equal to the note frequency minus its half-width. Like
     * maxValue, it keeps its previous value when a call matches no case.
     */
    private float minValue;
    /**
     * Used here only to render the ideal frequency text; minValue and maxValue stay raw floats and
     * are not rounded by it.
     */
    private NumberFormat numberFormat;

    // Shows the ideal frequency, note and octave of the chosen string for the given
    // six-string guitar tuning, sets the accepted frequency range and selects the string.
    private void playGuitar6StringsManual(Integer tuning, Integer stringNumber) {
        // Both parameters are boxed Integers, so a null tuning or stringNumber throws
        // NullPointerException when the switch unboxes it. A tuning outside 0 to 11 reaches the
        // outer default and changes nothing.
        switch (tuning) {
            // Tuning 0 is standard guitar tuning, E2 A2 D3 G3 B3 E4 from string 6 up to string 1.
            case 0:
                // Strings are numbered from the highest-pitched, string 1, to the lowest, string
                // 6, as the octave labels show. Every case sets instrumentString to the number it
                // matched, so a valid call always leaves instrumentString equal to stringNumber.
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E4)));
                        binding.textInstrumentsNote.setText("E");
                        // The octave digit goes to its own view, apart from the note name. The
                        // note name, the octave and the frequency field must be changed together,
                        // or the screen names a note that differs from the band being checked.
                        binding.textInstrumentsGrau.setText("4");
                        // The accepted band is symmetric in hertz around the ideal note, so its
                        // full width is twice the half-width. For example, if E4 held 330 and
                        // midE4 held 5, minValue would be 325 and maxValue 335. A negative
                        // half-width would leave minValue above maxValue.
                        minValue = E4 - midE4;
                        maxValue = E4 + midE4;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B3)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = B3 - midB3;
                        maxValue = B3 + midB3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G3)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = G3 - midG3;
                        maxValue = G3 + midG3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D3)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = D3 - midD3;
                        maxValue = D3 + midD3;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A2)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = A2 - midA2;
                        maxValue = A2 + midA2;
                        instrumentString = 5;
                        break;
                    case 6:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E2)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = E2 - midE2;
                        maxValue = E2 + midE2;
                        instrumentString = 6;
                        break;
                    // A string number outside 1 to 6 sets nothing here. The text views, minValue,
                    // maxValue and instrumentString keep what the last valid call left, so the
                    // screen and the accepted band still agree with each other but not with the
                    // string that was asked for.
                    default:
                        break;
                }
                // The inner break only leaves the string switch. This outer break stops the code
                // from falling into the next tuning, whose inner switch would overwrite the labels
                // and the band with that tuning's note for the same string.
                break;
            // Tunings 1 to 5 each lower every string of the previous tuning by one semitone.
            // Tuning 1 sits one semitone below tuning 0, from D#2 to D#4.
            case 1:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH4)));
                        binding.textInstrumentsNote.setText("D#");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = DH4 - midDH4;
                        maxValue = DH4 + midDH4;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH3)));
                        binding.textInstrumentsNote.setText("A#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = AH3 - midAH3;
                        maxValue = AH3 + midAH3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH3)));
                        binding.textInstrumentsNote.setText("F#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = FH3 - midFH3;
                        maxValue = FH3 + midFH3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH3)));
                        binding.textInstrumentsNote.setText("C#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = CH3 - midCH3;
                        maxValue = CH3 + midCH3;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH2)));
                        binding.textInstrumentsNote.setText("G#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = GH2 - midGH2;
                        maxValue = GH2 + midGH2;
                        instrumentString = 5;
                        break;
                    case 6:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH2)));
                        binding.textInstrumentsNote.setText("D#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = DH2 - midDH2;
                        maxValue = DH2 + midDH2;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            // Tuning 2 is a whole tone below standard, D2 to D4.
            case 2:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D4)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = D4 - midD4;
                        maxValue = D4 + midD4;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A3)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = A3 - midA3;
                        maxValue = A3 + midA3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F3)));
                        binding.textInstrumentsNote.setText("F");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = F3 - midF3;
                        maxValue = F3 + midF3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C3)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = C3 - midC3;
                        maxValue = C3 + midC3;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G2)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = G2 - midG2;
                        maxValue = G2 + midG2;
                        instrumentString = 5;
                        break;
                    case 6:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = D2 - midD2;
                        maxValue = D2 + midD2;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            // Tuning 3 is three semitones below standard, C#2 to C#4.
            case 3:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH4)));
                        binding.textInstrumentsNote.setText("C#");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = CH4 - midCH4;
                        maxValue = CH4 + midCH4;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH3)));
                        binding.textInstrumentsNote.setText("G#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = GH3 - midGH3;
                        maxValue = GH3 + midGH3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E3)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = E3 - midE3;
                        maxValue = E3 + midE3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B2)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = B2 - midB2;
                        maxValue = B2 + midB2;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH2)));
                        binding.textInstrumentsNote.setText("F#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = FH2 - midFH2;
                        maxValue = FH2 + midFH2;
                        instrumentString = 5;
                        break;
                    case 6:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH2)));
                        binding.textInstrumentsNote.setText("C#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = CH2 - midCH2;
                        maxValue = CH2 + midCH2;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            // Tuning 4 is two whole tones below standard, C2 to C4.
            case 4:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C4)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = C4 - midC4;
                        maxValue = C4 + midC4;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G3)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = G3 - midG3;
                        maxValue = G3 + midG3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH3)));
                        binding.textInstrumentsNote.setText("D#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = DH3 - midDH3;
                        maxValue = DH3 + midDH3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH2)));
                        binding.textInstrumentsNote.setText("A#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = AH2 - midAH2;
                        maxValue = AH2 + midAH2;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F2)));
                        binding.textInstrumentsNote.setText("F");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = F2 - midF2;
                        maxValue = F2 + midF2;
                        instrumentString = 5;
                        break;
                    case 6:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C2)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = C2 - midC2;
                        maxValue = C2 + midC2;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            // Tuning 5 is five semitones below standard. String 1 becomes B3, the same field and
            // band that string 2 uses in tuning 0.
            case 5:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B3)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = B3 - midB3;
                        maxValue = B3 + midB3;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH3)));
                        binding.textInstrumentsNote.setText("F#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = FH3 - midFH3;
                        maxValue = FH3 + midFH3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D3)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = D3 - midD3;
                        maxValue = D3 + midD3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A2)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = A2 - midA2;
                        maxValue = A2 + midA2;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E2)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = E2 - midE2;
                        maxValue = E2 + midE2;
                        instrumentString = 5;
                        break;
                    case 6:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B1)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = B1 - midB1;
                        maxValue = B1 + midB1;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            // Tunings 6 to 11 repeat tunings 0 to 5 string for string, except that string 6 is a
            // whole tone lower. E2 becomes D2, D#2 becomes C#2, D2 becomes C2, C#2 becomes B1, C2
            // becomes A#1 and B1 becomes A1. Strings 1 to 5 of each pair must be edited together
            // to stay identical.
            case 6:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E4)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = E4 - midE4;
                        maxValue = E4 + midE4;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B3)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = B3 - midB3;
                        maxValue = B3 + midB3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G3)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = G3 - midG3;
                        maxValue = G3 + midG3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D3)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = D3 - midD3;
                        maxValue = D3 + midD3;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A2)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = A2 - midA2;
                        maxValue = A2 + midA2;
                        instrumentString = 5;
                        break;
                    case 6:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = D2 - midD2;
                        maxValue = D2 + midD2;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            // Tuning 7 is tuning 1 with string 6 at C#2 instead of D#2.
            case 7:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH4)));
                        binding.textInstrumentsNote.setText("D#");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = DH4 - midDH4;
                        maxValue = DH4 + midDH4;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH3)));
                        binding.textInstrumentsNote.setText("A#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = AH3 - midAH3;
                        maxValue = AH3 + midAH3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH3)));
                        binding.textInstrumentsNote.setText("F#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = FH3 - midFH3;
                        maxValue = FH3 + midFH3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH3)));
                        binding.textInstrumentsNote.setText("C#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = CH3 - midCH3;
                        maxValue = CH3 + midCH3;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH2)));
                        binding.textInstrumentsNote.setText("G#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = GH2 - midGH2;
                        maxValue = GH2 + midGH2;
                        instrumentString = 5;
                        break;
                    case 6:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH2)));
                        binding.textInstrumentsNote.setText("C#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = CH2 - midCH2;
                        maxValue = CH2 + midCH2;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            // Tuning 8 is tuning 2 with string 6 at C2 instead of D2.
            case 8:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D4)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = D4 - midD4;
                        maxValue = D4 + midD4;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A3)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = A3 - midA3;
                        maxValue = A3 + midA3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F3)));
                        binding.textInstrumentsNote.setText("F");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = F3 - midF3;
                        maxValue = F3 + midF3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C3)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = C3 - midC3;
                        maxValue = C3 + midC3;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G2)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = G2 - midG2;
                        maxValue = G2 + midG2;
                        instrumentString = 5;
                        break;
                    case 6:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C2)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = C2 - midC2;
                        maxValue = C2 + midC2;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            // Tuning 9 is tuning 3 with string 6 at B1 instead of C#2.
            case 9:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH4)));
                        binding.textInstrumentsNote.setText("C#");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = CH4 - midCH4;
                        maxValue = CH4 + midCH4;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH3)));
                        binding.textInstrumentsNote.setText("G#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = GH3 - midGH3;
                        maxValue = GH3 + midGH3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E3)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = E3 - midE3;
                        maxValue = E3 + midE3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B2)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = B2 - midB2;
                        maxValue = B2 + midB2;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH2)));
                        binding.textInstrumentsNote.setText("F#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = FH2 - midFH2;
                        maxValue = FH2 + midFH2;
                        instrumentString = 5;
                        break;
                    case 6:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B1)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = B1 - midB1;
                        maxValue = B1 + midB1;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            // Tuning 10 is tuning 4 with string 6 at A#1 instead of C2.
            case 10:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C4)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = C4 - midC4;
                        maxValue = C4 + midC4;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G3)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = G3 - midG3;
                        maxValue = G3 + midG3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH3)));
                        binding.textInstrumentsNote.setText("D#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = DH3 - midDH3;
                        maxValue = DH3 + midDH3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH2)));
                        binding.textInstrumentsNote.setText("A#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = AH2 - midAH2;
                        maxValue = AH2 + midAH2;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F2)));
                        binding.textInstrumentsNote.setText("F");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = F2 - midF2;
                        maxValue = F2 + midF2;
                        instrumentString = 5;
                        break;
                    case 6:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH1)));
                        binding.textInstrumentsNote.setText("A#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = AH1 - midAH1;
                        maxValue = AH1 + midAH1;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            // Tuning 11 is tuning 5 with string 6 at A1 instead of B1.
            case 11:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B3)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = B3 - midB3;
                        maxValue = B3 + midB3;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH3)));
                        binding.textInstrumentsNote.setText("F#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = FH3 - midFH3;
                        maxValue = FH3 + midFH3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D3)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = D3 - midD3;
                        maxValue = D3 + midD3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A2)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = A2 - midA2;
                        maxValue = A2 + midA2;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E2)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = E2 - midE2;
                        maxValue = E2 + midE2;
                        instrumentString = 5;
                        break;
                    case 6:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A1)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = A1 - midA1;
                        maxValue = A1 + midA1;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        // This runs on every call, including calls that matched no case. Then instrumentString
        // still holds the string from the last successful call, or 0 if nothing has ever assigned
        // it, and that value is passed on unchanged.
        selectStringInstrument(instrumentString);
    }
}
