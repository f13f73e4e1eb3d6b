package com.drararix.afinador.ui;

import androidx.fragment.app.Fragment;
import com.drararix.afinador.databinding.FragmentInstrumentsBinding;
import java.text.NumberFormat;

public class InstrumentsFragment extends Fragment {

    private FragmentInstrumentsBinding binding;
    private NumberFormat numberFormat;
    /**
     * Number of the selected string, starting at 1: 1 to 4 for the cavaquinho and 1 to 10 for the
     * viola. It keeps its last value when a selection matches no case.
     */
    private int instrumentString;
    /**
     * Upper edge of the accepted window, set to the ideal frequency plus that note's tolerance.
     */
    private float maxValue;
    /**
     * Lower edge of the accepted window, set to the ideal frequency minus that note's tolerance.
     * With an ideal of 220 and a tolerance of 3, the window runs from 217 to 223.
     */
    private float minValue;

    // tolerance around the ideal frequency of each note, in Hz
    public float midD5;
    public float midD4;
    public float midB4;
    public float midG4;
    public float midE4;
    public float midB3;
    public float midA3;
    public float midD3;
    public float midE3;
    public float midB2;
    public float midA2;
    public float midFH4;
    public float midFH3;
    public float midGH4;
    public float midGH3;

    // ideal frequency of each note, in Hz
    public float D5;
    public float D4;
    public float B4;
    public float G4;
    public float E4;
    public float B3;
    public float A3;
    public float D3;
    public float E3;
    public float B2;
    public float A2;
    public float GH3;
    public float GH4;
    public float FH3;
    public float FH4;


    /**
     * Maps a cavaquinho string choice to its note, sets the accepted window and selects the
     * string. Only group 0 with child 1 to 4 changes anything. Any other pair leaves the text, the
     * window and instrumentString as the previous selection left them, and that old string is
     * selected again. A null groupId or childId throws NullPointerException when it is unboxed.
     */
    private void playCavaquinhoManual(Integer groupId, Integer childId) {
        if (groupId == 0) {
            switch (childId) {

                case 1: // D5
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D5)));
                    binding.textInstrumentsNote.setText("D");
                    // The octave number is shown in its own view, apart from the note letter.
                    binding.textInstrumentsGrau.setText("5");
                    // The window is centred on the ideal value, so the tolerance applies equally
                    // on both sides.
                    maxValue = D5 + midD5;
                    minValue = D5 - midD5;
                    instrumentString = 1;
                    break;

                case 2: // B4
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B4)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("4");
                    maxValue = B4 + midB4;
                    minValue = B4 - midB4;
                    instrumentString = 2;
                    break;

                case 3: // G4
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G4)));
                    binding.textInstrumentsNote.setText("G");
                    binding.textInstrumentsGrau.setText("4");
                    maxValue = G4 + midG4;
                    minValue = G4 - midG4;
                    instrumentString = 3;
                    break;

                case 4: // D4
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D4)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("4");
                    maxValue = D4 + midD4;
                    minValue = D4 - midD4;
                    instrumentString = 4;
                    break;
            }
        }
        // Runs after the switch, so it also runs for unmatched ids, using whatever string number
        // was already stored.
        selectStringInstrument(instrumentString);
    }

    /**
     * Maps a viola string choice to its note, sets the accepted window and selects the string.
     * Group 0 and group 1 both cover children 1 to 10 and give the same instrumentString values,
     * but they use different notes. Any other pair keeps the previous state and selects the
     * previous string again. A null id throws NullPointerException when it is unboxed.
     */
    private void playViolaManual(Integer groupId, Integer childId) {
        if (groupId == 0) {
            switch (childId) {

                case 1: // E4
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E4)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("4");
                    maxValue = E4 + midE4;
                    minValue = E4 - midE4;
                    instrumentString = 1;
                    break;
                // Strings 1 and 2 get the same note and window, and so do strings 3 and 4.
                case 2: // E4
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E4)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("4");
                    maxValue = E4 + midE4;
                    minValue = E4 - midE4;
                    instrumentString = 2;
                    break;
                case 3: // B3
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B3)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("3");
                    maxValue = B3 + midB3;
                    minValue = B3 - midB3;
                    instrumentString = 3;
                    break;
                case 4: // B3
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B3)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("3");
                    maxValue = B3 + midB3;
                    minValue = B3 - midB3;
                    instrumentString = 4;
                    break;
                // Strings 5 and 6 share a note name one octave apart, so they use different
                // frequency fields and tolerances. The same holds for 7 and 8 and for 9 and 10.
                case 5: // G#3
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH3)));
                    binding.textInstrumentsNote.setText("G#");
                    binding.textInstrumentsGrau.setText("3");
                    maxValue = GH3 + midGH3;
                    minValue = GH3 - midGH3;
                    instrumentString = 5;
                    break;

                case 6: // G#4
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH4)));
                    binding.textInstrumentsNote.setText("G#");
                    binding.textInstrumentsGrau.setText("4");
                    maxValue = GH4 + midGH4;
                    minValue = GH4 - midGH4;
                    instrumentString = 6;
                    break;

                case 7: // E3
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E3)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("3");
                    maxValue = E3 + midE3;
                    minValue = E3 - midE3;
                    instrumentString = 7;
                    break;

                case 8: // E4
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E4)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("4");
                    maxValue = E4 + midE4;
                    minValue = E4 - midE4;
                    instrumentString = 8;
                    break;

                case 9: // B2
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B2)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("2");
                    maxValue = B2 + midB2;
                    minValue = B2 - midB2;
                    instrumentString = 9;
                    break;

                case 10: // B3
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B3)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("3");
                    maxValue = B3 + midB3;
                    minValue = B3 - midB3;
                    instrumentString = 10;
                    break;
            }
        } else if (groupId == 1) {
            switch (childId) {
                case 1: // D4
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D4)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("4");
                    maxValue = D4 + midD4;
                    minValue = D4 - midD4;
                    instrumentString = 1;
                    break;
                case 2: // D4
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D4)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("4");
                    maxValue = D4 + midD4;
                    minValue = D4 - midD4;
                    instrumentString = 2;
                    break;
                case 3: // A3
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A3)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("3");
                    maxValue = A3 + midA3;
                    minValue = A3 - midA3;
                    instrumentString = 3;
                    break;
                case 4: // A3
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A3)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("3");
                    maxValue = A3 + midA3;
                    minValue = A3 - midA3;
                    instrumentString = 4;
                    break;
                case 5: // F#3
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH3)));
                    binding.textInstrumentsNote.setText("F#");
                    binding.textInstrumentsGrau.setText("3");
                    maxValue = FH3 + midFH3;
                    minValue = FH3 - midFH3;
                    instrumentString = 5;
                    break;

                case 6: // F#4
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH4)));
                    binding.textInstrumentsNote.setText("F#");
                    binding.textInstrumentsGrau.setText("4");
                    maxValue = FH4 + midFH4;
                    minValue = FH4 - midFH4;
                    instrumentString = 6;
                    break;

                case 7: // D3
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D3)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("3");
                    maxValue = D3 + midD3;
                    minValue = D3 - midD3;
                    instrumentString = 7;
                    break;

                case 8: // D4
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D4)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("4");
                    maxValue = D4 + midD4;
                    minValue = D4 - midD4;
                    instrumentString = 8;
                    break;

                case 9: // A2
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A2)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("2");
                    maxValue = A2 + midA2;
                    minValue = A2 - midA2;
                    instrumentString = 9;
                    break;

                case 10: // A3
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A3)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("3");
                    maxValue = A3 + midA3;
                    minValue = A3 - midA3;
                    instrumentString = 10;
                    break;
            }
        }
        // Every branch sets the ideal text, the window and the string number before this call, so
        // a change to one case needs all three kept together.
        selectStringInstrument(instrumentString);
    }

}
