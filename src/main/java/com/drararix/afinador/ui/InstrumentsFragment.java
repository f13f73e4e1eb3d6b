package com.drararix.afinador.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.drararix.afinador.R;
import com.drararix.afinador.databinding.FragmentInstrumentsBinding;
import com.drararix.afinador.tarsos.AudioDispatcher;
import com.drararix.afinador.tarsos.AudioDispatcherFactory;
import com.drararix.afinador.tarsos.AudioEvent;
import com.drararix.afinador.tarsos.PitchDetectionHandler;
import com.drararix.afinador.tarsos.PitchDetectionResult;
import com.drararix.afinador.tarsos.PitchProcessor;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class InstrumentsFragment extends Fragment {

    public InstrumentsFragment() {
    }

    private FragmentInstrumentsBinding binding;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private Activity activity;

    // Labels utilizadas para salvar configrações no usuário no app
    private final static String PREFERENCES = "preferences";
    private final static String ATIVACAOMIC = "mic";
    private final static String REFERENCIA = "referencia";
    private final static String INSTRUMENTOS = "instrumentos";
    private final static String AFINACAO = "afinacao";
    private final static String AUTOMODE = "automode";
    private final static String USERPREFERINITY = "userpreferinity";

    // Constantes para o uso do microfone e tarsos library
    private static final int bufferSize = 1024 * 4; // samples;
    private Thread thread;
    private static final int micHz = 22050; // taxa de amostragem do microfone
    private int volume;
    private PitchDetectionHandler handler;
    private float pitchInHz = -1;
    private double decibeis = -100;
    private AudioDispatcher dispatcher;
    private boolean captureInitied;

    // Variáveis utilizadas para mensagens ao usuário, datas e animações
    private NumberFormat numberFormat;
    /**
     * Relative width of a semitone, used for the acceptance window around a reading.
     */
    private static final double proportion = 0.059463; // semitom 6%

    // Contantes de cores
    private static final String colorStringNoteIndicator = "#2196F3";

    // variaveis para a animação do indicador
    private int deixarBranco = 0;
    private int greenInt = 0;
    private int tunnedInt = 0;

    // Variaveis para animação do indicador e chaves
    private float marginLayout = 36;
    private float width;
    public float midA0, midAH0, midB0,
            midCH0, midD0, midDH0, midE0, midF0, midFH0, midG0, midGH0,
            midC1, midCH1, midD1, midDH1, midE1,
            midF1, midFH1, midG1, midGH1, midA1, midAH1, midB1,
            midC2, midCH2, midD2, midDH2, midE2, midF2, midFH2, midG2, midGH2, midA2, midAH2, midB2,
            midC3, midCH3, midD3, midDH3, midE3, midF3, midFH3, midG3, midGH3, midA3, midAH3, midB3,
            midC4, midCH4, midD4, midDH4, midE4, midF4, midFH4, midG4, midGH4, midA4, midAH4, midB4,
            midC5, midCH5, midD5, midDH5, midE5, midF5, midFH5, midG5, midGH5, midA5, midAH5, midB5,
            midC6, midCH6, midD6, midDH6, midE6, midF6, midFH6, midG6, midGH6, midA6, midAH6, midB6;
    public float A0, A1, A2, A3, A4, A5, A6; // valor mínimo (nota sustenido um semitom atrás da atual)
    public float AH0, AH1, AH2, AH3, AH4, AH5, AH6;
    public float B0, B1, B2, B3, B4, B5, B6;
    public float C0, C1, C2, C3, C4, C5, C6;
    public float CH0, CH1, CH2, CH3, CH4, CH5, CH6;
    public float D0, D1, D2, D3, D4, D5, D6;
    public float DH0, DH1, DH2, DH3, DH4, DH5, DH6;
    public float E0, E1, E2, E3, E4, E5, E6;
    public float F0, F1, F2, F3, F4, F5, F6;
    public float FH0, FH1, FH2, FH3, FH4, FH5, FH6;
    public float G0, G1, G2, G3, G4, G5, G6;
    public float GH0, GH1, GH2, GH3, GH4, GH5, GH6;
    /**
     * Needle animation durations, in milliseconds.
     */
    long timeDurationNeddle = 150;
    long timeDurationNeddleCorrect = 150;

    // valor de referencia do usuario, a padrão é 440Hz
    private float refenceHertz;
    private int instrumentIndex;

    // afinacao
    private int tuningIndex;

    private float minHz = 0, maxHz = 0;
    private float minValue, maxValue;

    private boolean isRed, isGreen, isWhite;

    // variaveis para controle de notas
    final int C = 0, CH = 1, D = 2, DH = 3, E = 4, F = 5,
            FH = 6, G = 7, GH = 8, A = 9, AH = 10, B = 11;
    private int isNoteTheSame = -1;
    private int instrumentString; // corda tocada no instrumento correspondente a vários indicadores automáticos

    // variaveis de automação
    private boolean autoMode;
    private boolean isTunned;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentInstrumentsBinding.inflate(inflater, container, false);

        // Formatting of numbers to two decimal places.
        numberFormat = new DecimalFormat("#0.00");

        loadPreferences();

        // Pegar resolução da tela
        getWidthScreen();
        // Pegar todas notas
        loadNotesValues();

        loadSpinnerTunning();
        loadListeners();

        inityButtonsStringsListeners();

        return binding.getRoot();
    }

    private void getWidthScreen() {
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Usable width is the screen width minus marginLayout on both sides. For example 1080 - 2
        // × 36 = 1008.
        width = size.x - marginLayout * 2;
    }


    /**
     * This writes to views, so it must run after binding is inflated. Defaults are 440 Hz
     * reference, index 0 for instrument and tuning, and automatic mode. USERPREFERINITY is written
     * as 1 every time the view is created.
     */
    private void loadPreferences() {
        activity = getActivity();
        sharedPreferences = requireActivity().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        refenceHertz = sharedPreferences.getFloat(REFERENCIA, 440);
        instrumentIndex = sharedPreferences.getInt(INSTRUMENTOS, 0);
        tuningIndex = sharedPreferences.getInt(AFINACAO, 0);
        autoMode = sharedPreferences.getBoolean(AUTOMODE, true);
        editor.putInt(USERPREFERINITY, 1);
        editor.apply();

        if (autoMode) {
            binding.linearLayoutStringSelection.setVisibility(View.GONE);
            binding.switchInstrumentAuto.setText(R.string.instruments_automatic);
            binding.textInstrumentsIdealHz.setText(R.string.play_a_string);
        } else {
            binding.linearLayoutStringSelection.setVisibility(View.VISIBLE);
            binding.switchInstrumentAuto.setText(R.string.instruments_manual);
            binding.textInstrumentsIdealHz.setText(R.string.select_a_string);
        }

        binding.switchInstrumentAuto.setChecked(autoMode);
        // The reference is shown truncated to whole hertz. For example 440.5 is shown as 440 Hz.
        binding.textInstrumentsReferenceHz.setText((int) refenceHertz + " Hz");
        binding.spinnerInstrument.setSelection(instrumentIndex);

        binding.spinnerTuning.setSelection(tuningIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Capture starts only when the microphone preference is on. A new dispatcher and thread
        // are created each time, because the previous ones are stopped in onPause.
        if (sharedPreferences.getBoolean(ATIVACAOMIC, false)) {
            initPitcherCapture();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Capture is stopped only if it was started, so onPause without a prior capture does not
        // touch a null thread or dispatcher.
        if (sharedPreferences.getBoolean(ATIVACAOMIC, false)) {
            if (captureInitied) {
                captureInitied = false;
                thread.interrupt();
                dispatcher.stop();
            }
        }
    }

    private void initPitcherCapture() {

        // The window and the green counter are cleared on every start, so values from a previous
        // session cannot accept readings or mark the string as tuned.
        captureInitied = true;
        minHz = 0;
        maxHz = 0;
        greenInt = 0;
        // Overlap 0 means each callback consumes a fresh 4096-sample buffer. At 22050 Hz that is
        // about 186 ms per reading, which sets the timing of every counter below.
        dispatcher = AudioDispatcherFactory.fromDefaultMicrophone(micHz, bufferSize, 0);
        thread = new Thread(dispatcher, "Audio Dispatcher Instruments");

        handler = new PitchDetectionHandler() {
            @Override
            public void handlePitch(PitchDetectionResult res, AudioEvent e) {

                pitchInHz = res.getPitch();
                decibeis = e.getdBSPL();
                float probability = res.getProbability();

                // handlePitch runs on the dispatcher thread. This check avoids posting UI work
                // once the fragment is detached, because the runnable uses binding and activity.
                if (!isAdded()) return;

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Progress bar que indica o volume do microfone, para o usuário
                        volume = (int) (decibeis + 100);

                        // Animates the bar over 300 ms toward the new level instead of jumping.
                        ObjectAnimator anim = ObjectAnimator.ofInt(binding.progressInstrumentVolume, "progress", volume);
                        anim.setDuration(300);
                        anim.start();

                        // Definição das margens da nota detectada; frequências mais baixas exigem probabilidade maior.
                        if (pitchInHz < 180) {
                            // Below 180 Hz a reading must be at least 0.98 probable before it may
                            // move the window. Between 180 and 280 Hz it needs 0.95, and above
                            // that 0.94.
                            if (probability >= 0.98f) {
                                // Window of one semitone either side of a confident reading, since
                                // 0.059463 is the twelfth root of two minus one. At 440 Hz: 440 ×
                                // 0.059463 ≈ 26.16, so minHz ≈ 413.84 and maxHz ≈ 466.16.
                                minHz = (pitchInHz - (pitchInHz * (float) proportion));
                                maxHz = (pitchInHz + (pitchInHz * (float) proportion));
                            }
                        } else if (pitchInHz >= 180 && pitchInHz <= 280) {
                            if (probability >= 0.95f) {
                                minHz = (pitchInHz - (pitchInHz * (float) proportion));
                                maxHz = (pitchInHz + (pitchInHz * (float) proportion));
                            }
                        } else {
                            if (probability >= 0.94f) {
                                minHz = (pitchInHz - (pitchInHz * (float) proportion));
                                maxHz = (pitchInHz + (pitchInHz * (float) proportion));
                            }
                        }

                        if (!isTunned) {

                            // minHz and maxHz only move on high-confidence readings, so a reading
                            // passes only if it lies within a semitone of the last confident one
                            // and is also loud enough (at least -80 dB) and at least 0.9 probable.
                            // After initPitcherCapture both are 0, so nothing passes until the
                            // first confident reading.
                            if ((pitchInHz >= minHz) && (pitchInHz <= maxHz)
                                    && (decibeis >= -80) && (probability >= 0.9f)) {

                                if (autoMode) {
                                    playInstrument(instrumentIndex);
                                    defineNote();
                                } else {
                                    // instrumentString 0 means no string is selected in manual
                                    // mode. In that case the needle and note are left untouched.
                                    if (instrumentString != 0) {
                                        movimentarIndicador();
                                        defineNote();
                                    }
                                }
                                deixarBranco = 0; // reseta a variavel deixarBranco para poder aguardar outro loop quando as cores voltarem
                                numResetNeddle = 0;
                                isNeddleReseted = false;

                            } else {

                                // The display returns to gray only after more than 10 rejected
                                // readings in a row (about 2 s). Any accepted reading resets the
                                // count.
                                if (deixarBranco < 10) {
                                    deixarBranco++;
                                } else {
                                    if (autoMode) {
                                        if (!isWhite) {
                                            // Se a segunda condição do if anterior não for atendida volta tudo pra branco
                                            setWhiteColor();
                                        }
                                        deixarBranco = 0;
                                    } else {
                                        if (instrumentString != 0) {
                                            if (!isWhite) {
                                                // Se a segunda condição do if anterior não for atendida volta tudo pra branco
                                                setWhiteManual();
                                            }
                                            deixarBranco = 0;
                                        }
                                    }
                                }

                                // The needle returns to centre only after more than 25 rejected
                                // readings in a row (about 4.8 s). resetNeddle sets
                                // isNeddleReseted, so it runs once per silence. resetNeddleManual
                                // leaves the flag false, so in manual mode it repeats every 26
                                // rejected readings.
                                if (numResetNeddle < 25) {
                                    numResetNeddle++;
                                } else {
                                    if (!isNeddleReseted) {
                                        if (autoMode) {
                                            resetNeddle();
                                            numResetNeddle = 0;
                                        } else {
                                            resetNeddleManual();
                                            numResetNeddle = 0;
                                        }
                                    }
                                }
                            }

                            // Se a afinação estiver correta no modo automático, para reinicar os indicadores, essa variavel está sendo usada
                            if (isGreen) {
                                greenInt++;
                            } else {
                                greenInt = 0;
                            }
                            // Eight consecutive readings with isGreen set (about 1.5 s) count as
                            // tuned. Any non-green reading in between restarts the count.
                            if (greenInt > 7) {
                                isTunned = true;
                                greenInt = 0;
                                binding.textInstrumentsIdealHz.setTextColor(Color.GREEN);
                                binding.textInstrumentsIdealHz.setText(R.string.instruments_tunning_done);
                            }
                        } else {
                            // Se isTuned estiver verdadeiro, fará esta função aqui

                            if (tunnedInt < 4) {
                                tunnedInt++;
                            } else {
                                //Aguardando que os indicadores verdes fiquem certinho com a afinação correta para depois resetar

                                isTunned = false;
                                tunnedInt = 0;

                                if (autoMode) {
                                    if (!isWhite) {
                                        // Se a segunda condição do if anterior não for atendida volta tudo pra branco
                                        setWhiteColor();
                                    }
                                    deixarBranco = 0;
                                } else {
                                    if (instrumentString != 0) {

                                        // Manual mode calls both gray routines, so the instrument
                                        // image is also restored before the note labels are
                                        // grayed.
                                        if (!isWhite) {
                                            // Se a segunda condição do if anterior não for atendida volta tudo pra branco
                                            setWhiteColor();
                                            setWhiteManual();
                                        }
                                        deixarBranco = 0;
                                    }
                                }

                                if (!isNeddleReseted) {
                                    if (autoMode) {
                                        resetNeddle();
                                        numResetNeddle = 0;

                                    } else {
                                        resetNeddleManual();
                                        resetSelectedButtons();
                                        binding.textInstrumentsIdealHz.setText(R.string.select_a_string);
                                        numResetNeddle = 0;
                                    }
                                }
                            }
                        }
                    }
                });
            }
        };

        // Initialize Dispatcher
        dispatcher.addAudioProcessor(new PitchProcessor
                (PitchProcessor.PitchEstimationAlgorithm.YIN, micHz, bufferSize, handler));

        // Start thread
        thread.start();
    }

    private void resetNeddleManual() {
        binding.imageInstrumentsIndicator.animate().translationX(0f).setDuration(timeDurationNeddle).start();
    }


    /**
     * Restores the default A 4 display and sets isNeddleReseted, which stops the silence counter
     * from resetting the needle again until a reading is accepted.
     */
    private void resetNeddle() {
        binding.imageInstrumentsIndicator.animate().translationX(0f).setDuration(200).start();
        binding.textInstrumentsIdealHz.setText(R.string.play_a_string);
        binding.textInstrumentsNote.setText("A");
        binding.textInstrumentsGrau.setText("4");
        isNeddleReseted = true;
    }

    private boolean isNeddleReseted;
    private int numResetNeddle = 0;

    private void setWhiteManual() {
        binding.textInstrumentsCurrentHz.setText(String.format("%s Hz", numberFormat.format(0)));
        binding.imageInstrumentsLeftArrow.setVisibility(View.INVISIBLE);
        binding.imageInstrumentsRightArrow.setVisibility(View.INVISIBLE);
        binding.imageInstrumentsIndicator.setImageDrawable(activity.getDrawable(R.drawable.ic_indicator_darkgray));
        binding.textInstrumentsNote.setTextColor(Color.DKGRAY);
        binding.textInstrumentsGrau.setTextColor(Color.DKGRAY);
        binding.textInstrumentsIdealHz.setTextColor(Color.GRAY);
        isWhite = true;
        isGreen = false;
        isRed = false;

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
        binding.B.setTextColor(Color.GRAY);
        // -1 matches no note index 0 to 11, so the next detected note is treated as a change.
        isNoteTheSame = -1;
    }

    /**
     * Same as setWhiteManual, but it also redraws the instrument image for the current
     * instrumentIndex.
     */
    private void setWhiteColor() {

        selectInstrumentVector();

        binding.textInstrumentsCurrentHz.setText(String.format("%s Hz", numberFormat.format(0)));
        binding.imageInstrumentsLeftArrow.setVisibility(View.INVISIBLE);
        binding.imageInstrumentsRightArrow.setVisibility(View.INVISIBLE);
        binding.imageInstrumentsIndicator.setImageDrawable(activity.getDrawable(R.drawable.ic_indicator_darkgray));
        binding.textInstrumentsNote.setTextColor(Color.DKGRAY);
        binding.textInstrumentsGrau.setTextColor(Color.DKGRAY);
        binding.textInstrumentsIdealHz.setTextColor(Color.GRAY);
        isWhite = true;
        isGreen = false;
        isRed = false;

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
        binding.B.setTextColor(Color.GRAY);
        isNoteTheSame = -1;
    }

    private void selectInstrumentVector() {
        // Only indices 0 to 6 have an image. Any other value leaves the current drawable in place.
        switch (instrumentIndex) {
            case 0:
                binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.guitar));
                break;
            case 1:
                binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.bass4strings));
                break;
            case 2:
                binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.bass5strings));
                break;
            case 3:
                binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.ukulele));
                break;
            case 4:
                binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.violin));
                break;
            case 5:
                binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.cavaquinho));
                break;
            case 6:
                binding.imageInstrumentsInstrument.setImageDrawable(activity.getDrawable(R.drawable.viola));
                break;
        }
    }
}
