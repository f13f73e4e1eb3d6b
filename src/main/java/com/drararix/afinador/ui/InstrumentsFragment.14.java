package com.drararix.afinador.ui;
import android.graphics.Color;

import androidx.fragment.app.Fragment;
import com.drararix.afinador.databinding.FragmentInstrumentsBinding;

/**
 * Fragment holding twelve note labels, of which setColorInNotes highlights at most one at a time.
 */
public class InstrumentsFragment extends Fragment {

    /**
     * Every branch below dereferences this, so it must hold a binding before setColorInNotes runs,
     * or the first label access throws NullPointerException.
     */
    private FragmentInstrumentsBinding binding;
    /**
     * Index of the note the guard below compares against. As an int field it starts at 0, so while
     * it holds 0 a call with note 0 changes no colour.
     */
    private int isNoteTheSame;

    // Colours the note labels, highlighting the one whose index is passed in and greying out the rest.
    private void setColorInNotes(Integer note) {

        // The boxed Integer is unboxed for this comparison, so a null note throws
        // NullPointerException here rather than falling through the switch. An equal index skips
        // all recolouring.
        if (isNoteTheSame != note){
            // Indexes run 0 to 11 in the label order C, CH, D, DH, E, F, FH, G, GH, A, AH, B. Any
            // other value matches no case and leaves every label as it was, including a previous
            // highlight.
            switch (note){

                // Each case writes all twelve labels, not just the new and old ones, so the result
                // never depends on which note was highlighted before. A label added to the layout
                // has to be set in every case, or it keeps whatever colour it last had.
                case 0:
                    // The highlight colour is parsed from the same literal in all twelve cases,
                    // while the others use Color.GRAY. Changing the highlight means editing every
                    // case alike, or one note will stand out in a different colour.
                    binding.C.setTextColor(Color.parseColor("#2196F3"));
                    binding.CH.setTextColor(Color.GRAY);
                    binding.D.setTextColor(Color.GRAY);
                    binding.DH.setTextColor(Color.GRAY);
                    binding.E.setTextColor(Color.GRAY);
                    binding.F.setTextColor(Color.GRAY);
                    binding.FH.setTextColor(Color.GRAY);
                    binding.G.setTextColor(Color.GRAY);
                    binding.GH.setTextColor(Color.GRAY);
                    binding.A.setTextColor(Color.GRAY);
                    binding.AH.setTextColor(Color.GRAY);
                    binding.B.setTextColor(Color.GRAY);

                    break;

                case 1:
                    binding.C.setTextColor(Color.GRAY);
                    binding.CH.setTextColor(Color.parseColor("#2196F3"));
                    binding.D.setTextColor(Color.GRAY);
                    binding.DH.setTextColor(Color.GRAY);
                    binding.E.setTextColor(Color.GRAY);
                    binding.F.setTextColor(Color.GRAY);
                    binding.FH.setTextColor(Color.GRAY);
                    binding.G.setTextColor(Color.GRAY);
                    binding.GH.setTextColor(Color.GRAY);
                    binding.A.setTextColor(Color.GRAY);
                    binding.AH.setTextColor(Color.GRAY);
                    binding.B.setTextColor(Color.GRAY);

                    break;

                case 2:
                    binding.C.setTextColor(Color.GRAY);
                    binding.CH.setTextColor(Color.GRAY);
                    binding.D.setTextColor(Color.parseColor("#2196F3"));
                    binding.DH.setTextColor(Color.GRAY);
                    binding.E.setTextColor(Color.GRAY);
                    binding.F.setTextColor(Color.GRAY);
                    binding.FH.setTextColor(Color.GRAY);
                    binding.G.setTextColor(Color.GRAY);
                    binding.GH.setTextColor(Color.GRAY);
                    binding.A.setTextColor(Color.GRAY);
                    binding.AH.setTextColor(Color.GRAY);
                    binding.B.setTextColor(Color.GRAY);

                    break;

                case 3:
                    binding.C.setTextColor(Color.GRAY);
                    binding.CH.setTextColor(Color.GRAY);
                    binding.D.setTextColor(Color.GRAY);
                    binding.DH.setTextColor(Color.parseColor("#2196F3"));
                    binding.E.setTextColor(Color.GRAY);
                    binding.F.setTextColor(Color.GRAY);
                    binding.FH.setTextColor(Color.GRAY);
                    binding.G.setTextColor(Color.GRAY);
                    binding.GH.setTextColor(Color.GRAY);
                    binding.A.setTextColor(Color.GRAY);
                    binding.AH.setTextColor(Color.GRAY);
                    binding.B.setTextColor(Color.GRAY);

                    break;

                case 4:
                    binding.C.setTextColor(Color.GRAY);
                    binding.CH.setTextColor(Color.GRAY);
                    binding.D.setTextColor(Color.GRAY);
                    binding.DH.setTextColor(Color.GRAY);
                    binding.E.setTextColor(Color.parseColor("#2196F3"));
                    binding.F.setTextColor(Color.GRAY);
                    binding.FH.setTextColor(Color.GRAY);
                    binding.G.setTextColor(Color.GRAY);
                    binding.GH.setTextColor(Color.GRAY);
                    binding.A.setTextColor(Color.GRAY);
                    binding.AH.setTextColor(Color.GRAY);
                    binding.B.setTextColor(Color.GRAY);

                    break;

                case 5:
                    binding.C.setTextColor(Color.GRAY);
                    binding.CH.setTextColor(Color.GRAY);
                    binding.D.setTextColor(Color.GRAY);
                    binding.DH.setTextColor(Color.GRAY);
                    binding.E.setTextColor(Color.GRAY);
                    binding.F.setTextColor(Color.parseColor("#2196F3"));
                    binding.FH.setTextColor(Color.GRAY);
                    binding.G.setTextColor(Color.GRAY);
                    binding.GH.setTextColor(Color.GRAY);
                    binding.A.setTextColor(Color.GRAY);
                    binding.AH.setTextColor(Color.GRAY);
                    binding.B.setTextColor(Color.GRAY);

                    break;

                case 6:
                    binding.C.setTextColor(Color.GRAY);
                    binding.CH.setTextColor(Color.GRAY);
                    binding.D.setTextColor(Color.GRAY);
                    binding.DH.setTextColor(Color.GRAY);
                    binding.E.setTextColor(Color.GRAY);
                    binding.F.setTextColor(Color.GRAY);
                    binding.FH.setTextColor(Color.parseColor("#2196F3"));
                    binding.G.setTextColor(Color.GRAY);
                    binding.GH.setTextColor(Color.GRAY);
                    binding.A.setTextColor(Color.GRAY);
                    binding.AH.setTextColor(Color.GRAY);
                    binding.B.setTextColor(Color.GRAY);

                    break;

                case 7:
                    binding.C.setTextColor(Color.GRAY);
                    binding.CH.setTextColor(Color.GRAY);
                    binding.D.setTextColor(Color.GRAY);
                    binding.DH.setTextColor(Color.GRAY);
                    binding.E.setTextColor(Color.GRAY);
                    binding.F.setTextColor(Color.GRAY);
                    binding.FH.setTextColor(Color.GRAY);
                    binding.G.setTextColor(Color.parseColor("#2196F3"));
                    binding.GH.setTextColor(Color.GRAY);
                    binding.A.setTextColor(Color.GRAY);
                    binding.AH.setTextColor(Color.GRAY);
                    binding.B.setTextColor(Color.GRAY);

                    break;

                case 8:
                    binding.C.setTextColor(Color.GRAY);
                    binding.CH.setTextColor(Color.GRAY);
                    binding.D.setTextColor(Color.GRAY);
                    binding.DH.setTextColor(Color.GRAY);
                    binding.E.setTextColor(Color.GRAY);
                    binding.F.setTextColor(Color.GRAY);
                    binding.FH.setTextColor(Color.GRAY);
                    binding.G.setTextColor(Color.GRAY);
                    binding.GH.setTextColor(Color.parseColor("#2196F3"));
                    binding.A.setTextColor(Color.GRAY);
                    binding.AH.setTextColor(Color.GRAY);
                    binding.B.setTextColor(Color.GRAY);

                    break;

                case 9:
                    binding.C.setTextColor(Color.GRAY);
                    binding.CH.setTextColor(Color.GRAY);
                    binding.D.setTextColor(Color.GRAY);
                    binding.DH.setTextColor(Color.GRAY);
                    binding.E.setTextColor(Color.GRAY);
                    binding.F.setTextColor(Color.GRAY);
                    binding.FH.setTextColor(Color.GRAY);
                    binding.G.setTextColor(Color.GRAY);
                    binding.GH.setTextColor(Color.GRAY);
                    binding.A.setTextColor(Color.parseColor("#2196F3"));
                    binding.AH.setTextColor(Color.GRAY);
                    binding.B.setTextColor(Color.GRAY);

                    break;

                case 10:
                    binding.C.setTextColor(Color.GRAY);
                    binding.CH.setTextColor(Color.GRAY);
                    binding.D.setTextColor(Color.GRAY);
                    binding.DH.setTextColor(Color.GRAY);
                    binding.E.setTextColor(Color.GRAY);
                    binding.F.setTextColor(Color.GRAY);
                    binding.FH.setTextColor(Color.GRAY);
                    binding.G.setTextColor(Color.GRAY);
                    binding.GH.setTextColor(Color.GRAY);
                    binding.A.setTextColor(Color.GRAY);
                    binding.AH.setTextColor(Color.parseColor("#2196F3"));
                    binding.B.setTextColor(Color.GRAY);

                    break;

                case 11:
                    binding.C.setTextColor(Color.GRAY);
                    binding.CH.setTextColor(Color.GRAY);
                    binding.D.setTextColor(Color.GRAY);
                    binding.DH.setTextColor(Color.GRAY);
                    binding.E.setTextColor(Color.GRAY);
                    binding.F.setTextColor(Color.GRAY);
                    binding.FH.setTextColor(Color.GRAY);
                    binding.G.setTextColor(Color.GRAY);
                    binding.GH.setTextColor(Color.GRAY);
                    binding.A.setTextColor(Color.GRAY);
                    binding.AH.setTextColor(Color.GRAY);
                    binding.B.setTextColor(Color.parseColor("#2196F3"));

                    break;
            }
        }
    }
}
