package com.drararix.afinador.ui;

import androidx.fragment.app.Fragment;
import com.drararix.afinador.databinding.FragmentInstrumentsBinding;
import java.text.NumberFormat;

public class InstrumentsFragment extends Fragment {
    /**
     * Target frequencies in Hz. An H after the letter marks a sharp (AH0 is shown as "A#"). The
     * trailing digit is the one written to textInstrumentsGrau. Within each tuning, the four
     * values used must rise from the lowest string to the highest, or the midpoint tests no longer
     * split the pitch range in order.
     */
    public float A0;
    public float AH0;
    public float B0;
    public float C1;
    public float CH1;
    public float D1;
    public float DH1;
    public float E1;
    public float F1;
    public float FH1;
    public float G1;
    public float GH1;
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
    /**
     * Half-width, in Hz, of the in-tune window for the note of the same name. minValue and
     * maxValue are the target minus and plus this value.
     */
    public float midA0;
    public float midAH0;
    public float midB0;
    public float midC1;
    public float midCH1;
    public float midD1;
    public float midDH1;
    public float midE1;
    public float midF1;
    public float midFH1;
    public float midG1;
    public float midGH1;
    public float midA1;
    public float midAH1;
    public float midB1;
    public float midC2;
    public float midCH2;
    public float midD2;
    public float midDH2;
    public float midE2;
    public float midF2;
    public float midFH2;
    public float midG2;

    /**
     * Compared directly against the note fields, so it must be in Hz as well.
     */
    private float pitchInHz;
    /**
     * Runs from 4 for the lowest string of the selected tuning to 1 for the highest. The number
     * depends on the tuning as well as on the note.
     */
    private int instrumentString;
    /**
     * Bounds of the pitch range accepted as in tune for the current target. Every branch sets
     * minValue and maxValue together.
     */
    private float minValue;
    private float maxValue;
    private FragmentInstrumentsBinding binding;
    private NumberFormat numberFormat;

    /*
     * Picks the string of the selected 4-string tuning that is nearest to the
     * measured pitch, shows its note and target frequency, and sets the range
     * accepted as in tune for that string.
     */
    private void playBass4Strings(int stringIndex) {
        // stringIndex selects a tuning, not a string. Each case lists four notes, from the lowest
        // string to the highest. A value outside 0 to 11 matches no case, so the shown target, the
        // range and instrumentString keep what the previous call left, and movimentarIndicador
        // still runs.
        switch (stringIndex) {
            case 0:
                // Each boundary is the midpoint between two neighbouring strings, so the pitch
                // goes to the closer target. For example, with E1 at 41.2 and A1 at 55.0 the split
                // is 41.2 + 13.8 / 2 = 48.1 Hz. This first test has no lower bound, so a pitch of
                // zero or below selects the lowest string. The last test has no upper bound. A NaN
                // pitch fails every comparison, so no branch runs and the previous target stays.
                if (pitchInHz <= (E1 + (A1 - E1) / 2)) {
                    // numberFormat decides the decimals and separators of the shown frequency, and
                    // " Hz" is appended to the result.
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E1)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("1");
                    // The in-tune range is symmetric around the target. With E1 at 41.2 and midE1
                    // at 0.5 it runs from 40.7 to 41.7 Hz. A negative midE1 would put minValue
                    // above maxValue.
                    minValue = E1 - midE1;
                    maxValue = E1 + midE1;
                    // Strings are numbered from the highest (1) down to the lowest (4), so the
                    // lowest note of every tuning gets 4.
                    instrumentString = 4;
                } else if (pitchInHz > (A1 - (A1 - E1) / 2) && pitchInHz <= (A1 + (D2 - A1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A1)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = A1 - midA1;
                    maxValue = A1 + midA1;
                    instrumentString = 3;
                } else if (pitchInHz > (D2 - (D2 - A1) / 2) && pitchInHz <= (D2 + (G2 - D2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = D2 - midD2;
                    maxValue = D2 + midD2;
                    instrumentString = 2;
                } else if (pitchInHz > (G2 - (G2 - D2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G2)));
                    binding.textInstrumentsNote.setText("G");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = G2 - midG2;
                    maxValue = G2 + midG2;
                    instrumentString = 1;
                }
                break;
            case 1:
                // Same layout as case 0, one semitone lower: D#, G#, C#, F#.
                if (pitchInHz <= (DH1 + (GH1 - DH1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH1)));
                    binding.textInstrumentsNote.setText("D#");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = DH1 - midDH1;
                    maxValue = DH1 + midDH1;
                    instrumentString = 4;
                } else if (pitchInHz > (GH1 - (GH1 - DH1) / 2) && pitchInHz <= (GH1 + (CH2 - GH1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH1)));
                    binding.textInstrumentsNote.setText("G#");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = GH1 - midGH1;
                    maxValue = GH1 + midGH1;
                    instrumentString = 3;
                } else if (pitchInHz > (CH2 - (CH2 - GH1) / 2) && pitchInHz <= (CH2 + (FH2 - CH2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH2)));
                    binding.textInstrumentsNote.setText("C#");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = CH2 - midCH2;
                    maxValue = CH2 + midCH2;
                    instrumentString = 2;
                } else if (pitchInHz > (FH2 - (FH2 - CH2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH2)));
                    binding.textInstrumentsNote.setText("F#");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = FH2 - midFH2;
                    maxValue = FH2 + midFH2;
                    instrumentString = 1;
                }
                break;
            case 2:
                // Two semitones below case 0: D, G, C, F.
                if (pitchInHz <= (D1 + (G1 - D1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D1)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = D1 - midD1;
                    maxValue = D1 + midD1;
                    instrumentString = 4;
                } else if (pitchInHz > (G1 - (G1 - D1) / 2) && pitchInHz <= (G1 + (C2 - G1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G1)));
                    binding.textInstrumentsNote.setText("G");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = G1 - midG1;
                    maxValue = G1 + midG1;
                    instrumentString = 3;
                } else if (pitchInHz > (C2 - (C2 - G1) / 2) && pitchInHz <= (C2 + (F2 - C2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C2)));
                    binding.textInstrumentsNote.setText("C");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = C2 - midC2;
                    maxValue = C2 + midC2;
                    instrumentString = 2;
                } else if (pitchInHz > (F2 - (F2 - C2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F2)));
                    binding.textInstrumentsNote.setText("F");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = F2 - midF2;
                    maxValue = F2 + midF2;
                    instrumentString = 1;
                }
                break;
            case 3:
                // Three semitones below case 0: C#, F#, B, E.
                if (pitchInHz <= (CH1 + (FH1 - CH1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH1)));
                    binding.textInstrumentsNote.setText("C#");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = CH1 - midCH1;
                    maxValue = CH1 + midCH1;
                    instrumentString = 4;
                } else if (pitchInHz > (FH1 - (FH1 - CH1) / 2) && pitchInHz <= (FH1 + (B1 - FH1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH1)));
                    binding.textInstrumentsNote.setText("F#");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = FH1 - midFH1;
                    maxValue = FH1 + midFH1;
                    instrumentString = 3;
                } else if (pitchInHz > (B1 - (B1 - FH1) / 2) && pitchInHz <= (B1 + (E2 - B1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B1)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = B1 - midB1;
                    maxValue = B1 + midB1;
                    instrumentString = 2;
                } else if (pitchInHz > (E2 - (E2 - B1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E2)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = E2 - midE2;
                    maxValue = E2 + midE2;
                    instrumentString = 1;
                }
                break;
            case 4:
                // Four semitones below case 0: C, F, A#, D#.
                if (pitchInHz <= (C1 + (F1 - C1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C1)));
                    binding.textInstrumentsNote.setText("C");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = C1 - midC1;
                    maxValue = C1 + midC1;
                    instrumentString = 4;
                } else if (pitchInHz > (F1 - (F1 - C1) / 2) && pitchInHz <= (F1 + (AH1 - F1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F1)));
                    binding.textInstrumentsNote.setText("F");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = F1 - midF1;
                    maxValue = F1 + midF1;
                    instrumentString = 3;
                } else if (pitchInHz > (AH1 - (AH1 - F1) / 2) && pitchInHz <= (AH1 + (DH2 - AH1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH1)));
                    binding.textInstrumentsNote.setText("A#");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = AH1 - midAH1;
                    maxValue = AH1 + midAH1;
                    instrumentString = 2;
                } else if (pitchInHz > (DH2 - (DH2 - AH1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH2)));
                    binding.textInstrumentsNote.setText("D#");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = DH2 - midDH2;
                    maxValue = DH2 + midDH2;
                    instrumentString = 1;
                }
                break;
            case 5:
                // B, E, A, D. This reuses E1, A1 and D2 from case 0, but as strings 3, 2 and 1,
                // because B0 takes string 4.
                if (pitchInHz <= (B0 + (E1 - B0) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B0)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("0");
                    minValue = B0 - midB0;
                    maxValue = B0 + midB0;
                    instrumentString = 4;
                } else if (pitchInHz > (E1 - (E1 - B0) / 2) && pitchInHz <= (E1 + (A1 - E1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E1)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = E1 - midE1;
                    maxValue = E1 + midE1;
                    instrumentString = 3;
                } else if (pitchInHz > (A1 - (A1 - E1) / 2) && pitchInHz <= (A1 + (D2 - A1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A1)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = A1 - midA1;
                    maxValue = A1 + midA1;
                    instrumentString = 2;
                } else if (pitchInHz > (D2 - (D2 - A1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = D2 - midD2;
                    maxValue = D2 + midD2;
                    instrumentString = 1;
                }
                break;
            case 6:
                // D, A, D, G. The lowest string sits a fifth below the next one instead of a
                // fourth. The split still uses D1 and A1, so it falls halfway across that wider
                // gap. Cases 7 to 11 follow the same shape.
                if (pitchInHz <= (D1 + (A1 - D1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D1)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = D1 - midD1;
                    maxValue = D1 + midD1;
                    instrumentString = 4;
                } else if (pitchInHz > (A1 - (A1 - D1) / 2) && pitchInHz <= (A1 + (D2 - A1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A1)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = A1 - midA1;
                    maxValue = A1 + midA1;
                    instrumentString = 3;
                } else if (pitchInHz > (D2 - (D2 - A1) / 2) && pitchInHz <= (D2 + (G2 - D2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = D2 - midD2;
                    maxValue = D2 + midD2;
                    instrumentString = 2;
                } else if (pitchInHz > (G2 - (G2 - D2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G2)));
                    binding.textInstrumentsNote.setText("G");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = G2 - midG2;
                    maxValue = G2 + midG2;
                    instrumentString = 1;
                }
                break;
            case 7:
                // C#, G#, C#, F#. The lowest split uses CH1 and GH1, a fifth apart.
                if (pitchInHz <= (CH1 + (GH1 - CH1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH1)));
                    binding.textInstrumentsNote.setText("C#");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = CH1 - midCH1;
                    maxValue = CH1 + midCH1;
                    instrumentString = 4;
                } else if (pitchInHz > (GH1 - (GH1 - CH1) / 2) && pitchInHz <= (GH1 + (CH2 - GH1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH1)));
                    binding.textInstrumentsNote.setText("G#");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = GH1 - midGH1;
                    maxValue = GH1 + midGH1;
                    instrumentString = 3;
                } else if (pitchInHz > (CH2 - (CH2 - GH1) / 2) && pitchInHz <= (CH2 + (FH2 - CH2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH2)));
                    binding.textInstrumentsNote.setText("C#");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = CH2 - midCH2;
                    maxValue = CH2 + midCH2;
                    instrumentString = 2;
                } else if (pitchInHz > (FH2 - (FH2 - CH2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH2)));
                    binding.textInstrumentsNote.setText("F#");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = FH2 - midFH2;
                    maxValue = FH2 + midFH2;
                    instrumentString = 1;
                }
                break;
            case 8:
                // C, G, C, F. The lowest split uses C1 and G1.
                if (pitchInHz <= (C1 + (G1 - C1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C1)));
                    binding.textInstrumentsNote.setText("C");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = C1 - midC1;
                    maxValue = C1 + midC1;
                    instrumentString = 4;
                } else if (pitchInHz > (G1 - (G1 - C1) / 2) && pitchInHz <= (G1 + (C2 - G1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G1)));
                    binding.textInstrumentsNote.setText("G");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = G1 - midG1;
                    maxValue = G1 + midG1;
                    instrumentString = 3;
                } else if (pitchInHz > (C2 - (C2 - G1) / 2) && pitchInHz <= (C2 + (F2 - C2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C2)));
                    binding.textInstrumentsNote.setText("C");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = C2 - midC2;
                    maxValue = C2 + midC2;
                    instrumentString = 2;
                } else if (pitchInHz > (F2 - (F2 - C2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F2)));
                    binding.textInstrumentsNote.setText("F");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = F2 - midF2;
                    maxValue = F2 + midF2;
                    instrumentString = 1;
                }
                break;
            case 9:
                // B, F#, B, E. The lowest split uses B0 and FH1.
                if (pitchInHz <= (B0 + (FH1 - B0) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B0)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("0");
                    minValue = B0 - midB0;
                    maxValue = B0 + midB0;
                    instrumentString = 4;
                } else if (pitchInHz > (FH1 - (FH1 - B0) / 2) && pitchInHz <= (FH1 + (B1 - FH1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH1)));
                    binding.textInstrumentsNote.setText("F#");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = FH1 - midFH1;
                    maxValue = FH1 + midFH1;
                    instrumentString = 3;
                } else if (pitchInHz > (B1 - (B1 - FH1) / 2) && pitchInHz <= (B1 + (E2 - B1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B1)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = B1 - midB1;
                    maxValue = B1 + midB1;
                    instrumentString = 2;
                } else if (pitchInHz > (E2 - (E2 - B1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E2)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = E2 - midE2;
                    maxValue = E2 + midE2;
                    instrumentString = 1;
                }
                break;
            case 10:
                // A#, F, A#, D#. The lowest split uses AH0 and F1.
                if (pitchInHz <= (AH0 + (F1 - AH0) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH0)));
                    binding.textInstrumentsNote.setText("A#");
                    binding.textInstrumentsGrau.setText("0");
                    minValue = AH0 - midAH0;
                    maxValue = AH0 + midAH0;
                    instrumentString = 4;
                } else if (pitchInHz > (F1 - (F1 - AH0) / 2) && pitchInHz <= (F1 + (AH1 - F1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F1)));
                    binding.textInstrumentsNote.setText("F");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = F1 - midF1;
                    maxValue = F1 + midF1;
                    instrumentString = 3;
                } else if (pitchInHz > (AH1 - (AH1 - F1) / 2) && pitchInHz <= (AH1 + (DH2 - AH1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH1)));
                    binding.textInstrumentsNote.setText("A#");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = AH1 - midAH1;
                    maxValue = AH1 + midAH1;
                    instrumentString = 2;
                } else if (pitchInHz > (DH2 - (DH2 - AH1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH2)));
                    binding.textInstrumentsNote.setText("D#");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = DH2 - midDH2;
                    maxValue = DH2 + midDH2;
                    instrumentString = 1;
                }
                break;
            case 11:
                // A, E, A, D. The lowest split uses A0 and E1. The upper three strings share
                // targets with case 0 but carry string numbers 3, 2 and 1.
                if (pitchInHz <= (A0 + (E1 - A0) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A0)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("0");
                    minValue = A0 - midA0;
                    maxValue = A0 + midA0;
                    instrumentString = 4;
                } else if (pitchInHz > (E1 - (E1 - A0) / 2) && pitchInHz <= (E1 + (A1 - E1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E1)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = E1 - midE1;
                    maxValue = E1 + midE1;
                    instrumentString = 3;
                } else if (pitchInHz > (A1 - (A1 - E1) / 2) && pitchInHz <= (A1 + (D2 - A1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A1)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = A1 - midA1;
                    maxValue = A1 + midA1;
                    instrumentString = 2;
                } else if (pitchInHz > (D2 - (D2 - A1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = D2 - midD2;
                    maxValue = D2 + midD2;
                    instrumentString = 1;
                }
                break;
        }
        // Runs on every path, including when no case or branch matched, after this call has set or
        // kept the target and range.
        movimentarIndicador();
    }
}
