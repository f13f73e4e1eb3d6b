package com.drararix.afinador.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.drararix.afinador.R;
import com.drararix.afinador.databinding.FragmentInstrumentsBinding;
import java.text.NumberFormat;

/**
 * Tuning screen for seven instruments. The instrument index (0 to 6) picks both the play routine
 * and the string artwork, so playInstrument, playInstrumentManual and selectStringInstrument must
 * keep the same numbering.
 */
public class InstrumentsFragment extends Fragment {

    /**
     * Every method here dereferences binding without a null check, so they may only run while the
     * view binding is set.
     */
    private FragmentInstrumentsBinding binding;
    private boolean autoMode;
    /**
     * Used for getDrawable in the needle and string-image code, so it must be assigned before the
     * first pitch update or string selection.
     */
    private Activity activity;
    private int instrumentIndex;
    private int tuningIndex;
    /**
     * One-based string number; 0 means no string is selected and matches no image in
     * selectStringInstrument.
     */
    private int instrumentString;
    private float pitchInHz;
    /**
     * Only ever cleared in the code shown; isGreen and isRed are the flags that gate colour
     * changes.
     */
    private boolean isWhite;
    private boolean isRed;
    private boolean isGreen;
    /**
     * minValue and maxValue bound the 15 needle bands; the centre (green) band is the eighth one.
     */
    private float maxValue;
    private float minValue;
    /**
     * Full travel width; the needle can move half of it to each side of centre.
     */
    private float width;
    private NumberFormat numberFormat;
    /**
     * Animation time for every band except the centre one, which uses timeDurationNeddleCorrect.
     */
    long timeDurationNeddle;
    long timeDurationNeddleCorrect;

    /**
     * Unchecks all ten toggles, even ones hidden by defineNumButtons, so no stale selection
     * survives a change of instrument.
     */
    private void resetSelectedButtons() {
        binding.toggle1.setChecked(false);
        binding.toggle2.setChecked(false);
        binding.toggle3.setChecked(false);
        binding.toggle4.setChecked(false);
        binding.toggle5.setChecked(false);
        binding.toggle6.setChecked(false);
        binding.toggle7.setChecked(false);
        binding.toggle8.setChecked(false);
        binding.toggle9.setChecked(false);
        binding.toggle10.setChecked(false);
        // 0 matches no case in selectStringInstrument, so the string image stays as it was until a
        // real string is chosen.
        instrumentString = 0;
    }

    /**
     * Shows the first N string toggles and hides the rest. Only 4, 5, 6 and 10 are handled; any
     * other count leaves visibility unchanged, and a null index throws NullPointerException when
     * the switch unboxes it.
     */
    private void defineNumButtons(Integer index) {
        switch (index) {
            case 4:
                binding.toggle1.setVisibility(View.VISIBLE);
                binding.toggle2.setVisibility(View.VISIBLE);
                binding.toggle3.setVisibility(View.VISIBLE);
                binding.toggle4.setVisibility(View.VISIBLE);
                binding.toggle5.setVisibility(View.GONE);
                binding.toggle6.setVisibility(View.GONE);
                binding.toggle7.setVisibility(View.GONE);
                binding.toggle8.setVisibility(View.GONE);
                binding.toggle9.setVisibility(View.GONE);
                binding.toggle10.setVisibility(View.GONE);
                break;
            case 5:
                binding.toggle1.setVisibility(View.VISIBLE);
                binding.toggle2.setVisibility(View.VISIBLE);
                binding.toggle3.setVisibility(View.VISIBLE);
                binding.toggle4.setVisibility(View.VISIBLE);
                binding.toggle5.setVisibility(View.VISIBLE);
                binding.toggle6.setVisibility(View.GONE);
                binding.toggle7.setVisibility(View.GONE);
                binding.toggle8.setVisibility(View.GONE);
                binding.toggle9.setVisibility(View.GONE);
                binding.toggle10.setVisibility(View.GONE);
                break;
            case 6:
                binding.toggle1.setVisibility(View.VISIBLE);
                binding.toggle2.setVisibility(View.VISIBLE);
                binding.toggle3.setVisibility(View.VISIBLE);
                binding.toggle4.setVisibility(View.VISIBLE);
                binding.toggle5.setVisibility(View.VISIBLE);
                binding.toggle6.setVisibility(View.VISIBLE);
                binding.toggle7.setVisibility(View.GONE);
                binding.toggle8.setVisibility(View.GONE);
                binding.toggle9.setVisibility(View.GONE);
                binding.toggle10.setVisibility(View.GONE);
                break;
            // Ten toggles cover the manual viola layout, which has images violamanual1 to
            // violamanual10.
            case 10:
                binding.toggle1.setVisibility(View.VISIBLE);
                binding.toggle2.setVisibility(View.VISIBLE);
                binding.toggle3.setVisibility(View.VISIBLE);
                binding.toggle4.setVisibility(View.VISIBLE);
                binding.toggle5.setVisibility(View.VISIBLE);
                binding.toggle6.setVisibility(View.VISIBLE);
                binding.toggle7.setVisibility(View.VISIBLE);
                binding.toggle8.setVisibility(View.VISIBLE);
                binding.toggle9.setVisibility(View.VISIBLE);
                binding.toggle10.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    /**
     * Manual mode: plays the reference for one chosen string. Uses the tuningIndex field rather
     * than a parameter, so set it before calling. Unknown instrument types do nothing.
     */
    private void playInstrumentManual(Integer instrumentType, Integer buttonSeleceted) {
        switch (instrumentType) {
            case 0:
                playGuitar6StringsManual(tuningIndex, buttonSeleceted);
                break;
            case 1:
                playBass4StringsManual(tuningIndex, buttonSeleceted);
                break;
            case 2:
                playBass5StringsManual(tuningIndex, buttonSeleceted);
                break;
            case 3:
                playUkuleleManual(tuningIndex, buttonSeleceted);
                break;
            case 4:
                playViolinManual(tuningIndex, buttonSeleceted);
                break;
            case 5:
                playCavaquinhoManual(tuningIndex, buttonSeleceted);
                break;
            case 6:
                playViolaManual(tuningIndex, buttonSeleceted);
                break;
            default:
        }
    }

    /**
     * Auto mode counterpart of playInstrumentManual, with the same instrument numbering and no
     * string argument.
     */
    private void playInstrument(Integer instrumentType) {
        switch (instrumentType) {
            case 0:
                playGuitar6Strings(tuningIndex);
                break;
            case 1:
                playBass4Strings(tuningIndex);
                break;
            case 2:
                playBass5Strings(tuningIndex);
                break;
            case 3:
                playUkulele(tuningIndex);
                break;
            case 4:
                playViolin(tuningIndex);
                break;
            case 5:
                playCavaquinho(tuningIndex);
                break;
            case 6:
                playViola(tuningIndex);
                break;
            default:
        }
    }

    /**
     * Updates the Hz readout, needle position, colours and arrows for the current pitchInHz. If
     * pitchInHz is NaN, every comparison is false, so the needle and colours stay unchanged and
     * only the text updates.
     */
    private void movimentarIndicador() {
        binding.textInstrumentsCurrentHz.setText(String.format("%s Hz", numberFormat.format(pitchInHz)));
        // The range between min and max is split into 15 bands; the needle moves one step per band
        float range = (maxValue - minValue) / 15;
        // Step size that maps band offsets -7 to +7 onto the half-width. Example: width 700 gives
        // 50 px per step, so the outer bands sit at -350 and +350.
        float fragment = ((width / 2) / 7);

        // Pitches below minValue or above maxValue fall into the first or last band, so the needle
        // is clamped to the ends. Example: min 100, max 130 gives range 2, so 90 Hz lands at -7
        // and the centre band is [114, 116). If max equals min, range is 0 and any pitch at or
        // above min goes to +7.
        if (pitchInHz < minValue + range * 1) {
            binding.imageInstrumentsIndicator.animate().translationX(fragment * -7).setDuration(timeDurationNeddle).start();
        } else if (pitchInHz >= minValue + range * 1 && pitchInHz < minValue + range * 2) {
            binding.imageInstrumentsIndicator.animate().translationX(fragment * -6).setDuration(timeDurationNeddle).start();
        } else if (pitchInHz >= minValue + range * 2 && pitchInHz < minValue + range * 3) {
            binding.imageInstrumentsIndicator.animate().translationX(fragment * -5).setDuration(timeDurationNeddle).start();
        } else if (pitchInHz >= minValue + range * 3 && pitchInHz < minValue + range * 4) {
            binding.imageInstrumentsIndicator.animate().translationX(fragment * -4).setDuration(timeDurationNeddle).start();
        } else if (pitchInHz >= minValue + range * 4 && pitchInHz < minValue + range * 5) {
            binding.imageInstrumentsIndicator.animate().translationX(fragment * -3).setDuration(timeDurationNeddle).start();
        } else if (pitchInHz >= minValue + range * 5 && pitchInHz < minValue + range * 6) {
            binding.imageInstrumentsIndicator.animate().translationX(fragment * -2).setDuration(timeDurationNeddle).start();
        } else if (pitchInHz >= minValue + range * 6 && pitchInHz < minValue + range * 7) {
            binding.imageInstrumentsIndicator.animate().translationX(fragment * -1).setDuration(timeDurationNeddle).start();
        } else if (pitchInHz >= minValue + range * 7 && pitchInHz < minValue + range * 8) {
            // The centre band snaps to 0 with its own duration so the in-tune position can animate
            // differently from the other steps.
            binding.imageInstrumentsIndicator.animate().translationX(0).setDuration(timeDurationNeddleCorrect).start();
        } else if (pitchInHz >= minValue + range * 8 && pitchInHz < minValue + range * 9) {
            binding.imageInstrumentsIndicator.animate().translationX(fragment * 1).setDuration(timeDurationNeddle).start();
        } else if (pitchInHz >= minValue + range * 9 && pitchInHz < minValue + range * 10) {
            binding.imageInstrumentsIndicator.animate().translationX(fragment * 2).setDuration(timeDurationNeddle).start();
        } else if (pitchInHz >= minValue + range * 10 && pitchInHz < minValue + range * 11) {
            binding.imageInstrumentsIndicator.animate().translationX(fragment * 3).setDuration(timeDurationNeddle).start();
        } else if (pitchInHz >= minValue + range * 11 && pitchInHz < minValue + range * 12) {
            binding.imageInstrumentsIndicator.animate().translationX(fragment * 4).setDuration(timeDurationNeddle).start();
        } else if (pitchInHz >= minValue + range * 12 && pitchInHz < minValue + range * 13) {
            binding.imageInstrumentsIndicator.animate().translationX(fragment * 5).setDuration(timeDurationNeddle).start();
        } else if (pitchInHz >= minValue + range * 13 && pitchInHz < minValue + range * 14) {
            binding.imageInstrumentsIndicator.animate().translationX(fragment * 6).setDuration(timeDurationNeddle).start();
        } else if (pitchInHz >= minValue + range * 14) {
            binding.imageInstrumentsIndicator.animate().translationX(fragment * 7).setDuration(timeDurationNeddle).start();
        }

        // These thresholds must match the centre band above, or the needle could sit at 0 while
        // the colour shows red.
        if (pitchInHz >= minValue + range * 7 && pitchInHz < minValue + range * 8) {
            // The flag checks skip repeated drawable and colour changes, since this runs on every
            // pitch update.
            if (!isGreen) {
                binding.imageInstrumentsLeftArrow.setVisibility(View.INVISIBLE);
                binding.imageInstrumentsRightArrow.setVisibility(View.INVISIBLE);
                binding.imageInstrumentsIndicator.setImageDrawable(activity.getDrawable(R.drawable.ic_indicator_green));
                binding.textInstrumentsNote.setTextColor(Color.GREEN);
                binding.textInstrumentsGrau.setTextColor(Color.GREEN);
                isWhite = false;
                isGreen = true;
                isRed = false;
            }
        } else if (pitchInHz < minValue + range * 7) {
            binding.imageInstrumentsLeftArrow.setVisibility(View.INVISIBLE);
            binding.imageInstrumentsRightArrow.setVisibility(View.VISIBLE);
            if (!isRed) {
                binding.imageInstrumentsIndicator.setImageDrawable(activity.getDrawable(R.drawable.ic_indicator_red));
                binding.textInstrumentsNote.setTextColor(Color.RED);
                binding.textInstrumentsGrau.setTextColor(Color.RED);
                isWhite = false;
                isGreen = false;
                isRed = true;
            }
        } else if (pitchInHz >= minValue + range * 8) {
            binding.imageInstrumentsLeftArrow.setVisibility(View.VISIBLE);
            binding.imageInstrumentsRightArrow.setVisibility(View.INVISIBLE);
            if (!isRed) {
                binding.imageInstrumentsIndicator.setImageDrawable(activity.getDrawable(R.drawable.ic_indicator_red));
                binding.textInstrumentsNote.setTextColor(Color.RED);
                binding.textInstrumentsGrau.setTextColor(Color.RED);
                isWhite = false;
                isGreen = false;
                isRed = true;
            }
        }

        // In auto mode the string image is refreshed on every update from instrumentString, which
        // is presumably set by the auto-detection logic.
        if (autoMode) {
            selectStringInstrument(instrumentString);
        }
    }

    /**
     * Shows the artwork for one string of the current instrumentIndex. tabIndex is one-based;
     * out-of-range values, including 0, leave the image unchanged. A null tabIndex throws
     * NullPointerException when the switch unboxes it.
     */
    private void selectStringInstrument(Integer tabIndex) {
        switch (instrumentIndex) {
            case 0:
                switch (tabIndex) {
                    case 1:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.guitar1));
                        break;
                    case 2:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.guitar2));
                        break;
                    case 3:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.guitar3));
                        break;
                    case 4:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.guitar4));
                        break;
                    case 5:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.guitar5));
                        break;
                    case 6:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.guitar6));
                        break;
                }
                break;
            case 1:
                switch (tabIndex) {
                    case 1:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.bass4strings1));
                        break;
                    case 2:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.bass4strings2));
                        break;
                    case 3:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.bass4strings3));
                        break;
                    case 4:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.bass4strings4));
                        break;
                }
                break;
            case 2:
                switch (tabIndex) {
                    case 1:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.bass5strings1));
                        break;
                    case 2:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.bass5strings2));
                        break;
                    case 3:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.bass5strings3));
                        break;
                    case 4:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.bass5strings4));
                        break;
                    case 5:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.bass5strings5));
                        break;
                }
                break;
            case 3:
                switch (tabIndex) {
                    case 1:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.ukulele1));
                        break;
                    case 2:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.ukulele2));
                        break;
                    case 3:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.ukulele3));
                        break;
                    case 4:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.ukulele4));
                        break;
                }
                break;
            case 4:
                switch (tabIndex) {
                    case 1:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.violin1));
                        break;
                    case 2:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.violin2));
                        break;
                    case 3:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.violin3));
                        break;
                    case 4:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.violin4));
                        break;
                }
                break;
            case 5:
                switch (tabIndex) {
                    case 1:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.cavaquinho1));
                        break;
                    case 2:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.cavaquinho2));
                        break;
                    case 3:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.cavaquinho3));
                        break;
                    case 4:
                        binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.cavaquinho4));
                        break;
                }
                break;
            // The viola has separate artwork sets: 6 images in auto mode and 10 in manual mode,
            // which matches the ten toggles from defineNumButtons(10). The autoMode check must
            // stay here or manual string numbers above 6 would show nothing.
            case 6:
                if (autoMode) {
                    switch (tabIndex) {
                        case 1:
                            binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.viola1));
                            break;
                        case 2:
                            binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.viola2));
                            break;
                        case 3:
                            binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.viola3));
                            break;
                        case 4:
                            binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.viola4));
                            break;
                        case 5:
                            binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.viola5));
                            break;
                        case 6:
                            binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.viola6));
                            break;
                    }
                } else {
                    switch (tabIndex) {
                        case 1:
                            binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.violamanual1));
                            break;
                        case 2:
                            binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.violamanual2));
                            break;
                        case 3:
                            binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.violamanual3));
                            break;
                        case 4:
                            binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.violamanual4));
                            break;
                        case 5:
                            binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.violamanual5));
                            break;
                        case 6:
                            binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.violamanual6));
                            break;
                        case 7:
                            binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.violamanual7));
                            break;
                        case 8:
                            binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.violamanual8));
                            break;
                        case 9:
                            binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.violamanual9));
                            break;
                        case 10:
                            binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.violamanual10));
                            break;
                    }
                }
                break;
            default:
        }
    }
}
