package com.drararix.afinador.ui;

import androidx.fragment.app.Fragment;
import com.drararix.afinador.databinding.FragmentInstrumentsBinding;
import java.text.NumberFormat;

/**
 * Fragment for tuning a string at a time. Each selection stores the target note's accepted band in
 * minValue and maxValue and the chosen string in instrumentString. The note fields below are plain
 * public floats that start at 0 until something assigns them.
 */
public class InstrumentsFragment extends Fragment {

    private FragmentInstrumentsBinding binding; // Instância do Binding para acessar os elementos da interface.

    /**
     * This is always set together with maxValue as the note minus its tolerance. It stays at or
     * below maxValue only while the matching tolerance is not negative.
     */
    private float minValue; // Valor mínimo para o intervalo.
    private float maxValue; // Valor máximo para o intervalo.
    /**
     * This holds 4 for the first string in a tuning comment down to 1 for the last. It stays 0
     * until a valid string has been selected once.
     */
    private int instrumentString; // Corda do instrumento selecionada.

    /*-- Frequências das notas (Hz) --*/
    public float A0;
    /**
     * Several tunings read the same field, so changing one value moves more than one tuning. For
     * example, E1 is string 4 in tuning 0 and string 3 in tunings 5 and 11.
     */
    public float A1;
    public float AH0;
    public float AH1;
    public float B0;
    public float B1;
    public float C1;
    public float C2;
    public float CH1;
    public float CH2;
    public float D1;
    public float D2;
    public float DH1;
    public float DH2;
    public float E1;
    public float E2;
    public float F1;
    public float F2;
    public float FH1;
    public float FH2;
    public float G1;
    public float G2;
    public float GH1;

    /*-- Tolerâncias de cada nota (Hz) --*/
    public float midA0;
    /**
     * Each tolerance is the half-width of the accepted band around the note with the same suffix,
     * not the full width. A tolerance of 0 leaves a band of a single frequency, and like the
     * frequencies these fields start at 0 until assigned.
     */
    public float midA1;
    public float midAH0;
    public float midAH1;
    public float midB0;
    public float midB1;
    public float midC1;
    public float midC2;
    public float midCH1;
    public float midCH2;
    public float midD1;
    public float midD2;
    public float midDH1;
    public float midDH2;
    public float midE1;
    public float midE2;
    public float midF1;
    public float midF2;
    public float midFH1;
    public float midFH2;
    public float midG1;
    public float midG2;
    public float midGH1;

    /**
     * This must be set before playBass4StringsManual runs, because every branch formats the ideal
     * frequency through it. It decides the decimal separator and the number of digits shown.
     */
    private NumberFormat numberFormat; // Formato numérico para exibição de valores.

    // Define a nota, a frequência ideal e o intervalo aceito da corda escolhida do baixo de 4 cordas,
    // conforme a afinação selecionada no spinner.
    private void playBass4StringsManual(Integer firstIndexSpinner, Integer stringPosition) {
        // Both arguments are Integer and are unboxed by the switches, so a null for either throws
        // NullPointerException before any label changes. The outer value picks the tuning, 0 to
        // 11. The inner value picks the string: 4 is the first note in each tuning comment and 1
        // is the last. A value outside these ranges matches no case, so the labels and the stored
        // band keep what the previous call left.
        switch (firstIndexSpinner) {
            // E A D G
            case 0:
                switch (stringPosition) {
                    case 4: //E
                        // String.format only inserts the number that is already formatted, so
                        // numberFormat alone decides how the value looks next to "Hz".
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E1)));
                        binding.textInstrumentsNote.setText("E");
                        // The grau label always matches the digit at the end of the frequency
                        // field used in the same branch. Changing one without the other shows a
                        // digit that no longer matches the frequency displayed above it.
                        binding.textInstrumentsGrau.setText("1");
                        // Band example: with E1 = 41.2 and midE1 = 1.5, the accepted range is 39.7
                        // to 42.7 Hz, 3 Hz wide in total.
                        minValue = E1 - midE1;
                        maxValue = E1 + midE1;
                        // In every branch instrumentString equals stringPosition, so the call
                        // after the switch gets the number the caller passed whenever a case
                        // matched.
                        instrumentString = 4;
                        break;
                    case 3: //A
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A1)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = A1 - midA1;
                        maxValue = A1 + midA1;
                        instrumentString = 3;
                        break;
                    case 2: //D
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = D2 - midD2;
                        maxValue = D2 + midD2;
                        instrumentString = 2;
                        break;
                    case 1: //G
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G2)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = G2 - midG2;
                        maxValue = G2 + midG2;
                        instrumentString = 1;
                        break;
                }
                // Without this break, tuning 0 would fall through into tuning 1 and overwrite the
                // labels and band with that tuning's note for the same string.
                break;
            // D# G# C# F#
            case 1:
                switch (stringPosition) {
                    case 4: //D#
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH1)));
                        binding.textInstrumentsNote.setText("D#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = DH1 - midDH1;
                        maxValue = DH1 + midDH1;
                        instrumentString = 4;
                        break;
                    case 3: //G#
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH1)));
                        binding.textInstrumentsNote.setText("G#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = GH1 - midGH1;
                        maxValue = GH1 + midGH1;
                        instrumentString = 3;
                        break;
                    case 2: //C#
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH2)));
                        binding.textInstrumentsNote.setText("C#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = CH2 - midCH2;
                        maxValue = CH2 + midCH2;
                        instrumentString = 2;
                        break;
                    case 1: //F#
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH2)));
                        binding.textInstrumentsNote.setText("F#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = FH2 - midFH2;
                        maxValue = FH2 + midFH2;
                        instrumentString = 1;
                        break;
                }
                break;
            // D G C F
            case 2:
                switch (stringPosition) {
                    case 4: //D
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D1)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = D1 - midD1;
                        maxValue = D1 + midD1;
                        instrumentString = 4;
                        break;
                    case 3: //G
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G1)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = G1 - midG1;
                        maxValue = G1 + midG1;
                        instrumentString = 3;
                        break;
                    case 2: //C
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C2)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = C2 - midC2;
                        maxValue = C2 + midC2;
                        instrumentString = 2;
                        break;
                    case 1: //F
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F2)));
                        binding.textInstrumentsNote.setText("F");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = F2 - midF2;
                        maxValue = F2 + midF2;
                        instrumentString = 1;
                        break;
                }
                break;
            // C# F# B E
            case 3:
                switch (stringPosition) {
                    case 4: //C#
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH1)));
                        binding.textInstrumentsNote.setText("C#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = CH1 - midCH1;
                        maxValue = CH1 + midCH1;
                        instrumentString = 4;
                        break;
                    case 3: //F#
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH1)));
                        binding.textInstrumentsNote.setText("F#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = FH1 - midFH1;
                        maxValue = FH1 + midFH1;
                        instrumentString = 3;
                        break;
                    case 2: //B
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B1)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = B1 - midB1;
                        maxValue = B1 + midB1;
                        instrumentString = 2;
                        break;
                    case 1: //E
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E2)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = E2 - midE2;
                        maxValue = E2 + midE2;
                        instrumentString = 1;
                        break;
                }
                break;
            // C F A# D#
            case 4:
                switch (stringPosition) {
                    case 4: //C
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C1)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = C1 - midC1;
                        maxValue = C1 + midC1;
                        instrumentString = 4;
                        break;
                    case 3: //F
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F1)));
                        binding.textInstrumentsNote.setText("F");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = F1 - midF1;
                        maxValue = F1 + midF1;
                        instrumentString = 3;
                        break;
                    case 2: //A#
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH1)));
                        binding.textInstrumentsNote.setText("A#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = AH1 - midAH1;
                        maxValue = AH1 + midAH1;
                        instrumentString = 2;
                        break;
                    case 1: //D#
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH2)));
                        binding.textInstrumentsNote.setText("D#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = DH2 - midDH2;
                        maxValue = DH2 + midDH2;
                        instrumentString = 1;
                        break;
                }
                break;
            // B E A D
            case 5:
                switch (stringPosition) {
                    // Tuning 5 starts on B0 with grau 0. Its strings 3 to 1 use the same fields as
                    // strings 4 to 2 of tuning 0.
                    case 4: //B0
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B0)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("0");
                        minValue = B0 - midB0;
                        maxValue = B0 + midB0;
                        instrumentString = 4;
                        break;
                    case 3: //E1
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E1)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = E1 - midE1;
                        maxValue = E1 + midE1;
                        instrumentString = 3;
                        break;
                    case 2: //A1
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A1)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = A1 - midA1;
                        maxValue = A1 + midA1;
                        instrumentString = 2;
                        break;
                    case 1: //D2
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = D2 - midD2;
                        maxValue = D2 + midD2;
                        instrumentString = 1;
                        break;
                }
                break;
            // D A D G
            case 6:
                // Tunings 6 to 11 differ from tunings 0 to 5 only on string 4. Strings 3 to 1 use
                // the same fields and labels as the tuning six places earlier, so edits there must
                // be made in both places.
                switch (stringPosition) {
                    case 4: //D
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D1)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = D1 - midD1;
                        maxValue = D1 + midD1;
                        instrumentString = 4;
                        break;
                    case 3: //A
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A1)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = A1 - midA1;
                        maxValue = A1 + midA1;
                        instrumentString = 3;
                        break;
                    case 2: //D
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = D2 - midD2;
                        maxValue = D2 + midD2;
                        instrumentString = 2;
                        break;
                    case 1: //G
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G2)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = G2 - midG2;
                        maxValue = G2 + midG2;
                        instrumentString = 1;
                        break;
                }
                break;
            // C# G# C# F#
            case 7:
                switch (stringPosition) {
                    case 4: //C#
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH1)));
                        binding.textInstrumentsNote.setText("C#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = CH1 - midCH1;
                        maxValue = CH1 + midCH1;
                        instrumentString = 4;
                        break;
                    case 3: //G#
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH1)));
                        binding.textInstrumentsNote.setText("G#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = GH1 - midGH1;
                        maxValue = GH1 + midGH1;
                        instrumentString = 3;
                        break;
                    case 2: //C#
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH2)));
                        binding.textInstrumentsNote.setText("C#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = CH2 - midCH2;
                        maxValue = CH2 + midCH2;
                        instrumentString = 2;
                        break;
                    case 1: //F#
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH2)));
                        binding.textInstrumentsNote.setText("F#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = FH2 - midFH2;
                        maxValue = FH2 + midFH2;
                        instrumentString = 1;
                        break;
                }
                break;
            // C G C F
            case 8:
                switch (stringPosition) {
                    case 4: //C
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C1)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = C1 - midC1;
                        maxValue = C1 + midC1;
                        instrumentString = 4;
                        break;
                    case 3: //G
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G1)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = G1 - midG1;
                        maxValue = G1 + midG1;
                        instrumentString = 3;
                        break;
                    case 2: //C
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C2)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = C2 - midC2;
                        maxValue = C2 + midC2;
                        instrumentString = 2;
                        break;
                    case 1: //F
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F2)));
                        binding.textInstrumentsNote.setText("F");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = F2 - midF2;
                        maxValue = F2 + midF2;
                        instrumentString = 1;
                        break;
                }
                break;
            // B F# B E
            case 9:
                switch (stringPosition) {
                    case 4: //B
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B0)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("0");
                        minValue = B0 - midB0;
                        maxValue = B0 + midB0;
                        instrumentString = 4;
                        break;
                    case 3: //F#
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH1)));
                        binding.textInstrumentsNote.setText("F#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = FH1 - midFH1;
                        maxValue = FH1 + midFH1;
                        instrumentString = 3;
                        break;
                    case 2: //B
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B1)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = B1 - midB1;
                        maxValue = B1 + midB1;
                        instrumentString = 2;
                        break;
                    case 1: //E
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E2)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = E2 - midE2;
                        maxValue = E2 + midE2;
                        instrumentString = 1;
                        break;
                }
                break;
            // A# F A# D#
            case 10:
                switch (stringPosition) {
                    case 4: //A#
                        // AH0 here and A0 in tuning 11 are each read by one tuning only, so
                        // changing them or their tolerances affects no other tuning.
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH0)));
                        binding.textInstrumentsNote.setText("A#");
                        binding.textInstrumentsGrau.setText("0");
                        minValue = AH0 - midAH0;
                        maxValue = AH0 + midAH0;
                        instrumentString = 4;
                        break;
                    case 3: //F
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F1)));
                        binding.textInstrumentsNote.setText("F");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = F1 - midF1;
                        maxValue = F1 + midF1;
                        instrumentString = 3;
                        break;
                    case 2: //A#
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH1)));
                        binding.textInstrumentsNote.setText("A#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = AH1 - midAH1;
                        maxValue = AH1 + midAH1;
                        instrumentString = 2;
                        break;
                    case 1: //D#
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH2)));
                        binding.textInstrumentsNote.setText("D#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = DH2 - midDH2;
                        maxValue = DH2 + midDH2;
                        instrumentString = 1;
                        break;
                }
                break;
            // A E A D
            case 11:
                switch (stringPosition) {
                    case 4: //A0
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A0)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("0");
                        minValue = A0 - midA0;
                        maxValue = A0 + midA0;
                        instrumentString = 4;
                        break;
                    case 3: //E
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E1)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = E1 - midE1;
                        maxValue = E1 + midE1;
                        instrumentString = 3;
                        break;
                    case 2: //A
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A1)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = A1 - midA1;
                        maxValue = A1 + midA1;
                        instrumentString = 2;
                        break;
                    case 1: //D
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = D2 - midD2;
                        maxValue = D2 + midD2;
                        instrumentString = 1;
                        break;
                }
                break;
        }
        // This runs after every call, even when no case matched. In that case it receives the
        // instrumentString left by the previous valid call, or 0 if there was none.
        selectStringInstrument(instrumentString);
    }

}
