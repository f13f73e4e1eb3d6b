/*
 * Shows a chromatic tuner screen. Microphone audio is cut into frames on a background thread, and
 * a YIN pitch detector reports each frame's pitch, level and probability to a handler, which posts
 * a Runnable that updates the screen on the UI thread. Note frequencies are computed once from the
 * stored reference pitch. setNote finds the note window that holds the pitch,
 * selecionarParteFracionada puts the needle in one of 15 slices of that window and colours it
 * green or red, and setColorInNotes highlights the note label. Frames that fail the checks count
 * towards greying the display and then re-centring the needle. Capture starts in onResume and
 * stops in onPause, both only while the stored microphone flag is true, and onCreateView must run
 * first because it loads the reference, builds the tables and creates the formatter.
 */
package com.drararix.afinador.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.drararix.afinador.R;
import com.drararix.afinador.databinding.FragmentChromaticBinding;
import com.drararix.afinador.tarsos.AudioDispatcher;
import com.drararix.afinador.tarsos.AudioDispatcherFactory;
import com.drararix.afinador.tarsos.AudioEvent;
import com.drararix.afinador.tarsos.PitchDetectionHandler;
import com.drararix.afinador.tarsos.PitchDetectionResult;
import com.drararix.afinador.tarsos.PitchProcessor;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Every field write shown happens on the UI thread, either in lifecycle callbacks or in the
 * Runnable posted by the pitch handler, so the counters and display flags below are never written
 * from two threads.
 */
public class ChromaticFragment extends Fragment {

    /**
     * View binding created in onCreateView; every display update goes through it, including those
     * made by the posted Runnable.
     */
    private FragmentChromaticBinding binding;
    /**
     * Host activity taken in onCreateView; it opens the preferences and posts each pitch update
     * with runOnUiThread.
     */
    private Activity activity;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Keys in the "preferences" file: REFERENCIA holds the reference frequency as a float,
     * USERPREFERINITY is written as 0 on each view creation, and ATIVACAOMIC is the boolean that
     * gates starting and stopping capture.
     */
    private static final String PREFERENCES = "preferences";
    private static final String REFERENCIA = "referencia";
    private static final String USERPREFERINITY = "userpreferinity";
    private static final String ATIVACAOMIC = "mic";
    /**
     * True from initPitcherCapture until onPause stops the capture, so onPause only stops a
     * capture that this instance started.
     */
    private boolean captureInitied;
    /**
     * Index 0 to 11 of the note label now highlighted, or -1 when none is; setColorInNotes skips
     * repainting while the index is unchanged, and setWhiteColor puts it back to -1.
     */
    private int isNoteTheSame = -1;
    /**
     * Display states with at most one set at a time: green and red are set by
     * selecionarParteFracionada and white by setWhiteColor. Each setter repaints only when its own
     * flag is false, so a run of frames in one state repaints the colours once.
     */
    private boolean isRed;
    private boolean isGreen;
    private boolean isWhite;
    /**
     * Label indices 0 to 11 in chromatic order from C, passed by setNote to setColorInNotes; they
     * must stay distinct compile-time constants because they serve as switch case labels.
     */
    final int C = 0;
    final int CH = 1;
    final int D = 2;
    final int DH =3;
    final int E = 4;
    final int F = 5;
    final int FH = 6;
    final int G = 7;
    final int GH = 8;
    final int A = 9;
    final int AH = 10;
    final int B = 11;
    /**
     * Lower and upper edge of the window of the note last matched by setNote;
     * selecionarParteFracionada splits this range into 15 slices. Both start at 0 and are only
     * ever assigned by a match, so they keep the last window across frames.
     */
    private float maxValue;
    private float minValue;
    /**
     * Gauge range set in defineGauge; the needle values 5 to 145 and the centre 75 used below
     * assume this 0 to 150 range.
     */
    private final float minGauge = 0f;
    private final float maxGauge = 150f;
    /**
     * Fractional width of one equal-tempered semitone, 1.059463 minus 1. The acceptance band minHz
     * to maxHz is a confident pitch plus or minus this fraction, e.g. 440 Hz gives 413.84 to
     * 466.16 Hz.
     */
    private static final double proportion = 0.059463;
    /**
     * pitchInHz is written by the Runnable that handlePitch posts to the UI thread, and read there
     * by that Runnable and by setNote.
     */
    private float pitchInHz = -1f;
    /**
     * Frame level in dB as rounded by the handler; frames below -80 are rejected. The -100 start
     * value only matters until the first frame arrives.
     */
    private double decibeis = -100f;
    /**
     * Value for the volume bar: level plus 100, so -100 dB maps to 0 and -60 dB to 40.
     */
    private int volume = 0;
    /**
     * Count of consecutive rejected frames towards greying the display; any accepted frame resets
     * it, and so does each greying.
     */
    private int deixarBranco = 0;
    /**
     * Reference frequency for A4, read from preferences with 440 as the default; generateValues
     * scales every note from it.
     */
    private float refenceHertz;
    /**
     * Sample rate given to both the microphone dispatcher and the YIN processor. The detector
     * turns a period in samples into Hz using this rate, so the two values must match.
     */
    private final int micHz =22050;
    /**
     * Samples per analysis frame for both dispatcher and processor. With overlap 0, each frame
     * covers 4096 / 22050, about 0.19 s, which sets how long the frame counters below take to run
     * out.
     */
    private final int bufferSize = 4096;
    /**
     * Formats Hz values with two decimals, e.g. 261.6256 as 261.63, using the default locale's
     * decimal separator; it is created in onCreateView, before any capture can start.
     */
    private NumberFormat numberFormat;
    /**
     * Count of consecutive rejected frames towards re-centring the needle; after a reset it climbs
     * back to 25 and stays there until an accepted frame clears it.
     */
    private int numResetNeddle = 0;
    /**
     * Acceptance band around the last pitch reported with enough probability. Both edges are
     * zeroed at each capture start, so until a confident frame arrives the band holds only the
     * value 0.
     */
    private float minHz = 0f;
    private float maxHz = 0f;
    /**
     * Set by resetNeddle and cleared by each accepted frame, so the needle is re-centred once per
     * run of rejected frames.
     */
    private boolean isNeddleReseted;
    /**
     * Highlight colour for the current note label, parsed with Color.parseColor on each repaint.
     */
    private static final String colorStringNoteIndicator = "#2196F3";
    /**
     * Created anew on each capture start. The thread runs the dispatcher, which feeds frames to
     * the PitchProcessor and from there to handler. onPause interrupts the thread and then stops
     * the dispatcher.
     */
    private AudioDispatcher dispatcher;
    private Thread thread;
    /**
     * Kept in a field, though only the PitchProcessor built in initPitcherCapture uses it.
     */
    private PitchDetectionHandler handler;



    /**
     * Equal-tempered note frequencies named by letter and octave; in setNote an H name is shown
     * with a sharp sign. A4 equals refenceHertz, so C4 is 261.63 Hz at 440. generateValues fills
     * them and setNote only reads them.
     */
    public float C0;
    public float CH0;
    public float D0;
    public float DH0;
    public float E0;
    public float F0;
    public float FH0;
    public float G0;
    public float GH0;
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
    public float F4;
    public float FH4;
    public float G4;
    public float GH4;
    public float A4;
    public float AH4;
    public float B4;

    public float C5;
    public float CH5;
    public float D5;
    public float DH5;
    public float E5;
    public float F5;
    public float FH5;
    public float G5;
    public float GH5;
    public float A5;
    public float AH5;
    public float B5;

    public float C6;
    public float CH6;
    public float D6;
    public float DH6;
    public float E6;
    public float F6;
    public float FH6;
    public float G6;
    public float GH6;
    public float A6;
    public float AH6;
    public float B6;

    // half the distance from each note to the note below it
    public float midC1;
    /**
     * setNote uses each of these as the half-width of a window around its note: note - mid < pitch
     * <= note + mid. Each half-width is half the gap below, and the gaps grow with pitch, so every
     * window ends below the midpoint to the next note and no two windows overlap.
     */
    public float midCH0;
    public float midD0;
    public float midDH0;
    public float midE0;
    public float midF0;
    public float midFH0;
    public float midG0;
    public float midGH0;
    public float midA0;
    public float midAH0;
    public float midB0;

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
    public float midGH2;
    public float midA2;
    public float midAH2;
    public float midB2;

    public float midC3;
    public float midCH3;
    public float midD3;
    public float midDH3;
    public float midE3;
    public float midF3;
    public float midFH3;
    public float midG3;
    public float midGH3;
    public float midA3;
    public float midAH3;
    public float midB3;

    public float midC4;
    public float midCH4;
    public float midD4;
    public float midDH4;
    public float midE4;
    public float midF4;
    public float midFH4;
    public float midG4;
    public float midGH4;
    public float midA4;
    public float midAH4;
    public float midB4;

    public float midC5;
    public float midCH5;
    public float midD5;
    public float midDH5;
    public float midE5;
    public float midF5;
    public float midFH5;
    public float midG5;
    public float midGH5;
    public float midA5;
    public float midAH5;
    public float midB5;

    public float midC6;
    public float midCH6;
    public float midD6;
    public float midDH6;
    public float midE6;
    public float midF6;
    public float midFH6;
    public float midG6;
    public float midGH6;
    public float midA6;
    public float midAH6;
    public float midB6;

    /**
     * Empty public constructor, which the framework needs to recreate the fragment; all setup
     * happens in onCreateView.
     */
    public ChromaticFragment() {
    }

    /**
     * The order of steps matters. loadPreferences sets refenceHertz, which generateValues needs
     * for the note tables, and defineGauge sets the 0 to 150 range that the needle values assume.
     * The formatter is made here, before onResume can start capture, because setNote and
     * setWhiteColor use it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentChromaticBinding.inflate(inflater, container, false);
        activity = getActivity();
        loadPreferences();
        generateValues();
        defineGauge();
        numberFormat = new DecimalFormat("#0.00");

        return binding.getRoot();

    }

    /**
     * Reads the reference pitch with 440 Hz as the default and writes USERPREFERINITY as 0 with
     * the asynchronous apply. It then shows the reference cut to an integer, so 442.7 appears as
     * "442 Hz". The editor stays in a field.
     */
    private void loadPreferences() {
        sharedPreferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        refenceHertz = sharedPreferences.getFloat(REFERENCIA, 440f);

        // USERPREFERINITY is reset to 0 on every view creation; nothing in this class reads it
        // back.
        editor.putInt(USERPREFERINITY, 0);
        editor.apply();

        binding.textHertzReferenceChromatic.setText((int) refenceHertz + " Hz");
    }

    /**
     * Starts a fresh capture each time the fragment resumes, but only while the stored microphone
     * flag is true. The flag is read at every call, so a change made elsewhere takes effect on the
     * next resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(sharedPreferences.getBoolean(ATIVACAOMIC, false)) {
            initPitcherCapture();
        }
    }

    /**
     * Clears captureInitied first, then interrupts the thread and stops the dispatcher. The next
     * onResume therefore builds a new dispatcher and thread and does not reuse these.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(sharedPreferences.getBoolean(ATIVACAOMIC, false) && captureInitied) {
            captureInitied = false;
            thread.interrupt();
            dispatcher.stop();
        }
    }

    /**
     * Builds the capture pipeline: a microphone dispatcher at 22050 Hz with 4096-sample frames and
     * no overlap, a thread that runs it, and a YIN PitchProcessor whose handler posts each result
     * to the UI thread. The band is zeroed so that a pitch from an earlier session cannot pass the
     * band check. The processor is added before thread.start(), so the first frame already reaches
     * the handler.
     */
    private void initPitcherCapture() {
        captureInitied = true;
        minHz = 0f;
        maxHz = 0f;

        dispatcher = AudioDispatcherFactory
                .fromDefaultMicrophone(micHz, bufferSize, 0);

        thread = new Thread(dispatcher, "Audio Dispatcher Chromatic");

        // Runs on the dispatcher thread once per frame. It reads the result and level there and
        // posts the UI work only while the fragment is attached; the Runnable does not check again
        // when it runs.
        handler = new PitchDetectionHandler() {
            @Override
            public void handlePitch(final PitchDetectionResult res, final AudioEvent e) {
                float pitch = res.getPitch();
                // Level rounded to a whole dB, e.g. -63.4 becomes -63.0; Math.round returns a
                // long, which widens back to double here.
                double level = Math.round(e.getdBSPL());
                // The pitch, level and probability are locals captured by the Runnable, so each
                // posted update uses the values of its own frame.
                float probability = res.getProbability();
                if(isAdded()){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pitchInHz = pitch;
                            decibeis = level;
                            volume = (int) (decibeis+100);
                            // Animates the volume bar to the new value over 300 ms; a new animator
                            // is started for every frame, about every 0.19 s.
                            ObjectAnimator.ofInt(binding.progressVolume, "progress", volume).setDuration(300).start();

                            // The band moves only when the detector is confident, and lower
                            // pitches need more confidence: 0.98 below 180 Hz, 0.95 from 180 to
                            // 280 Hz, and 0.94 above. A frame that meets its threshold centres the
                            // band on itself, e.g. 110 Hz at 0.985 sets 103.46 to 116.54 Hz.
                            if(pitchInHz < 180f) {
                                if(probability >= 0.98f) {
                                    minHz = pitchInHz - pitchInHz * (float) proportion;
                                    maxHz = pitchInHz + pitchInHz * (float) proportion;
                                }
                            } else if (pitchInHz >= 180f && pitchInHz <= 280f) {
                                if(probability >= 0.95f) {
                                    minHz = pitchInHz - pitchInHz * (float) proportion;
                                    maxHz = pitchInHz + pitchInHz * (float) proportion;
                                }
                            } else {
                                if(probability >= 0.94f) {
                                    minHz = pitchInHz - pitchInHz * (float) proportion;
                                    maxHz = pitchInHz + pitchInHz * (float) proportion;
                                }
                            }
                            // A frame is accepted when its pitch lies in the band, the level is at
                            // least -80 dB and the probability is at least 0.90. A confident
                            // positive pitch always passes the band test because the band was just
                            // centred on it. A less certain frame passes only if it is near the
                            // last confident pitch, e.g. 112 Hz at 0.92 after the 110 Hz frame
                            // above.
                            if( pitchInHz >= minHz && pitchInHz <= maxHz
                                    && decibeis >= -80f && probability >= 0.90f) {
                                // An accepted frame updates the note and needle and clears both
                                // rejection counters and the reset flag, so greying and
                                // re-centring only follow an unbroken run of rejected frames.
                                setNote();
                                deixarBranco = 0;
                                numResetNeddle = 0;
                                isNeddleReseted = false;
                            } else {
                                // Grey-out timer: ten rejected frames raise the counter to 10, and
                                // the eleventh calls setWhiteColor and restarts the count. That is
                                // about 2 s of rejection at 0.19 s per frame.
                                if(deixarBranco < 10) {
                                    deixarBranco++;
                                } else {
                                    setWhiteColor();
                                    deixarBranco = 0;
                                }
                                // Needle timer: after 25 increments, the 26th rejected frame
                                // re-centres the needle, about 4.8 s in. Once isNeddleReseted is
                                // set, the counter climbs back to 25 and stays there, and nothing
                                // more happens until a frame is accepted.
                                if(numResetNeddle < 25) {
                                    numResetNeddle++;
                                } else if (!isNeddleReseted) {
                                    resetNeddle();
                                    numResetNeddle = 0;
                                }
                            }
                        }
                    });
                }
            }
        };
        // The YIN processor gets the same sample rate and buffer size as the dispatcher, and the
        // handler is registered through this processor.
        dispatcher.addAudioProcessor(new PitchProcessor(PitchProcessor.PitchEstimationAlgorithm.YIN, micHz, bufferSize,handler));
        // Starting the thread begins reading the microphone; from here on, handlePitch runs on
        // that thread for each frame.
        thread.start();
    }

    /**
     * Puts the needle at 75, the centre of the 0 to 150 gauge, and shows A, octave 4 and the
     * prompt string. It leaves the colours and the frequency text as they are; setWhiteColor
     * handles those.
     */
    private void resetNeddle() {
        binding.halfGauge.setValue(75f);
        binding.textNote.setText("A");
        binding.textIdealHz.setText(R.string.play_a_string);
        binding.textGrau.setText("4");
        isNeddleReseted = true;
    }

    /**
     * Gives the display its idle look: frequency text 0.00 Hz, grey note and gauge colours, and
     * all twelve note labels grey. The isWhite guard makes repeated calls do nothing until a green
     * or red state clears it.
     */
    private void setWhiteColor() {
        if(!isWhite) {
            binding.textChromaticCurrentHertz.setText(String.format("%s Hz", numberFormat.format(0)));
            binding.textNote.setTextColor(Color.DKGRAY);
            binding.textGrau.setTextColor(Color.DKGRAY);
            // Setting the value to itself keeps the needle where it was, so only the colours
            // change.
            binding.halfGauge.setValue(binding.halfGauge.getValue());
            binding.halfGauge.setGaugeBackGroundColor(Color.GRAY);
            binding.halfGauge.setNeedleColor(Color.DKGRAY);
            isWhite = true;
            isGreen = false;
            isRed = false;
            binding.textC.setTextColor(Color.GRAY);
            binding.textCH.setTextColor(Color.GRAY);
            binding.textD.setTextColor(Color.GRAY);
            binding.textDH.setTextColor(Color.GRAY);
            binding.textE.setTextColor(Color.GRAY);
            binding.textF.setTextColor(Color.GRAY);
            binding.textFH.setTextColor(Color.GRAY);
            binding.textG.setTextColor(Color.GRAY);
            binding.textGH.setTextColor(Color.GRAY);
            binding.textA.setTextColor(Color.GRAY);
            binding.textAH.setTextColor(Color.GRAY);
            binding.textB.setTextColor(Color.GRAY);
            // -1 matches no label index, so the next setColorInNotes call repaints even if the
            // same note as before is heard.
            isNoteTheSame = -1;
        }
    }

    /**
     * Shows the pitch and then tests it against the note windows in twelve blocks in chromatic
     * order, each an if/else-if chain over octaves. The windows do not overlap, so at most one
     * block matches. A match sets the note text, ideal frequency, octave digit, the window edges
     * and the highlighted label. If nothing matches, the earlier window and texts stay. The needle
     * and colour are then set from the window.
     */
    private void setNote() {
        // The measured pitch is shown on every accepted frame, even when no note window contains
        // it.
        binding.textChromaticCurrentHertz.setText(String.format("%s Hz", numberFormat.format(pitchInHz)));

//  ===============================C==========================================
        if(pitchInHz > C1 - midC1 && pitchInHz <= C1 + midC1) {
            binding.textNote.setText("C");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(C1)));
            binding.textGrau.setText("1");
            minValue = C1 - midC1;
            maxValue = C1 + midC1;
            setColorInNotes(C);
        } else if(pitchInHz > C2 - midC2 && pitchInHz <= C2 + midC2) {
            binding.textNote.setText("C");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(C2)));
            binding.textGrau.setText("2");
            minValue = C2 - midC2;
            maxValue = C2 + midC2;
            setColorInNotes(C);
        } else if(pitchInHz > C3 - midC3 && pitchInHz <= C3 + midC3) {
            binding.textNote.setText("C");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(C3)));
            binding.textGrau.setText("3");
            minValue = C3 - midC3;
            maxValue = C3 + midC3;
            setColorInNotes(C);
        } else if(pitchInHz > C4 - midC4 && pitchInHz <= C4 + midC4) {
            binding.textNote.setText("C");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(C4)));
            binding.textGrau.setText("4");
            minValue = C4 - midC4;
            maxValue = C4 + midC4;
            setColorInNotes(C);
        } else if(pitchInHz > C5 - midC5 && pitchInHz <= C5 + midC5) {
            binding.textNote.setText("C");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(C5)));
            binding.textGrau.setText("5");
            minValue = C5 - midC5;
            maxValue = C5 + midC5;
            setColorInNotes(C);
        } else if(pitchInHz > C6 - midC6 && pitchInHz <= C6 + midC6) {
            binding.textNote.setText("C");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(C6)));
            binding.textGrau.setText("6");
            minValue = C6 - midC6;
            maxValue = C6 + midC6;
            setColorInNotes(C);
        }

//  ===============================C#=========================================
        if(pitchInHz > CH0 - midCH0 && pitchInHz <= CH0 + midCH0) {
            binding.textNote.setText("C#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(CH0)));
            binding.textGrau.setText("0");
            minValue = CH0 - midCH0;
            maxValue = CH0 + midCH0;
            setColorInNotes(CH);
        } else if(pitchInHz > CH1 - midCH1 && pitchInHz <= CH1 + midCH1) {
            binding.textNote.setText("C#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(CH1)));
            binding.textGrau.setText("1");
            minValue = CH1 - midCH1;
            maxValue = CH1 + midCH1;
            setColorInNotes(CH);
        } else if(pitchInHz > CH2 - midCH2 && pitchInHz <= CH2 + midCH2) {
            binding.textNote.setText("C#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(CH2)));
            binding.textGrau.setText("2");
            minValue = CH2 - midCH2;
            maxValue = CH2 + midCH2;
            setColorInNotes(CH);
        } else if(pitchInHz > CH3 - midCH3 && pitchInHz <= CH3 + midCH3) {
            binding.textNote.setText("C#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(CH3)));
            binding.textGrau.setText("3");
            minValue = CH3 - midCH3;
            maxValue = CH3 + midCH3;
            setColorInNotes(CH);
        } else if(pitchInHz > CH4 - midCH4 && pitchInHz <= CH4 + midCH4) {
            binding.textNote.setText("C#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(CH4)));
            binding.textGrau.setText("4");
            minValue = CH4 - midCH4;
            maxValue = CH4 + midCH4;
            setColorInNotes(CH);
        } else if(pitchInHz > CH5 - midCH5 && pitchInHz <= CH5 + midCH5) {
            binding.textNote.setText("C#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(CH5)));
            binding.textGrau.setText("5");
            minValue = CH5 - midCH5;
            maxValue = CH5 + midCH5;
            setColorInNotes(CH);
        } else if(pitchInHz > CH6 - midCH6 && pitchInHz <= CH6 + midCH6) {
            binding.textNote.setText("C#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(CH6)));
            binding.textGrau.setText("6");
            minValue = CH6 - midCH6;
            maxValue = CH6 + midCH6;
            setColorInNotes(CH);
        }

//  ===============================D==========================================
        if(pitchInHz > D0 - midD0 && pitchInHz <= D0 + midD0) {
            binding.textNote.setText("D");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(D0)));
            binding.textGrau.setText("0");
            minValue = D0 - midD0;
            maxValue = D0 + midD0;
            setColorInNotes(D);
        } else if(pitchInHz > D1 - midD1 && pitchInHz <= D1 + midD1) {
            binding.textNote.setText("D");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(D1)));
            binding.textGrau.setText("1");
            minValue = D1 - midD1;
            maxValue = D1 + midD1;
            setColorInNotes(D);
        } else if(pitchInHz > D2 - midD2 && pitchInHz <= D2 + midD2) {
            binding.textNote.setText("D");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
            binding.textGrau.setText("2");
            minValue = D2 - midD2;
            maxValue = D2 + midD2;
            setColorInNotes(D);
        } else if(pitchInHz > D3 - midD3 && pitchInHz <= D3 + midD3) {
            binding.textNote.setText("D");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(D3)));
            binding.textGrau.setText("3");
            minValue = D3 - midD3;
            maxValue = D3 + midD3;
            setColorInNotes(D);
        } else if(pitchInHz > D4 - midD4 && pitchInHz <= D4 + midD4) {
            binding.textNote.setText("D");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(D4)));
            binding.textGrau.setText("4");
            minValue = D4 - midD4;
            maxValue = D4 + midD4;
            setColorInNotes(D);
        } else if(pitchInHz > D5 - midD5 && pitchInHz <= D5 + midD5) {
            binding.textNote.setText("D");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(D5)));
            binding.textGrau.setText("5");
            minValue = D5 - midD5;
            maxValue = D5 + midD5;
            setColorInNotes(D);
        } else if(pitchInHz > D6 - midD6 && pitchInHz <= D6 + midD6) {
            binding.textNote.setText("D");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(D6)));
            binding.textGrau.setText("6");
            minValue = D6 - midD6;
            maxValue = D6 + midD6;
            setColorInNotes(D);
        }

//  ===============================D#=========================================
        if(pitchInHz >  DH0 - midDH0 && pitchInHz <= DH0 + midDH0) {
            binding.textNote.setText("D#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(DH0)));
            binding.textGrau.setText("0");
            minValue =  DH0 - midDH0;
            maxValue =  DH0 + midDH0;
            setColorInNotes(DH);
        } else if(pitchInHz >  DH1 - midDH1 && pitchInHz <= DH1 + midDH1) {
            binding.textNote.setText("D#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(DH1)));
            binding.textGrau.setText("1");
            minValue =  DH1 - midDH1;
            maxValue =  DH1 + midDH1;
            setColorInNotes(DH);
        } else if(pitchInHz >  DH2 - midDH2 && pitchInHz <= DH2 + midDH2) {
            binding.textNote.setText("D#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(DH2)));
            binding.textGrau.setText("2");
            minValue =  DH2 - midDH2;
            maxValue =  DH2 + midDH2;
            setColorInNotes(DH);
        } else if(pitchInHz >  DH3 - midDH3 && pitchInHz <= DH3 + midDH3) {
            binding.textNote.setText("D#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(DH3)));
            binding.textGrau.setText("3");
            minValue =  DH3 - midDH3;
            maxValue =  DH3 + midDH3;
            setColorInNotes(DH);
        } else if(pitchInHz >  DH4 - midDH4 && pitchInHz <= DH4 + midDH4) {
            binding.textNote.setText("D#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(DH4)));
            binding.textGrau.setText("4");
            minValue =  DH4 - midDH4;
            maxValue =  DH4 + midDH4;
            setColorInNotes(DH);
        } else if(pitchInHz >  DH5 - midDH5 && pitchInHz <= DH5 + midDH5) {
            binding.textNote.setText("D#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(DH5)));
            binding.textGrau.setText("5");
            minValue =  DH5 - midDH5;
            maxValue =  DH5 + midDH5;
            setColorInNotes(DH);
        } else if(pitchInHz >  DH6 - midDH6 && pitchInHz <= DH6 + midDH6) {
            binding.textNote.setText("D#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(DH6)));
            binding.textGrau.setText("6");
            minValue =  DH6 - midDH6;
            maxValue =  DH6 + midDH6;
            setColorInNotes(DH);
        }

//  ===============================E==========================================
        if(pitchInHz > E0 - midE0 && pitchInHz <= E0 + midE0) {
            binding.textNote.setText("E");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(E0)));
            binding.textGrau.setText("0");
            minValue = E0 - midE0;
            maxValue = E0 + midE0;
            setColorInNotes(E);
        } else if(pitchInHz > E1 - midE1 && pitchInHz <= E1 + midE1) {
            binding.textNote.setText("E");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(E1)));
            binding.textGrau.setText("1");
            minValue = E1 - midE1;
            maxValue = E1 + midE1;
            setColorInNotes(E);
        } else if(pitchInHz > E2 - midE2 && pitchInHz <= E2 + midE2) {
            binding.textNote.setText("E");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(E2)));
            binding.textGrau.setText("2");
            minValue = E2 - midE2;
            maxValue = E2 + midE2;
            setColorInNotes(E);
        } else if(pitchInHz > E3 - midE3 && pitchInHz <= E3 + midE3) {
            binding.textNote.setText("E");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(E3)));
            binding.textGrau.setText("3");
            minValue = E3 - midE3;
            maxValue = E3 + midE3;
            setColorInNotes(E);
        } else if(pitchInHz > E4 - midE4 && pitchInHz <= E4 + midE4) {
            binding.textNote.setText("E");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(E4)));
            binding.textGrau.setText("4");
            minValue = E4 - midE4;
            maxValue = E4 + midE4;
            setColorInNotes(E);
        } else if(pitchInHz > E5 - midE5 && pitchInHz <= E5 + midE5) {
            binding.textNote.setText("E");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(E5)));
            binding.textGrau.setText("5");
            minValue = E5 - midE5;
            maxValue = E5 + midE5;
            setColorInNotes(E);
        } else if(pitchInHz > E6 - midE6 && pitchInHz <= E6 + midE6) {
            binding.textNote.setText("E");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(E6)));
            binding.textGrau.setText("6");
            minValue = E6 - midE6;
            maxValue = E6 + midE6;
            setColorInNotes(E);
        }

//  ===============================F==========================================
        if(pitchInHz > F0 - midF0 && pitchInHz <= F0 + midF0) {
            binding.textNote.setText("F");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(F0)));
            binding.textGrau.setText("0");
            minValue = F0 - midF0;
            maxValue = F0 + midF0;
            setColorInNotes(F);
        } else if(pitchInHz > F1 - midF1 && pitchInHz <= F1 + midF1) {
            binding.textNote.setText("F");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(F1)));
            binding.textGrau.setText("1");
            minValue = F1 - midF1;
            maxValue = F1 + midF1;
            setColorInNotes(F);
        } else if(pitchInHz > F2 - midF2 && pitchInHz <= F2 + midF2) {
            binding.textNote.setText("F");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(F2)));
            binding.textGrau.setText("2");
            minValue = F2 - midF2;
            maxValue = F2 + midF2;
            setColorInNotes(F);
        } else if(pitchInHz > F3 - midF3 && pitchInHz <= F3 + midF3) {
            binding.textNote.setText("F");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(F3)));
            binding.textGrau.setText("3");
            minValue = F3 - midF3;
            maxValue = F3 + midF3;
            setColorInNotes(F);
        } else if(pitchInHz > F4 - midF4 && pitchInHz <= F4 + midF4) {
            binding.textNote.setText("F");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(F4)));
            binding.textGrau.setText("4");
            minValue = F4 - midF4;
            maxValue = F4 + midF4;
            setColorInNotes(F);
        } else if(pitchInHz > F5 - midF5 && pitchInHz <= F5 + midF5) {
            binding.textNote.setText("F");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(F5)));
            binding.textGrau.setText("5");
            minValue = F5 - midF5;
            maxValue = F5 + midF5;
            setColorInNotes(F);
        } else if(pitchInHz > F6 - midF6 && pitchInHz <= F6 + midF6) {
            binding.textNote.setText("F");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(F6)));
            binding.textGrau.setText("6");
            minValue = F6 - midF6;
            maxValue = F6 + midF6;
            setColorInNotes(F);
        }

//  ===============================F#=========================================
        if(pitchInHz > FH0 - midFH0 && pitchInHz <= FH0 + midFH0) {
            binding.textNote.setText("F#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(FH0)));
            binding.textGrau.setText("0");
            minValue = FH0 - midFH0;
            maxValue = FH0 + midFH0;
            setColorInNotes(FH);
        } else if(pitchInHz > FH1 - midFH1 && pitchInHz <= FH1 + midFH1) {
            binding.textNote.setText("F#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(FH1)));
            binding.textGrau.setText("1");
            minValue = FH1 - midFH1;
            maxValue = FH1 + midFH1;
            setColorInNotes(FH);
        } else if(pitchInHz > FH2 - midFH2 && pitchInHz <= FH2 + midFH2) {
            binding.textNote.setText("F#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(FH2)));
            binding.textGrau.setText("2");
            minValue = FH2 - midFH2;
            maxValue = FH2 + midFH2;
            setColorInNotes(FH);
        } else if(pitchInHz > FH3 - midFH3 && pitchInHz <= FH3 + midFH3) {
            binding.textNote.setText("F#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(FH3)));
            binding.textGrau.setText("3");
            minValue = FH3 - midFH3;
            maxValue = FH3 + midFH3;
            setColorInNotes(FH);
        } else if(pitchInHz > FH4 - midFH4 && pitchInHz <= FH4 + midFH4) {
            binding.textNote.setText("F#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(FH4)));
            binding.textGrau.setText("4");
            minValue = FH4 - midFH4;
            maxValue = FH4 + midFH4;
            setColorInNotes(FH);
        } else if(pitchInHz > FH5 - midFH5 && pitchInHz <= FH5 + midFH5) {
            binding.textNote.setText("F#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(FH5)));
            binding.textGrau.setText("5");
            minValue = FH5 - midFH5;
            maxValue = FH5 + midFH5;
            setColorInNotes(FH);
        } else if(pitchInHz > FH6 - midFH6 && pitchInHz <= FH6 + midFH6) {
            binding.textNote.setText("F#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(FH6)));
            binding.textGrau.setText("6");
            minValue = FH6 - midFH6;
            maxValue = FH6 + midFH6;
            setColorInNotes(FH);
        }

//  ===============================G==========================================
        if(pitchInHz > G0 - midG0 && pitchInHz <= G0 + midG0) {
            binding.textNote.setText("G");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(G0)));
            binding.textGrau.setText("0");
            minValue = G0 - midG0;
            maxValue = G0 + midG0;
            setColorInNotes(G);
        } else if(pitchInHz > G1 - midG1 && pitchInHz <= G1 + midG1) {
            binding.textNote.setText("G");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(G1)));
            binding.textGrau.setText("1");
            minValue = G1 - midG1;
            maxValue = G1 + midG1;
            setColorInNotes(G);
        } else if(pitchInHz > G2 - midG2 && pitchInHz <= G2 + midG2) {
            binding.textNote.setText("G");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(G2)));
            binding.textGrau.setText("2");
            minValue = G2 - midG2;
            maxValue = G2 + midG2;
            setColorInNotes(G);
        } else if(pitchInHz > G3 - midG3 && pitchInHz <= G3 + midG3) {
            binding.textNote.setText("G");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(G3)));
            binding.textGrau.setText("3");
            minValue = G3 - midG3;
            maxValue = G3 + midG3;
            setColorInNotes(G);
        } else if(pitchInHz > G4 - midG4 && pitchInHz <= G4 + midG4) {
            binding.textNote.setText("G");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(G4)));
            binding.textGrau.setText("4");
            minValue = G4 - midG4;
            maxValue = G4 + midG4;
            setColorInNotes(G);
        } else if(pitchInHz > G5 - midG5 && pitchInHz <= G5 + midG5) {
            binding.textNote.setText("G");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(G5)));
            binding.textGrau.setText("5");
            minValue = G5 - midG5;
            maxValue = G5 + midG5;
            setColorInNotes(G);
        } else if(pitchInHz > G6 - midG6 && pitchInHz <= G6 + midG6) {
            binding.textNote.setText("G");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(G6)));
            binding.textGrau.setText("6");
            minValue = G6 - midG6;
            maxValue = G6 + midG6;
            setColorInNotes(G);
        }

//  ===============================G#=========================================
        if(pitchInHz > GH0 - midGH0 && pitchInHz <= GH0 + midGH0) {
            binding.textNote.setText("G#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(GH0)));
            binding.textGrau.setText("0");
            minValue = GH0 - midGH0;
            maxValue = GH0 + midGH0;
            setColorInNotes(GH);
        } else if(pitchInHz > GH1 - midGH1 && pitchInHz <= GH1 + midGH1) {
            binding.textNote.setText("G#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(GH1)));
            binding.textGrau.setText("1");
            minValue = GH1 - midGH1;
            maxValue = GH1 + midGH1;
            setColorInNotes(GH);
        } else if(pitchInHz > GH2 - midGH2 && pitchInHz <= GH2 + midGH2) {
            binding.textNote.setText("G#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(GH2)));
            binding.textGrau.setText("2");
            minValue = GH2 - midGH2;
            maxValue = GH2 + midGH2;
            setColorInNotes(GH);
        } else if(pitchInHz > GH3 - midGH3 && pitchInHz <= GH3 + midGH3) {
            binding.textNote.setText("G#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(GH3)));
            binding.textGrau.setText("3");
            minValue = GH3 - midGH3;
            maxValue = GH3 + midGH3;
            setColorInNotes(GH);
        } else if(pitchInHz > GH4 - midGH4 && pitchInHz <= GH4 + midGH4) {
            binding.textNote.setText("G#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(GH4)));
            binding.textGrau.setText("4");
            minValue = GH4 - midGH4;
            maxValue = GH4 + midGH4;
            setColorInNotes(GH);
        } else if(pitchInHz > GH5 - midGH5 && pitchInHz <= GH5 + midGH5) {
            binding.textNote.setText("G#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(GH5)));
            binding.textGrau.setText("5");
            minValue = GH5 - midGH5;
            maxValue = GH5 + midGH5;
            setColorInNotes(GH);
        } else if(pitchInHz > GH6 - midGH6 && pitchInHz <= GH6 + midGH6) {
            binding.textNote.setText("G#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(GH6)));
            binding.textGrau.setText("6");
            minValue = GH6 - midGH6;
            maxValue = GH6 + midGH6;
            setColorInNotes(GH);
        }

//  ===============================A==========================================
        if(pitchInHz > A0 - midA0 && pitchInHz <= A0 + midA0) {
            binding.textNote.setText("A");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(A0)));
            binding.textGrau.setText("0");
            minValue = A0 - midA0;
            maxValue = A0 + midA0;
            setColorInNotes(A);
        } else if(pitchInHz > A1 - midA1 && pitchInHz <= A1 + midA1) {
            binding.textNote.setText("A");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(A1)));
            binding.textGrau.setText("1");
            minValue = A1 - midA1;
            maxValue = A1 + midA1;
            setColorInNotes(A);
        } else if(pitchInHz > A2 - midA2 && pitchInHz <= A2 + midA2) {
            binding.textNote.setText("A");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(A2)));
            binding.textGrau.setText("2");
            minValue = A2 - midA2;
            maxValue = A2 + midA2;
            setColorInNotes(A);
        } else if(pitchInHz > A3 - midA3 && pitchInHz <= A3 + midA3) {
            binding.textNote.setText("A");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(A3)));
            binding.textGrau.setText("3");
            minValue = A3 - midA3;
            maxValue = A3 + midA3;
            setColorInNotes(A);
        } else if(pitchInHz > A4 - midA4 && pitchInHz <= A4 + midA4) {
            binding.textNote.setText("A");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(A4)));
            binding.textGrau.setText("4");
            minValue = A4 - midA4;
            maxValue = A4 + midA4;
            setColorInNotes(A);
        } else if(pitchInHz > A5 - midA5 && pitchInHz <= A5 + midA5) {
            binding.textNote.setText("A");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(A5)));
            binding.textGrau.setText("5");
            minValue = A5 - midA5;
            maxValue = A5 + midA5;
            setColorInNotes(A);
        } else if(pitchInHz > A6 - midA6 && pitchInHz <= A6 + midA6) {
            binding.textNote.setText("A");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(A6)));
            binding.textGrau.setText("6");
            minValue = A6 - midA6;
            maxValue = A6 + midA6;
            setColorInNotes(A);
        }

//  ===============================A#=========================================
        if(pitchInHz > AH0 - midAH0 && pitchInHz <= AH0 + midAH0) {
            binding.textNote.setText("A#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(AH0)));
            binding.textGrau.setText("0");
            minValue = AH0 - midAH0;
            maxValue = AH0 + midAH0;
            setColorInNotes(AH);
        } else if(pitchInHz > AH1 - midAH1 && pitchInHz <= AH1 + midAH1) {
            binding.textNote.setText("A#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(AH1)));
            binding.textGrau.setText("1");
            minValue = AH1 - midAH1;
            maxValue = AH1 + midAH1;
            setColorInNotes(AH);
        } else if(pitchInHz > AH2 - midAH2 && pitchInHz <= AH2 + midAH2) {
            binding.textNote.setText("A#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(AH2)));
            binding.textGrau.setText("2");
            minValue = AH2 - midAH2;
            maxValue = AH2 + midAH2;
            setColorInNotes(AH);
        } else if(pitchInHz > AH3 - midAH3 && pitchInHz <= AH3 + midAH3) {
            binding.textNote.setText("A#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(AH3)));
            binding.textGrau.setText("3");
            minValue = AH3 - midAH3;
            maxValue = AH3 + midAH3;
            setColorInNotes(AH);
        } else if(pitchInHz > AH4 - midAH4 && pitchInHz <= AH4 + midAH4) {
            binding.textNote.setText("A#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(AH4)));
            binding.textGrau.setText("4");
            minValue = AH4 - midAH4;
            maxValue = AH4 + midAH4;
            setColorInNotes(AH);
        } else if(pitchInHz > AH5 - midAH5 && pitchInHz <= AH5 + midAH5) {
            binding.textNote.setText("A#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(AH5)));
            binding.textGrau.setText("5");
            minValue = AH5 - midAH5;
            maxValue = AH5 + midAH5;
            setColorInNotes(AH);
        } else if(pitchInHz > AH6 - midAH6 && pitchInHz <= AH6 + midAH6) {
            binding.textNote.setText("A#");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(AH6)));
            binding.textGrau.setText("6");
            minValue = AH6 - midAH6;
            maxValue = AH6 + midAH6;
            setColorInNotes(AH);
        }

//  ===============================B==========================================
        if(pitchInHz > B0 - midB0 && pitchInHz <= B0 + midB0) {
            binding.textNote.setText("B");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(B0)));
            binding.textGrau.setText("0");
            minValue = B0 - midB0;
            maxValue = B0 + midB0;
            setColorInNotes(B);
        } else if(pitchInHz > B1 - midB1 && pitchInHz <= B1 + midB1) {
            binding.textNote.setText("B");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(B1)));
            binding.textGrau.setText("1");
            minValue = B1 - midB1;
            maxValue = B1 + midB1;
            setColorInNotes(B);
        } else if(pitchInHz > B2 - midB2 && pitchInHz <= B2 + midB2) {
            binding.textNote.setText("B");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(B2)));
            binding.textGrau.setText("2");
            minValue = B2 - midB2;
            maxValue = B2 + midB2;
            setColorInNotes(B);
        } else if(pitchInHz > B3 - midB3 && pitchInHz <= B3 + midB3) {
            binding.textNote.setText("B");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(B3)));
            binding.textGrau.setText("3");
            minValue = B3 - midB3;
            maxValue = B3 + midB3;
            setColorInNotes(B);
        } else if(pitchInHz > B4 - midB4 && pitchInHz <= B4 + midB4) {
            binding.textNote.setText("B");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(B4)));
            binding.textGrau.setText("4");
            minValue = B4 - midB4;
            maxValue = B4 + midB4;
            setColorInNotes(B);
        } else if(pitchInHz > B5 - midB5 && pitchInHz <= B5 + midB5) {
            binding.textNote.setText("B");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(B5)));
            binding.textGrau.setText("5");
            minValue = B5 - midB5;
            maxValue = B5 + midB5;
            setColorInNotes(B);
        } else if(pitchInHz > B6 - midB6 && pitchInHz <= B6 + midB6) {
            binding.textNote.setText("B");
            binding.textIdealHz.setText(String.format("%s Hz", numberFormat.format(B6)));
            binding.textGrau.setText("6");
            minValue = B6 - midB6;
            maxValue = B6 + midB6;
            setColorInNotes(B);
        }

        // Runs after the window search, so the needle uses this frame's window whenever one
        // matched.
        selecionarParteFracionada();
    }


    /**
     * Maps the pitch to one of 15 equal slices of the current window and puts the needle at that
     * slice's centre: 5, 15 and so on up to 145 on the 0 to 150 gauge. The eighth slice, with
     * needle 75, turns the display green, and any other slice turns it red. Example with the A4
     * window 427.65 to 452.35 Hz: each slice is 1.647 Hz wide, the green zone is 439.18 to 440.82
     * Hz, and 445 Hz falls in slice 10, showing 105.
     */
    private void selecionarParteFracionada() {
        // Before any match, both edges are zero and so is the slice width. Every bound is then 0,
        // and a positive pitch reaches only the last branch, showing 145.
        float parteFracionadaEm15 = (maxValue - minValue) / 15f;
        // A pitch below the window lands in this first slice at 5, and one above it lands in the
        // last slice at 145. On the first red frame, the branch below may then move the needle to
        // an end.
        if (pitchInHz < minValue + parteFracionadaEm15 * 1) {
            binding.halfGauge.setValue(5f);
        } else if (pitchInHz >= minValue + parteFracionadaEm15 * 1 && pitchInHz <  minValue + parteFracionadaEm15 * 2) {
            binding.halfGauge.setValue(15f);
        } else if (pitchInHz >= minValue + parteFracionadaEm15 * 2 && pitchInHz < minValue + parteFracionadaEm15 * 3) {
            binding.halfGauge.setValue(25f);
        } else if (pitchInHz >= minValue + parteFracionadaEm15 * 3 && pitchInHz < minValue + parteFracionadaEm15 * 4) {
            binding.halfGauge.setValue(35f);
        } else if (pitchInHz >= minValue + parteFracionadaEm15 * 4 && pitchInHz < minValue + parteFracionadaEm15 * 5) {
            binding.halfGauge.setValue(45f);
        } else if (pitchInHz >= minValue + parteFracionadaEm15 * 5 && pitchInHz < minValue + parteFracionadaEm15 * 6) {
            binding.halfGauge.setValue(55f);
        } else if (pitchInHz >= minValue + parteFracionadaEm15 * 6 && pitchInHz < minValue + parteFracionadaEm15 * 7) {
            binding.halfGauge.setValue(65f);
        } else if (pitchInHz >= minValue + parteFracionadaEm15 * 7 && pitchInHz < minValue + parteFracionadaEm15 * 8) {
            // 75 is the centre slice; the colour test below repeats the same bounds to pick green.
            binding.halfGauge.setValue(75f);
        } else if (pitchInHz >= minValue + parteFracionadaEm15 * 8 && pitchInHz < minValue + parteFracionadaEm15 * 9) {
            binding.halfGauge.setValue(85f);
        } else if (pitchInHz >= minValue + parteFracionadaEm15 * 9 && pitchInHz < minValue + parteFracionadaEm15 * 10) {
            binding.halfGauge.setValue(95f);
        } else if (pitchInHz >= minValue + parteFracionadaEm15 * 10 && pitchInHz < minValue + parteFracionadaEm15 * 11) {
            binding.halfGauge.setValue(105f);
        } else if (pitchInHz >= minValue + parteFracionadaEm15 * 11 && pitchInHz < minValue + parteFracionadaEm15 * 12) {
            binding.halfGauge.setValue(115f);
        } else if (pitchInHz >= minValue + parteFracionadaEm15 * 12 && pitchInHz < minValue + parteFracionadaEm15 * 13) {
            binding.halfGauge.setValue(125f);
        } else if (pitchInHz >= minValue + parteFracionadaEm15 * 13 && pitchInHz < minValue + parteFracionadaEm15 * 14) {
            binding.halfGauge.setValue(135f);
        } else if (pitchInHz >= minValue + parteFracionadaEm15 * 14) {
            binding.halfGauge.setValue(145f);
        }

        // Green needs the pitch in the same slice that gives needle 75. Colours change only when
        // the state changes, and the needle stays dark grey in every state.
        if (pitchInHz >= minValue + parteFracionadaEm15 * 7 && pitchInHz < minValue + parteFracionadaEm15 * 8) {
            if(!isGreen) {
                binding.textNote.setTextColor(Color.GREEN);
                binding.textGrau.setTextColor(Color.GREEN);
                binding.halfGauge.setNeedleColor(Color.DKGRAY);
                binding.halfGauge.setGaugeBackGroundColor(Color.GREEN);
                isWhite = false;
                isGreen = true;
                isRed = false;
            }

        } else if(!isRed) {
            // This runs only on the frame that turns the display red. A pitch can lie outside the
            // window here only when setNote matched no window on this call, so minValue and
            // maxValue still hold an earlier note's window, or their initial zeros. The needle
            // then goes to the end of the gauge on the pitch's side.
            if(pitchInHz < minValue || pitchInHz > maxValue) {
                binding.halfGauge.setValue(pitchInHz < minValue ? minGauge : maxGauge);
            }
            binding.textNote.setTextColor(Color.RED);
            binding.textGrau.setTextColor(Color.RED);
            binding.halfGauge.setGaugeBackGroundColor(Color.RED);
            binding.halfGauge.setNeedleColor(Color.DKGRAY);
            isWhite = false;
            isGreen = false;
            isRed = true;
        }
    }

    /**
     * Highlights the label at the given index in the indicator colour and greys the other eleven.
     * The isNoteTheSame check skips all twelve updates while the same note keeps matching.
     */
    private void setColorInNotes(final int noteVisible) {
        if(isNoteTheSame != noteVisible) {
            switch (noteVisible) {
                case C:
                    // The colour string is parsed again on each repaint and gives the same colour
                    // int every time.
                    binding.textC.setTextColor(Color.parseColor(colorStringNoteIndicator));
                    binding.textCH.setTextColor(Color.GRAY);
                    binding.textD.setTextColor(Color.GRAY);
                    binding.textDH.setTextColor(Color.GRAY);
                    binding.textE.setTextColor(Color.GRAY);
                    binding.textF.setTextColor(Color.GRAY);
                    binding.textFH.setTextColor(Color.GRAY);
                    binding.textG.setTextColor(Color.GRAY);
                    binding.textGH.setTextColor(Color.GRAY);
                    binding.textA.setTextColor(Color.GRAY);
                    binding.textAH.setTextColor(Color.GRAY);
                    binding.textB.setTextColor(Color.GRAY);
                    break;
                case CH:
                    binding.textC.setTextColor(Color.GRAY);
                    binding.textCH.setTextColor(Color.parseColor(colorStringNoteIndicator));
                    binding.textD.setTextColor(Color.GRAY);
                    binding.textDH.setTextColor(Color.GRAY);
                    binding.textE.setTextColor(Color.GRAY);
                    binding.textF.setTextColor(Color.GRAY);
                    binding.textFH.setTextColor(Color.GRAY);
                    binding.textG.setTextColor(Color.GRAY);
                    binding.textGH.setTextColor(Color.GRAY);
                    binding.textA.setTextColor(Color.GRAY);
                    binding.textAH.setTextColor(Color.GRAY);
                    binding.textB.setTextColor(Color.GRAY);
                    break;
                case D:
                    binding.textC.setTextColor(Color.GRAY);
                    binding.textCH.setTextColor(Color.GRAY);
                    binding.textD.setTextColor(Color.parseColor(colorStringNoteIndicator));
                    binding.textDH.setTextColor(Color.GRAY);
                    binding.textE.setTextColor(Color.GRAY);
                    binding.textF.setTextColor(Color.GRAY);
                    binding.textFH.setTextColor(Color.GRAY);
                    binding.textG.setTextColor(Color.GRAY);
                    binding.textGH.setTextColor(Color.GRAY);
                    binding.textA.setTextColor(Color.GRAY);
                    binding.textAH.setTextColor(Color.GRAY);
                    binding.textB.setTextColor(Color.GRAY);
                    break;
                case DH:
                    binding.textC.setTextColor(Color.GRAY);
                    binding.textCH.setTextColor(Color.GRAY);
                    binding.textD.setTextColor(Color.GRAY);
                    binding.textDH.setTextColor(Color.parseColor(colorStringNoteIndicator));
                    binding.textE.setTextColor(Color.GRAY);
                    binding.textF.setTextColor(Color.GRAY);
                    binding.textFH.setTextColor(Color.GRAY);
                    binding.textG.setTextColor(Color.GRAY);
                    binding.textGH.setTextColor(Color.GRAY);
                    binding.textA.setTextColor(Color.GRAY);
                    binding.textAH.setTextColor(Color.GRAY);
                    binding.textB.setTextColor(Color.GRAY);
                    break;
                case E:
                    binding.textC.setTextColor(Color.GRAY);
                    binding.textCH.setTextColor(Color.GRAY);
                    binding.textD.setTextColor(Color.GRAY);
                    binding.textDH.setTextColor(Color.GRAY);
                    binding.textE.setTextColor(Color.parseColor(colorStringNoteIndicator));
                    binding.textF.setTextColor(Color.GRAY);
                    binding.textFH.setTextColor(Color.GRAY);
                    binding.textG.setTextColor(Color.GRAY);
                    binding.textGH.setTextColor(Color.GRAY);
                    binding.textA.setTextColor(Color.GRAY);
                    binding.textAH.setTextColor(Color.GRAY);
                    binding.textB.setTextColor(Color.GRAY);
                    break;
                case F:
                    binding.textC.setTextColor(Color.GRAY);
                    binding.textCH.setTextColor(Color.GRAY);
                    binding.textD.setTextColor(Color.GRAY);
                    binding.textDH.setTextColor(Color.GRAY);
                    binding.textE.setTextColor(Color.GRAY);
                    binding.textF.setTextColor(Color.parseColor(colorStringNoteIndicator));
                    binding.textFH.setTextColor(Color.GRAY);
                    binding.textG.setTextColor(Color.GRAY);
                    binding.textGH.setTextColor(Color.GRAY);
                    binding.textA.setTextColor(Color.GRAY);
                    binding.textAH.setTextColor(Color.GRAY);
                    binding.textB.setTextColor(Color.GRAY);
                    break;
                case FH:
                    binding.textC.setTextColor(Color.GRAY);
                    binding.textCH.setTextColor(Color.GRAY);
                    binding.textD.setTextColor(Color.GRAY);
                    binding.textDH.setTextColor(Color.GRAY);
                    binding.textE.setTextColor(Color.GRAY);
                    binding.textF.setTextColor(Color.GRAY);
                    binding.textFH.setTextColor(Color.parseColor(colorStringNoteIndicator));
                    binding.textG.setTextColor(Color.GRAY);
                    binding.textGH.setTextColor(Color.GRAY);
                    binding.textA.setTextColor(Color.GRAY);
                    binding.textAH.setTextColor(Color.GRAY);
                    binding.textB.setTextColor(Color.GRAY);
                    break;
                case G:
                    binding.textC.setTextColor(Color.GRAY);
                    binding.textCH.setTextColor(Color.GRAY);
                    binding.textD.setTextColor(Color.GRAY);
                    binding.textDH.setTextColor(Color.GRAY);
                    binding.textE.setTextColor(Color.GRAY);
                    binding.textF.setTextColor(Color.GRAY);
                    binding.textFH.setTextColor(Color.GRAY);
                    binding.textG.setTextColor(Color.parseColor(colorStringNoteIndicator));
                    binding.textGH.setTextColor(Color.GRAY);
                    binding.textA.setTextColor(Color.GRAY);
                    binding.textAH.setTextColor(Color.GRAY);
                    binding.textB.setTextColor(Color.GRAY);
                    break;
                case GH:
                    binding.textC.setTextColor(Color.GRAY);
                    binding.textCH.setTextColor(Color.GRAY);
                    binding.textD.setTextColor(Color.GRAY);
                    binding.textDH.setTextColor(Color.GRAY);
                    binding.textE.setTextColor(Color.GRAY);
                    binding.textF.setTextColor(Color.GRAY);
                    binding.textFH.setTextColor(Color.GRAY);
                    binding.textG.setTextColor(Color.GRAY);
                    binding.textGH.setTextColor(Color.parseColor(colorStringNoteIndicator));
                    binding.textA.setTextColor(Color.GRAY);
                    binding.textAH.setTextColor(Color.GRAY);
                    binding.textB.setTextColor(Color.GRAY);
                    break;
                case A:
                    binding.textC.setTextColor(Color.GRAY);
                    binding.textCH.setTextColor(Color.GRAY);
                    binding.textD.setTextColor(Color.GRAY);
                    binding.textDH.setTextColor(Color.GRAY);
                    binding.textE.setTextColor(Color.GRAY);
                    binding.textF.setTextColor(Color.GRAY);
                    binding.textFH.setTextColor(Color.GRAY);
                    binding.textG.setTextColor(Color.GRAY);
                    binding.textGH.setTextColor(Color.GRAY);
                    binding.textA.setTextColor(Color.parseColor(colorStringNoteIndicator));
                    binding.textAH.setTextColor(Color.GRAY);
                    binding.textB.setTextColor(Color.GRAY);
                    break;
                case AH:
                    binding.textC.setTextColor(Color.GRAY);
                    binding.textCH.setTextColor(Color.GRAY);
                    binding.textD.setTextColor(Color.GRAY);
                    binding.textDH.setTextColor(Color.GRAY);
                    binding.textE.setTextColor(Color.GRAY);
                    binding.textF.setTextColor(Color.GRAY);
                    binding.textFH.setTextColor(Color.GRAY);
                    binding.textG.setTextColor(Color.GRAY);
                    binding.textGH.setTextColor(Color.GRAY);
                    binding.textA.setTextColor(Color.GRAY);
                    binding.textAH.setTextColor(Color.parseColor(colorStringNoteIndicator));
                    binding.textB.setTextColor(Color.GRAY);
                    break;
                case B:
                    binding.textC.setTextColor(Color.GRAY);
                    binding.textCH.setTextColor(Color.GRAY);
                    binding.textD.setTextColor(Color.GRAY);
                    binding.textDH.setTextColor(Color.GRAY);
                    binding.textE.setTextColor(Color.GRAY);
                    binding.textF.setTextColor(Color.GRAY);
                    binding.textFH.setTextColor(Color.GRAY);
                    binding.textG.setTextColor(Color.GRAY);
                    binding.textGH.setTextColor(Color.GRAY);
                    binding.textA.setTextColor(Color.GRAY);
                    binding.textAH.setTextColor(Color.GRAY);
                    binding.textB.setTextColor(Color.parseColor(colorStringNoteIndicator));
                    break;
            }
            // Stored after the switch, so the next call with the same index returns at once.
            isNoteTheSame = noteVisible;
        }

    }

    /**
     * Hides the gauge's value and min/max text by giving them colour 0, which Color.alpha(0)
     * returns and which is fully transparent. It also sets the grey idle colours, fixes the range
     * at 0 to 150 and centres the needle at 75.
     */
    private void defineGauge() {
        binding.halfGauge.setValueColor(Color.alpha(0));
        binding.halfGauge.setMinValueTextColor(Color.alpha(0));
        binding.halfGauge.setMaxValueTextColor(Color.alpha(0));
        binding.halfGauge.setNeedleColor(Color.DKGRAY);
        binding.halfGauge.setGaugeBackGroundColor(Color.GRAY);
        binding.halfGauge.setEnableBackGroundShadow(false);
        binding.halfGauge.setMinValue(minGauge);
        binding.halfGauge.setMaxValue(maxGauge);
        binding.halfGauge.setValue(75f);
    }


    /**
     * Builds the equal-tempered table from refenceHertz; 1.059463 is about the twelfth root of
     * two, one semitone. Each octave's A, A# and B are the reference scaled by a power of two and
     * then times 1.059463 to the power 0, 1 or 2. C to G# are built from the A one octave lower, 3
     * to 11 semitones up, because C starts a new octave number. With 440 Hz, C4 = 220 × 1.059463^3
     * = 261.63 and G#4 = 220 × 1.059463^11 = 415.30.
     */
    private void generateValues() {

        //  Octave 0 ===============================
        C0 = refenceHertz / 32 * (float) Math.pow(1.059463, 3);
        CH0 = refenceHertz / 32 * (float) Math.pow(1.059463, 4);
        D0 = refenceHertz / 32 * (float) Math.pow(1.059463, 5);
        DH0 = refenceHertz / 32 * (float) Math.pow(1.059463, 6);
        E0 = refenceHertz / 32 * (float) Math.pow(1.059463, 7);
        F0 = refenceHertz / 32 * (float) Math.pow(1.059463, 8);
        FH0 = refenceHertz / 32 * (float) Math.pow(1.059463, 9);
        G0 = refenceHertz / 32 * (float) Math.pow(1.059463, 10);
        GH0 = refenceHertz / 32 * (float) Math.pow(1.059463, 11);
        // A0 = refenceHertz / 16, 27.5 Hz at 440. Each octave up halves the divisor, through A4 =
        // refenceHertz to A6 = 4 × refenceHertz.
        A0 = refenceHertz / 16;
        AH0 = refenceHertz / 16 * 1.059463f;
        B0 = refenceHertz / 16 * (float) Math.pow(1.059463, 2);

        //  Octave 1
        C1 = refenceHertz / 16 * (float) Math.pow(1.059463, 3);
        CH1 = refenceHertz / 16 * (float) Math.pow(1.059463, 4);
        D1 = refenceHertz / 16 * (float) Math.pow(1.059463, 5);
        DH1 = refenceHertz / 16 * (float) Math.pow(1.059463, 6);
        E1 = refenceHertz / 16 * (float) Math.pow(1.059463, 7);
        F1 = refenceHertz / 16 * (float) Math.pow(1.059463, 8);
        FH1 = refenceHertz / 16 * (float) Math.pow(1.059463, 9);
        G1 = refenceHertz / 16 * (float) Math.pow(1.059463, 10);
        GH1 = refenceHertz / 16 * (float) Math.pow(1.059463, 11);
        A1 = refenceHertz / 8;
        AH1 = refenceHertz / 8 * 1.059463f;
        B1 = refenceHertz / 8 * (float) Math.pow(1.059463, 2);

        //  Octave 2
        C2 = refenceHertz / 8 * (float) Math.pow(1.059463, 3);
        CH2 = refenceHertz / 8 * (float) Math.pow(1.059463, 4);
        D2 = refenceHertz / 8 * (float) Math.pow(1.059463, 5);
        DH2 = refenceHertz / 8 * (float) Math.pow(1.059463, 6);
        E2 = refenceHertz / 8 * (float) Math.pow(1.059463, 7);
        F2 = refenceHertz / 8 * (float) Math.pow(1.059463, 8);
        FH2 = refenceHertz / 8 * (float) Math.pow(1.059463, 9);
        G2 = refenceHertz / 8 * (float) Math.pow(1.059463, 10);
        GH2 = refenceHertz / 8 * (float) Math.pow(1.059463, 11);
        A2 = refenceHertz / 4;
        AH2 = refenceHertz / 4 * 1.059463f;
        B2 = refenceHertz / 4 * (float) Math.pow(1.059463, 2);

        //  Octave 3
        C3 = refenceHertz / 4 * (float) Math.pow(1.059463, 3);
        CH3 = refenceHertz / 4 * (float) Math.pow(1.059463, 4);
        D3 = refenceHertz / 4 * (float) Math.pow(1.059463, 5);
        DH3 = refenceHertz / 4 * (float) Math.pow(1.059463, 6);
        E3 = refenceHertz / 4 * (float) Math.pow(1.059463, 7);
        F3 = refenceHertz / 4 * (float) Math.pow(1.059463, 8);
        FH3 = refenceHertz / 4 * (float) Math.pow(1.059463, 9);
        G3 = refenceHertz / 4 * (float) Math.pow(1.059463, 10);
        GH3 = refenceHertz / 4 * (float) Math.pow(1.059463, 11);
        A3 = refenceHertz / 2;
        AH3 = refenceHertz / 2 * 1.059463f;
        B3 = refenceHertz / 2 * (float) Math.pow(1.059463, 2);

        //  Octave 4
        C4 = refenceHertz / 2 * (float) Math.pow(1.059463, 3);
        CH4 = refenceHertz / 2 * (float) Math.pow(1.059463, 4);
        D4 = refenceHertz / 2 * (float) Math.pow(1.059463, 5);
        DH4 = refenceHertz / 2 * (float) Math.pow(1.059463, 6);
        E4 = refenceHertz / 2 * (float) Math.pow(1.059463, 7);
        F4 = refenceHertz / 2 * (float) Math.pow(1.059463, 8);
        FH4 = refenceHertz / 2 * (float) Math.pow(1.059463, 9);
        G4 = refenceHertz / 2 * (float) Math.pow(1.059463, 10);
        GH4 = refenceHertz / 2 * (float) Math.pow(1.059463, 11);
        // A4 is the reference itself, so changing the stored reference, e.g. to 432, moves every
        // note by the same ratio.
        A4 = refenceHertz;
        AH4 = refenceHertz * 1.059463f;
        B4 = refenceHertz * (float) Math.pow(1.059463, 2);

        //  Octave 5
        C5 = refenceHertz * (float) Math.pow(1.059463, 3);
        CH5 = refenceHertz * (float) Math.pow(1.059463, 4);
        D5 = refenceHertz * (float) Math.pow(1.059463, 5);
        DH5 = refenceHertz * (float) Math.pow(1.059463, 6);
        E5 = refenceHertz * (float) Math.pow(1.059463, 7);
        F5 = refenceHertz * (float) Math.pow(1.059463, 8);
        FH5 = refenceHertz * (float) Math.pow(1.059463, 9);
        G5 = refenceHertz * (float) Math.pow(1.059463, 10);
        GH5 = refenceHertz * (float) Math.pow(1.059463, 11);
        A5 = refenceHertz * 2;
        AH5 = refenceHertz * 2 * 1.059463f;
        B5 = refenceHertz * 2 * (float) Math.pow(1.059463, 2);

        //  Octave 6
        C6 = refenceHertz * 2 * (float) Math.pow(1.059463, 3);
        CH6 = refenceHertz * 2 * (float) Math.pow(1.059463, 4);
        D6 = refenceHertz * 2 * (float) Math.pow(1.059463, 5);
        DH6 = refenceHertz * 2 * (float) Math.pow(1.059463, 6);
        E6 = refenceHertz * 2 * (float) Math.pow(1.059463, 7);
        F6 = refenceHertz * 2 * (float) Math.pow(1.059463, 8);
        FH6 = refenceHertz * 2 * (float) Math.pow(1.059463, 9);
        G6 = refenceHertz * 2 * (float) Math.pow(1.059463, 10);
        GH6 = refenceHertz * 2 * (float) Math.pow(1.059463, 11);
        A6 = refenceHertz * 4;
        AH6 = refenceHertz * 4 * 1.059463f;
        B6 = refenceHertz * 4 * (float) Math.pow(1.059463, 2);


        // Half-gaps to the note below. These need every note value above to be computed first, and
        // a gap across an octave boundary uses the previous octave's B, as in midC1 = (C1 - B0) /
        // 2.
        midCH0 = (CH0 - C0) / 2;
        midD0 = (D0 - CH0) / 2;
        midDH0 = (DH0 - D0) / 2;
        midE0 = (E0 - DH0) / 2;
        midF0 = (F0 - E0) / 2;
        midFH0 = (FH0 - F0) / 2;
        midG0 = (G0 - FH0) / 2;
        midGH0 = (GH0 - G0) / 2;
        midA0 = (A0 - GH0) / 2;
        midAH0 = (AH0 - A0) / 2;
        midB0 = (B0 - AH0) / 2;

        midC1 = (C1 - B0) / 2;
        midCH1 = (CH1 - C1) / 2;
        midD1 = (D1 - CH1) / 2;
        midDH1 = (DH1 - D1) / 2;
        midE1 = (E1 - DH1) / 2;
        midF1 = (F1 - E1) / 2;
        midFH1 = (FH1 - F1) / 2;
        midG1 = (G1 - FH1) / 2;
        midGH1 = (GH1 - G1) / 2;
        midA1 = (A1 - GH1) / 2;
        midAH1 = (AH1 - A1) / 2;
        midB1 = (B1 - AH1) / 2;

        midC2 = (C2 - B1) / 2;
        midCH2 = (CH2 - C2) / 2;
        midD2 = (D2 - CH2) / 2;
        midDH2 = (DH2 - D2) / 2;
        midE2 = (E2 - DH2) / 2;
        midF2 = (F2 - E2) / 2;
        midFH2 = (FH2 - F2) / 2;
        midG2 = (G2 - FH2) / 2;
        midGH2 = (GH2 - G2) / 2;
        midA2 = (A2 - GH2) / 2;
        midAH2 = (AH2 - A2) / 2;
        midB2 = (B2 - AH2) / 2;

        midC3 = (C3 - B2) / 2;
        midCH3 = (CH3 - C3) / 2;
        midD3 = (D3 - CH3) / 2;
        midDH3 = (DH3 - D3) / 2;
        midE3 = (E3 - DH3) / 2;
        midF3 = (F3 - E3) / 2;
        midFH3 = (FH3 - F3) / 2;
        midG3 = (G3 - FH3) / 2;
        midGH3 = (GH3 - G3) / 2;
        midA3 = (A3 - GH3) / 2;
        midAH3 = (AH3 - A3) / 2;
        midB3 = (B3 - AH3) / 2;

        midC4 = (C4 - B3) / 2;
        midCH4 = (CH4 - C4) / 2;
        midD4 = (D4 - CH4) / 2;
        midDH4 = (DH4 - D4) / 2;
        midE4 = (E4 - DH4) / 2;
        midF4 = (F4 - E4) / 2;
        midFH4 = (FH4 - F4) / 2;
        midG4 = (G4 - FH4) / 2;
        midGH4 = (GH4 - G4) / 2;
        // midA4 = (440 - 415.30) / 2 = 12.35 with a 440 reference, which is the half-width of the
        // A4 window in setNote.
        midA4 = (A4 - GH4) / 2;
        midAH4 = (AH4 - A4) / 2;
        midB4 = (B4 - AH4) / 2;

        midC5 = (C5 - B4) / 2;
        midCH5 = (CH5 - C5) / 2;
        midD5 = (D5 - CH5) / 2;
        midDH5 = (DH5 - D5) / 2;
        midE5 = (E5 - DH5) / 2;
        midF5 = (F5 - E5) / 2;
        midFH5 = (FH5 - F5) / 2;
        midG5 = (G5 - FH5) / 2;
        midGH5 = (GH5 - G5) / 2;
        midA5 = (A5 - GH5) / 2;
        midAH5 = (AH5 - A5) / 2;
        midB5 = (B5 - AH5) / 2;

        midC6 = (C6 - B5) / 2;
        midCH6 = (CH6 - C6) / 2;
        midD6 = (D6 - CH6) / 2;
        midDH6 = (DH6 - D6) / 2;
        midE6 = (E6 - DH6) / 2;
        midF6 = (F6 - E6) / 2;
        midFH6 = (FH6 - F6) / 2;
        midG6 = (G6 - FH6) / 2;
        midGH6 = (GH6 - G6) / 2;
        midA6 = (A6 - GH6) / 2;
        midAH6 = (AH6 - A6) / 2;
        // midB6 = (1975.53 - 1864.65) / 2 = 55.44 with a 440 reference. This is the widest window,
        // so the highest pitch matched is about 2030.97 Hz.
        midB6 = (B6 - AH6) / 2;

    }

}
