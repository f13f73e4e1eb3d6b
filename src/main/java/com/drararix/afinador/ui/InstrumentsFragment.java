/*
 * Works as a string-instrument tuner screen: it reads microphone audio with a YIN pitch processor,
 * shows the detected frequency, marks the nearest note letter and moves a needle that shows how
 * far the pitch is from a target string. onCreateView restores the saved reference pitch,
 * instrument, tuning and mode, computes every note frequency and half-gap from that reference,
 * fills the tuning spinner and wires the mode switch and the ten string toggles. In automatic mode
 * each accepted audio frame goes through playInstrument, where a per-instrument method picks the
 * nearest string and sets minValue and maxValue, and movimentarIndicador then places the needle
 * inside that window. In manual mode a toggle press calls a play*Manual method once to fix the
 * target, and later frames only move the needle. The audio callback posts every frame to the UI
 * thread before touching any field, so the callback, the listeners and the play methods share
 * state through fields that are only changed there.
 */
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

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

/**
 * Keeps all tuner state in instance fields rather than passing values between methods. The
 * callback, the listeners and the play methods communicate only by writing and reading those
 * fields, so one method's effect often appears later in another, such as minValue written by a
 * play method and read by movimentarIndicador on the next frame.
 */
public class InstrumentsFragment extends Fragment {

    /**
     * Left empty because all setup needs the view and the activity, which only exist from
     * onCreateView on.
     */
    public InstrumentsFragment() {
    }

    /**
     * Most methods here dereference binding without a null check, so they may only run while the
     * view binding is set.
     *
     * Used without null checks, so the play methods may only run while the binding is set.
     *
     * Every branch below dereferences this, so it must hold a binding before setColorInNotes runs,
     * or the first label access throws NullPointerException.
     */
    //BINDING
    // Instância do Binding para acessar os elementos da interface.
    private FragmentInstrumentsBinding binding;
    /**
     * Opened in loadPreferences with MODE_PRIVATE. The listeners and loadSpinnerTunning read the
     * tuning back from it, and onResume and onPause each test the microphone key again, so each
     * sees the value stored at the moment it runs.
     */
    private SharedPreferences sharedPreferences;
    /**
     * One editor is reused for every write. Each change ends with apply(), which updates the
     * in-memory preferences at once, so a read that follows straight after, as in
     * loadSpinnerTunning, already sees the new value.
     */
    private SharedPreferences.Editor editor;
    /**
     * Taken from getActivity in loadPreferences and used for drawables, array adapters and
     * runOnUiThread; any of those calls made before loadPreferences would dereference null.
     */
    private Activity activity;

    // Labels utilizadas para salvar configrações no usuário no app
    private final static String PREFERENCES = "preferences";
    /**
     * Read with default false in both onResume and onPause. This class never writes it, so capture
     * starts only when a stored value of true is found.
     */
    private final static String ATIVACAOMIC = "mic";
    /**
     * Read as a float with default 440 and used as the pitch of A4 in loadNotesValues; this class
     * only reads it.
     */
    private final static String REFERENCIA = "referencia";
    /**
     * Holds the instrument position, which every switch here maps from 0 to 6; the instrument
     * listener rewrites it on each change.
     */
    private final static String INSTRUMENTOS = "instrumentos";
    /**
     * Holds the tuning position. It is written on every tuning selection and set to 0 when the
     * instrument changes, just before loadSpinnerTunning reads it back.
     */
    private final static String AFINACAO = "afinacao";
    /**
     * Holds the mode switch, true for automatic; loadPreferences falls back to true when nothing
     * is stored.
     */
    private final static String AUTOMODE = "automode";
    /**
     * loadPreferences stores 1 under this key each time the view is created.
     */
    private final static String USERPREFERINITY = "userpreferinity";

    // Constantes para o uso do microfone e tarsos library
    private static final int bufferSize = 1024 * 4; // samples;
    /**
     * A new thread wraps each new dispatcher. onPause interrupts it and stops the dispatcher, and
     * the next onResume builds a fresh pair instead of restarting this one.
     */
    private Thread thread;
    /**
     * With 4096-sample buffers one buffer at this rate spans 4096 / 22050, about 0.19 s of audio,
     * which sets the real-time length of the frame counters in the callback.
     */
    private static final int micHz = 22050; // taxa de amostragem do microfone
    /**
     * Derived in the callback as the level plus 100, cast to int: a level of -60 dB gives a
     * progress of 40, and a level of -100 or lower gives 0 or less.
     */
    private int volume;
    /**
     * Built in initPitcherCapture and handed to the PitchProcessor. On the audio thread it only
     * reads the result and posts the rest of the work to the UI thread.
     */
    private PitchDetectionHandler handler;
    /**
     * Measured pitch that playGuitar6Strings classifies. If it is NaN, every <= and > test is
     * false, so no branch matches and the previous note, window and string number stay in place.
     *
     * Compared directly against the note fields, so it must be in Hz as well.
     *
     * A NaN pitch makes every comparison in defineNote false, so no note is marked. A pitch
     * outside all ranges is handled the same way.
     */
    private float pitchInHz = -1;
    /**
     * Level of the last frame, written on the UI thread; it starts at -100 so the derived volume
     * starts at 0. Frames quieter than -80 are never accepted, whatever their pitch.
     */
    private double decibeis = -100;
    /**
     * Rebuilt from the default microphone on every initPitcherCapture; onPause stops it.
     */
    private AudioDispatcher dispatcher;
    /**
     * True from initPitcherCapture until onPause stops capture, so onPause only touches the thread
     * and dispatcher when a capture was actually started.
     */
    private boolean captureInitied;

    // Variáveis utilizadas para mensagens ao usuário, datas e animações
    /**
     * Used only to render frequency text; minValue and maxValue stay raw floats and
     * are not rounded by it.
     *
     * This must be set before playBass4StringsManual runs, because every branch formats the ideal
     * frequency through it. It decides the decimal separator and the number of digits shown.
     *
     * Formats the frequency before " Hz" is appended, so separators and decimals follow this
     * formatter, not String.format.
     */
    // Formato numérico para exibição de valores.
    private NumberFormat numberFormat;
    /**
     * Fraction of the pitch taken on each side of the frame window: a confident 200 Hz frame sets
     * minHz to about 188.11 and maxHz to about 211.89.
     */
    private static final double proportion = 0.059463; // semitom 6%

    // Contantes de cores
    private static final String colorStringNoteIndicator = "#2196F3";

    // variaveis para a animação do indicador
    private int deixarBranco = 0;
    /**
     * Counts callbacks in which isGreen is still true. It falls back to 0 on any callback where
     * isGreen is false, and once it passes 7 the tuning is declared done.
     */
    private int greenInt = 0;
    /**
     * Counts callbacks spent in the tuned state; on the fifth one isTunned is cleared and the
     * display is reset.
     */
    private int tunnedInt = 0;

    // Variaveis para animação do indicador e chaves
    private float marginLayout = 36;
    /**
     * Screen width in pixels minus both margins. movimentarIndicador splits half of it into seven
     * steps on each side of the centre.
     */
    private float width;
    // Half-width of the accepted range around each note
    /*-- Tolerâncias de cada nota (Hz) --*/
    // tolerance around the ideal frequency of each note, in Hz
    // Half-width of the frequency range accepted for each note
    /**
     * Half-widths of the tolerance window for the note of the same name. minValue and maxValue
     * become note minus and plus this value, so the full window is twice as wide. A zero
     * half-width gives minValue equal to maxValue, and a negative one puts minValue above
     * maxValue.
     *
     * Half-width, in Hz, of the in-tune window for the note of the same name. minValue and
     * maxValue are the target minus and plus this value.
     *
     * Half-width of the accepted range around the reference note with the same name: minValue =
     * ref - mid and maxValue = ref + mid. This is separate from the midpoint bands that pick the
     * note.
     *
     * Each half-width pairs with the note field of the same suffix, and the two are only ever used
     * together as note minus half-width and note plus half-width.
     *
     * Each tolerance is the half-width of the accepted band around the note with the same suffix,
     * not the full width. A tolerance of 0 leaves a band of a single frequency, and like the
     * frequencies these fields start at 0 until assigned.
     *
     * Each midX is half the window width for the note field with the same suffix. With A4 = 440
     * and midA4 = 6, the window runs from 434 to 446 Hz.
     *
     * Each is half the gap in Hz to the semitone below, so the lower note plus this value is the
     * point halfway between the two. C0 has none because no lower note is computed.
     */
    public float midA0, midAH0, midB0,
            midCH0, midD0, midDH0, midE0, midF0, midFH0, midG0, midGH0,
            midC1, midCH1, midD1, midDH1, midE1,
            midF1, midFH1, midG1, midGH1, midA1, midAH1, midB1,
            midC2, midCH2, midD2, midDH2, midE2, midF2, midFH2, midG2, midGH2, midA2, midAH2, midB2,
            midC3, midCH3, midD3, midDH3, midE3, midF3, midFH3, midG3, midGH3, midA3, midAH3, midB3,
            midC4, midCH4, midD4, midDH4, midE4, midF4, midFH4, midG4, midGH4, midA4, midAH4, midB4,
            midC5, midCH5, midD5, midDH5, midE5, midF5, midFH5, midG5, midGH5, midA5, midAH5, midB5,
            midC6, midCH6, midD6, midDH6, midE6, midF6, midFH6, midG6, midGH6, midA6, midAH6, midB6;
    // Ideal frequencies of the notes
    /*-- Frequências das notas (Hz) --*/
    // ideal frequency of each note, in Hz
    // Reference frequency (Hz) of each note, per octave
    /**
     * Reference frequencies in Hz, one per note, named by letter, "H" for sharp and octave digit.
     * Within each tuning below the six notes used must rise from the first branch to the last.
     * Otherwise the midpoint splits overlap or go empty and the first branch in order wins.
     *
     * Target frequencies in Hz. An H after the letter marks a sharp (AH0 is shown as "A#"). The
     * trailing digit is the one written to textInstrumentsGrau. Within each tuning, the four
     * values used must rise from the lowest string to the highest, or the midpoint tests no longer
     * split the pitch range in order.
     *
     * Each field holds the ideal frequency of a note, paired with the mid* half-width of its
     * accepted tuning range. The letter and digit in the name give the text and the digit shown on
     * screen, with H marking a sharp: AH2 is shown as "A#" and "2". The midpoint bands below pick
     * the nearest note only when each tuning's five notes are in ascending order.
     *
     * Reference pitches in Hz. The branch tests assume each tuning's notes are ascending (for
     * example C4 < E4 < G4 < A4). If they are not, the bands overlap and the first matching branch
     * wins.
     *
     * Several tunings read the same field, so changing one value moves more than one tuning. For
     * example, E1 is string 4 in tuning 0 and string 3 in tunings 5 and 11.
     *
     * Each note field is shown in Hz as the ideal value and is the centre of the window. The
     * letter matches the note text, H is shown as "#" (FH2 shows "F#"), and the digit is the text
     * put in textInstrumentsGrau.
     *
     * "H" marks the sharp one semitone up, so CH0 sits between C0 and D0. Octave numbers change at
     * C: A0, AH0 and B0 are followed by C1.
     */
    public float A0, A1, A2, A3, A4, A5, A6; // valor mínimo (nota sustenido um semitom atrás da atual)
    /**
     * Each sharp is its natural note times 1.059463 from the same base: AH2 is 110 x 1.059463,
     * about 116.54 Hz with a 440 reference.
     */
    public float AH0, AH1, AH2, AH3, AH4, AH5, AH6;
    /**
     * Each B is the A of the same base times the ratio squared; B3 is 220 x 1.122462, about 246.94
     * Hz with a 440 reference.
     */
    public float B0, B1, B2, B3, B4, B5, B6;
    /**
     * Each C uses the base of the A below it, so C4 is 220 times the ratio cubed, about 261.63 Hz.
     * C0 comes from the reference divided by 32 and is the only note with no half-gap field.
     */
    public float C0, C1, C2, C3, C4, C5, C6;
    /**
     * CH3 is about 138.59 Hz with a 440 reference; guitar tunings 1 and 7 use it for string 4.
     */
    public float CH0, CH1, CH2, CH3, CH4, CH5, CH6;
    /**
     * D3 is about 146.83 Hz with a 440 reference. It lies four semitones below FH3 and five below
     * G3, which is why the split above it differs between guitar tunings 0 and 5.
     */
    public float D0, D1, D2, D3, D4, D5, D6;
    /**
     * DH1 is about 38.89 Hz with a 440 reference and is the lowest target of 4-string bass tuning
     * 1.
     */
    public float DH0, DH1, DH2, DH3, DH4, DH5, DH6;
    /**
     * E2 is about 82.41 Hz and E4 about 329.63 Hz with a 440 reference; they are the outer strings
     * of guitar tuning 0.
     */
    public float E0, E1, E2, E3, E4, E5, E6;
    /**
     * F4 is computed and tested by defineNote even though none of the tunings here targets it.
     */
    public float F0, F1, F2, F3, F4, F5, F6;
    /**
     * FH3 is 110 times the ratio to the ninth power, about 185.00 Hz with a 440 reference.
     */
    public float FH0, FH1, FH2, FH3, FH4, FH5, FH6;
    /**
     * G3 is 110 x 1.781797, about 196.00 Hz with a 440 reference; guitar, ukulele and violin
     * tunings all use it.
     */
    public float G0, G1, G2, G3, G4, G5, G6;
    /**
     * GH4 is about 415.30 Hz with a 440 reference, which makes midA4 about 12.35 and the A4 window
     * about 427.65 to 452.35 Hz.
     */
    public float GH0, GH1, GH2, GH3, GH4, GH5, GH6;
    /**
     * Needle animation durations, in milliseconds.
     *
     * Animation time for every band except the centre one, which uses timeDurationNeddleCorrect.
     */
    long timeDurationNeddle = 150;
    /**
     * With both durations at 150, the centre band animates at the same speed as every other band.
     */
    long timeDurationNeddleCorrect = 150;

    // valor de referencia do usuario, a padrão é 440Hz
    /**
     * This is the pitch of A4. Every note field scales linearly with it, so a value of 0 leaves all
     * notes and half-gaps at 0.
     */
    private float refenceHertz;
    /**
     * Loaded from preferences and changed by the instrument spinner; a value outside 0 to 6 falls
     * through every switch, so nothing is detected or drawn for it.
     */
    private int instrumentIndex;

    // afinacao
    private int tuningIndex;

    /**
     * Window around the last confident pitch. Both start at 0 and go back to 0 when capture
     * starts, so until one frame passes its probability test no positive pitch lies inside it.
     */
    private float minHz = 0, maxHz = 0;
    /**
     * minValue and maxValue bound the 15 needle bands; the centre (green) band is the eighth one.
     *
     * In playGuitar6Strings:
     * Tolerance window around the last matched reference note. Only a matching branch writes it;
     * an unknown tuning index or an unmatched pitch leaves it unchanged.
     *
     * In playBass4Strings:
     * Bounds of the pitch range accepted as in tune for the current target. Every branch sets
     * minValue and maxValue together.
     *
     * In playBass5Strings:
     * pitchInHz is only read here. minValue and maxValue are overwritten whenever a branch of
     * playBass5Strings matches.
     *
     * Upper edge of the accepted band for the current string. It is always set together with
     * minValue, from the same note and half-width.
     *
     * Lower edge of the accepted band, equal to the note frequency minus its half-width. Like
     * maxValue, it keeps its previous value when a call matches no case.
     *
     * minValue:
     * This is always set together with maxValue as the note minus its tolerance. It stays at or
     * below maxValue only while the matching tolerance is not negative.
     *
     * Upper edge of the window, always note + mid for the same note.
     *
     * Lower edge of the window, always note - mid for the same note. It stays ordered below
     * maxValue only while every midX is zero or more.
     *
     * Upper edge of the accepted window, set to the ideal frequency plus that note's tolerance.
     *
     * Lower edge of the accepted window, set to the ideal frequency minus that note's tolerance.
     * With an ideal of 220 and a tolerance of 3, the window runs from 217 to 223.
     */
    // Valor mínimo para o intervalo.
    // Valor máximo para o intervalo.
    private float minValue, maxValue;

    /**
     * isWhite is set by setWhiteManual and setWhiteColor and cleared by movimentarIndicador; it
     * gates the return to gray, while isGreen and isRed gate the other colour changes.
     */
    private boolean isRed, isGreen, isWhite;

    // variaveis para controle de notas
    final int C = 0, CH = 1, D = 2, DH = 3, E = 4, F = 5,
            FH = 6, G = 7, GH = 8, A = 9, AH = 10, B = 11;
    /**
     * Index of the note the guard below compares against. It starts at -1, which matches no note
     * index, so while it holds -1 every call recolours the labels.
     */
    private int isNoteTheSame = -1;
    /**
     * One-based string number; 0 means no string is selected and matches no image in
     * selectStringInstrument.
     *
     * In playGuitar6Strings:
     * String number of the last matched note: 6 for the lowest note of the tuning, up to 1 for the
     * highest. The same note gets a different number in different tunings; E2 is 6 in case 0 but 5
     * in cases 5 and 11.
     *
     * In playBass4Strings:
     * Runs from 4 for the lowest string of the selected tuning to 1 for the highest. The number
     * depends on the tuning as well as on the note.
     *
     * In playBass5Strings:
     * This is the string matched on the last call, from 5 (lowest note) to 1 (highest note). It is
     * separate from the tuning index passed to playBass5Strings.
     *
     * In playUkulele, playViolin, playCavaquinho and playViola:
     * String number for the chosen note, taken from the branch that matched. It does not follow
     * pitch order.
     *
     * In playGuitar6StringsManual:
     * The string chosen last, 1 to 6 once any valid call has run. It is kept between calls unless
     * resetSelectedButtons clears it, so it doubles as the value passed on when a call matches no
     * case.
     *
     * In playBass4StringsManual:
     * This holds 4 for the first string in a tuning comment down to 1 for the last. It stays 0
     * until a valid string has been selected once.
     *
     * In playViolinManual, playUkuleleManual and playBass5StringsManual:
     * Holds the selected string number (1 to 5), not the tuning index.
     *
     * In playCavaquinhoManual and playViolaManual:
     * Number of the selected string, starting at 1: 1 to 4 for the cavaquinho and 1 to 10 for the
     * viola. It keeps its last value when a selection matches no case.
     */
    //StringInstrument
    // Corda do instrumento selecionada.
    private int instrumentString; // corda tocada no instrumento correspondente a vários indicadores automáticos

    // variaveis de automação
    private boolean autoMode;
    /**
     * While true the callback skips all pitch handling and only counts toward the reset that
     * clears it.
     */
    private boolean isTunned;


    /**
     * Builds the view and restores state in a fixed order; each step below depends on fields set
     * by the steps before it.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated first, because every helper after it writes to views through binding.
        binding = FragmentInstrumentsBinding.inflate(inflater, container, false);

        // Formatting of numbers to two decimal places.
        numberFormat = new DecimalFormat("#0.00");

        // Sets activity, the preferences and refenceHertz, which loadNotesValues and
        // loadSpinnerTunning need, so it must come before both.
        loadPreferences();

        // Pegar resolução da tela
        getWidthScreen();
        // Pegar todas notas
        loadNotesValues();

        // Creates the tuning adapter for the restored instrument, selects the saved tuning again
        // and shows the right number of string toggles.
        loadSpinnerTunning();
        // Attached only after the saved state is in the widgets, so restoring the switch in
        // loadPreferences does not run the mode listener or write the mode back.
        loadListeners();

        // Toggle listeners go on last; nothing above clicks a toggle, so no target is set during
        // setup.
        inityButtonsStringsListeners();

        // The root of the inflated layout is what the fragment shows; binding keeps references to
        // its children.
        return binding.getRoot();
    }

    /**
     * Derives the needle's travel from the display size once per view; a later width change is
     * only seen when this runs again.
     */
    private void getWidthScreen() {
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // With a 1080-pixel display width and a 36-pixel margin on each side, width becomes 1080 -
        // 72 = 1008.
        width = size.x - marginLayout * 2;
    }


    /**
     * Restores saved settings into fields and widgets. Every read has a default, so an empty
     * preference file gives 440 Hz, the first instrument, the first tuning and automatic mode.
     */
    private void loadPreferences() {
        activity = getActivity();
        sharedPreferences = requireActivity().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Shown below cast to int, so a stored 440.5 is displayed as 440 Hz while the notes are
        // still computed from 440.5.
        refenceHertz = sharedPreferences.getFloat(REFERENCIA, 440);
        instrumentIndex = sharedPreferences.getInt(INSTRUMENTOS, 0);
        tuningIndex = sharedPreferences.getInt(AFINACAO, 0);
        autoMode = sharedPreferences.getBoolean(AUTOMODE, true);
        editor.putInt(USERPREFERINITY, 1);
        editor.apply();

        // Automatic mode hides the string row and prompts for a string to be played; manual mode
        // shows the row and prompts for one to be chosen.
        if (autoMode) {
            binding.linearLayoutStringSelection.setVisibility(View.GONE);
            binding.switchInstrumentAuto.setText(R.string.instruments_automatic);
            binding.textInstrumentsIdealHz.setText(R.string.play_a_string);
        } else {
            binding.linearLayoutStringSelection.setVisibility(View.VISIBLE);
            binding.switchInstrumentAuto.setText(R.string.instruments_manual);
            binding.textInstrumentsIdealHz.setText(R.string.select_a_string);
        }

        // Checked here before loadListeners runs, so the switch shows the saved mode without its
        // listener firing.
        binding.switchInstrumentAuto.setChecked(autoMode);
        binding.textInstrumentsReferenceHz.setText((int) refenceHertz + " Hz");
        // The instrument listener compares each selection with instrumentIndex, so this restored
        // position does not reset the tuning once that listener is attached.
        binding.spinnerInstrument.setSelection(instrumentIndex);

        // Set before the tuning spinner has its adapter; loadSpinnerTunning sets the adapter and
        // applies the saved index again.
        binding.spinnerTuning.setSelection(tuningIndex);
    }

    /**
     * Capture is started on each resume and stopped on each pause, so the microphone is only read
     * while the fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The flag is read again on every resume, so a value stored while paused takes effect the
        // next time the fragment comes back.
        if (sharedPreferences.getBoolean(ATIVACAOMIC, false)) {
            initPitcherCapture();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sharedPreferences.getBoolean(ATIVACAOMIC, false)) {
            // Only stops what initPitcherCapture started; when no capture ran there is no thread
            // or dispatcher to stop.
            if (captureInitied) {
                // Cleared first, so a second onPause with no resume in between does nothing.
                captureInitied = false;
                thread.interrupt();
                // Both the thread and the dispatcher are stopped here; the next onResume creates
                // new ones rather than restarting these.
                dispatcher.stop();
            }
        }
    }

    /**
     * Builds a new dispatcher, thread and handler each time and starts them; the frame window and
     * the green counter start from zero again.
     */
    private void initPitcherCapture() {

        // Set before the thread starts so onPause can stop it even if no frame has arrived yet.
        captureInitied = true;
        minHz = 0;
        maxHz = 0;
        // greenInt restarts so a green streak from the previous capture cannot finish tuning in
        // this one.
        greenInt = 0;
        // The same rate and buffer size are given to the PitchProcessor below, so the processor
        // reads buffers of the size this source produces.
        dispatcher = AudioDispatcherFactory.fromDefaultMicrophone(micHz, bufferSize, 0);
        // Runs the dispatcher off the UI thread; it is started only after the pitch processor is
        // attached below.
        thread = new Thread(dispatcher, "Audio Dispatcher Instruments");

        // Called once per processed buffer on the dispatcher's thread.
        handler = new PitchDetectionHandler() {
            @Override
            public void handlePitch(PitchDetectionResult res, AudioEvent e) {

                // The frame's values are kept in locals and handed to the fields on the UI
                // thread, so a later frame cannot change them under this one's checks.
                float pitch = res.getPitch();
                double level = e.getdBSPL();
                float probability = res.getProbability();

                // Checked on the audio thread: a frame arriving after the fragment is detached is
                // dropped before it can post work to the UI thread.
                if (!isAdded()) return;

                // Everything that reads or writes fields or views runs inside this Runnable, on
                // the UI thread, the same thread as the listeners and toggle handlers.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pitchInHz = pitch;
                        decibeis = level;

                        // Progress bar que indica o volume do microfone, para o usuário
                        volume = (int) (decibeis + 100);

                        // A new animator starts on every frame, each heading toward that frame's
                        // volume over 300 ms.
                        ObjectAnimator anim = ObjectAnimator.ofInt(binding.progressInstrumentVolume, "progress", volume);
                        anim.setDuration(300);
                        anim.start();

                        // Definição das margens da nota detectada; frequências mais baixas exigem probabilidade maior.
                        if (pitchInHz < 180) {
                            // Below 180 Hz only frames with probability 0.98 or more move the
                            // window; a 100 Hz frame at 0.97 leaves minHz and maxHz where the last
                            // confident frame put them.
                            if (probability >= 0.98f) {
                                minHz = (pitchInHz - (pitchInHz * (float) proportion));
                                maxHz = (pitchInHz + (pitchInHz * (float) proportion));
                            }
                        } else if (pitchInHz >= 180 && pitchInHz <= 280) {
                            // From 180 to 280 Hz the bar is 0.95, so a 250 Hz frame at 0.96 moves
                            // the window to about 235.13 to 264.87 Hz.
                            if (probability >= 0.95f) {
                                minHz = (pitchInHz - (pitchInHz * (float) proportion));
                                maxHz = (pitchInHz + (pitchInHz * (float) proportion));
                            }
                        } else {
                            // Above 280 Hz the bar is 0.94, the lowest of the three, so higher
                            // notes move the window more readily.
                            if (probability >= 0.94f) {
                                minHz = (pitchInHz - (pitchInHz * (float) proportion));
                                maxHz = (pitchInHz + (pitchInHz * (float) proportion));
                            }
                        }

                        // Normal path: the pitch is checked, shown and counted toward tuning. The
                        // else branch further down only waits out the tuned state and then resets.
                        if (!isTunned) {

                            // A frame is used when it lies inside the current window, is at least
                            // -80 dB and has probability 0.9 or more. A frame that has just moved
                            // the window always lies in it, so the window test mainly admits less
                            // confident frames that stay within about 6% of the last confident
                            // pitch.
                            if ((pitchInHz >= minHz) && (pitchInHz <= maxHz)
                                    && (decibeis >= -80) && (probability >= 0.9f)) {

                                if (autoMode) {
                                    // Automatic mode picks the nearest string first, which also
                                    // moves the needle, and then marks the note letter.
                                    playInstrument(instrumentIndex);
                                    defineNote();
                                } else {
                                    // In manual mode a toggle has already fixed the target; while
                                    // no string is chosen the frame moves nothing.
                                    if (instrumentString != 0) {
                                        // Needle only: the target and window were set when the
                                        // toggle was pressed and stay until another toggle press
                                        // or a reset.
                                        movimentarIndicador();
                                        defineNote();
                                    }
                                }
                                deixarBranco = 0; // reseta a variavel deixarBranco para poder aguardar outro loop quando as cores voltarem
                                // Any accepted frame restarts both idle counters, so greying and
                                // needle resets need an unbroken run of rejected frames.
                                numResetNeddle = 0;
                                isNeddleReseted = false;

                            } else {

                                // The tenth rejected frame in a row brings the counter to 10, and
                                // the eleventh greys the display; at about 0.19 s of audio per
                                // buffer that is roughly two seconds.
                                if (deixarBranco < 10) {
                                    deixarBranco++;
                                } else {
                                    if (autoMode) {
                                        // isWhite limits the greying to one call per idle stretch;
                                        // later rejected frames find it set and skip the call.
                                        if (!isWhite) {
                                            // Se a segunda condição do if anterior não for atendida volta tudo pra branco
                                            setWhiteColor();
                                        }
                                        deixarBranco = 0;
                                    } else {
                                        // Manual mode greys only while a string is chosen; with
                                        // instrumentString at 0 the counter is left as it is.
                                        if (instrumentString != 0) {
                                            if (!isWhite) {
                                                // Se a segunda condição do if anterior não for atendida volta tudo pra branco
                                                setWhiteManual();
                                            }
                                            deixarBranco = 0;
                                        }
                                    }
                                }

                                // The needle is re-centred on the 26th rejected frame in a row.
                                if (numResetNeddle < 25) {
                                    numResetNeddle++;
                                } else {
                                    // resetNeddle sets isNeddleReseted, so automatic mode
                                    // re-centres once per idle stretch. resetNeddleManual does not
                                    // set it, so in manual mode the needle is re-centred after
                                    // every further 26 rejected frames.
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
                                // isGreen is whatever movimentarIndicador last left, so a rejected
                                // frame still counts here while the display has not been greyed.
                                greenInt++;
                            } else {
                                greenInt = 0;
                            }
                            // Reached on the eighth callback in a row with isGreen set; greenInt
                            // is cleared so the next tuned state needs a fresh streak.
                            if (greenInt > 7) {
                                isTunned = true;
                                greenInt = 0;
                                // The green colour stays on this text until a greying call sets it
                                // back to gray.
                                binding.textInstrumentsIdealHz.setTextColor(Color.GREEN);
                                binding.textInstrumentsIdealHz.setText(R.string.instruments_tunning_done);
                            }
                        } else {
                            // Se isTuned estiver verdadeiro, fará esta função aqui

                            if (tunnedInt < 4) {
                                // The tuned message stays for four more callbacks; the fifth
                                // clears isTunned and resets the display.
                                tunnedInt++;
                            } else {
                                //Aguardando que os indicadores verdes fiquem certinho com a afinação correta para depois resetar

                                isTunned = false;
                                tunnedInt = 0;

                                // In automatic mode the whole-instrument image returns and the
                                // next string can be detected on the following frame.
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
                                            setWhiteColor();
                                            // setWhiteColor restores the whole-instrument image;
                                            // setWhiteManual then repeats the same greying, which
                                            // leaves the colours unchanged.
                                            setWhiteManual();
                                        }
                                        deixarBranco = 0;
                                    }
                                }

                                // The needle reset is skipped when the flag is already set. In
                                // manual mode it also unchecks the toggles and sets
                                // instrumentString to 0, so a new string must be chosen before the
                                // needle moves again.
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

    /**
     * Re-centres the needle only, using timeDurationNeddle; the texts and isNeddleReseted are left
     * as they are.
     */
    private void resetNeddleManual() {
        binding.imageInstrumentsIndicator.animate().translationX(0f).setDuration(timeDurationNeddle).start();
    }


    /**
     * Re-centres the needle over 200 ms, puts back the A and 4 placeholder and the play prompt,
     * and sets isNeddleReseted so the callback does not repeat it.
     */
    private void resetNeddle() {
        binding.imageInstrumentsIndicator.animate().translationX(0f).setDuration(200).start();
        binding.textInstrumentsIdealHz.setText(R.string.play_a_string);
        binding.textInstrumentsNote.setText("A");
        binding.textInstrumentsGrau.setText("4");
        isNeddleReseted = true;
    }

    /**
     * True after resetNeddle until a frame is accepted again; it keeps automatic mode from
     * re-centring over and over during silence.
     */
    private boolean isNeddleReseted;
    /**
     * Rejected frames since the last accepted one or the last reset, compared against 25 in the
     * callback.
     */
    private int numResetNeddle = 0;

    /**
     * Same greying as setWhiteColor, but the instrument image is kept, so a manually chosen string
     * stays highlighted.
     */
    private void setWhiteManual() {
        // Zero is formatted with numberFormat, so it reads 0.00 Hz, or 0,00 Hz in locales that use
        // a decimal comma.
        binding.textInstrumentsCurrentHz.setText(String.format("%s Hz", numberFormat.format(0)));
        binding.imageInstrumentsLeftArrow.setVisibility(View.INVISIBLE);
        binding.imageInstrumentsRightArrow.setVisibility(View.INVISIBLE);
        binding.imageInstrumentsIndicator.setImageDrawable(activity.getDrawable(R.drawable.ic_indicator_darkgray));
        binding.textInstrumentsNote.setTextColor(Color.DKGRAY);
        binding.textInstrumentsGrau.setTextColor(Color.DKGRAY);
        binding.textInstrumentsIdealHz.setTextColor(Color.GRAY);
        // With isGreen and isRed both false, movimentarIndicador applies whichever colour the next
        // frame needs instead of skipping it.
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
        // -1 matches no note index, so the next setColorInNotes call colours the labels again.
        isNoteTheSame = -1;
    }

    /**
     * Full greying used in automatic mode and by resets: it first puts back the plain instrument
     * image, which drops any per-string artwork.
     */
    private void setWhiteColor() {

        // Runs before the greying so the image matches instrumentIndex even if the instrument
        // changed while a string image was shown.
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

    /**
     * Shows the plain image for instrumentIndex; an index outside 0 to 6 leaves the current image
     * in place.
     */
    private void selectInstrumentVector() {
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


    /**
     * Wires the instrument spinner, the tuning spinner and the mode switch; each saves its choice
     * to preferences as it changes.
     */
    private void loadListeners(){

        binding.spinnerInstrument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Compared with the stored index, so a selection equal to the current instrument,
                // such as the spinner reporting its restored position, changes nothing.
                if(instrumentIndex!=binding.spinnerInstrument.getSelectedItemPosition()){
                    //Item selecionado
                    instrumentIndex = i;

                    //automaticamente o spinner seleciona o primeiro item do array
                    tuningIndex = 0;
                    // The tuning spinner still holds the old instrument's adapter here;
                    // loadSpinnerTunning replaces it and applies position 0 again.
                    binding.spinnerTuning.setSelection(tuningIndex);

                    //salva nas preferencias
                    editor.putInt(INSTRUMENTOS, instrumentIndex);
                    editor.putInt(AFINACAO, tuningIndex);
                    // Saved before loadSpinnerTunning, which reads AFINACAO back from preferences;
                    // apply() makes the new 0 visible to that read at once.
                    editor.apply();

                    //atualiza os botões de corda
                    resetSelectedButtons();

                    //atualiza o array de afinações para o instrumento
                    loadSpinnerTunning();
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        // Every tuning selection re-centres the needle and saves the index; manual mode also
        // clears the chosen string, because the note of each string depends on the tuning.
        binding.spinnerTuning.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                //deslocamento da agulha para o centro
                binding.imageInstrumentsIndicator.animate().translationX(0).setDuration(200).start();
                //volta a label de hz ao normal
                binding.textInstrumentsIdealHz.setText(R.string.play_a_string);

                //seleciona a afinacao a partir do array do instrumento
                tuningIndex = i;

                //salva nas preferencias
                editor.putInt(AFINACAO, tuningIndex);
                // Stored at once, so any later loadSpinnerTunning call restores this tuning rather
                // than an older one.
                editor.apply();

                //se está em modo manual
                if(!autoMode) {

                    //retorna a cor dos botões ao normal
                    setWhiteColor();
                    //posição inicial da agulha
                    resetNeddle();
                    //seleção de corda retorna a padrão
                    resetSelectedButtons();
                    //mensagem inicial
                    binding.textInstrumentsIdealHz.setText(R.string.select_a_string);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        // Every mode change clears the chosen string, the colours and the needle, so no target
        // from the old mode carries over.
        binding.switchInstrumentAuto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                //automatico
                if (isChecked){
                    // Automatic mode hides the toggles; resetSelectedButtons sets instrumentString
                    // to 0 until the next detected string replaces it.
                    binding.linearLayoutStringSelection.setVisibility(View.GONE);
                    resetSelectedButtons();
                    setWhiteColor();
                    resetNeddle();
                    binding.switchInstrumentAuto.setText(R.string.instruments_automatic);
                    binding.textInstrumentsIdealHz.setText(R.string.play_a_string);

                }//manual
                else{
                    // Manual mode shows the toggles again with none checked, so frames move
                    // nothing until one is pressed.
                    binding.linearLayoutStringSelection.setVisibility(View.VISIBLE);
                    resetSelectedButtons();
                    setWhiteColor();
                    resetNeddle();
                    binding.switchInstrumentAuto.setText(R.string.instruments_manual);
                    binding.textInstrumentsIdealHz.setText(R.string.select_a_string);
                }

                // Updated after the UI changes. None of the calls above reads this field, so the
                // order here does not change their behaviour.
                autoMode = isChecked;

                // Saved so loadPreferences restores this mode when the view is created again.
                editor.putBoolean(AUTOMODE,autoMode);
                editor.apply();
            }
        });
    }

    /**
     * Fills the tuning spinner for instrumentIndex, restores the saved tuning and shows the
     * matching toggles. For an index outside 0 to 6 only the instrument image is refreshed.
     */
    private void loadSpinnerTunning(){
        //atualiza o array de afinação de acordo com o instrumento selecionado
        //popula o spinner a partir do array escolhido

        selectInstrumentVector();
        switch (instrumentIndex){
            //guitarra
            case 0:
                // Guitar: six toggles, toggle 1 for the highest string and toggle 6 for the lowest
                // in every guitar tuning here.
                ArrayAdapter adapterGuitarSixStings =  ArrayAdapter.createFromResource(activity,
                        R.array.tuning_guitar_6_strings_array ,
                        android.R.layout.simple_spinner_item);

                adapterGuitarSixStings.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                binding.spinnerTuning.setAdapter(adapterGuitarSixStings);

                //seleciona o ultimo item marcado
                tuningIndex = sharedPreferences.getInt(AFINACAO,0);
                // Reapplied after setAdapter. After an instrument change the listener has just
                // saved 0, so this selects the first tuning of the new list.
                binding.spinnerTuning.setSelection(tuningIndex);

                //definir o numero de strings
                defineNumButtons(6);
                break;
            //baixo 4 cordas
            case 1:
                // 4-string bass: toggle 4 is the lowest string and toggle 1 the highest in every
                // case of playBass4StringsManual.
                ArrayAdapter adapterFourStrings =  ArrayAdapter.createFromResource(activity,
                        R.array.tuning_bass_4_strings_array ,
                        android.R.layout.simple_spinner_item);

                adapterFourStrings.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                binding.spinnerTuning.setAdapter(adapterFourStrings);
                //seleciona o ultimo item marcado
                tuningIndex = sharedPreferences.getInt(AFINACAO,0);
                binding.spinnerTuning.setSelection(tuningIndex);

                //definir o numero de strings
                defineNumButtons(4);
                break;
            //baixo 5 cordas
            case 2:
                // 5-string bass: five toggles, toggle 5 for the lowest string.
                ArrayAdapter adapterFiveStrings =  ArrayAdapter.createFromResource(activity,
                        R.array.tuning_bass_5_strings_array ,
                        android.R.layout.simple_spinner_item);

                adapterFiveStrings.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                binding.spinnerTuning.setAdapter(adapterFiveStrings);

                //seleciona o ultimo item marcado
                tuningIndex = sharedPreferences.getInt(AFINACAO,0);
                binding.spinnerTuning.setSelection(tuningIndex);

                //definir o numero de strings
                defineNumButtons(5);
                break;
            case 3:
                // Ukulele: four toggles; in tuning 0 toggle 4 is G4, which is higher than toggle
                // 3's C4.
                ArrayAdapter adapterUkulele =  ArrayAdapter.createFromResource(activity,
                        R.array.tuning_ukulele_array ,
                        android.R.layout.simple_spinner_item);

                adapterUkulele.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                binding.spinnerTuning.setAdapter(adapterUkulele);

                //seleciona o ultimo item marcado
                tuningIndex = sharedPreferences.getInt(AFINACAO,0);
                binding.spinnerTuning.setSelection(tuningIndex);

                //definir o numero de strings
                defineNumButtons(4);
                break;
            case 4:
                // Violin: four toggles; only tuning 0 is handled by the play methods.
                ArrayAdapter adapterViolin =  ArrayAdapter.createFromResource(activity,
                        R.array.tuning_violin_array ,
                        android.R.layout.simple_spinner_item);

                adapterViolin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                binding.spinnerTuning.setAdapter(adapterViolin);

                //seleciona o ultimo item marcado
                tuningIndex = sharedPreferences.getInt(AFINACAO,0);
                binding.spinnerTuning.setSelection(tuningIndex);

                //definir o numero de strings
                defineNumButtons(4);
                break;

            case 5:
                // Cavaquinho: four toggles; only tuning 0 is handled by the play methods.
                ArrayAdapter adapterCavaquinho =  ArrayAdapter.createFromResource(activity,
                        R.array.tuning_cavaquinho_array ,
                        android.R.layout.simple_spinner_item);

                adapterCavaquinho.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                binding.spinnerTuning.setAdapter(adapterCavaquinho);

                //seleciona o ultimo item marcado
                tuningIndex = sharedPreferences.getInt(AFINACAO,0);
                binding.spinnerTuning.setSelection(tuningIndex);

                //definir o numero de strings
                defineNumButtons(4);
                break;
            case 6:
                // Viola: all ten toggles, one per string of the manual table, while automatic
                // detection uses only six string numbers.
                ArrayAdapter adapterViola =  ArrayAdapter.createFromResource(activity,
                        R.array.tuning_viola_array ,
                        android.R.layout.simple_spinner_item);

                adapterViola.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                binding.spinnerTuning.setAdapter(adapterViola);

                //seleciona o ultimo item marcado
                tuningIndex = sharedPreferences.getInt(AFINACAO,0);
                binding.spinnerTuning.setSelection(tuningIndex);

                //definir o numero de strings
                defineNumButtons(10);
                break;
        }
    }

    /**
     * Makes the ten toggles act as a single choice: checking one unchecks the others and makes
     * that string the target, and unchecking it clears the target.
     */
    private void inityButtonsStringsListeners(){

        binding.toggle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the others with setChecked does not fire their OnClickListener, so none
                // of their reset branches runs here.
                if(binding.toggle1.isChecked()) {
                    binding.toggle2.setChecked(false);
                    binding.toggle3.setChecked(false);
                    binding.toggle4.setChecked(false);
                    binding.toggle5.setChecked(false);
                    binding.toggle6.setChecked(false);
                    binding.toggle7.setChecked(false);
                    binding.toggle8.setChecked(false);
                    binding.toggle9.setChecked(false);
                    binding.toggle10.setChecked(false);

                    // The toggle number is passed as the string number: on guitar tuning 0 this
                    // targets E4, about 329.63 Hz with a 440 reference.
                    playInstrumentManual(instrumentIndex,1);
                }
                else {
                    // Unchecking the active toggle returns to no target: resetSelectedButtons sets
                    // instrumentString to 0, so later frames leave the needle alone.
                    setWhiteColor();
                    resetNeddle();
                    resetSelectedButtons();
                    binding.textInstrumentsIdealHz.setText(R.string.select_a_string);
                }
            }
        });

        binding.toggle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle 2 targets B3 on guitar tuning 0 and D2 on 4-string bass tuning 0.
                if(binding.toggle2.isChecked()) {
                    binding.toggle1.setChecked(false);
                    binding.toggle3.setChecked(false);
                    binding.toggle4.setChecked(false);
                    binding.toggle5.setChecked(false);
                    binding.toggle6.setChecked(false);
                    binding.toggle7.setChecked(false);
                    binding.toggle8.setChecked(false);
                    binding.toggle9.setChecked(false);
                    binding.toggle10.setChecked(false);

                    playInstrumentManual(instrumentIndex,2);
                }
                else{
                    setWhiteColor();
                    resetNeddle();
                    resetSelectedButtons();
                    binding.textInstrumentsIdealHz.setText(R.string.select_a_string);

                }
            }
        });

        binding.toggle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle 3 targets G3 on guitar tuning 0 and C4 on ukulele tuning 0.
                if(binding.toggle3.isChecked()) {
                    binding.toggle1.setChecked(false);
                    binding.toggle2.setChecked(false);
                    binding.toggle4.setChecked(false);
                    binding.toggle5.setChecked(false);
                    binding.toggle6.setChecked(false);
                    binding.toggle7.setChecked(false);
                    binding.toggle8.setChecked(false);
                    binding.toggle9.setChecked(false);
                    binding.toggle10.setChecked(false);

                    playInstrumentManual(instrumentIndex,3);
                }
                else{
                    setWhiteColor();
                    resetNeddle();
                    resetSelectedButtons();
                    binding.textInstrumentsIdealHz.setText(R.string.select_a_string);


                }
            }
        });

        binding.toggle4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle 4 is the last toggle on the four-string instruments: E1 on bass tuning 0
                // and G4 on ukulele tuning 0.
                if(binding.toggle4.isChecked()) {
                    binding.toggle1.setChecked(false);
                    binding.toggle2.setChecked(false);
                    binding.toggle3.setChecked(false);
                    binding.toggle5.setChecked(false);
                    binding.toggle6.setChecked(false);
                    binding.toggle7.setChecked(false);
                    binding.toggle8.setChecked(false);
                    binding.toggle9.setChecked(false);
                    binding.toggle10.setChecked(false);

                    playInstrumentManual(instrumentIndex,4);
                }
                else{
                    setWhiteColor();
                    resetNeddle();
                    resetSelectedButtons();
                    binding.textInstrumentsIdealHz.setText(R.string.select_a_string);

                }
            }
        });

        binding.toggle5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle 5 is shown for guitar, 5-string bass and viola; on the 5-string bass in
                // tuning 0 it targets B0, about 30.87 Hz.
                if(binding.toggle5.isChecked()) {
                    binding.toggle1.setChecked(false);
                    binding.toggle2.setChecked(false);
                    binding.toggle3.setChecked(false);
                    binding.toggle4.setChecked(false);
                    binding.toggle6.setChecked(false);
                    binding.toggle7.setChecked(false);
                    binding.toggle8.setChecked(false);
                    binding.toggle9.setChecked(false);
                    binding.toggle10.setChecked(false);

                    playInstrumentManual(instrumentIndex,5);
                }
                else {
                    setWhiteColor();
                    resetNeddle();
                    resetSelectedButtons();
                    binding.textInstrumentsIdealHz.setText(R.string.select_a_string);


                }
            }
        });

        binding.toggle6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle 6 targets the lowest guitar string, E2 in tuning 0 and D2 in tuning 6.
                if(binding.toggle6.isChecked()) {
                    binding.toggle1.setChecked(false);
                    binding.toggle2.setChecked(false);
                    binding.toggle3.setChecked(false);
                    binding.toggle4.setChecked(false);
                    binding.toggle5.setChecked(false);
                    binding.toggle7.setChecked(false);
                    binding.toggle8.setChecked(false);
                    binding.toggle9.setChecked(false);
                    binding.toggle10.setChecked(false);

                    playInstrumentManual(instrumentIndex,6);
                }
                else{
                    setWhiteColor();
                    resetNeddle();
                    resetSelectedButtons();
                    binding.textInstrumentsIdealHz.setText(R.string.select_a_string);


                }
            }
        });

        binding.toggle7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles 7 to 10 are shown only for the viola; toggle 7 targets E3 in viola
                // tuning 0 and D3 in tuning 1.
                if(binding.toggle7.isChecked()) {
                    binding.toggle1.setChecked(false);
                    binding.toggle2.setChecked(false);
                    binding.toggle3.setChecked(false);
                    binding.toggle4.setChecked(false);
                    binding.toggle5.setChecked(false);
                    binding.toggle6.setChecked(false);
                    binding.toggle8.setChecked(false);
                    binding.toggle9.setChecked(false);
                    binding.toggle10.setChecked(false);

                    playInstrumentManual(instrumentIndex,7);
                }
                else{
                    setWhiteColor();
                    resetNeddle();
                    resetSelectedButtons();
                    binding.textInstrumentsIdealHz.setText(R.string.select_a_string);

                }
            }
        });

        binding.toggle8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle 8 targets E4 in viola tuning 0 and D4 in tuning 1.
                if(binding.toggle8.isChecked()) {
                    binding.toggle1.setChecked(false);
                    binding.toggle2.setChecked(false);
                    binding.toggle3.setChecked(false);
                    binding.toggle4.setChecked(false);
                    binding.toggle5.setChecked(false);
                    binding.toggle6.setChecked(false);
                    binding.toggle7.setChecked(false);
                    binding.toggle9.setChecked(false);
                    binding.toggle10.setChecked(false);

                    playInstrumentManual(instrumentIndex,8);
                }
                else{
                    setWhiteColor();
                    resetNeddle();
                    resetSelectedButtons();
                    binding.textInstrumentsIdealHz.setText(R.string.select_a_string);

                }
            }
        });

        binding.toggle9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle 9 targets B2 in viola tuning 0, the lowest note of that table, and A2 in
                // tuning 1.
                if(binding.toggle9.isChecked()) {
                    binding.toggle1.setChecked(false);
                    binding.toggle2.setChecked(false);
                    binding.toggle3.setChecked(false);
                    binding.toggle4.setChecked(false);
                    binding.toggle5.setChecked(false);
                    binding.toggle6.setChecked(false);
                    binding.toggle7.setChecked(false);
                    binding.toggle8.setChecked(false);
                    binding.toggle10.setChecked(false);

                    playInstrumentManual(instrumentIndex,9);
                }
                else{
                    setWhiteColor();
                    resetNeddle();
                    resetSelectedButtons();
                    binding.textInstrumentsIdealHz.setText(R.string.select_a_string);

                }
            }
        });

        binding.toggle10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle 10 targets B3 in viola tuning 0 and A3 in tuning 1.
                if(binding.toggle10.isChecked()) {
                    binding.toggle1.setChecked(false);
                    binding.toggle2.setChecked(false);
                    binding.toggle3.setChecked(false);
                    binding.toggle4.setChecked(false);
                    binding.toggle5.setChecked(false);
                    binding.toggle6.setChecked(false);
                    binding.toggle7.setChecked(false);
                    binding.toggle8.setChecked(false);
                    binding.toggle9.setChecked(false);

                    playInstrumentManual(instrumentIndex,10);
                }
                else{
                    setWhiteColor();
                    resetNeddle();
                    resetSelectedButtons();
                    binding.textInstrumentsIdealHz.setText(R.string.select_a_string);

                }
            }
        });

    }


    /**
     * Unchecks every toggle and forgets the chosen string. setChecked does not fire the toggles'
     * click listeners, so this does not run their reset branches again.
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
        // 0 is the value the callback tests in manual mode to skip needle updates.
        instrumentString = 0;
    }

    /**
     * Shows the first N string toggles and hides the rest. Only 4, 5, 6 and 10 are handled; any
     * other count leaves visibility unchanged, and a null count throws NullPointerException when
     * the switch unboxes it.
     */
    private void defineNumButtons(Integer numButtons) {
        switch (numButtons) {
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
            // Ten toggles are requested only for the viola.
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
     * Routes a toggle press to the instrument's manual table with the current tuningIndex. Both
     * arguments are Integer and are unboxed by the switches; an instrumentType outside 0 to 6 does
     * nothing.
     */
    private void playInstrumentManual(Integer instrumentType, Integer stringNumber) {
        switch (instrumentType) {
            case 0:
                playGuitar6StringsManual(tuningIndex, stringNumber);
                break;
            case 1:
                playBass4StringsManual(tuningIndex, stringNumber);
                break;
            case 2:
                playBass5StringsManual(tuningIndex, stringNumber);
                break;
            case 3:
                playUkuleleManual(tuningIndex, stringNumber);
                break;
            case 4:
                playViolinManual(tuningIndex, stringNumber);
                break;
            case 5:
                playCavaquinhoManual(tuningIndex, stringNumber);
                break;
            case 6:
                playViolaManual(tuningIndex, stringNumber);
                break;
            default:
        }
    }

    /**
     * Automatic counterpart, called for each accepted frame. It passes tuningIndex as it stands at
     * that moment, and each detector ends by moving the needle.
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
     * Places the needle for pitchInHz inside minValue..maxValue, colours the indicator green in
     * the centre band and red elsewhere, and in automatic mode shows the string's artwork.
     */
    private void movimentarIndicador() {
        // The current-frequency text is rewritten on every call with two decimals.
        binding.textInstrumentsCurrentHz.setText(String.format("%s Hz", numberFormat.format(pitchInHz)));
        // The range between min and max is split into 15 bands; the needle moves one step per band
        float range = (maxValue - minValue) / 15;
        // Needle step in pixels: with width 1008 each step is 504 / 7 = 72, so the outermost bands
        // sit 504 pixels from the centre.
        float fragment = ((width / 2) / 7);

        // The first band also takes every pitch below minValue, so a very flat note pins the
        // needle at -7 steps instead of moving it off the scale.
        if (pitchInHz < minValue + range * 1) {
            binding.imageInstrumentsIndicator.animate().translationX(fragment * -7).setDuration(timeDurationNeddle).start();
        } else if (pitchInHz >= minValue + range * 1 && pitchInHz < minValue + range * 2) {
            binding.imageInstrumentsIndicator.animate().translationX(fragment * -6).setDuration(timeDurationNeddle).start();
        } else if (pitchInHz >= minValue + range * 2 && pitchInHz < minValue + range * 3) {
            // Example for E2 with a 440 reference: minValue about 80.10, maxValue about 84.72,
            // band width about 0.31 Hz. A pitch of 81.0 sits about 2.93 bands above minValue, so
            // it falls here and the needle goes to -5 steps, -360 pixels with width 1008.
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
            // With the E2 window the centre band runs from about 82.26 to 82.56 Hz, so the pitch
            // must be within about 0.15 Hz of 82.41 to centre the needle.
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
            // The last band takes everything from minValue plus 14 bands up, including pitches
            // above maxValue. If minValue equals maxValue every middle band is empty, so a pitch
            // below minValue goes to -7, anything else to +7, and the colour is always red.
            binding.imageInstrumentsIndicator.animate().translationX(fragment * 7).setDuration(timeDurationNeddle).start();
        }

        // Uses the same centre-band test as the needle, so green always goes with a centred
        // needle.
        if (pitchInHz >= minValue + range * 7 && pitchInHz < minValue + range * 8) {
            // Switched only when not already green, so a run of in-tune frames does not reload the
            // drawable each time.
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
            // Below the centre band the right arrow shows and the left one hides; the arrows are
            // set on every frame, while the red colour is applied only on entering the red state.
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
            // Above the centre band the left arrow shows instead of the right one.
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

        // In manual mode the play methods already select the string image when a toggle is
        // pressed, so it is refreshed here only in automatic mode, where the string can change
        // from frame to frame.
        if (autoMode) {
            selectStringInstrument(instrumentString);
        }
    }

    /**
     * Shows the artwork for one string of the current instrumentIndex. stringNumber is one-based;
     * out-of-range values, including 0, leave the image unchanged. A null stringNumber throws
     * NullPointerException when the switch unboxes it.
     */
    private void selectStringInstrument(Integer stringNumber) {
        // Outer switch picks the instrument, inner switch the string; each instrument has images
        // only for its own string numbers.
        switch (instrumentIndex) {
            case 0:
                // Guitar strings 1 to 6 map to the guitar1 to guitar6 images.
                switch (stringNumber) {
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
                switch (stringNumber) {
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
                switch (stringNumber) {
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
                switch (stringNumber) {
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
                switch (stringNumber) {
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
                switch (stringNumber) {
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
            case 6:
                // The viola has two image sets, six images for automatic detection and ten for
                // manual selection, chosen by autoMode at call time.
                if (autoMode) {
                    switch (stringNumber) {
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
                    // Manual viola strings 1 to 10 come from playViolaManual, one image per
                    // toggle.
                    switch (stringNumber) {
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

    /**
     * Given the measured pitch, chooses the nearest reference note among the strings of
     * the selected tuning, shows it on screen and sets the accepted tolerance range.
     */
    private void playGuitar6Strings(int tuning) {
        // tuning picks one of twelve six-note tunings, 0 to 11. Cases 0 to 5 keep the same spacing
        // between strings and move every note down one semitone per case. Each of cases 6 to 11
        // equals the case six lower, except that its lowest note is two semitones lower.
        switch (tuning) {
            // With a 440 reference the split points are about 96.20, 128.42, 171.42, 221.47 and
            // 288.28 Hz, so a pitch of 100 Hz is read as A2 on string 5.
            case 0:
                // The lowest string has no lower limit: any pitch up to the first split is read as
                // E2.
                if (pitchInHz <= E2 + ((A2 - E2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E2)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("2");
                    // With a 440 reference the E2 window is about 80.10 to 84.72 Hz, since midE2
                    // is (82.41 - 77.78) / 2; movimentarIndicador splits it into bands of about
                    // 0.31 Hz.
                    minValue = E2 - midE2;
                    maxValue = E2 + midE2;
                    instrumentString = 6;
                } else if (pitchInHz > A2 - ((A2 - E2) / 2) && pitchInHz <= A2 + ((D3 - A2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A2)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("2");
                    // A2 window with a 440 reference: about 106.92 to 113.09 Hz, using midA2 of
                    // about 3.09, so each needle band is about 0.41 Hz.
                    minValue = A2 - midA2;
                    maxValue = A2 + midA2;
                    instrumentString = 5;
                } else if (pitchInHz > D3 - ((D3 - A2) / 2) && pitchInHz <= D3 + ((G3 - D3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D3)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("3");
                    // D3 window with a 440 reference: about 142.71 to 150.95 Hz, bands of about
                    // 0.55 Hz.
                    minValue = D3 - midD3;
                    maxValue = D3 + midD3;
                    instrumentString = 4;
                } else if (pitchInHz > G3 - ((G3 - D3) / 2) && pitchInHz <= G3 + ((B3 - G3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G3)));
                    binding.textInstrumentsNote.setText("G");
                    binding.textInstrumentsGrau.setText("3");
                    // G3 window with a 440 reference: 190.50 to 201.50 Hz, since FH3 is 185.00;
                    // bands of about 0.73 Hz.
                    minValue = G3 - midG3;
                    maxValue = G3 + midG3;
                    instrumentString = 3;
                } else if (pitchInHz > B3 - ((B3 - G3) / 2) && pitchInHz <= B3 + ((E4 - B3) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B3)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("3");
                    // B3 window with a 440 reference: about 240.01 to 253.87 Hz, bands of about
                    // 0.92 Hz.
                    minValue = B3 - midB3;
                    maxValue = B3 + midB3;
                    instrumentString = 2;
                } else if (pitchInHz > E4 - ((E4 - B3) / 2)) {
                    // The highest string has no upper limit, so a pitch far above E4, such as 660
                    // Hz, is still read as string 1.
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E4)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("4");
                    // E4 window with a 440 reference: about 320.38 to 338.88 Hz, bands of about
                    // 1.23 Hz.
                    minValue = E4 - midE4;
                    maxValue = E4 + midE4;
                    instrumentString = 1;
                }
                break;
            // Each split here is one semitone below the matching split of tuning 0, that is
            // divided by 1.059463: about 90.81, 121.21, 161.80, 209.04 and 272.11 Hz with a 440
            // reference.
            case 1:
                if (pitchInHz <= DH2 + ((GH2 - DH2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH2)));
                    binding.textInstrumentsNote.setText("D#");
                    binding.textInstrumentsGrau.setText("2");
                    // DH2 window with a 440 reference: about 75.60 to 79.96 Hz.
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
            // Splits with a 440 reference: about 85.71, 114.41, 152.71, 197.31 and 256.83 Hz.
            case 2:
                if (pitchInHz <= D2 + ((G2 - D2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("2");
                    // D2 window with a 440 reference: about 71.36 to 75.48 Hz.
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
            // Splits with a 440 reference: about 80.90, 107.99, 144.14, 186.23 and 242.42 Hz.
            case 3:
                if (pitchInHz <= CH2 + ((FH2 - CH2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH2)));
                    binding.textInstrumentsNote.setText("C#");
                    binding.textInstrumentsGrau.setText("2");
                    // CH2 window with a 440 reference: about 67.36 to 71.25 Hz.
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
            // Splits with a 440 reference: about 76.36, 101.93, 136.05, 175.78 and 228.82 Hz.
            case 4:
                if (pitchInHz <= C2 + ((F2 - C2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C2)));
                    binding.textInstrumentsNote.setText("C");
                    binding.textInstrumentsGrau.setText("2");
                    // C2 window with a 440 reference: about 63.58 to 67.25 Hz, bands of about 0.24
                    // Hz.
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
            // Splits with a 440 reference: about 72.08, 96.20, 128.42, 165.92 and 215.97 Hz.
            case 5:
                if (pitchInHz <= B1 + ((E2 - B1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B1)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("1");
                    // B1 window with a 440 reference: about 60.01 to 63.48 Hz.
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
                    // D3's upper split here is taken against FH3, giving about 165.92 Hz with a
                    // 440 reference instead of the 171.42 used where G3 follows.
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
            // Only the first split moves compared with tuning 0: D2 takes everything up to about
            // 91.71 Hz, and A2 starts there instead of at 96.20.
            case 6:
                if (pitchInHz <= D2 + ((A2 - D2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("2");
                    // A pitch of 93 Hz is read as A2 here but as E2 in tuning 0, where the first
                    // split lies at 96.20.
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
            // First split about 86.57 Hz with a 440 reference; the remaining splits match tuning
            // 1.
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
            // First split about 81.71 Hz with a 440 reference; the remaining splits match tuning
            // 2.
            case 8:
                if (pitchInHz <= C2 + ((G2 - C2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C2)));
                    binding.textInstrumentsNote.setText("C");
                    binding.textInstrumentsGrau.setText("2");
                    // Same C2 window as string 6 of tuning 4, about 63.58 to 67.25 Hz; only the
                    // split above it differs.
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
            // First split about 77.12 Hz with a 440 reference; the remaining splits match tuning
            // 3.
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
            // First split about 72.79 Hz with a 440 reference; the remaining splits match tuning
            // 4.
            case 10:
                if (pitchInHz <= AH1 + ((F2 - AH1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH1)));
                    binding.textInstrumentsNote.setText("A#");
                    binding.textInstrumentsGrau.setText("1");
                    // AH1 window with a 440 reference: about 56.64 to 59.91 Hz.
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
            // First split about 68.71 Hz with a 440 reference; the remaining splits match tuning
            // 5.
            case 11:
                if (pitchInHz <= A1 + ((E2 - A1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A1)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("1");
                    // A1 window with a 440 reference: about 53.46 to 56.55 Hz, the lowest guitar
                    // target here.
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
            // An index above 11, or a negative one, lands here and changes nothing before the
            // needle moves.
            default:
                break;
        }
        // Runs whether or not a branch matched, so the needle is always placed against the current
        // window.
        movimentarIndicador();
    }

    /*
     * Picks the string of the selected 4-string tuning that is nearest to the
     * measured pitch, shows its note and target frequency, and sets the range
     * accepted as in tune for that string.
     */
    private void playBass4Strings(int tuning) {
        // tuning is the tuning index, not a string. Each case lists four notes, from the lowest
        // string to the highest. A value outside 0 to 11 matches no case, so the shown target, the
        // range and instrumentString keep what the previous call left, and movimentarIndicador
        // still runs.
        switch (tuning) {
            // With a 440 reference the splits are about 48.10, 64.21 and 85.71 Hz, so a 60 Hz
            // pitch is read as A1 on string 3.
            case 0:
                if (pitchInHz <= (E1 + (A1 - E1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E1)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("1");
                    // E1 window with a 440 reference: about 40.05 to 42.36 Hz. Split into 15
                    // needle bands that is about 0.15 Hz per band.
                    minValue = E1 - midE1;
                    maxValue = E1 + midE1;
                    instrumentString = 4;
                } else if (pitchInHz > (A1 - (A1 - E1) / 2) && pitchInHz <= (A1 + (D2 - A1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A1)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("1");
                    // A1 window with a 440 reference: about 53.46 to 56.55 Hz.
                    minValue = A1 - midA1;
                    maxValue = A1 + midA1;
                    instrumentString = 3;
                } else if (pitchInHz > (D2 - (D2 - A1) / 2) && pitchInHz <= (D2 + (G2 - D2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("2");
                    // D2 window with a 440 reference: about 71.36 to 75.48 Hz.
                    minValue = D2 - midD2;
                    maxValue = D2 + midD2;
                    instrumentString = 2;
                } else if (pitchInHz > (G2 - (G2 - D2) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G2)));
                    binding.textInstrumentsNote.setText("G");
                    binding.textInstrumentsGrau.setText("2");
                    // G2 window with a 440 reference: 95.25 to 100.75 Hz, since midG2 is (98 -
                    // 92.50) / 2.
                    minValue = G2 - midG2;
                    maxValue = G2 + midG2;
                    instrumentString = 1;
                }
                break;
            // Splits with a 440 reference: about 45.40, 60.61 and 80.90 Hz.
            case 1:
                if (pitchInHz <= (DH1 + (GH1 - DH1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH1)));
                    binding.textInstrumentsNote.setText("D#");
                    binding.textInstrumentsGrau.setText("1");
                    // DH1 window with a 440 reference: about 37.80 to 39.98 Hz.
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
            // Splits with a 440 reference: about 42.86, 57.21 and 76.36 Hz.
            case 2:
                if (pitchInHz <= (D1 + (G1 - D1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D1)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("1");
                    // D1 window with a 440 reference: about 35.68 to 37.74 Hz.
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
            // Splits with a 440 reference: about 40.45, 54.00 and 72.08 Hz.
            case 3:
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
            // Splits with a 440 reference: about 38.18, 50.96 and 68.03 Hz.
            case 4:
                if (pitchInHz <= (C1 + (F1 - C1) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C1)));
                    binding.textInstrumentsNote.setText("C");
                    binding.textInstrumentsGrau.setText("1");
                    // C1 window with a 440 reference: about 31.79 to 33.62 Hz.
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
            // Splits with a 440 reference: about 36.04, 48.10 and 64.21 Hz. E1, A1 and D2 are
            // shared with tuning 0 but numbered one string higher, so E1 is string 3 here and
            // string 4 there.
            case 5:
                if (pitchInHz <= (B0 + (E1 - B0) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B0)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("0");
                    // B0 window with a 440 reference: about 30.00 to 31.74 Hz, bands of about 0.12
                    // Hz.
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
            // Splits with a 440 reference: about 45.86, 64.21 and 85.71 Hz; only the first differs
            // from tuning 0.
            case 6:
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
            // Splits with a 440 reference: about 43.28, 60.61 and 80.90 Hz.
            case 7:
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
            // Splits with a 440 reference: about 40.85, 57.21 and 76.36 Hz.
            case 8:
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
            // Splits with a 440 reference: about 38.56, 54.00 and 72.08 Hz.
            case 9:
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
            // Splits with a 440 reference: about 36.40, 50.96 and 68.03 Hz.
            case 10:
                if (pitchInHz <= (AH0 + (F1 - AH0) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH0)));
                    binding.textInstrumentsNote.setText("A#");
                    binding.textInstrumentsGrau.setText("0");
                    // AH0 window with a 440 reference: about 28.32 to 29.96 Hz.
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
            // Splits with a 440 reference: about 34.35, 48.10 and 64.21 Hz.
            case 11:
                if (pitchInHz <= (A0 + (E1 - A0) / 2)) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A0)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("0");
                    // A0 window with a 440 reference: about 26.73 to 28.27 Hz, the lowest target
                    // of any tuning here, with needle bands of about 0.10 Hz.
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
        // Called even when no case matched, as in the other detectors, so the needle follows the
        // pitch against the last window.
        movimentarIndicador();
    }


    // Picks the string whose note is nearest to the detected pitch, splitting at the
    // midpoints between neighbouring string notes of the chosen 5-string bass tuning.
    private void playBass5Strings(int tuning) {
        // The parameter is the tuning index, not a string number. The switch reads the tuning (0
        // to 5), while each branch writes this.instrumentString, the string that was matched. A
        // value outside 0 to 5 matches no case, so the labels, the range and the field keep their
        // previous values.
        switch (tuning) {
            case 0:
                // The split is written as (E1 - B0) / 2.0f + B0, the same midpoint as in the
                // 4-string code. With a 440 reference the splits are about 36.04, 48.10, 64.21 and
                // 85.71 Hz.
                if (this.pitchInHz <= (E1 - B0) / 2.0f + B0) {
                    // The "%s %s" pattern with "Hz" as the second argument gives the same text as
                    // the "%s Hz" pattern used elsewhere.
                    binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(B0),
                            "Hz"));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("0");
                    minValue = B0 - midB0;
                    maxValue = B0 + midB0;
                    // The lowest string is numbered 5 here, one more than on the 4-string bass,
                    // because the numbering counts down from the lowest string to 1.
                    this.instrumentString = 5;
                } else {
                    if (this.pitchInHz > E1 - (E1 - B0) / 2.0f && this.pitchInHz <= (A1 - E1) / 2.0f + E1) {
                        binding.textInstrumentsIdealHz.setText(String.format("%s %s", numberFormat.format(E1),
                                "Hz"));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = E1 - midE1;
                        maxValue = E1 + midE1;
                        this.instrumentString = 4;
                    } else {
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
                break;
            case 1:
                // E1 up to C3: splits about 48.10, 64.21, 85.71 and 114.41 Hz with a 440
                // reference, so C3 takes every pitch above 114.41.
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
                                    // C3 window with a 440 reference: about 127.14 to 134.48 Hz.
                                    minValue = C3 - midC3;
                                    maxValue = C3 + midC3;
                                    this.instrumentString = 1;
                                }
                            }
                        }
                    }
                }
                break;
            case 2:
                // Splits with a 440 reference: about 45.40, 60.61, 80.90 and 107.99 Hz.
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
            case 3:
                // Splits with a 440 reference: about 42.86, 57.21, 76.36 and 101.93 Hz.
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
            case 4:
                // Splits with a 440 reference: about 40.45, 54.00, 72.08 and 96.20 Hz.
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
            case 5:
                // Splits with a 440 reference: about 38.18, 50.96, 68.03 and 90.81 Hz.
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

        // Runs after the nested branches whatever they decided, so the needle always moves.
        movimentarIndicador();
    }

    /*
     * String-by-string tuning logic for several instruments: picks the closest
     * reference note for the measured pitch and updates the display and tolerance range.
     */

    /**
     * Maps pitchInHz to the nearest string of the chosen tuning (0 or 1). Each note owns
     * the band from the midpoint with its lower neighbour up to the midpoint with its upper
     * neighbour. A pitch exactly on a midpoint goes to the lower note, because upper edges use <=
     * and lower edges use >. Any other tuning, or a pitch that no branch accepts, leaves the texts,
     * range and string unchanged.
     */
    private void playUkulele(int tuning) {
        switch(tuning){
            case 0:
                // G4 is tested first because string 4 is not the lowest note here: C4 < E4 < G4 <
                // A4. Its band, about 360.82 to 416.00 Hz with a 440 reference, lies between the
                // E4 and A4 bands, so testing it first does not change which note wins.
                if(pitchInHz > G4 - (G4 - E4)/2 && pitchInHz <= G4 + (A4 - G4)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G4)));
                    binding.textInstrumentsNote.setText("G");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = G4 - midG4; maxValue = G4 + midG4;
                    instrumentString = 4;
                } else if( pitchInHz <= C4 + (E4 - C4)/2) {
                    // C4 has no lower limit and takes everything up to about 295.63 Hz with a 440
                    // reference.
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C4)));
                    binding.textInstrumentsNote.setText("C");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = C4 - midC4; maxValue = C4 + midC4;
                    instrumentString = 3;
                } else if( pitchInHz > E4 - (E4 - C4)/2 && pitchInHz <= E4 + (G4 - E4)/2) {
                    // E4 takes about 295.63 to 360.82 Hz with a 440 reference, the gap left
                    // between the C4 and G4 bands.
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E4)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = E4 - midE4; maxValue = E4 + midE4;
                    instrumentString = 2;
                } else if( pitchInHz > A4 - (A4 - G4)/2 ) {
                    // A4 takes everything above about 416.00 Hz with a 440 reference, halfway
                    // between G4 and A4.
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A4)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = A4 - midA4; maxValue = A4 + midA4;
                    instrumentString = 1;
                }
                break;
            case 1:
                // Here string 4 is the lowest note, so the tests run in pitch order, with splits
                // at about 171.42, 221.47 and 288.28 Hz for a 440 reference.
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
        movimentarIndicador();
    }

    /**
     * Only tuning 0 (G3 D4 A4 E5) is handled. Any other value just moves the indicator with the
     * current range.
     */
    private void playViolin(int tuning) {
        switch(tuning){
            case 0:
                // Splits with a 440 reference: about 244.83, 366.83 and 549.63 Hz, each halfway
                // between strings a fifth apart.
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
                    // A4 window with a 440 reference: about 427.65 to 452.35 Hz, bands of about
                    // 1.65 Hz.
                    minValue = A4 - midA4; maxValue = A4 + midA4;
                    instrumentString = 2;
                } else if( pitchInHz > E5 - (E5 - A4)/2 ) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E5)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("5");
                    // E5 window with a 440 reference: about 640.76 to 677.77 Hz, the widest here
                    // at about 2.47 Hz per band.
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
     * Only tuning 0 (D4 G4 B4 D5) is handled. Bands are built the same way as for the other
     * instruments.
     */
    private void playCavaquinho(int tuning) {
        switch(tuning){
            case 0:
                // Splits with a 440 reference: about 342.83, 442.94 and 540.61 Hz.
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
                    // B4 window with a 440 reference: about 480.02 to 507.74 Hz.
                    minValue = B4 - midB4; maxValue = B4 + midB4;
                    instrumentString = 2;
                } else if( pitchInHz > D5 - (D5 - B4)/2 ) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D5)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("5");
                    // D5 window with a 440 reference: about 570.85 to 603.81 Hz.
                    minValue = D5 - midD5; maxValue = D5 + midD5;
                    instrumentString = 1;
                }
                break;
            default:
                break;
        }
        movimentarIndicador();
    }

    private void playViola(int tuning) {
        switch(tuning){
            case 0:
                // Tests run from the lowest note up, with splits at about 144.14, 186.23, 227.30,
                // 288.28 and 372.47 Hz for a 440 reference. The strings get numbers 2, 4, 6, 1, 3
                // and 5 in that pitch order, and selectStringInstrument turns them into the viola1
                // to viola6 images.
                if(pitchInHz <= B2 + (E3 - B2)/2) {
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B2)));
                    binding.textInstrumentsNote.setText("B");
                    binding.textInstrumentsGrau.setText("2");
                    minValue = B2 - midB2; maxValue = B2 + midB2;
                    // B2 is string 2, and B3 further up is string 1, so both B strings share the
                    // low numbers.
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
                    // G#3 is string 6 and G#4 string 5, so the numbers run downward as pitch rises
                    // within each note name.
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
                    // GH4 window with a 440 reference: about 403.65 to 426.95 Hz; it takes every
                    // pitch above about 372.47.
                    minValue = GH4 - midGH4; maxValue = GH4 + midGH4;
                    instrumentString = 5;
                }
                break;
            case 1:
                // Same string numbering as tuning 0, with A2 D3 FH3 A3 D4 FH4 in ascending order.
                if(pitchInHz <= A2 + (D3 - A2)/2) {
                    // Splits with a 440 reference: about 128.42, 165.92, 202.50, 256.83 and 331.83
                    // Hz.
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


    // Shows the ideal frequency, note and octave of the chosen string for the given
    // six-string guitar tuning, sets the accepted frequency range and selects the string.
    private void playGuitar6StringsManual(Integer tuning, Integer stringNumber) {
        switch (tuning) {
            // Unlike the automatic version, the pitch is not consulted: the string number alone
            // picks the note. Strings 1 to 6 are E4 B3 G3 D3 A2 E2, the notes playGuitar6Strings
            // gives those numbers in tuning 0.
            case 0:
                switch (stringNumber) {
                    case 1:
                        // E4 with a window of about 320.38 to 338.88 Hz for a 440 reference.
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E4)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = E4 - midE4;
                        maxValue = E4 + midE4;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B3)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = B3 - midB3;
                        maxValue = B3 + midB3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G3)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = G3 - midG3;
                        maxValue = G3 + midG3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D3)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = D3 - midD3;
                        maxValue = D3 + midD3;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A2)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = A2 - midA2;
                        maxValue = A2 + midA2;
                        instrumentString = 5;
                        break;
                    case 6:
                        // E2 with a window of about 80.10 to 84.72 Hz for a 440 reference.
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E2)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = E2 - midE2;
                        maxValue = E2 + midE2;
                        instrumentString = 6;
                        break;
                    // A string number above 6 leaves the texts, the window and instrumentString as
                    // they were.
                    default:
                        break;
                }
                break;
            // Strings 1 to 6 are DH4 AH3 FH3 CH3 GH2 DH2, matching automatic tuning 1.
            case 1:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH4)));
                        binding.textInstrumentsNote.setText("D#");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = DH4 - midDH4;
                        maxValue = DH4 + midDH4;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH3)));
                        binding.textInstrumentsNote.setText("A#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = AH3 - midAH3;
                        maxValue = AH3 + midAH3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH3)));
                        binding.textInstrumentsNote.setText("F#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = FH3 - midFH3;
                        maxValue = FH3 + midFH3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH3)));
                        binding.textInstrumentsNote.setText("C#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = CH3 - midCH3;
                        maxValue = CH3 + midCH3;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH2)));
                        binding.textInstrumentsNote.setText("G#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = GH2 - midGH2;
                        maxValue = GH2 + midGH2;
                        instrumentString = 5;
                        break;
                    case 6:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH2)));
                        binding.textInstrumentsNote.setText("D#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = DH2 - midDH2;
                        maxValue = DH2 + midDH2;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            // Strings 1 to 6 are D4 A3 F3 C3 G2 D2, matching automatic tuning 2.
            case 2:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D4)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = D4 - midD4;
                        maxValue = D4 + midD4;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A3)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = A3 - midA3;
                        maxValue = A3 + midA3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F3)));
                        binding.textInstrumentsNote.setText("F");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = F3 - midF3;
                        maxValue = F3 + midF3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C3)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = C3 - midC3;
                        maxValue = C3 + midC3;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G2)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = G2 - midG2;
                        maxValue = G2 + midG2;
                        instrumentString = 5;
                        break;
                    case 6:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = D2 - midD2;
                        maxValue = D2 + midD2;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            // Strings 1 to 6 are CH4 GH3 E3 B2 FH2 CH2, matching automatic tuning 3.
            case 3:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH4)));
                        binding.textInstrumentsNote.setText("C#");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = CH4 - midCH4;
                        maxValue = CH4 + midCH4;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH3)));
                        binding.textInstrumentsNote.setText("G#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = GH3 - midGH3;
                        maxValue = GH3 + midGH3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E3)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = E3 - midE3;
                        maxValue = E3 + midE3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B2)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = B2 - midB2;
                        maxValue = B2 + midB2;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH2)));
                        binding.textInstrumentsNote.setText("F#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = FH2 - midFH2;
                        maxValue = FH2 + midFH2;
                        instrumentString = 5;
                        break;
                    case 6:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH2)));
                        binding.textInstrumentsNote.setText("C#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = CH2 - midCH2;
                        maxValue = CH2 + midCH2;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            // Strings 1 to 6 are C4 G3 DH3 AH2 F2 C2, matching automatic tuning 4.
            case 4:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C4)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = C4 - midC4;
                        maxValue = C4 + midC4;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G3)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = G3 - midG3;
                        maxValue = G3 + midG3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH3)));
                        binding.textInstrumentsNote.setText("D#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = DH3 - midDH3;
                        maxValue = DH3 + midDH3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH2)));
                        binding.textInstrumentsNote.setText("A#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = AH2 - midAH2;
                        maxValue = AH2 + midAH2;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F2)));
                        binding.textInstrumentsNote.setText("F");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = F2 - midF2;
                        maxValue = F2 + midF2;
                        instrumentString = 5;
                        break;
                    case 6:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C2)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = C2 - midC2;
                        maxValue = C2 + midC2;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            // Strings 1 to 6 are B3 FH3 D3 A2 E2 B1, matching automatic tuning 5.
            case 5:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B3)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = B3 - midB3;
                        maxValue = B3 + midB3;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH3)));
                        binding.textInstrumentsNote.setText("F#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = FH3 - midFH3;
                        maxValue = FH3 + midFH3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D3)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = D3 - midD3;
                        maxValue = D3 + midD3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A2)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = A2 - midA2;
                        maxValue = A2 + midA2;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E2)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = E2 - midE2;
                        maxValue = E2 + midE2;
                        instrumentString = 5;
                        break;
                    case 6:
                        // B1 with a window of about 60.01 to 63.48 Hz for a 440 reference.
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B1)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = B1 - midB1;
                        maxValue = B1 + midB1;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            // Same as tuning 0 except string 6, which is D2.
            case 6:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E4)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = E4 - midE4;
                        maxValue = E4 + midE4;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B3)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = B3 - midB3;
                        maxValue = B3 + midB3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G3)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = G3 - midG3;
                        maxValue = G3 + midG3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D3)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = D3 - midD3;
                        maxValue = D3 + midD3;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A2)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = A2 - midA2;
                        maxValue = A2 + midA2;
                        instrumentString = 5;
                        break;
                    case 6:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = D2 - midD2;
                        maxValue = D2 + midD2;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            // Same as tuning 1 except string 6, which is CH2.
            case 7:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH4)));
                        binding.textInstrumentsNote.setText("D#");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = DH4 - midDH4;
                        maxValue = DH4 + midDH4;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH3)));
                        binding.textInstrumentsNote.setText("A#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = AH3 - midAH3;
                        maxValue = AH3 + midAH3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH3)));
                        binding.textInstrumentsNote.setText("F#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = FH3 - midFH3;
                        maxValue = FH3 + midFH3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH3)));
                        binding.textInstrumentsNote.setText("C#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = CH3 - midCH3;
                        maxValue = CH3 + midCH3;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH2)));
                        binding.textInstrumentsNote.setText("G#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = GH2 - midGH2;
                        maxValue = GH2 + midGH2;
                        instrumentString = 5;
                        break;
                    case 6:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH2)));
                        binding.textInstrumentsNote.setText("C#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = CH2 - midCH2;
                        maxValue = CH2 + midCH2;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            // Same as tuning 2 except string 6, which is C2.
            case 8:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D4)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = D4 - midD4;
                        maxValue = D4 + midD4;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A3)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = A3 - midA3;
                        maxValue = A3 + midA3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F3)));
                        binding.textInstrumentsNote.setText("F");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = F3 - midF3;
                        maxValue = F3 + midF3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C3)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = C3 - midC3;
                        maxValue = C3 + midC3;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G2)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = G2 - midG2;
                        maxValue = G2 + midG2;
                        instrumentString = 5;
                        break;
                    case 6:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C2)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = C2 - midC2;
                        maxValue = C2 + midC2;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            // Same as tuning 3 except string 6, which is B1.
            case 9:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH4)));
                        binding.textInstrumentsNote.setText("C#");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = CH4 - midCH4;
                        maxValue = CH4 + midCH4;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH3)));
                        binding.textInstrumentsNote.setText("G#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = GH3 - midGH3;
                        maxValue = GH3 + midGH3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E3)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = E3 - midE3;
                        maxValue = E3 + midE3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B2)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = B2 - midB2;
                        maxValue = B2 + midB2;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH2)));
                        binding.textInstrumentsNote.setText("F#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = FH2 - midFH2;
                        maxValue = FH2 + midFH2;
                        instrumentString = 5;
                        break;
                    case 6:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B1)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = B1 - midB1;
                        maxValue = B1 + midB1;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            // Same as tuning 4 except string 6, which is AH1.
            case 10:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C4)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = C4 - midC4;
                        maxValue = C4 + midC4;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G3)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = G3 - midG3;
                        maxValue = G3 + midG3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH3)));
                        binding.textInstrumentsNote.setText("D#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = DH3 - midDH3;
                        maxValue = DH3 + midDH3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH2)));
                        binding.textInstrumentsNote.setText("A#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = AH2 - midAH2;
                        maxValue = AH2 + midAH2;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F2)));
                        binding.textInstrumentsNote.setText("F");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = F2 - midF2;
                        maxValue = F2 + midF2;
                        instrumentString = 5;
                        break;
                    case 6:
                        // AH1 with a window of about 56.64 to 59.91 Hz for a 440 reference.
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH1)));
                        binding.textInstrumentsNote.setText("A#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = AH1 - midAH1;
                        maxValue = AH1 + midAH1;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            // Same as tuning 5 except string 6, which is A1.
            case 11:
                switch (stringNumber) {
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B3)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = B3 - midB3;
                        maxValue = B3 + midB3;
                        instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH3)));
                        binding.textInstrumentsNote.setText("F#");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = FH3 - midFH3;
                        maxValue = FH3 + midFH3;
                        instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D3)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = D3 - midD3;
                        maxValue = D3 + midD3;
                        instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A2)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = A2 - midA2;
                        maxValue = A2 + midA2;
                        instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E2)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = E2 - midE2;
                        maxValue = E2 + midE2;
                        instrumentString = 5;
                        break;
                    case 6:
                        // A1 with a window of about 53.46 to 56.55 Hz for a 440 reference.
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A1)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = A1 - midA1;
                        maxValue = A1 + midA1;
                        instrumentString = 6;
                        break;
                    default:
                        break;
                }
                break;
            // A tuning above 11 changes nothing, and the call below shows the previous string's
            // artwork again.
            default:
                break;
        }
        // In manual mode movimentarIndicador does not select the string image, so this call is
        // what shows the chosen string's artwork.
        selectStringInstrument(instrumentString);
    }

    /**
     * Fragment for tuning a string at a time. Each selection stores the target note's accepted band in
     * minValue and maxValue and the chosen string in instrumentString. The note fields are plain
     * public floats that start at 0 until something assigns them.
     */

    // Define a nota, a frequência ideal e o intervalo aceito da corda escolhida do baixo de 4 cordas,
    // conforme a afinação selecionada no spinner.
    private void playBass4StringsManual(Integer tuning, Integer stringPosition) {
        // Each tuning maps string positions 4 down to 1 to the notes that playBass4Strings gives
        // the same numbers, so manual and automatic modes agree on every string.
        switch (tuning) {
            // E A D G
            case 0:
                // The inner switches have no default, so a position outside 1 to 4 keeps the
                // previous target.
                switch (stringPosition) {
                    // E1 with a window of about 40.05 to 42.36 Hz for a 440 reference.
                    case 4: //E
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E1)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = E1 - midE1;
                        maxValue = E1 + midE1;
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
            // D# G# C# F#
            case 1:
                switch (stringPosition) {
                    case 4: //D#
                        // DH1 with a window of about 37.80 to 39.98 Hz for a 440 reference.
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
                        // D1 with a window of about 35.68 to 37.74 Hz for a 440 reference.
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
                        // CH1 with a window of about 33.68 to 35.63 Hz for a 440 reference.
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
                        // C1 with a window of about 31.79 to 33.62 Hz for a 440 reference.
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
                    case 4: //B0
                        // B0 with a window of about 30.00 to 31.74 Hz for a 440 reference.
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
                switch (stringPosition) {
                    case 4: //D
                        // Same D1 window as string 4 of tuning 2; here the next string up is A1
                        // instead of G1.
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
                        // Same CH1 window as string 4 of tuning 3; here the next string up is GH1.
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
                        // Same C1 window as string 4 of tuning 4; here the next string up is G1.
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
                        // Same B0 window as string 4 of tuning 5; here the next string up is FH1.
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
                        // AH0 with a window of about 28.32 to 29.96 Hz for a 440 reference.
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
                        // A0 with a window of about 26.73 to 28.27 Hz for a 440 reference, the
                        // lowest target in this table.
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
        // Shows the chosen string's artwork; for a position that matched nothing, the previous
        // string is shown again.
        selectStringInstrument(instrumentString);
    }

    /**
     * Fragment that turns a tuning index and a string number into the note text, its octave, its ideal
     * frequency and the window minValue..maxValue around that frequency. The play*Manual methods are
     * the only writers of that window in manual mode.
     */

    // Shows the ideal frequency, note and octave of the chosen string and sets the accepted range around it.
    private void playViolinManual(Integer tuning, Integer stringNumber) {
        // tuning == 0 unboxes the Integer, so a null tuning throws NullPointerException; any other
        // tuning leaves the target as it was.
        if (tuning == 0) {
            switch (stringNumber) {
                case 1:
                    // E5 with a window of about 640.76 to 677.77 Hz for a 440 reference.
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E5)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("5");
                    minValue = (E5 - midE5);
                    maxValue = (E5 + midE5);
                    this.instrumentString = 1;
                    break;
                case 2:
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A4)));
                    binding.textInstrumentsNote.setText("A");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = (A4 - midA4);
                    maxValue = (A4 + midA4);
                    this.instrumentString = 2;
                    break;
                case 3:
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D4)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("4");
                    minValue = (D4 - midD4);
                    maxValue = (D4 + midD4);
                    this.instrumentString = 3;
                    break;
                case 4:
                    // G3 with a window of 190.50 to 201.50 Hz for a 440 reference.
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G3)));
                    binding.textInstrumentsNote.setText("G");
                    binding.textInstrumentsGrau.setText("3");
                    minValue = (G3 - midG3);
                    maxValue = (G3 + midG3);
                    this.instrumentString = 4;
                    break;
            }
        }
        // Runs even when nothing matched, so the previous string is selected again.
        selectStringInstrument(this.instrumentString);
    }

    // Shows the ideal frequency, note and octave of the chosen string and sets the accepted range around it.
    private void playUkuleleManual(Integer tuning, Integer stringNumber) {
        // Tuning 0 and tuning 1 give the same string numbers as playUkulele, so string 4 is G4 in
        // one and D3 in the other.
        switch (tuning) {
            case 0:
                switch (stringNumber) {
                    // A4 with a window of about 427.65 to 452.35 Hz for a 440 reference.
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A4)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = (A4 - midA4);
                        maxValue = (A4 + midA4);
                        this.instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E4)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = (E4 - midE4);
                        maxValue = (E4 + midE4);
                        this.instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C4)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = (C4 - midC4);
                        maxValue = (C4 + midC4);
                        this.instrumentString = 3;
                        break;
                    case 4:
                        // G4 with a window of about 380.99 to 403.01 Hz for a 440 reference.
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G4)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = (G4 - midG4);
                        maxValue = (G4 + midG4);
                        this.instrumentString = 4;
                        break;
                }
                break;
            case 1:
                switch (stringNumber) {
                    // In tuning 1 string 1 is E4, the same note string 2 has in tuning 0.
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E4)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("4");
                        minValue = (E4 - midE4);
                        maxValue = (E4 + midE4);
                        this.instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B3)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = (B3 - midB3);
                        maxValue = (B3 + midB3);
                        this.instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G3)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = (G3 - midG3);
                        maxValue = (G3 + midG3);
                        this.instrumentString = 3;
                        break;
                    case 4:
                        // D3 with a window of about 142.71 to 150.95 Hz for a 440 reference.
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D3)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = (D3 - midD3);
                        maxValue = (D3 + midD3);
                        this.instrumentString = 4;
                        break;
                }
                break;
        }
        // A tuning other than 0 or 1 only reselects the previous string here.
        selectStringInstrument(this.instrumentString);
    }

    // Shows the ideal frequency, note and octave of the chosen string and sets the accepted range around it.
    private void playBass5StringsManual(Integer tuning, Integer stringNumber) {
        // Each tuning lists strings 1 to 5 from highest to lowest note, matching playBass5Strings.
        switch (tuning) {
            case 0:
                switch (stringNumber) {
                    // G2 with a window of 95.25 to 100.75 Hz for a 440 reference.
                    case 1:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G2)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (G2 - midG2);
                        maxValue = (G2 + midG2);
                        this.instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (D2 - midD2);
                        maxValue = (D2 + midD2);
                        this.instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A1)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (A1 - midA1);
                        maxValue = (A1 + midA1);
                        this.instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E1)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (E1 - midE1);
                        maxValue = (E1 + midE1);
                        this.instrumentString = 4;
                        break;
                    case 5:
                        // B0 with a window of about 30.00 to 31.74 Hz for a 440 reference.
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B0)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("0");
                        minValue = (B0 - midB0);
                        maxValue = (B0 + midB0);
                        this.instrumentString = 5;
                        break;
                }
                break;
            case 1:
                switch (stringNumber) {
                    case 1:
                        // C3 with a window of about 127.14 to 134.48 Hz for a 440 reference.
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C3)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("3");
                        minValue = (C3 - midC3);
                        maxValue = (C3 + midC3);
                        this.instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G2)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (G2 - midG2);
                        maxValue = (G2 + midG2);
                        this.instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D2)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (D2 - midD2);
                        maxValue = (D2 + midD2);
                        this.instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A1)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (A1 - midA1);
                        maxValue = (A1 + midA1);
                        this.instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E1)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (E1 - midE1);
                        maxValue = (E1 + midE1);
                        this.instrumentString = 5;
                        break;
                }
                break;
            case 2:
                switch (stringNumber) {
                    case 1:
                        // B2 with a window of about 120.01 to 126.94 Hz for a 440 reference.
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B2)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (B2 - midB2);
                        maxValue = (B2 + midB2);
                        this.instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH2)));
                        binding.textInstrumentsNote.setText("F#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (FH2 - midFH2);
                        maxValue = (FH2 + midFH2);
                        this.instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH2)));
                        binding.textInstrumentsNote.setText("C#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (CH2 - midCH2);
                        maxValue = (CH2 + midCH2);
                        this.instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH1)));
                        binding.textInstrumentsNote.setText("G#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (GH1 - midGH1);
                        maxValue = (GH1 + midGH1);
                        this.instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH1)));
                        binding.textInstrumentsNote.setText("D#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (DH1 - midDH1);
                        maxValue = (DH1 + midDH1);
                        this.instrumentString = 5;
                        break;
                }
                break;
            case 3:
                switch (stringNumber) {
                    case 1:
                        // AH2 with a window of about 113.27 to 119.81 Hz for a 440 reference.
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH2)));
                        binding.textInstrumentsNote.setText("A#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (AH2 - midAH2);
                        maxValue = (AH2 + midAH2);
                        this.instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F2)));
                        binding.textInstrumentsNote.setText("F");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (F2 - midF2);
                        maxValue = (F2 + midF2);
                        this.instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C2)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (C2 - midC2);
                        maxValue = (C2 + midC2);
                        this.instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(G1)));
                        binding.textInstrumentsNote.setText("G");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (G1 - midG1);
                        maxValue = (G1 + midG1);
                        this.instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D1)));
                        binding.textInstrumentsNote.setText("D");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (D1 - midD1);
                        maxValue = (D1 + midD1);
                        this.instrumentString = 5;
                        break;
                }
                break;
            case 4:
                switch (stringNumber) {
                    case 1:
                        // A2 with a window of about 106.92 to 113.09 Hz for a 440 reference.
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(A2)));
                        binding.textInstrumentsNote.setText("A");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (A2 - midA2);
                        maxValue = (A2 + midA2);
                        this.instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E2)));
                        binding.textInstrumentsNote.setText("E");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (E2 - midE2);
                        maxValue = (E2 + midE2);
                        this.instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(B1)));
                        binding.textInstrumentsNote.setText("B");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (B1 - midB1);
                        maxValue = (B1 + midB1);
                        this.instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(FH1)));
                        binding.textInstrumentsNote.setText("F#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (FH1 - midFH1);
                        maxValue = (FH1 + midFH1);
                        this.instrumentString = 4;
                        break;
                    case 5:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(CH1)));
                        binding.textInstrumentsNote.setText("C#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (CH1 - midCH1);
                        maxValue = (CH1 + midCH1);
                        this.instrumentString = 5;
                        break;
                }
                break;
            case 5:
                switch (stringNumber) {
                    case 1:
                        // GH2 with a window of about 100.92 to 106.75 Hz for a 440 reference.
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(GH2)));
                        binding.textInstrumentsNote.setText("G#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (GH2 - midGH2);
                        maxValue = (GH2 + midGH2);
                        this.instrumentString = 1;
                        break;
                    case 2:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(DH2)));
                        binding.textInstrumentsNote.setText("D#");
                        binding.textInstrumentsGrau.setText("2");
                        minValue = (DH2 - midDH2);
                        maxValue = (DH2 + midDH2);
                        this.instrumentString = 2;
                        break;
                    case 3:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(AH1)));
                        binding.textInstrumentsNote.setText("A#");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (AH1 - midAH1);
                        maxValue = (AH1 + midAH1);
                        this.instrumentString = 3;
                        break;
                    case 4:
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(F1)));
                        binding.textInstrumentsNote.setText("F");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (F1 - midF1);
                        maxValue = (F1 + midF1);
                        this.instrumentString = 4;
                        break;
                    case 5:
                        // C1 with a window of about 31.79 to 33.62 Hz for a 440 reference.
                        binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(C1)));
                        binding.textInstrumentsNote.setText("C");
                        binding.textInstrumentsGrau.setText("1");
                        minValue = (C1 - midC1);
                        maxValue = (C1 + midC1);
                        this.instrumentString = 5;
                        break;
                }
                break;
        }
        // A tuning above 5 or a string above 5 only reselects the previous string.
        selectStringInstrument(this.instrumentString);
    }

    /**
     * Maps a cavaquinho string choice to its note, sets the accepted window and selects the
     * string. Only tuning 0 with string 1 to 4 changes anything. Any other pair leaves the text,
     * the window and instrumentString as the previous selection left them, and that old string is
     * selected again. A null tuning or stringNumber throws NullPointerException when it is unboxed.
     */
    private void playCavaquinhoManual(Integer tuning, Integer stringNumber) {
        if (tuning == 0) {
            switch (stringNumber) {

                case 1: // D5
                    // D5 with a window of about 570.85 to 603.81 Hz for a 440 reference.
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D5)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("5");
                    // maxValue is set before minValue in these cases; neither assignment reads the
                    // other, so the order has no effect.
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
                    // D4 with a window of about 285.42 to 301.90 Hz for a 440 reference.
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(D4)));
                    binding.textInstrumentsNote.setText("D");
                    binding.textInstrumentsGrau.setText("4");
                    maxValue = D4 + midD4;
                    minValue = D4 - midD4;
                    instrumentString = 4;
                    break;
            }
        }
        // Runs after the switch, so it also runs for unmatched pairs, using whatever string number
        // was already stored.
        selectStringInstrument(instrumentString);
    }

    /**
     * Maps a viola string choice to its note, sets the accepted window and selects the string.
     * Tuning 0 and tuning 1 both cover strings 1 to 10 and give the same instrumentString values,
     * but they use different notes. Any other pair keeps the previous state and selects the
     * previous string again. A null id throws NullPointerException when it is unboxed.
     */
    private void playViolaManual(Integer tuning, Integer stringNumber) {
        if (tuning == 0) {
            switch (stringNumber) {

                // Strings 1 and 2 are a pair on the same E4, so both set the same window; only the
                // string number and its artwork differ.
                case 1: // E4
                    binding.textInstrumentsIdealHz.setText(String.format("%s Hz", numberFormat.format(E4)));
                    binding.textInstrumentsNote.setText("E");
                    binding.textInstrumentsGrau.setText("4");
                    maxValue = E4 + midE4;
                    minValue = E4 - midE4;
                    instrumentString = 1;
                    break;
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
                // Strings 5 and 6 are an octave pair, GH3 and GH4, about 207.65 and 415.30 Hz with
                // a 440 reference.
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

                // Strings 7 and 8 are another octave pair, E3 and E4.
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

                // Strings 9 and 10 are the last octave pair, B2 and B3.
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
        } else if (tuning == 1) {
            // Tuning 1 keeps the same pairing two semitones lower: a D4 pair, an A3 pair, FH3 with
            // FH4, D3 with D4 and A2 with A3.
            switch (stringNumber) {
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
        // Runs even when the pair matched nothing, so the previous string is selected again.
        selectStringInstrument(instrumentString);
    }


    // Computes every note frequency from the reference pitch (A4), stepping by one semitone
    // (ratio 1.059463), then stores for each note half of the gap to the note below it.
    private void loadNotesValues() {


        // Octave 0 from C to GH uses a base of the reference divided by 32: with a 440 reference
        // C0 is 13.75 x 1.189207, about 16.35 Hz.
        C0 = (refenceHertz / 32.0f) * (float) Math.pow(1.059463, 3);
        CH0 = (refenceHertz / 32.0f) * (float) Math.pow(1.059463, 4);
        D0 = (refenceHertz / 32.0f) * (float) Math.pow(1.059463, 5);
        DH0 = (refenceHertz / 32.0f) * (float) Math.pow(1.059463, 6);
        E0 = (refenceHertz / 32.0f) * (float) Math.pow(1.059463, 7);
        F0 = (refenceHertz / 32.0f) * (float) Math.pow(1.059463, 8);
        FH0 = (refenceHertz / 32.0f) * (float) Math.pow(1.059463, 9);
        G0 = (refenceHertz / 32.0f) * (float) Math.pow(1.059463, 10);
        GH0 = (refenceHertz / 32.0f) * (float) Math.pow(1.059463, 11);

        // From A0 on, each block of twelve starts at an A: A0 is the reference divided by 16, 27.5
        // Hz at 440, and the eleven notes after it are that base times the ratio to the 1st to
        // 11th power.
        A0 = refenceHertz / 16.0f * 1f;
        AH0 = refenceHertz / 16.0f * 1.059463f;
        B0 = refenceHertz / 16.0f * (float) Math.pow(1.059463, 2);
        // C1 shares A0's base, so the octave digit in the names changes at C while the base
        // changes at A; C1 is about 32.70 Hz at 440.
        C1 = (refenceHertz / 16.0f) * (float) Math.pow(1.059463, 3);
        CH1 = (refenceHertz / 16.0f) * (float) Math.pow(1.059463, 4);
        D1 = (refenceHertz / 16.0f) * (float) Math.pow(1.059463, 5);
        DH1 = (refenceHertz / 16.0f) * (float) Math.pow(1.059463, 6);
        E1 = (refenceHertz / 16.0f) * (float) Math.pow(1.059463, 7);
        F1 = (refenceHertz / 16.0f) * (float) Math.pow(1.059463, 8);
        FH1 = (refenceHertz / 16.0f) * (float) Math.pow(1.059463, 9);
        G1 = (refenceHertz / 16.0f) * (float) Math.pow(1.059463, 10);
        GH1 = (refenceHertz / 16.0f) * (float) Math.pow(1.059463, 11);

        // A1 is the reference divided by 8, 55 Hz at 440.
        A1 = refenceHertz / 8.0f * 1f;
        AH1 = refenceHertz / 8.0f * 1.059463f;
        B1 = refenceHertz / 8.0f * (float) Math.pow(1.059463, 2);
        C2 = (refenceHertz / 8.0f) * (float) Math.pow(1.059463, 3);
        CH2 = (refenceHertz / 8.0f) * (float) Math.pow(1.059463, 4);
        D2 = (refenceHertz / 8.0f) * (float) Math.pow(1.059463, 5);
        DH2 = (refenceHertz / 8.0f) * (float) Math.pow(1.059463, 6);
        E2 = (refenceHertz / 8.0f) * (float) Math.pow(1.059463, 7);
        F2 = (refenceHertz / 8.0f) * (float) Math.pow(1.059463, 8);
        FH2 = (refenceHertz / 8.0f) * (float) Math.pow(1.059463, 9);
        G2 = (refenceHertz / 8.0f) * (float) Math.pow(1.059463, 10);
        GH2 = (refenceHertz / 8.0f) * (float) Math.pow(1.059463, 11);

        // A2 is the reference divided by 4, 110 Hz at 440.
        A2 = refenceHertz / 4.0f * 1f;
        AH2 = refenceHertz / 4.0f * 1.059463f;
        B2 = refenceHertz / 4.0f * (float) Math.pow(1.059463, 2);
        C3 = (refenceHertz / 4.0f) * (float) Math.pow(1.059463, 3);
        CH3 = (refenceHertz / 4.0f) * (float) Math.pow(1.059463, 4);
        D3 = (refenceHertz / 4.0f) * (float) Math.pow(1.059463, 5);
        DH3 = (refenceHertz / 4.0f) * (float) Math.pow(1.059463, 6);
        E3 = (refenceHertz / 4.0f) * (float) Math.pow(1.059463, 7);
        F3 = (refenceHertz / 4.0f) * (float) Math.pow(1.059463, 8);
        FH3 = (refenceHertz / 4.0f) * (float) Math.pow(1.059463, 9);
        G3 = (refenceHertz / 4.0f) * (float) Math.pow(1.059463, 10);
        GH3 = (refenceHertz / 4.0f) * (float) Math.pow(1.059463, 11);

        // A3 is the reference divided by 2, 220 Hz at 440.
        A3 = refenceHertz / 2.0f * 1f;
        AH3 = refenceHertz / 2.0f * 1.059463f;
        B3 = refenceHertz / 2.0f * (float) Math.pow(1.059463, 2);
        C4 = (refenceHertz / 2.0f) * (float) Math.pow(1.059463, 3);
        CH4 = (refenceHertz / 2.0f) * (float) Math.pow(1.059463, 4);
        D4 = (refenceHertz / 2.0f) * (float) Math.pow(1.059463, 5);
        DH4 = (refenceHertz / 2.0f) * (float) Math.pow(1.059463, 6);
        E4 = (refenceHertz / 2.0f) * (float) Math.pow(1.059463, 7);
        F4 = (refenceHertz / 2.0f) * (float) Math.pow(1.059463, 8);
        FH4 = (refenceHertz / 2.0f) * (float) Math.pow(1.059463, 9);
        G4 = (refenceHertz / 2.0f) * (float) Math.pow(1.059463, 10);
        GH4 = (refenceHertz / 2.0f) * (float) Math.pow(1.059463, 11);

        // A4 equals the reference, so a 432 reference gives A4 = 432 and every other note scaled
        // by 432 / 440.
        A4 = refenceHertz * 1f;
        AH4 = refenceHertz * 1.059463f;
        B4 = refenceHertz * (float) Math.pow(1.059463, 2);
        C5 = refenceHertz * (float) Math.pow(1.059463, 3);
        CH5 = refenceHertz * (float) Math.pow(1.059463, 4);
        D5 = refenceHertz * (float) Math.pow(1.059463, 5);
        DH5 = refenceHertz * (float) Math.pow(1.059463, 6);
        E5 = refenceHertz * (float) Math.pow(1.059463, 7);
        F5 = refenceHertz * (float) Math.pow(1.059463, 8);
        FH5 = refenceHertz * (float) Math.pow(1.059463, 9);
        G5 = refenceHertz * (float) Math.pow(1.059463, 10);
        GH5 = refenceHertz * (float) Math.pow(1.059463, 11);

        // Above A4 the base is multiplied instead of divided: A5 is twice the reference, 880 Hz at
        // 440.
        A5 = refenceHertz * 1f * 2f;
        AH5 = (refenceHertz) * 1.059463f * 2f;
        B5 = (refenceHertz) * (float) Math.pow(1.059463, 2) * 2f;
        C6 = (refenceHertz) * (float) Math.pow(1.059463, 3) * 2f;
        CH6 = (refenceHertz) * (float) Math.pow(1.059463, 4) * 2f;
        D6 = (refenceHertz) * (float) Math.pow(1.059463, 5) * 2f;
        DH6 = (refenceHertz) * (float) Math.pow(1.059463, 6) * 2f;
        E6 = (refenceHertz) * (float) Math.pow(1.059463, 7) * 2f;
        F6 = (refenceHertz) * (float) Math.pow(1.059463, 8) * 2f;
        FH6 = (refenceHertz) * (float) Math.pow(1.059463, 9) * 2f;
        G6 = (refenceHertz) * (float) Math.pow(1.059463, 10) * 2f;
        GH6 = (refenceHertz) * (float) Math.pow(1.059463, 11) * 2f;

        // Only A6, AH6 and B6 are computed in the last block, so B6, about 1975.53 Hz at 440, is
        // the highest note defineNote can mark.
        A6 = refenceHertz * 1f * 4f;
        AH6 = refenceHertz * 1.059463f * 4f;
        B6 = refenceHertz * (float) Math.pow(1.059463, 2) * 4f;

        // Each half-gap is half the distance to the semitone below. At 440, midCH0 is (17.32 -
        // 16.35) / 2, about 0.49 Hz.
        midCH0 = (CH0 - C0) / 2f;
        midD0 = (D0 - CH0) / 2f;
        midDH0 = (DH0 - D0) / 2f;
        midE0 = (E0 - DH0) / 2f;
        midF0 = (F0 - E0) / 2f;
        midFH0 = (FH0 - F0) / 2f;
        midG0 = (G0 - FH0) / 2f;
        midGH0 = (GH0 - G0) / 2f;
        // midA0 spans the change of base: GH0 comes from the reference / 32 and A0 from the
        // reference / 16, about 25.96 and 27.50 Hz, giving 0.77.
        midA0 = (A0 - GH0) / 2f;
        midAH0 = (AH0 - A0) / 2f;
        midB0 = (B0 - AH0) / 2f;

        // midC1 is half of C1 - B0, about (32.70 - 30.87) / 2 = 0.92 at 440.
        midC1 = (C1 - B0) / 2f;
        midCH1 = (CH1 - C1) / 2f;
        midD1 = (D1 - CH1) / 2f;
        midDH1 = (DH1 - D1) / 2f;
        midE1 = (E1 - DH1) / 2f;
        midF1 = (F1 - E1) / 2f;
        midFH1 = (FH1 - F1) / 2f;
        midG1 = (G1 - FH1) / 2f;
        midGH1 = (GH1 - G1) / 2f;
        midA1 = (A1 - GH1) / 2f;
        midAH1 = (AH1 - A1) / 2f;
        midB1 = (B1 - AH1) / 2f;

        midC2 = (C2 - B1) / 2f;
        midCH2 = (CH2 - C2) / 2f;
        midD2 = (D2 - CH2) / 2f;
        midDH2 = (DH2 - D2) / 2f;
        midE2 = (E2 - DH2) / 2f;
        midF2 = (F2 - E2) / 2f;
        midFH2 = (FH2 - F2) / 2f;
        midG2 = (G2 - FH2) / 2f;
        midGH2 = (GH2 - G2) / 2f;
        midA2 = (A2 - GH2) / 2f;
        midAH2 = (AH2 - A2) / 2f;
        midB2 = (B2 - AH2) / 2f;

        midC3 = (C3 - B2) / 2f;
        midCH3 = (CH3 - C3) / 2f;
        midD3 = (D3 - CH3) / 2f;
        midDH3 = (DH3 - D3) / 2f;
        midE3 = (E3 - DH3) / 2f;
        midF3 = (F3 - E3) / 2f;
        midFH3 = (FH3 - F3) / 2f;
        midG3 = (G3 - FH3) / 2f;
        midGH3 = (GH3 - G3) / 2f;
        midA3 = (A3 - GH3) / 2f;
        midAH3 = (AH3 - A3) / 2f;
        midB3 = (B3 - AH3) / 2f;

        midC4 = (C4 - B3) / 2f;
        midCH4 = (CH4 - C4) / 2f;
        midD4 = (D4 - CH4) / 2f;
        midDH4 = (DH4 - D4) / 2f;
        midE4 = (E4 - DH4) / 2f;
        midF4 = (F4 - E4) / 2f;
        midFH4 = (FH4 - F4) / 2f;
        midG4 = (G4 - FH4) / 2f;
        midGH4 = (GH4 - G4) / 2f;
        // midA4 at 440 is (440 - 415.30) / 2, about 12.35, so the A4 window in defineNote runs
        // from about 427.65 to 452.35 Hz.
        midA4 = (A4 - GH4) / 2f;
        midAH4 = (AH4 - A4) / 2f;
        midB4 = (B4 - AH4) / 2f;

        midC5 = (C5 - B4) / 2f;
        midCH5 = (CH5 - C5) / 2f;
        midD5 = (D5 - CH5) / 2f;
        midDH5 = (DH5 - D5) / 2f;
        midE5 = (E5 - DH5) / 2f;
        midF5 = (F5 - E5) / 2f;
        midFH5 = (FH5 - F5) / 2f;
        midG5 = (G5 - FH5) / 2f;
        midGH5 = (GH5 - G5) / 2f;
        midA5 = (A5 - GH5) / 2f;
        midAH5 = (AH5 - A5) / 2f;
        midB5 = (B5 - AH5) / 2f;

        midC6 = (C6 - B5) / 2f;
        midCH6 = (CH6 - C6) / 2f;
        midD6 = (D6 - CH6) / 2f;
        midDH6 = (DH6 - D6) / 2f;
        midE6 = (E6 - DH6) / 2f;
        midF6 = (F6 - E6) / 2f;
        midFH6 = (FH6 - F6) / 2f;
        midG6 = (G6 - FH6) / 2f;
        midGH6 = (GH6 - G6) / 2f;
        midA6 = (A6 - GH6) / 2f;
        midAH6 = (AH6 - A6) / 2f;
        // midB6 is the last half-gap, about 55.44 Hz at 440, so B6's window ends near 2031 Hz.
        midB6 = (B6 - AH6) / 2f;
    }


    // Marks the note (0 = C ... 11 = B) whose range in any octave contains the measured pitch
    private void defineNote() {

        // Each chain is an if / else-if over octaves and stops at the first window that holds the
        // pitch. The C chain starts at C1 because C0 has no half-gap.
        if (pitchInHz > C1-midC1 && pitchInHz <= C1+midC1) {
            setColorInNotes(C);
        } else if (pitchInHz > C2-midC2 && pitchInHz <= C2+midC2) {
            setColorInNotes(C);
        } else if (pitchInHz > C3-midC3 && pitchInHz <= C3+midC3) {
            setColorInNotes(C);
        } else if (pitchInHz > C4-midC4 && pitchInHz <= C4+midC4) {
            setColorInNotes(C);
        } else if (pitchInHz > C5-midC5 && pitchInHz <= C5+midC5) {
            setColorInNotes(C);
        } else if (pitchInHz > C6-midC6 && pitchInHz <= C6+midC6) {
            setColorInNotes(C);
        }
        // Each window runs from the note minus its half-gap, exclusive, to the note plus the same
        // half-gap, inclusive. The upper edge stops short of the midpoint with the next semitone,
        // so a pitch between two windows, such as 452.7 Hz at 440 (after A4's 452.35, before AH4's
        // 453.08), marks no note.
        if (pitchInHz > CH0-midCH0 && pitchInHz <= CH0+midCH0) {
            setColorInNotes(CH);
        } else if (pitchInHz > CH1-midCH1 && pitchInHz <= CH1+midCH1) {
            setColorInNotes(CH);
        } else if (pitchInHz > CH2-midCH2 && pitchInHz <= CH2+midCH2) {
            setColorInNotes(CH);
        } else if (pitchInHz > CH3-midCH3 && pitchInHz <= CH3+midCH3) {
            setColorInNotes(CH);
        } else if (pitchInHz > CH4-midCH4 && pitchInHz <= CH4+midCH4) {
            setColorInNotes(CH);
        } else if (pitchInHz > CH5-midCH5 && pitchInHz <= CH5+midCH5) {
            setColorInNotes(CH);
        } else if (pitchInHz > CH6-midCH6 && pitchInHz <= CH6+midCH6) {
            setColorInNotes(CH);
        }
        // D3 window at 440: above 142.71 and up to 150.95 Hz, so 146 Hz marks D.
        if (pitchInHz > D0-midD0 && pitchInHz <= D0+midD0) {
            setColorInNotes(D);
        } else if (pitchInHz > D1-midD1 && pitchInHz <= D1+midD1) {
            setColorInNotes(D);
        } else if (pitchInHz > D2-midD2 && pitchInHz <= D2+midD2) {
            setColorInNotes(D);
        } else if (pitchInHz > D3-midD3 && pitchInHz <= D3+midD3) {
            setColorInNotes(D);
        } else if (pitchInHz > D4-midD4 && pitchInHz <= D4+midD4) {
            setColorInNotes(D);
        } else if (pitchInHz > D5-midD5 && pitchInHz <= D5+midD5) {
            setColorInNotes(D);
        } else if (pitchInHz > D6-midD6 && pitchInHz <= D6+midD6) {
            setColorInNotes(D);
        }
        if (pitchInHz > DH0-midDH0 && pitchInHz <= DH0+midDH0) {
            setColorInNotes(DH);
        } else if (pitchInHz > DH1-midDH1 && pitchInHz <= DH1+midDH1) {
            setColorInNotes(DH);
        } else if (pitchInHz > DH2-midDH2 && pitchInHz <= DH2+midDH2) {
            setColorInNotes(DH);
        } else if (pitchInHz > DH3-midDH3 && pitchInHz <= DH3+midDH3) {
            setColorInNotes(DH);
        } else if (pitchInHz > DH4-midDH4 && pitchInHz <= DH4+midDH4) {
            setColorInNotes(DH);
        } else if (pitchInHz > DH5-midDH5 && pitchInHz <= DH5+midDH5) {
            setColorInNotes(DH);
        } else if (pitchInHz > DH6-midDH6 && pitchInHz <= DH6+midDH6) {
            setColorInNotes(DH);
        }
        // 330 Hz at 440 lies in E4's window, above 320.38 and up to 338.88, and marks E.
        if (pitchInHz > E0-midE0 && pitchInHz <= E0+midE0) {
            setColorInNotes(E);
        } else if (pitchInHz > E1-midE1 && pitchInHz <= E1+midE1) {
            setColorInNotes(E);
        } else if (pitchInHz > E2-midE2 && pitchInHz <= E2+midE2) {
            setColorInNotes(E);
        } else if (pitchInHz > E3-midE3 && pitchInHz <= E3+midE3) {
            setColorInNotes(E);
        } else if (pitchInHz > E4-midE4 && pitchInHz <= E4+midE4) {
            setColorInNotes(E);
        } else if (pitchInHz > E5-midE5 && pitchInHz <= E5+midE5) {
            setColorInNotes(E);
        } else if (pitchInHz > E6-midE6 && pitchInHz <= E6+midE6) {
            setColorInNotes(E);
        }
        // The chains are separate if statements, but no two notes' windows overlap, so at most one
        // chain calls setColorInNotes for a given pitch.
        if (pitchInHz > F0-midF0 && pitchInHz <= F0+midF0) {
            setColorInNotes(F);
        } else if (pitchInHz > F1-midF1 && pitchInHz <= F1+midF1) {
            setColorInNotes(F);
        } else if (pitchInHz > F2-midF2 && pitchInHz <= F2+midF2) {
            setColorInNotes(F);
        } else if (pitchInHz > F3-midF3 && pitchInHz <= F3+midF3) {
            setColorInNotes(F);
        } else if (pitchInHz > F4-midF4 && pitchInHz <= F4+midF4) {
            setColorInNotes(F);
        } else if (pitchInHz > F5-midF5 && pitchInHz <= F5+midF5) {
            setColorInNotes(F);
        } else if (pitchInHz > F6-midF6 && pitchInHz <= F6+midF6) {
            setColorInNotes(F);
        }
        if (pitchInHz > FH0-midFH0 && pitchInHz <= FH0+midFH0) {
            setColorInNotes(FH);
        } else if (pitchInHz > FH1-midFH1 && pitchInHz <= FH1+midFH1) {
            setColorInNotes(FH);
        } else if (pitchInHz > FH2-midFH2 && pitchInHz <= FH2+midFH2) {
            setColorInNotes(FH);
        } else if (pitchInHz > FH3-midFH3 && pitchInHz <= FH3+midFH3) {
            setColorInNotes(FH);
        } else if (pitchInHz > FH4-midFH4 && pitchInHz <= FH4+midFH4) {
            setColorInNotes(FH);
        } else if (pitchInHz > FH5-midFH5 && pitchInHz <= FH5+midFH5) {
            setColorInNotes(FH);
        } else if (pitchInHz > FH6-midFH6 && pitchInHz <= FH6+midFH6) {
            setColorInNotes(FH);
        }
        // G3 window at 440: above 190.50 and up to 201.50 Hz.
        if (pitchInHz > G0-midG0 && pitchInHz <= G0+midG0) {
            setColorInNotes(G);
        } else if (pitchInHz > G1-midG1 && pitchInHz <= G1+midG1) {
            setColorInNotes(G);
        } else if (pitchInHz > G2-midG2 && pitchInHz <= G2+midG2) {
            setColorInNotes(G);
        } else if (pitchInHz > G3-midG3 && pitchInHz <= G3+midG3) {
            setColorInNotes(G);
        } else if (pitchInHz > G4-midG4 && pitchInHz <= G4+midG4) {
            setColorInNotes(G);
        } else if (pitchInHz > G5-midG5 && pitchInHz <= G5+midG5) {
            setColorInNotes(G);
        } else if (pitchInHz > G6-midG6 && pitchInHz <= G6+midG6) {
            setColorInNotes(G);
        }
        if (pitchInHz > GH0-midGH0 && pitchInHz <= GH0+midGH0) {
            setColorInNotes(GH);
        } else if (pitchInHz > GH1-midGH1 && pitchInHz <= GH1+midGH1) {
            setColorInNotes(GH);
        } else if (pitchInHz > GH2-midGH2 && pitchInHz <= GH2+midGH2) {
            setColorInNotes(GH);
        } else if (pitchInHz > GH3-midGH3 && pitchInHz <= GH3+midGH3) {
            setColorInNotes(GH);
        } else if (pitchInHz > GH4-midGH4 && pitchInHz <= GH4+midGH4) {
            setColorInNotes(GH);
        } else if (pitchInHz > GH5-midGH5 && pitchInHz <= GH5+midGH5) {
            setColorInNotes(GH);
        } else if (pitchInHz > GH6-midGH6 && pitchInHz <= GH6+midGH6) {
            setColorInNotes(GH);
        }
        // A4 window at 440: above 427.65 and up to 452.35 Hz, so the reference pitch itself marks
        // A.
        if (pitchInHz > A0-midA0 && pitchInHz <= A0+midA0) {
            setColorInNotes(A);
        } else if (pitchInHz > A1-midA1 && pitchInHz <= A1+midA1) {
            setColorInNotes(A);
        } else if (pitchInHz > A2-midA2 && pitchInHz <= A2+midA2) {
            setColorInNotes(A);
        } else if (pitchInHz > A3-midA3 && pitchInHz <= A3+midA3) {
            setColorInNotes(A);
        } else if (pitchInHz > A4-midA4 && pitchInHz <= A4+midA4) {
            setColorInNotes(A);
        } else if (pitchInHz > A5-midA5 && pitchInHz <= A5+midA5) {
            setColorInNotes(A);
        } else if (pitchInHz > A6-midA6 && pitchInHz <= A6+midA6) {
            setColorInNotes(A);
        }
        if (pitchInHz > AH0-midAH0 && pitchInHz <= AH0+midAH0) {
            setColorInNotes(AH);
        } else if (pitchInHz > AH1-midAH1 && pitchInHz <= AH1+midAH1) {
            setColorInNotes(AH);
        } else if (pitchInHz > AH2-midAH2 && pitchInHz <= AH2+midAH2) {
            setColorInNotes(AH);
        } else if (pitchInHz > AH3-midAH3 && pitchInHz <= AH3+midAH3) {
            setColorInNotes(AH);
        } else if (pitchInHz > AH4-midAH4 && pitchInHz <= AH4+midAH4) {
            setColorInNotes(AH);
        } else if (pitchInHz > AH5-midAH5 && pitchInHz <= AH5+midAH5) {
            setColorInNotes(AH);
        } else if (pitchInHz > AH6-midAH6 && pitchInHz <= AH6+midAH6) {
            setColorInNotes(AH);
        }
        // The B chain ends with B6; a pitch above about 2031 Hz at 440 marks nothing, and neither
        // does one at or below CH0's lower edge, about 16.83 Hz.
        if (pitchInHz > B0-midB0 && pitchInHz <= B0+midB0) {
            setColorInNotes(B);
        } else if (pitchInHz > B1-midB1 && pitchInHz <= B1+midB1) {
            setColorInNotes(B);
        } else if (pitchInHz > B2-midB2 && pitchInHz <= B2+midB2) {
            setColorInNotes(B);
        } else if (pitchInHz > B3-midB3 && pitchInHz <= B3+midB3) {
            setColorInNotes(B);
        } else if (pitchInHz > B4-midB4 && pitchInHz <= B4+midB4) {
            setColorInNotes(B);
        } else if (pitchInHz > B5-midB5 && pitchInHz <= B5+midB5) {
            setColorInNotes(B);
        } else if (pitchInHz > B6-midB6 && pitchInHz <= B6+midB6) {
            setColorInNotes(B);
        }

    }


    // Colours the note labels, highlighting the one whose index is passed in and greying out the rest.
    private void setColorInNotes(Integer note) {

        // note is an Integer compared with the int field by unboxing, so a null note throws
        // NullPointerException.
        if (isNoteTheSame != note){
            // Any value outside 0 to 11 matches no case and leaves all twelve labels as they are.
            switch (note){

                // Each case sets all twelve labels, not only the old and the new one, so the
                // result does not depend on which label was highlighted before.
                case C:
                    // The highlight colour is parsed from colorStringNoteIndicator in all twelve
                    // cases, while the others use Color.GRAY.
                    binding.C.setTextColor(Color.parseColor(colorStringNoteIndicator));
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

                case CH:
                    binding.C.setTextColor(Color.GRAY);
                    binding.CH.setTextColor(Color.parseColor(colorStringNoteIndicator));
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

                case D:
                    binding.C.setTextColor(Color.GRAY);
                    binding.CH.setTextColor(Color.GRAY);
                    binding.D.setTextColor(Color.parseColor(colorStringNoteIndicator));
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

                case DH:
                    binding.C.setTextColor(Color.GRAY);
                    binding.CH.setTextColor(Color.GRAY);
                    binding.D.setTextColor(Color.GRAY);
                    binding.DH.setTextColor(Color.parseColor(colorStringNoteIndicator));
                    binding.E.setTextColor(Color.GRAY);
                    binding.F.setTextColor(Color.GRAY);
                    binding.FH.setTextColor(Color.GRAY);
                    binding.G.setTextColor(Color.GRAY);
                    binding.GH.setTextColor(Color.GRAY);
                    binding.A.setTextColor(Color.GRAY);
                    binding.AH.setTextColor(Color.GRAY);
                    binding.B.setTextColor(Color.GRAY);

                    break;

                case E:
                    binding.C.setTextColor(Color.GRAY);
                    binding.CH.setTextColor(Color.GRAY);
                    binding.D.setTextColor(Color.GRAY);
                    binding.DH.setTextColor(Color.GRAY);
                    binding.E.setTextColor(Color.parseColor(colorStringNoteIndicator));
                    binding.F.setTextColor(Color.GRAY);
                    binding.FH.setTextColor(Color.GRAY);
                    binding.G.setTextColor(Color.GRAY);
                    binding.GH.setTextColor(Color.GRAY);
                    binding.A.setTextColor(Color.GRAY);
                    binding.AH.setTextColor(Color.GRAY);
                    binding.B.setTextColor(Color.GRAY);

                    break;

                case F:
                    binding.C.setTextColor(Color.GRAY);
                    binding.CH.setTextColor(Color.GRAY);
                    binding.D.setTextColor(Color.GRAY);
                    binding.DH.setTextColor(Color.GRAY);
                    binding.E.setTextColor(Color.GRAY);
                    binding.F.setTextColor(Color.parseColor(colorStringNoteIndicator));
                    binding.FH.setTextColor(Color.GRAY);
                    binding.G.setTextColor(Color.GRAY);
                    binding.GH.setTextColor(Color.GRAY);
                    binding.A.setTextColor(Color.GRAY);
                    binding.AH.setTextColor(Color.GRAY);
                    binding.B.setTextColor(Color.GRAY);

                    break;

                case FH:
                    binding.C.setTextColor(Color.GRAY);
                    binding.CH.setTextColor(Color.GRAY);
                    binding.D.setTextColor(Color.GRAY);
                    binding.DH.setTextColor(Color.GRAY);
                    binding.E.setTextColor(Color.GRAY);
                    binding.F.setTextColor(Color.GRAY);
                    binding.FH.setTextColor(Color.parseColor(colorStringNoteIndicator));
                    binding.G.setTextColor(Color.GRAY);
                    binding.GH.setTextColor(Color.GRAY);
                    binding.A.setTextColor(Color.GRAY);
                    binding.AH.setTextColor(Color.GRAY);
                    binding.B.setTextColor(Color.GRAY);

                    break;

                case G:
                    binding.C.setTextColor(Color.GRAY);
                    binding.CH.setTextColor(Color.GRAY);
                    binding.D.setTextColor(Color.GRAY);
                    binding.DH.setTextColor(Color.GRAY);
                    binding.E.setTextColor(Color.GRAY);
                    binding.F.setTextColor(Color.GRAY);
                    binding.FH.setTextColor(Color.GRAY);
                    binding.G.setTextColor(Color.parseColor(colorStringNoteIndicator));
                    binding.GH.setTextColor(Color.GRAY);
                    binding.A.setTextColor(Color.GRAY);
                    binding.AH.setTextColor(Color.GRAY);
                    binding.B.setTextColor(Color.GRAY);

                    break;

                case GH:
                    binding.C.setTextColor(Color.GRAY);
                    binding.CH.setTextColor(Color.GRAY);
                    binding.D.setTextColor(Color.GRAY);
                    binding.DH.setTextColor(Color.GRAY);
                    binding.E.setTextColor(Color.GRAY);
                    binding.F.setTextColor(Color.GRAY);
                    binding.FH.setTextColor(Color.GRAY);
                    binding.G.setTextColor(Color.GRAY);
                    binding.GH.setTextColor(Color.parseColor(colorStringNoteIndicator));
                    binding.A.setTextColor(Color.GRAY);
                    binding.AH.setTextColor(Color.GRAY);
                    binding.B.setTextColor(Color.GRAY);

                    break;

                case A:
                    binding.C.setTextColor(Color.GRAY);
                    binding.CH.setTextColor(Color.GRAY);
                    binding.D.setTextColor(Color.GRAY);
                    binding.DH.setTextColor(Color.GRAY);
                    binding.E.setTextColor(Color.GRAY);
                    binding.F.setTextColor(Color.GRAY);
                    binding.FH.setTextColor(Color.GRAY);
                    binding.G.setTextColor(Color.GRAY);
                    binding.GH.setTextColor(Color.GRAY);
                    binding.A.setTextColor(Color.parseColor(colorStringNoteIndicator));
                    binding.AH.setTextColor(Color.GRAY);
                    binding.B.setTextColor(Color.GRAY);

                    break;

                case AH:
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
                    binding.AH.setTextColor(Color.parseColor(colorStringNoteIndicator));
                    binding.B.setTextColor(Color.GRAY);

                    break;

                case B:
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
                    binding.B.setTextColor(Color.parseColor(colorStringNoteIndicator));

                    break;
            }
        }
    }
}
