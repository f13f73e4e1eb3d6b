package com.drararix.afinador.ui;

import androidx.fragment.app.Fragment;
import com.drararix.afinador.databinding.FragmentInstrumentsBinding;
import java.text.NumberFormat;

/**
 * Fragment that turns a tuning index and a string number into the note text, its octave, its ideal
 * frequency and the window minValue..maxValue around that frequency. The play*Manual methods are
 * the only writers of that window in this class.
 */
public class InstrumentsFragment extends Fragment {

    /**
     * Each note field is shown in Hz as the ideal value and is the centre of the window. The
     * letter matches the note text, H is shown as "#" (FH2 shows "F#"), and the digit is the text
     * put in textInstrumentsGrau.
     */
    public float A1;
    public float A2;
    public float A4;
    public float AH1;
    public float AH2;
    public float B0;
    public float B1;
    public float B2;
    public float B3;
    public float C1;
    public float C2;
    public float C3;
    public float C4;
    public float CH1;
    public float CH2;
    public float D1;
    public float D2;
    public float D3;
    public float D4;
    public float DH1;
    public float DH2;
    public float E1;
    public float E2;
    public float E4;
    public float E5;
    public float F1;
    public float F2;
    public float FH1;
    public float FH2;
    public float G1;
    public float G2;
    public float G3;
    public float G4;
    public float GH1;
    public float GH2;

    private FragmentInstrumentsBinding binding;

    /**
     * Holds the selected string number (1 to 5), not the tuning index. The parameters of the same
     * name in the play*Manual methods are the tuning index and shadow this field, so "this." is
     * needed to write it.
     */
    private int instrumentString;
    /**
     * Upper edge of the window, always note + mid for the same note.
     */
    private float maxValue;

    /**
     * Each midX is half the window width for the note field with the same suffix. With A4 = 440
     * and midA4 = 6, the window runs from 434 to 446 Hz.
     */
    public float midA1;
    public float midA2;
    public float midA4;
    public float midAH1;
    public float midAH2;
    public float midB0;
    public float midB1;
    public float midB2;
    public float midB3;
    public float midC1;
    public float midC2;
    public float midC3;
    public float midC4;
    public float midCH1;
    public float midCH2;
    public float midD1;
    public float midD2;
    public float midD3;
    public float midD4;
    public float midDH1;
    public float midDH2;
    public float midE1;
    public float midE2;
    public float midE4;
    public float midE5;
    public float midF1;
    public float midF2;
    public float midFH1;
    public float midFH2;
    public float midG1;
    public float midG2;
    public float midG3;
    public float midG4;
    public float midGH1;
    public float midGH2;

    /**
     * Lower edge of the window, always note - mid for the same note. It stays ordered below
     * maxValue only while every midX is zero or more.
     */
    private float minValue;
    /**
     * Formats the frequency before " Hz" is appended, so separators and decimals follow this
     * formatter, not String.format.
     */
    private NumberFormat numberFormat;

    // Shows the ideal frequency, note and octave of the chosen string and sets the accepted range around it.
    private void playViolinManual(Integer instrumentString, Integer instrumentValueToPlay) {
        // The violin has a single tuning, so only index 0 is handled. Any other index, or a string
        // number outside 1 to 4, leaves the text, the window and the selected string unchanged.
        // Comparing the Integer with 0 unboxes it, so a null index throws NullPointerException.
        if (instrumentString == 0) {
            switch (instrumentValueToPlay) {
                case 1:
                    // The order within each case matters only for the screen: texts first, then
                    // the window, then the field that selectStringInstrument reads.
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E5)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("5");
                    // Both edges come from the same pair of fields. Changing the note in one line
                    // but not the other gives a window that is not centred on the shown frequency.
                    minValue = (E5 - midE5);
                    maxValue = (E5 + midE5);
                    // Set last, so the string number only moves once the window for it has been
                    // written.
                    this.instrumentString = 1;
                    break;
                case 2:
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A4)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = (A4 - midA4);
                    maxValue = (A4 + midA4);
                    this.instrumentString = 2;
                    break;
                case 3:
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D4)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = (D4 - midD4);
                    maxValue = (D4 + midD4);
                    this.instrumentString = 3;
                    break;
                case 4:
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G3)));
                    binding.textInstrumentsNote.setText("G");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = (G3 - midG3);
                    maxValue = (G3 + midG3);
                    this.instrumentString = 4;
                    break;
            }
        }
        // Runs even when no case matched. It then reselects the string that was already selected,
        // with the old window still in place.
        selectStringInstrument(this.instrumentString);
    }

    // Shows the ideal frequency, note and octave of the chosen string and sets the accepted range around it.
    private void playUkuleleManual(Integer instrumentString, Integer instrumentValueToPlay) {
        // Switching on an Integer unboxes it, so a null tuning index or string number throws
        // NullPointerException. Only tunings 0 and 1 exist here, and other values change nothing.
        switch (instrumentString) {
            // Strings are numbered by position, not by pitch. In this tuning string 4 (G4) is
            // higher than strings 2 (E4) and 3 (C4).
            case 0:
                switch (instrumentValueToPlay) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A4)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = (A4 - midA4);
                        maxValue = (A4 + midA4);
                        this.instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E4)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = (E4 - midE4);
                        maxValue = (E4 + midE4);
                        this.instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C4)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = (C4 - midC4);
                        maxValue = (C4 + midC4);
                        this.instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G4)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = (G4 - midG4);
                        maxValue = (G4 + midG4);
                        this.instrumentString = 4;
                        break;
                }
                break;
            // Each string here is a fourth below the same string in tuning 0 (A4 to E4, E4 to B3,
            // C4 to G3). String 4 is the exception: it is an octave and a fourth below (G4 to D3),
            // so this set descends in pitch.
            case 1:
                switch (instrumentValueToPlay) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E4)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = (E4 - midE4);
                        maxValue = (E4 + midE4);
                        this.instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B3)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = (B3 - midB3);
                        maxValue = (B3 + midB3);
                        this.instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G3)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = (G3 - midG3);
                        maxValue = (G3 + midG3);
                        this.instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D3)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = (D3 - midD3);
                        maxValue = (D3 + midD3);
                        this.instrumentString = 4;
                        break;
                }
                break;
        }
        // Same rule as the violin: an unmatched pair reselects the previous string with the
        // previous window.
        selectStringInstrument(this.instrumentString);
    }

    // Shows the ideal frequency, note and octave of the chosen string and sets the accepted range around it.
    private void playBass5StringsManual(Integer instrumentString, Integer instrumentValueToPlay) {
        // Six tunings, 0 to 5, and five strings each. A pair outside these ranges changes nothing.
        // A null index or string number throws on unboxing.
        switch (instrumentString) {
            // Strings descend a fourth at a time: G2, D2, A1, E1, B0.
            case 0:
                switch (instrumentValueToPlay) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G2)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (G2 - midG2);
                        maxValue = (G2 + midG2);
                        this.instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (D2 - midD2);
                        maxValue = (D2 + midD2);
                        this.instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A1)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (A1 - midA1);
                        maxValue = (A1 + midA1);
                        this.instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E1)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (E1 - midE1);
                        maxValue = (E1 + midE1);
                        this.instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B0)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("0");
                        minValue = (B0 - midB0);
                        maxValue = (B0 + midB0);
                        this.instrumentString = 5;
                        break;
                }
                break;
            // This tuning adds C3 on top and drops B0. Its strings 2 to 5 reuse the fields of
            // tuning 0's strings 1 to 4, so editing G2, D2, A1 or E1 or their mid values changes
            // both tunings.
            case 1:
                switch (instrumentValueToPlay) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C3)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = (C3 - midC3);
                        maxValue = (C3 + midC3);
                        this.instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G2)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (G2 - midG2);
                        maxValue = (G2 + midG2);
                        this.instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (D2 - midD2);
                        maxValue = (D2 + midD2);
                        this.instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A1)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (A1 - midA1);
                        maxValue = (A1 + midA1);
                        this.instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E1)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (E1 - midE1);
                        maxValue = (E1 + midE1);
                        this.instrumentString = 5;
                        break;
                }
                break;
            // Tunings 2 to 5 each lower every string of tuning 1 by one semitone, keeping the
            // fourths between strings. String 1 runs C3, B2, A#2, A2, G#2.
            case 2:
                switch (instrumentValueToPlay) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B2)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (B2 - midB2);
                        maxValue = (B2 + midB2);
                        this.instrumentString = 1;
                        break;
                    case 2:
                        // Sharps use the H field and a "#" in the note text. The octave text is
                        // set separately, so it must be edited along with the field when a note
                        // moves.
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH2)));
                        binding.textInstrumentsNote.setText("F#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (FH2 - midFH2);
                        maxValue = (FH2 + midFH2);
                        this.instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH2)));
                        binding.textInstrumentsNote.setText("C#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (CH2 - midCH2);
                        maxValue = (CH2 + midCH2);
                        this.instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH1)));
                        binding.textInstrumentsNote.setText("G#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (GH1 - midGH1);
                        maxValue = (GH1 + midGH1);
                        this.instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH1)));
                        binding.textInstrumentsNote.setText("D#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (DH1 - midDH1);
                        maxValue = (DH1 + midDH1);
                        this.instrumentString = 5;
                        break;
                }
                break;
            // One semitone below tuning 2: B2 becomes A#2, F#2 becomes F2, and so on down to D#1
            // becoming D1.
            case 3:
                switch (instrumentValueToPlay) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH2)));
                        binding.textInstrumentsNote.setText("A#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (AH2 - midAH2);
                        maxValue = (AH2 + midAH2);
                        this.instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F2)));
                        binding.textInstrumentsNote.setText("F");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (F2 - midF2);
                        maxValue = (F2 + midF2);
                        this.instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C2)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (C2 - midC2);
                        maxValue = (C2 + midC2);
                        this.instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G1)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (G1 - midG1);
                        maxValue = (G1 + midG1);
                        this.instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D1)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (D1 - midD1);
                        maxValue = (D1 + midD1);
                        this.instrumentString = 5;
                        break;
                }
                break;
            // One semitone below tuning 3, ending on C#1 for string 5.
            case 4:
                switch (instrumentValueToPlay) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A2)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (A2 - midA2);
                        maxValue = (A2 + midA2);
                        this.instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E2)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (E2 - midE2);
                        maxValue = (E2 + midE2);
                        this.instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B1)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (B1 - midB1);
                        maxValue = (B1 + midB1);
                        this.instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH1)));
                        binding.textInstrumentsNote.setText("F#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (FH1 - midFH1);
                        maxValue = (FH1 + midFH1);
                        this.instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH1)));
                        binding.textInstrumentsNote.setText("C#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (CH1 - midCH1);
                        maxValue = (CH1 + midCH1);
                        this.instrumentString = 5;
                        break;
                }
                break;
            // Lowest tuning in this method. String 5 is C1, one semitone below tuning 4's C#1.
            case 5:
                switch (instrumentValueToPlay) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH2)));
                        binding.textInstrumentsNote.setText("G#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (GH2 - midGH2);
                        maxValue = (GH2 + midGH2);
                        this.instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH2)));
                        binding.textInstrumentsNote.setText("D#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (DH2 - midDH2);
                        maxValue = (DH2 + midDH2);
                        this.instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH1)));
                        binding.textInstrumentsNote.setText("A#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (AH1 - midAH1);
                        maxValue = (AH1 + midAH1);
                        this.instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F1)));
                        binding.textInstrumentsNote.setText("F");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (F1 - midF1);
                        maxValue = (F1 + midF1);
                        this.instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C1)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (C1 - midC1);
                        maxValue = (C1 + midC1);
                        this.instrumentString = 5;
                        break;
                }
                break;
        }
        // Called after the outer switch so every tuning shares one exit. With a null binding the
        // text updates above would already have thrown before this point.
        selectStringInstrument(this.instrumentString);
    }

}
