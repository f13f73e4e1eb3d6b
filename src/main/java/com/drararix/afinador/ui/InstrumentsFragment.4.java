package com.drararix.afinador.ui;

import androidx.fragment.app.Fragment;
import com.drararix.afinador.databinding.FragmentInstrumentsBinding;
import java.text.NumberFormat;

public class InstrumentsFragment extends Fragment {

    /**
     * Reference frequencies in Hz, one per note, named by letter, "H" for sharp and octave digit.
     * Within each tuning below the six notes used must rise from the first branch to the last.
     * Otherwise the midpoint splits overlap or go empty and the first branch in order wins.
     */
    public float A1;
    public float AH1;
    public float B1;
    public float C2;
    public float CH2;
    public float D2;
    public float DH2;
    public float E2;
    public float F2;
    public float FH2;
    public float G2;
    public float GH2;
    public float A2;
    public float AH2;
    public float B2;
    public float C3;
    public float CH3;
    public float D3;
    public float DH3;
    public float E3;
    public float F3;
    public float FH3;
    public float G3;
    public float GH3;
    public float A3;
    public float AH3;
    public float B3;
    public float C4;
    public float CH4;
    public float D4;
    public float DH4;
    public float E4;
    /**
     * Half-widths of the tolerance window for the note of the same name. minValue and maxValue
     * become note minus and plus this value, so the full window is twice as wide. A zero
     * half-width gives minValue equal to maxValue, and a negative one puts minValue above
     * maxValue.
     */
    public float midD2;
    public float midA2;
    public float midE2;
    public float midD3;
    public float midG3;
    public float midB3;
    public float midE4;
    public float midA1;
    public float midE3;
    public float midA3;
    public float midD4;
    /**
     * Measured pitch that playGuitar6Strings classifies. If it is NaN, every <= and > test is
     * false, so no branch matches and the previous note, window and string number stay in place.
     */
    private float pitchInHz;
    public float midB1;
    public float midB2;
    public float midG2;
    public float midC3;
    public float midF3;
    private FragmentInstrumentsBinding binding;
    private NumberFormat numberFormat;
    /**
     * String number of the last matched note: 6 for the lowest note of the tuning, up to 1 for the
     * highest. The same note gets a different number in different tunings; E2 is 6 in case 0 but 5
     * in cases 5 and 11.
     */
    private int instrumentString;
    /**
     * Tolerance window around the last matched reference note. Only a matching branch writes it;
     * an unknown tuning index or an unmatched pitch leaves it unchanged.
     */
    private float minValue;
    private float maxValue;
    public float midDH2;
    public float midGH2;
    public float midCH3;
    public float midFH3;
    public float midAH3;
    public float midDH4;
    public float midAH1;
    public float midF2;
    public float midAH2;
    public float midDH3;
    public float midCH2;
    public float midCH4;
    public float midFH2;
    public float midGH3;
    public float midC4;
    public float midC2;

    /**
     * Given the measured pitch, chooses the nearest reference note among the strings of
     * the selected tuning, shows it on screen and sets the accepted tolerance range.
     */
    private void playGuitar6Strings(int i) {
        // i selects one of twelve six-note tunings, 0 to 11. Cases 0 to 5 keep the same spacing
        // between strings and move every note down one semitone per case. Each of cases 6 to 11
        // equals the case six lower, except that its lowest note is two semitones lower.
        switch (i) {
            case 0:
                // Each note owns the pitches closer to it, in Hz, than to its neighbour. The split
                // between two notes X and Y is X + (Y - X) / 2, which the next branch writes as Y
                // - (Y - X) / 2. With E2 = 80 and A2 = 110 both give 95; exactly 95 goes to E2 and
                // anything above it to A2. This is the arithmetic mean, so the split sits a little
                // higher than halfway in pitch, which for those numbers would be about 93.8. The
                // lowest note has no lower limit, so any pitch below the first split, however low,
                // is taken as string 6.
                if (pitchInHz <= E2 + ((A2 - E2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E2)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("2");
                    // Example: E2 = 80 and midE2 = 0.5 give a window of 79.5 to 80.5. The window
                    // is set from the chosen note only, not from the pitch, so a pitch just past
                    // the split still gets the far note's window.
                    minValue = E2 - midE2;
                    maxValue = E2 + midE2;
                    instrumentString = 6;
                } else if (pitchInHz > A2 - ((A2 - E2) / 2) && pitchInHz <= A2 + ((D3 - A2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A2)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = A2 - midA2;
                    maxValue = A2 + midA2;
                    instrumentString = 5;
                } else if (pitchInHz > D3 - ((D3 - A2) / 2) && pitchInHz <= D3 + ((G3 - D3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D3)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = D3 - midD3;
                    maxValue = D3 + midD3;
                    instrumentString = 4;
                } else if (pitchInHz > G3 - ((G3 - D3) / 2) && pitchInHz <= G3 + ((B3 - G3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G3)));
                    binding.textInstrumentsNote.setText("G");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = G3 - midG3;
                    maxValue = G3 + midG3;
                    instrumentString = 3;
                } else if (pitchInHz > B3 - ((B3 - G3) / 2) && pitchInHz <= B3 + ((E4 - B3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B3)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = B3 - midB3;
                    maxValue = B3 + midB3;
                    instrumentString = 2;
                } else if (pitchInHz > E4 - ((E4 - B3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E4)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = E4 - midE4;
                    maxValue = E4 + midE4;
                    instrumentString = 1;
                }
                // Without this break, case 0 would fall into case 1 and override the match with
                // the other tuning's notes.
                break;
            // Same six-note scheme one semitone below case 0: DH2, GH2, CH3, FH3, AH3, DH4.
            case 1:
                if (pitchInHz <= DH2 + ((GH2 - DH2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH2)));
                    binding.textInstrumentsNote.setText("D#");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = DH2 - midDH2;
                    maxValue = DH2 + midDH2;
                    instrumentString = 6;
                } else if (pitchInHz > GH2 - ((GH2 - DH2) / 2) && pitchInHz <= GH2 + ((CH3 - GH2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH2)));
                    binding.textInstrumentsNote.setText("G#");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = GH2 - midGH2;
                    maxValue = GH2 + midGH2;
                    instrumentString = 5;
                } else if (pitchInHz > CH3 - ((CH3 - GH2) / 2) && pitchInHz <= CH3 + ((FH3 - CH3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH3)));
                    binding.textInstrumentsNote.setText("C#");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = CH3 - midCH3;
                    maxValue = CH3 + midCH3;
                    instrumentString = 4;
                } else if (pitchInHz > FH3 - ((FH3 - CH3) / 2) && pitchInHz <= FH3 + ((AH3 - FH3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH3)));
                    binding.textInstrumentsNote.setText("F#");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = FH3 - midFH3;
                    maxValue = FH3 + midFH3;
                    instrumentString = 3;
                } else if (pitchInHz > AH3 - ((AH3 - FH3) / 2) && pitchInHz <= AH3 + ((DH4 - AH3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH3)));
                    binding.textInstrumentsNote.setText("A#");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = AH3 - midAH3;
                    maxValue = AH3 + midAH3;
                    instrumentString = 2;
                } else if (pitchInHz > DH4 - ((DH4 - AH3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH4)));
                    binding.textInstrumentsNote.setText("D#");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = DH4 - midDH4;
                    maxValue = DH4 + midDH4;
                    instrumentString = 1;
                }
                break;
            // Two semitones below case 0: D2, G2, C3, F3, A3, D4. The splits depend on each note's
            // neighbours, so C3's window here differs from C3 in other cases.
            case 2:
                if (pitchInHz <= D2 + ((G2 - D2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = D2 - midD2;
                    maxValue = D2 + midD2;
                    instrumentString = 6;
                } else if (pitchInHz > G2 - ((G2 - D2) / 2) && pitchInHz <= G2 + ((C3 - G2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G2)));
                    binding.textInstrumentsNote.setText("G");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = G2 - midG2;
                    maxValue = G2 + midG2;
                    instrumentString = 5;
                } else if (pitchInHz > C3 - ((C3 - G2) / 2) && pitchInHz <= C3 + ((F3 - C3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C3)));
                    binding.textInstrumentsNote.setText("C");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = C3 - midC3;
                    maxValue = C3 + midC3;
                    instrumentString = 4;
                } else if (pitchInHz > F3 - ((F3 - C3) / 2) && pitchInHz <= F3 + ((A3 - F3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F3)));
                    binding.textInstrumentsNote.setText("F");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = F3 - midF3;
                    maxValue = F3 + midF3;
                    instrumentString = 3;
                } else if (pitchInHz > A3 - ((A3 - F3) / 2) && pitchInHz <= A3 + ((D4 - A3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A3)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = A3 - midA3;
                    maxValue = A3 + midA3;
                    instrumentString = 2;
                } else if (pitchInHz > D4 - ((D4 - A3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D4)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = D4 - midD4;
                    maxValue = D4 + midD4;
                    instrumentString = 1;
                }
                break;
            // Three semitones below case 0: CH2, FH2, B2, E3, GH3, CH4. The split between E3 and
            // GH3 uses GH3 as the upper neighbour, and that changes only in case 9.
            case 3:
                if (pitchInHz <= CH2 + ((FH2 - CH2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH2)));
                    binding.textInstrumentsNote.setText("C#");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = CH2 - midCH2;
                    maxValue = CH2 + midCH2;
                    instrumentString = 6;
                } else if (pitchInHz > FH2 - ((FH2 - CH2) / 2) && pitchInHz <= FH2 + ((B2 - FH2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH2)));
                    binding.textInstrumentsNote.setText("F#");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = FH2 - midFH2;
                    maxValue = FH2 + midFH2;
                    instrumentString = 5;
                } else if (pitchInHz > B2 - ((B2 - FH2) / 2) && pitchInHz <= B2 + ((E3 - B2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B2)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = B2 - midB2;
                    maxValue = B2 + midB2;
                    instrumentString = 4;
                } else if (pitchInHz > E3 - ((E3 - B2) / 2) && pitchInHz <= E3 + ((GH3 - E3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E3)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = E3 - midE3;
                    maxValue = E3 + midE3;
                    instrumentString = 3;
                } else if (pitchInHz > GH3 - ((GH3 - E3) / 2) && pitchInHz <= GH3 + ((CH4 - GH3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH3)));
                    binding.textInstrumentsNote.setText("G#");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = GH3 - midGH3;
                    maxValue = GH3 + midGH3;
                    instrumentString = 2;
                } else if (pitchInHz > CH4 - ((CH4 - GH3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH4)));
                    binding.textInstrumentsNote.setText("C#");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = CH4 - midCH4;
                    maxValue = CH4 + midCH4;
                    instrumentString = 1;
                }
                break;
            // Four semitones below case 0: C2, F2, AH2, DH3, G3, C4. G3 here splits against DH3
            // and C4, not against D3 and B3 as in case 0, so its catch range differs.
            case 4:
                if (pitchInHz <= C2 + ((F2 - C2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C2)));
                    binding.textInstrumentsNote.setText("C");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = C2 - midC2;
                    maxValue = C2 + midC2;
                    instrumentString = 6;
                } else if (pitchInHz > F2 - ((F2 - C2) / 2) && pitchInHz <= F2 + ((AH2 - F2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F2)));
                    binding.textInstrumentsNote.setText("F");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = F2 - midF2;
                    maxValue = F2 + midF2;
                    instrumentString = 5;
                } else if (pitchInHz > AH2 - ((AH2 - F2) / 2) && pitchInHz <= AH2 + ((DH3 - AH2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH2)));
                    binding.textInstrumentsNote.setText("A#");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = AH2 - midAH2;
                    maxValue = AH2 + midAH2;
                    instrumentString = 4;
                } else if (pitchInHz > DH3 - ((DH3 - AH2) / 2) && pitchInHz <= DH3 + ((G3 - DH3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH3)));
                    binding.textInstrumentsNote.setText("D#");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = DH3 - midDH3;
                    maxValue = DH3 + midDH3;
                    instrumentString = 3;
                } else if (pitchInHz > G3 - ((G3 - DH3) / 2) && pitchInHz <= G3 + ((C4 - G3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G3)));
                    binding.textInstrumentsNote.setText("G");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = G3 - midG3;
                    maxValue = G3 + midG3;
                    instrumentString = 2;
                } else if (pitchInHz > C4 - ((C4 - G3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C4)));
                    binding.textInstrumentsNote.setText("C");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = C4 - midC4;
                    maxValue = C4 + midC4;
                    instrumentString = 1;
                }
                break;
            // Five semitones below case 0: B1, E2, A2, D3, FH3, B3. E2, A2 and D3 appear here as
            // strings 5, 4 and 3, not 6, 5 and 4 as in case 0.
            case 5:
                if (pitchInHz <= B1 + ((E2 - B1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B1)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = B1 - midB1;
                    maxValue = B1 + midB1;
                    instrumentString = 6;
                } else if (pitchInHz > E2 - ((E2 - B1) / 2) && pitchInHz <= E2 + ((A2 - E2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E2)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = E2 - midE2;
                    maxValue = E2 + midE2;
                    instrumentString = 5;
                } else if (pitchInHz > A2 - ((A2 - E2) / 2) && pitchInHz <= A2 + ((D3 - A2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A2)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = A2 - midA2;
                    maxValue = A2 + midA2;
                    instrumentString = 4;
                } else if (pitchInHz > D3 - ((D3 - A2) / 2) && pitchInHz <= D3 + ((FH3 - D3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D3)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = D3 - midD3;
                    maxValue = D3 + midD3;
                    instrumentString = 3;
                } else if (pitchInHz > FH3 - ((FH3 - D3) / 2) && pitchInHz <= FH3 + ((B3 - FH3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH3)));
                    binding.textInstrumentsNote.setText("F#");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = FH3 - midFH3;
                    maxValue = FH3 + midFH3;
                    instrumentString = 2;
                } else if (pitchInHz > B3 - ((B3 - FH3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B3)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = B3 - midB3;
                    maxValue = B3 + midB3;
                    instrumentString = 1;
                }
                break;
            // Case 0 with the lowest note moved to D2. The first split becomes D2 + (A2 - D2) / 2,
            // so the lowest string catches pitches up to halfway to A2, a wider band above it than
            // case 0's E2 string has.
            case 6:
                // With D2 = 70 and A2 = 110 the split is 70 + 40 / 2 = 90; 90 goes to D2 and
                // anything above it to A2.
                if (pitchInHz <= D2 + ((A2 - D2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = D2 - midD2;
                    maxValue = D2 + midD2;
                    instrumentString = 6;
                } else if (pitchInHz > A2 - ((A2 - D2) / 2) && pitchInHz <= A2 + ((D3 - A2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A2)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = A2 - midA2;
                    maxValue = A2 + midA2;
                    instrumentString = 5;
                } else if (pitchInHz > D3 - ((D3 - A2) / 2) && pitchInHz <= D3 + ((G3 - D3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D3)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = D3 - midD3;
                    maxValue = D3 + midD3;
                    instrumentString = 4;
                } else if (pitchInHz > G3 - ((G3 - D3) / 2) && pitchInHz <= G3 + ((B3 - G3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G3)));
                    binding.textInstrumentsNote.setText("G");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = G3 - midG3;
                    maxValue = G3 + midG3;
                    instrumentString = 3;
                } else if (pitchInHz > B3 - ((B3 - G3) / 2) && pitchInHz <= B3 + ((E4 - B3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B3)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = B3 - midB3;
                    maxValue = B3 + midB3;
                    instrumentString = 2;
                } else if (pitchInHz > E4 - ((E4 - B3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E4)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = E4 - midE4;
                    maxValue = E4 + midE4;
                    instrumentString = 1;
                }
                break;
            // Case 1 with the lowest note moved to CH2. The second branch's lower test changes
            // with it, and the other four branches repeat case 1.
            case 7:
                if (pitchInHz <= CH2 + ((GH2 - CH2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH2)));
                    binding.textInstrumentsNote.setText("C#");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = CH2 - midCH2;
                    maxValue = CH2 + midCH2;
                    instrumentString = 6;
                } else if (pitchInHz > GH2 - ((GH2 - CH2) / 2) && pitchInHz <= GH2 + ((CH3 - GH2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH2)));
                    binding.textInstrumentsNote.setText("G#");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = GH2 - midGH2;
                    maxValue = GH2 + midGH2;
                    instrumentString = 5;
                } else if (pitchInHz > CH3 - ((CH3 - GH2) / 2) && pitchInHz <= CH3 + ((FH3 - CH3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH3)));
                    binding.textInstrumentsNote.setText("C#");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = CH3 - midCH3;
                    maxValue = CH3 + midCH3;
                    instrumentString = 4;
                } else if (pitchInHz > FH3 - ((FH3 - CH3) / 2) && pitchInHz <= FH3 + ((AH3 - FH3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH3)));
                    binding.textInstrumentsNote.setText("F#");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = FH3 - midFH3;
                    maxValue = FH3 + midFH3;
                    instrumentString = 3;
                } else if (pitchInHz > AH3 - ((AH3 - FH3) / 2) && pitchInHz <= AH3 + ((DH4 - AH3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH3)));
                    binding.textInstrumentsNote.setText("A#");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = AH3 - midAH3;
                    maxValue = AH3 + midAH3;
                    instrumentString = 2;
                } else if (pitchInHz > DH4 - ((DH4 - AH3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH4)));
                    binding.textInstrumentsNote.setText("D#");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = DH4 - midDH4;
                    maxValue = DH4 + midDH4;
                    instrumentString = 1;
                }
                break;
            // Case 2 with the lowest note moved to C2. The split between C2 and G2 replaces the
            // one between D2 and G2, and the rest repeats case 2.
            case 8:
                // With C2 = 65 and G2 = 100 the split is 65 + 35 / 2 = 82.5.
                if (pitchInHz <= C2 + ((G2 - C2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C2)));
                    binding.textInstrumentsNote.setText("C");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = C2 - midC2;
                    maxValue = C2 + midC2;
                    instrumentString = 6;
                } else if (pitchInHz > G2 - ((G2 - C2) / 2) && pitchInHz <= G2 + ((C3 - G2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G2)));
                    binding.textInstrumentsNote.setText("G");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = G2 - midG2;
                    maxValue = G2 + midG2;
                    instrumentString = 5;
                } else if (pitchInHz > C3 - ((C3 - G2) / 2) && pitchInHz <= C3 + ((F3 - C3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C3)));
                    binding.textInstrumentsNote.setText("C");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = C3 - midC3;
                    maxValue = C3 + midC3;
                    instrumentString = 4;
                } else if (pitchInHz > F3 - ((F3 - C3) / 2) && pitchInHz <= F3 + ((A3 - F3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F3)));
                    binding.textInstrumentsNote.setText("F");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = F3 - midF3;
                    maxValue = F3 + midF3;
                    instrumentString = 3;
                } else if (pitchInHz > A3 - ((A3 - F3) / 2) && pitchInHz <= A3 + ((D4 - A3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A3)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = A3 - midA3;
                    maxValue = A3 + midA3;
                    instrumentString = 2;
                } else if (pitchInHz > D4 - ((D4 - A3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D4)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = D4 - midD4;
                    maxValue = D4 + midD4;
                    instrumentString = 1;
                }
                break;
            // Case 3 with the lowest note moved to B1. The split between B1 and FH2 replaces the
            // one between CH2 and FH2, and the rest repeats case 3.
            case 9:
                if (pitchInHz <= B1 + ((FH2 - B1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B1)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = B1 - midB1;
                    maxValue = B1 + midB1;
                    instrumentString = 6;
                } else if (pitchInHz > FH2 - ((FH2 - B1) / 2) && pitchInHz <= FH2 + ((B2 - FH2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH2)));
                    binding.textInstrumentsNote.setText("F#");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = FH2 - midFH2;
                    maxValue = FH2 + midFH2;
                    instrumentString = 5;
                } else if (pitchInHz > B2 - ((B2 - FH2) / 2) && pitchInHz <= B2 + ((E3 - B2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B2)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = B2 - midB2;
                    maxValue = B2 + midB2;
                    instrumentString = 4;
                } else if (pitchInHz > E3 - ((E3 - B2) / 2) && pitchInHz <= E3 + ((GH3 - E3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E3)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = E3 - midE3;
                    maxValue = E3 + midE3;
                    instrumentString = 3;
                } else if (pitchInHz > GH3 - ((GH3 - E3) / 2) && pitchInHz <= GH3 + ((CH4 - GH3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH3)));
                    binding.textInstrumentsNote.setText("G#");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = GH3 - midGH3;
                    maxValue = GH3 + midGH3;
                    instrumentString = 2;
                } else if (pitchInHz > CH4 - ((CH4 - GH3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH4)));
                    binding.textInstrumentsNote.setText("C#");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = CH4 - midCH4;
                    maxValue = CH4 + midCH4;
                    instrumentString = 1;
                }
                break;
            // Case 4 with the lowest note moved to AH1. The split between AH1 and F2 replaces the
            // one between C2 and F2, and the rest repeats case 4.
            case 10:
                if (pitchInHz <= AH1 + ((F2 - AH1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH1)));
                    binding.textInstrumentsNote.setText("A#");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = AH1 - midAH1;
                    maxValue = AH1 + midAH1;
                    instrumentString = 6;
                } else if (pitchInHz > F2 - ((F2 - AH1) / 2) && pitchInHz <= F2 + ((AH2 - F2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F2)));
                    binding.textInstrumentsNote.setText("F");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = F2 - midF2;
                    maxValue = F2 + midF2;
                    instrumentString = 5;
                } else if (pitchInHz > AH2 - ((AH2 - F2) / 2) && pitchInHz <= AH2 + ((DH3 - AH2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH2)));
                    binding.textInstrumentsNote.setText("A#");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = AH2 - midAH2;
                    maxValue = AH2 + midAH2;
                    instrumentString = 4;
                } else if (pitchInHz > DH3 - ((DH3 - AH2) / 2) && pitchInHz <= DH3 + ((G3 - DH3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH3)));
                    binding.textInstrumentsNote.setText("D#");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = DH3 - midDH3;
                    maxValue = DH3 + midDH3;
                    instrumentString = 3;
                } else if (pitchInHz > G3 - ((G3 - DH3) / 2) && pitchInHz <= G3 + ((C4 - G3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G3)));
                    binding.textInstrumentsNote.setText("G");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = G3 - midG3;
                    maxValue = G3 + midG3;
                    instrumentString = 2;
                } else if (pitchInHz > C4 - ((C4 - G3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C4)));
                    binding.textInstrumentsNote.setText("C");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = C4 - midC4;
                    maxValue = C4 + midC4;
                    instrumentString = 1;
                }
                break;
            // Case 5 with the lowest note moved to A1. The split between A1 and E2 replaces the
            // one between B1 and E2, and the rest repeats case 5.
            case 11:
                if (pitchInHz <= A1 + ((E2 - A1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A1)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = A1 - midA1;
                    maxValue = A1 + midA1;
                    instrumentString = 6;
                } else if (pitchInHz > E2 - ((E2 - A1) / 2) && pitchInHz <= E2 + ((A2 - E2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E2)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = E2 - midE2;
                    maxValue = E2 + midE2;
                    instrumentString = 5;
                } else if (pitchInHz > A2 - ((A2 - E2) / 2) && pitchInHz <= A2 + ((D3 - A2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A2)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = A2  - midA2;
                    maxValue = A2 + midA2;
                    instrumentString = 4;
                } else if (pitchInHz > D3 - ((D3 - A2) / 2) && pitchInHz <= D3 + ((FH3 - D3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D3)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = D3 - midD3;
                    maxValue = D3 + midD3;
                    instrumentString = 3;
                } else if (pitchInHz > FH3 - ((FH3 - D3) / 2) && pitchInHz <= FH3 + ((B3 - FH3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH3)));
                    binding.textInstrumentsNote.setText("F#");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = FH3 - midFH3;
                    maxValue = FH3 + midFH3;
                    instrumentString = 2;
                } else if (pitchInHz > B3 - ((B3 - FH3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B3)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = B3 - midB3;
                    maxValue = B3 + midB3;
                    instrumentString = 1;
                }
                break;
            // An index outside 0 to 11 changes nothing on screen and leaves the window and string
            // number from the last match.
            default:
                break;
        }
        // Runs after every call, including an unknown index or a NaN pitch. In those cases
        // minValue, maxValue and instrumentString still hold the values from the last match, or
        // their defaults of zero if nothing has matched yet.
        movimentarIndicador();
    }

}
