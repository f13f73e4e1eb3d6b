package com.drararix.afinador.ui;

import androidx.fragment.app.Fragment;
import com.drararix.afinador.databinding.FragmentInstrumentsBinding;
import java.text.NumberFormat;

/**
 * Shows the ideal frequency, note name and accepted range for the string of the selected 5-string
 * bass tuning that lies nearest to the detected pitch.
 */
public class InstrumentsFragment extends Fragment {

    /**
     * Each field holds the ideal frequency of a note, paired with the mid* half-width of its
     * accepted tuning range. The letter and digit in the name give the text and the digit shown on
     * screen, with H marking a sharp: AH2 is shown as "A#" and "2". The midpoint bands below pick
     * the nearest note only when each tuning's five notes are in ascending order.
     */
    public float E2, midE2, A2, midA2, D2, midD2, G2, midG2, B2, midB2,
            E1, midE1, A1, midA1, D1, midD1, G1, midG1, B1, midB1, C1, midC1, F1, midF1,
            C2, midC2, F2, midF2, AH2, midAH2, DH2, midDH2, GH2, midGH2, CH2, midCH2,
            FH2, midFH2, C3, midC3, B0, midB0, CH1, midCH1, FH1, midFH1, AH1, midAH1,
            DH1, midDH1, GH1, midGH1;
    /**
     * This is the string matched on the last call, from 5 (lowest note) to 1 (highest note). It is
     * separate from the tuning index passed to playBass5Strings.
     */
    private int instrumentString;

    private FragmentInstrumentsBinding binding;
    private NumberFormat numberFormat;
    /**
     * pitchInHz is only read here. minValue and maxValue are overwritten whenever a branch of
     * playBass5Strings matches.
     */
    private float minValue, maxValue, pitchInHz;

    // Picks the string whose note is nearest to the detected pitch, splitting at the
    // midpoints between neighbouring string notes of the chosen 5-string bass tuning.
    private void playBass5Strings(int instrumentString) {
        // The parameter shadows the field of the same name. The switch reads the chosen tuning (0
        // to 5), while each branch writes this.instrumentString, the string that was matched. A
        // value outside 0 to 5 matches no case, so the labels, the range and the field keep their
        // previous values.
        switch (instrumentString) {
            // Tuning B E A D G, with B0 as the lowest string.
            case 0:
                // The lowest band has no lower limit, so any pitch under the first midpoint, zero
                // included, selects the lowest string. A NaN pitch fails every comparison here and
                // below, so no branch runs and nothing is updated.
                if (this.pitchInHz <= (E1 - B0) / 2.0f + B0) {
                    // The ideal frequency is formatted with numberFormat and followed by " Hz". It
                    // is updated together with the note, digit and range, so all of them describe
                    // the same string.
                    binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(B0),
                            "Hz"));
                    binding.textInstrumentsNote.setText("B");
                    // This is the digit from the note field's name, kept in step with the
                    // frequency and note text set above it.
                    binding.textInstrumentsGrau.setText("0");
                    // The accepted range is centred on the ideal frequency and spans twice the
                    // mid* half-width. A note of 40 with a half-width of 0.5 gives 39.5 to 40.5.
                    minValue = B0 - midB0;
                    maxValue = B0 + midB0;
                    // Strings are numbered from the top. In every case the lowest note of a tuning
                    // is string 5 and the highest is string 1.
                    this.instrumentString = 5;
                } else {
                    // Each lower bound, E1 - (E1 - B0) / 2, is algebraically the same midpoint as
                    // the upper bound of the branch before it, so the bands meet without
                    // overlapping. A pitch exactly on a midpoint goes to the lower string because
                    // the earlier test uses <=. With neighbours at 30 and 40 Hz, for example, the
                    // split is 35 Hz: 35 picks the lower note and 35.1 picks the higher one.
                    if (this.pitchInHz > E1 - (E1 - B0) / 2.0f && this.pitchInHz <= (A1 - E1) / 2.0f + E1) {
                        binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(E1),
                                "Hz"));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = E1 - midE1;
                        maxValue = E1 + midE1;
                        this.instrumentString = 4;
                    } else {
                        // The band for A1 runs from just above the E1/A1 midpoint up to and
                        // including the A1/D2 midpoint.
                        if (this.pitchInHz > A1 - (A1 - E1) / 2.0f && this.pitchInHz <= (D2 - A1) / 2.0f + A1) {
                            binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(A1),
                                    "Hz"));
                            binding.textInstrumentsNote.setText("A");
                            binding.textInstrumentsGrau.setText("1");
                            minValue = A1 - midA1;
                            maxValue = A1 + midA1;
                            this.instrumentString = 3;
                        } else {
                            if (this.pitchInHz > D2 - (D2 - A1) / 2.0f && this.pitchInHz <= (G2 - D2) / 2.0f + D2) {
                                binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(D2),
                                        "Hz"));
                                binding.textInstrumentsNote.setText("D");
                                binding.textInstrumentsGrau.setText("2");
                                minValue = D2 - midD2;
                                maxValue = D2 + midD2;
                                this.instrumentString = 2;
                            } else {
                                // The highest band has no upper limit, so every pitch above the
                                // last midpoint selects the top string, however far above it lies.
                                if (this.pitchInHz > G2 - (G2 - D2) / 2.0f) {
                                    binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(G2),
                                            "Hz"));
                                    binding.textInstrumentsNote.setText("G");
                                    binding.textInstrumentsGrau.setText("2");
                                    minValue = G2 - midG2;
                                    maxValue = G2 + midG2;
                                    this.instrumentString = 1;
                                }
                            }
                        }
                    }
                }
                // Without the break, case 0 would fall through into case 1 and overwrite the
                // result with the high-C tuning.
                break;
            // Tuning E A D G C: the notes of case 0 moved up by one string, with C3 on top.
            case 1:
                if (this.pitchInHz <= (A1 - E1) / 2.0f + E1) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(E1),
                            "Hz"));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = E1 - midE1;
                    maxValue = E1 + midE1;
                    this.instrumentString = 5;
                } else {
                    if (this.pitchInHz > A1 - (A1 - E1) / 2.0f && this.pitchInHz <= (D2 - A1) / 2.0f + A1) {
                        binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(A1),
                                "Hz"));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = A1 - midA1;
                        maxValue = A1 + midA1;
                        this.instrumentString = 4;
                    } else {
                        if (this.pitchInHz > D2 - (D2 - A1) / 2.0f && this.pitchInHz <= (G2 - D2) / 2.0f + D2) {
                            binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(D2),
                                    "Hz"));
                            binding.textInstrumentsNote.setText("D");
                            binding.textInstrumentsGrau.setText("2");
                            minValue = D2 - midD2;
                            maxValue = D2 + midD2;
                            this.instrumentString = 3;
                        } else {
                            if (this.pitchInHz > G2 - (G2 - D2) / 2.0f && this.pitchInHz <= (C3 - G2) / 2.0f + G2) {
                                binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(G2),
                                        "Hz"));
                                binding.textInstrumentsNote.setText("G");
                                binding.textInstrumentsGrau.setText("2");
                                minValue = G2 - midG2;
                                maxValue = G2 + midG2;
                                this.instrumentString = 2;
                            } else {
                                if (this.pitchInHz > C3 - (C3 - G2) / 2.0f) {
                                    binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(C3),
                                            "Hz"));
                                    binding.textInstrumentsNote.setText("C");
                                    binding.textInstrumentsGrau.setText("3");
                                    minValue = C3 - midC3;
                                    maxValue = C3 + midC3;
                                    this.instrumentString = 1;
                                }
                            }
                        }
                    }
                }
                break;
            // Tuning D# G# C# F# B: the note names of case 1, each a semitone lower.
            case 2:
                // The bottom band of this tuning ends at the midpoint between D#1 and G#1.
                // Anything at or below that midpoint shows D#.
                if (this.pitchInHz <= (GH1 - DH1) / 2.0f + DH1) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(DH1),
                            "Hz"));
                    binding.textInstrumentsNote.setText("D#");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = DH1 - midDH1;
                    maxValue = DH1 + midDH1;
                    this.instrumentString = 5;
                } else {
                    if (this.pitchInHz > GH1 - (GH1 - DH1) / 2.0f && this.pitchInHz <= (CH2 - GH1) / 2.0f + GH1) {
                        binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(GH1),
                                "Hz"));
                        binding.textInstrumentsNote.setText("G#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = GH1 - midGH1;
                        maxValue = GH1 + midGH1;
                        this.instrumentString = 4;
                    } else {
                        if (this.pitchInHz > CH2 - (CH2 - GH1) / 2.0f && this.pitchInHz <= (FH2 - CH2) / 2.0f + CH2) {
                            binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(CH2),
                                    "Hz"));
                            binding.textInstrumentsNote.setText("C#");
                            binding.textInstrumentsGrau.setText("2");
                            minValue = CH2 - midCH2;
                            maxValue = CH2 + midCH2;
                            this.instrumentString = 3;
                        } else {
                            if (this.pitchInHz > FH2 - (FH2 - CH2) / 2.0f && this.pitchInHz <= (B2 - FH2) / 2.0f + FH2) {
                                binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(FH2),
                                        "Hz"));
                                binding.textInstrumentsNote.setText("F#");
                                binding.textInstrumentsGrau.setText("2");
                                minValue = FH2 - midFH2;
                                maxValue = FH2 + midFH2;
                                this.instrumentString = 2;
                            } else {
                                if (this.pitchInHz > B2 - (B2 - FH2) / 2.0f) {
                                    binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(B2),
                                            "Hz"));
                                    binding.textInstrumentsNote.setText("B");
                                    binding.textInstrumentsGrau.setText("2");
                                    minValue = B2 - midB2;
                                    maxValue = B2 + midB2;
                                    this.instrumentString = 1;
                                }
                            }
                        }
                    }
                }
                break;
            // Tuning D G C F A#: the note names of case 1, each two semitones lower.
            case 3:
                if (this.pitchInHz <= (G1 - D1) / 2.0f + D1) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(D1),
                            "Hz"));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = D1 - midD1;
                    maxValue = D1 + midD1;
                    this.instrumentString = 5;
                } else {
                    if (this.pitchInHz > G1 - (G1 - D1) / 2.0f && this.pitchInHz <= (C2 - G1) / 2.0f + G1) {
                        binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(G1),
                                "Hz"));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = G1 - midG1;
                        maxValue = G1 + midG1;
                        this.instrumentString = 4;
                    } else {
                        if (this.pitchInHz > C2 - (C2 - G1) / 2.0f && this.pitchInHz <= (F2 - C2) / 2.0f + C2) {
                            binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(C2),
                                    "Hz"));
                            binding.textInstrumentsNote.setText("C");
                            binding.textInstrumentsGrau.setText("2");
                            minValue = C2 - midC2;
                            maxValue = C2 + midC2;
                            this.instrumentString = 3;
                        } else {
                            if (this.pitchInHz > F2 - (F2 - C2) / 2.0f && this.pitchInHz <= (AH2 - F2) / 2.0f + F2) {
                                binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(F2),
                                        "Hz"));
                                binding.textInstrumentsNote.setText("F");
                                binding.textInstrumentsGrau.setText("2");
                                minValue = F2 - midF2;
                                maxValue = F2 + midF2;
                                this.instrumentString = 2;
                            } else {
                                if (this.pitchInHz > AH2 - (AH2 - F2) / 2.0f) {
                                    binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(AH2),
                                            "Hz"));
                                    binding.textInstrumentsNote.setText("A#");
                                    binding.textInstrumentsGrau.setText("2");
                                    minValue = AH2 - midAH2;
                                    maxValue = AH2 + midAH2;
                                    this.instrumentString = 1;
                                }
                            }
                        }
                    }
                }
                break;
            // Tuning C# F# B E A: the note names of case 1, each three semitones lower.
            case 4:
                if (this.pitchInHz <= (FH1 - CH1) / 2.0f + CH1) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(CH1),
                            "Hz"));
                    binding.textInstrumentsNote.setText("C#");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = CH1 - midCH1;
                    maxValue = CH1 + midCH1;
                    this.instrumentString = 5;
                } else {
                    if (this.pitchInHz > FH1 - (FH1 - CH1) / 2.0f && this.pitchInHz <= (B1 - FH1) / 2.0f + FH1) {
                        binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(FH1),
                                "Hz"));
                        binding.textInstrumentsNote.setText("F#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = FH1 - midFH1;
                        maxValue = FH1 + midFH1;
                        this.instrumentString = 4;
                    } else {
                        if (this.pitchInHz > B1 - (B1 - FH1) / 2.0f && this.pitchInHz <= (E2 - B1) / 2.0f + B1) {
                            binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(B1),
                                    "Hz"));
                            binding.textInstrumentsNote.setText("B");
                            binding.textInstrumentsGrau.setText("1");
                            minValue = B1 - midB1;
                            maxValue = B1 + midB1;
                            this.instrumentString = 3;
                        } else {
                            if (this.pitchInHz > E2 - (E2 - B1) / 2.0f && this.pitchInHz <= (A2 - E2) / 2.0f + E2) {
                                binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(E2),
                                        "Hz"));
                                binding.textInstrumentsNote.setText("E");
                                binding.textInstrumentsGrau.setText("2");
                                minValue = E2 - midE2;
                                maxValue = E2 + midE2;
                                this.instrumentString = 2;
                            } else {
                                if (this.pitchInHz > A2 - (A2 - E2) / 2.0f) {
                                    binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(A2),
                                            "Hz"));
                                    binding.textInstrumentsNote.setText("A");
                                    binding.textInstrumentsGrau.setText("2");
                                    minValue = A2 - midA2;
                                    maxValue = A2 + midA2;
                                    this.instrumentString = 1;
                                }
                            }
                        }
                    }
                }
                break;
            // Tuning C F A# D# G#: the note names of case 1, each four semitones lower.
            case 5:
                if (this.pitchInHz <= (F1 - C1) / 2.0f + C1) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(C1),
                            "Hz"));
                    binding.textInstrumentsNote.setText("C");
                    binding.textInstrumentsGrau.setText("1");
                    minValue = C1 - midC1;
                    maxValue = C1 + midC1;
                    this.instrumentString = 5;
                } else {
                    if (this.pitchInHz > F1 - (F1 - C1) / 2.0f && this.pitchInHz <= (AH1 - F1) / 2.0f + F1) {
                        binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(F1),
                                "Hz"));
                        binding.textInstrumentsNote.setText("F");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = F1 - midF1;
                        maxValue = F1 + midF1;
                        this.instrumentString = 4;
                    } else {
                        if (this.pitchInHz > AH1 - (AH1 - F1) / 2.0f && this.pitchInHz <= (DH2 - AH1) / 2.0f + AH1) {
                            binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(AH1),
                                    "Hz"));
                            binding.textInstrumentsNote.setText("A#");
                            binding.textInstrumentsGrau.setText("1");
                            minValue = AH1 - midAH1;
                            maxValue = AH1 + midAH1;
                            this.instrumentString = 3;
                        } else {
                            if (this.pitchInHz > DH2 - (DH2 - AH1) / 2.0f && this.pitchInHz <= (GH2 - DH2) / 2.0f + DH2) {
                                binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(DH2),
                                        "Hz"));
                                binding.textInstrumentsNote.setText("D#");
                                binding.textInstrumentsGrau.setText("2");
                                minValue = DH2 - midDH2;
                                maxValue = DH2 + midDH2;
                                this.instrumentString = 2;
                            } else {
                                if (this.pitchInHz > GH2 - (GH2 - DH2) / 2.0f) {
                                    binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(GH2),
                                            "Hz"));
                                    binding.textInstrumentsNote.setText("G#");
                                    binding.textInstrumentsGrau.setText("2");
                                    minValue = GH2 - midGH2;
                                    maxValue = GH2 + midGH2;
                                    this.instrumentString = 1;
                                }
                            }
                        }
                    }
                }
                break;
        }

        // This runs after the switch even when no branch matched, and then sees the minValue and
        // maxValue left from the previous call.
        movimentarIndicador();
    }

}
