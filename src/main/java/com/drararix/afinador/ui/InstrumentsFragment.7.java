package com.drararix.afinador.ui;

import androidx.fragment.app.Fragment;
import com.drararix.afinador.databinding.FragmentInstrumentsBinding;
import java.text.NumberFormat;

/*
 * String-by-string tuning logic for several instruments: picks the closest
 * reference note for the measured pitch and updates the display and tolerance range.
 */
public class InstrumentsFragment extends Fragment {

    /**
     * Reference pitches in Hz. The branch tests assume each tuning's notes are ascending (for
     * example C4 < E4 < G4 < A4). If they are not, the bands overlap and the first matching branch
     * wins.
     */
    public float C4, D4, E4, G4, A4, B4;

    public float G3, A3, B3, D3, E3;

    public float B2, A2;

    public float FH3, FH4, GH3, GH4;

    public float D5;

    public float E5;

    /**
     * Half-width of the accepted range around the reference note with the same name: minValue =
     * ref - mid and maxValue = ref + mid. This is separate from the midpoint bands that pick the
     * note.
     */
    public float midC4, midD4, midE4, midG4, midA4, midB4;

    public float midG3, midA3, midB3, midD3, midE3;

    public float midB2, midA2;

    public float midFH3, midFH4, midGH3, midGH4;

    public float midD5;

    public float midE5;

    /**
     * Used without null checks, so the play methods may only run while the binding is set.
     */
    private FragmentInstrumentsBinding binding;
    /**
     * String number for the chosen note, taken from the branch that matched. It does not follow
     * pitch order.
     */
    private int instrumentString;
    private float maxValue;
    private float minValue;
    private NumberFormat numberFormat;
    private float pitchInHz;


    /**
     * Maps pitchInHz to the nearest string of the tuning chosen by valor (0 or 1). Each note owns
     * the band from the midpoint with its lower neighbour up to the midpoint with its upper
     * neighbour. A pitch exactly on a midpoint goes to the lower note, because upper edges use <=
     * and lower edges use >. Any other valor, or a pitch that no branch accepts, leaves the texts,
     * range and string unchanged.
     */
    private void playUkulele(int valor) {
        switch(valor){
            case 0:
                // G is tested before C, but the bands are disjoint, so the order does not change
                // the result. For example, with E4 = 329.63, G4 = 392 and A4 = 440, G takes
                // pitches above 360.815 up to 416.
                if(pitchInHz > G4 - (G4 - E4)/2 && pitchInHz <= G4 + (A4 - G4)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G4)));
                    binding.textInstrumentsNote.setText("G");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = G4 - midG4; maxValue = G4 + midG4;
                    instrumentString = 4;
                } else if( pitchInHz <= C4 + (E4 - C4)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C4)));
                    binding.textInstrumentsNote.setText("C");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = C4 - midC4; maxValue = C4 + midC4;
                    instrumentString = 3;
                } else if( pitchInHz > E4 - (E4 - C4)/2 && pitchInHz <= E4 + (G4 - E4)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E4)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = E4 - midE4; maxValue = E4 + midE4;
                    instrumentString = 2;
                } else if( pitchInHz > A4 - (A4 - G4)/2 ) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A4)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = A4 - midA4; maxValue = A4 + midA4;
                    instrumentString = 1;
                }
                break;
            case 1:
                // The lowest band has no lower bound, so a reading of 0 still selects D.
                if(pitchInHz <=  D3+(G3- D3)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D3)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = D3 - midD3; maxValue = D3 + midD3;
                    instrumentString = 4;
                } else if( pitchInHz > G3 - (G3 -  D3)/2 && pitchInHz <=G3+ (B3- G3)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G3)));
                    binding.textInstrumentsNote.setText("G");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = G3 - midG3; maxValue = G3 + midG3;
                    instrumentString = 3;
                } else if( pitchInHz > B3 - (B3 -G3)/2 && pitchInHz <= B3+ (E4 -B3)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B3)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = B3 - midB3; maxValue = B3 + midB3;
                    instrumentString = 2;
                } else if( pitchInHz > E4 - (E4 -B3)/2 ) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E4)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = E4 - midE4; maxValue = E4 + midE4;
                    instrumentString = 1;
                }
                break;
            default:
                break;
        }
        // Runs on every call, even when no branch matched, so it then sees the previous minValue
        // and maxValue.
        movimentarIndicador();
    }

    /**
     * Only valor 0 (G3 D4 A4 E5) is handled. Any other value just moves the indicator with the
     * current range.
     */
    private void playViolin(int valor) {
        switch(valor){
            case 0:
                if(pitchInHz <= G3 + (D4 - G3)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G3)));
                    binding.textInstrumentsNote.setText("G");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = G3 - midG3; maxValue = G3 + midG3;
                    instrumentString = 4;
                } else if( pitchInHz > D4 - (D4 - G3)/2 && pitchInHz <= D4 + (A4 - D4)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D4)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = D4 - midD4; maxValue = D4 + midD4;
                    instrumentString = 3;
                } else if( pitchInHz > A4 - (A4 - D4)/2 && pitchInHz <= A4 + (E5 - A4)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A4)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = A4 - midA4; maxValue = A4 + midA4;
                    instrumentString = 2;
                } else if( pitchInHz > E5 - (E5 - A4)/2 ) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E5)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("5");
                    minValue = E5 - midE5; maxValue = E5 + midE5;
                    instrumentString = 1;
                }
                break;
            default:
                break;
        }

        movimentarIndicador();
    }

    /**
     * Only valor 0 (D4 G4 B4 D5) is handled. Bands are built the same way as for the other
     * instruments.
     */
    private void playCavaquinho(int valor) {
        switch(valor){
            case 0:
                if(pitchInHz <= D4 + (G4 - D4)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D4)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = D4 - midD4; maxValue = D4 + midD4;
                    instrumentString = 4;
                } else if( pitchInHz > G4 - (G4 - D4)/2 && pitchInHz <= G4 + (B4 - G4)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G4)));
                    binding.textInstrumentsNote.setText("G");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = G4 - midG4; maxValue = G4 + midG4;
                    instrumentString = 3;
                } else if( pitchInHz > B4 - (B4 - G4)/2 && pitchInHz <= B4 + (D5 - B4)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B4)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = B4 - midB4; maxValue = B4 + midB4;
                    instrumentString = 2;
                } else if( pitchInHz > D5 - (D5 - B4)/2 ) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D5)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("5");
                    minValue = D5 - midD5; maxValue = D5 + midD5;
                    instrumentString = 1;
                }
                break;
            default:
                break;
        }
        movimentarIndicador();
    }

    /**
     * Two six-note tunings. String numbers do not follow pitch: from lowest to highest note they
     * are 2, 4, 6, 1, 3, 5. Keep each number with its note if branches are reordered.
     */
    private void playViola(int valor) {
        switch(valor){
            case 0:
                if(pitchInHz <= B2 + (E3 - B2)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B2)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = B2 - midB2; maxValue = B2 + midB2;
                    instrumentString = 2;
                } else if( pitchInHz > E3 - (E3 - B2)/2 && pitchInHz <= E3 + (GH3 - E3)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E3)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = E3- midE3; maxValue = E3 + midE3;
                    instrumentString = 4;
                } else if( pitchInHz > GH3 - (GH3 - E3)/2 && pitchInHz <= GH3 + (B3 - GH3)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH3)));
                    binding.textInstrumentsNote.setText("G#");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = GH3 - midGH3; maxValue = GH3 + midGH3;
                    instrumentString = 6;
                } else if( pitchInHz > B3 - (B3 - GH3)/2 && pitchInHz <= B3 + (E4 - B3)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B3)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = B3 - midB3; maxValue = B3 + midB3;
                    instrumentString = 1;
                } else if( pitchInHz > E4 - (E4 - B3)/2 && pitchInHz <= E4 + (GH4 - E4)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E4)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = E4 - midE4; maxValue = E4 + midE4;
                    instrumentString = 3;
                } else if( pitchInHz > GH4 - (GH4 - E4)/2 ) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH4)));
                    binding.textInstrumentsNote.setText("G#");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = GH4 - midGH4; maxValue = GH4 + midGH4;
                    instrumentString = 5;
                }
                break;
            case 1:
                // Same string numbering as valor 0, with A2 D3 FH3 A3 D4 FH4 in ascending order.
                if(pitchInHz <= A2 + (D3 - A2)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A2)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = A2 - midA2; maxValue = A2 + midA2;
                    instrumentString = 2;
                } else if( pitchInHz > D3 - (D3 - A2)/2 && pitchInHz <= D3 + (FH3 - D3)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D3)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = D3 - midD3; maxValue = D3 + midD3;
                    instrumentString = 4;
                } else if( pitchInHz > FH3 - (FH3 - D3)/2 && pitchInHz <= FH3 + (A3 - FH3)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH3)));
                    binding.textInstrumentsNote.setText("F#");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = FH3 - midFH3; maxValue = FH3 + midFH3;
                    instrumentString = 6;
                } else if( pitchInHz > A3 - (A3 - FH3)/2 && pitchInHz <= A3 + (D4 - A3)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A3)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = A3 - midA3; maxValue = A3 + midA3;
                    instrumentString = 1;
                } else if( pitchInHz > D4 - (D4 - A3)/2 && pitchInHz <= D4 + (FH4 - D4)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D4)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = D4 - midD4; maxValue = D4 + midD4;
                    instrumentString = 3;
                } else if( pitchInHz > FH4 - (FH4 - D4)/2 ) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH4)));
                    binding.textInstrumentsNote.setText("F#");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = FH4 - midFH4; maxValue = FH4 + midFH4;
                    instrumentString = 5;
                }
                break;
            default:
                break;
        }

        movimentarIndicador();
    }

}
