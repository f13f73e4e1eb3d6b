package com.drararix.afinador.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.drararix.afinador.R;
import com.drararix.afinador.databinding.FragmentInstrumentsBinding;

/**
 * Screen for choosing instrument, tuning and auto or manual mode. Choices are saved in
 * SharedPreferences under "instrumentos", "afinacao" and "automode", and are read back from there
 * when the tuning list is rebuilt.
 */
public class InstrumentsFragment extends Fragment {

    /**
     * Position in the instrument spinner, from 0 to 6 to match the cases in loadSpinnerTunning.
     */
    private int instrumentIndex;
    /**
     * Position in the current instrument's tuning array. It is reset to 0 whenever the instrument
     * changes.
     */
    private int tuningIndex;
    /**
     * Read by the tuning listener to decide whether a manual string selection must be cleared.
     */
    private boolean autoMode;

    private FragmentInstrumentsBinding binding;
    private Activity activity;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    private void loadListeners(){

        binding.spinnerInstrument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner also reports its current item after layout; when that matches the
                // stored index nothing is reset, so the saved tuning and preferences survive
                // opening the screen.
                if(instrumentIndex!=binding.spinnerInstrument.getSelectedItemPosition()){
                    //Item selecionado
                    instrumentIndex = i;

                    //automaticamente o spinner seleciona o primeiro item do array
                    tuningIndex = 0;
                    // This selects item 0 on the adapter still in place. loadSpinnerTunning then
                    // swaps the adapter and selects again from preferences.
                    binding.spinnerTuning.setSelection(tuningIndex);

                    //salva nas preferencias
                    editor.putInt("instrumentos", instrumentIndex);
                    // This write must happen before loadSpinnerTunning below, which reads
                    // "afinacao" back; apply() updates the in-memory preferences at once, so the
                    // new instrument starts at tuning 0 instead of reusing the old instrument's
                    // index, which could point past the end of a shorter tuning array.
                    editor.putInt("afinacao", tuningIndex);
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

        // This also fires after every setSelection in loadSpinnerTunning, so rebuilding the list
        // saves the tuning again and recentres the needle.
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
                editor.putInt("afinacao", tuningIndex);
                // apply() writes to disk in the background, but later reads through the same
                // preferences already see the value.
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

        binding.switchInstrumentAuto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                //automatico
                if (isChecked){
                    // In automatic mode the string toggles are hidden, so a string can only be
                    // picked in manual mode.
                    binding.linearLayoutStringSelection.setVisibility(View.GONE);
                    resetSelectedButtons();
                    setWhiteColor();
                    resetNeddle();
                    binding.switchInstrumentAuto.setText(R.string.instruments_automatic);
                    binding.textInstrumentsIdealHz.setText(R.string.play_a_string);

                }//manual
                else{
                    // The toggles come back with none checked because resetSelectedButtons runs
                    // just after.
                    binding.linearLayoutStringSelection.setVisibility(View.VISIBLE);
                    resetSelectedButtons();
                    setWhiteColor();
                    resetNeddle();
                    binding.switchInstrumentAuto.setText(R.string.instruments_manual);
                    binding.textInstrumentsIdealHz.setText(R.string.select_a_string);
                }

                // Updated after the UI changes. Only the tuning listener reads this field, so the
                // order here does not change that listener's behaviour.
                autoMode = isChecked;

                // Saved on every change, including one made by code calling setChecked, since this
                // listener fires for both.
                editor.putBoolean("automode",autoMode);
                editor.apply();
            }
        });
    }

    /**
     * selectInstrumentVector runs before the adapter is swapped. Each case then installs that
     * instrument's tuning array, restores the saved tuning and sets the number of string buttons.
     */
    private void loadSpinnerTunning(){
        //atualiza o array de afinação de acordo com o instrumento selecionado
        //popula o spinner a partir do array escolhido

        selectInstrumentVector();
        // The case numbers are positions in the instrument spinner, because instrumentIndex is
        // taken from its selected position, so the instrument array order must match these cases.
        // Index to tuning array and string count: 0 guitar 6, 1 bass 4, 2 bass 5, 3 ukulele 4, 4
        // violin 4, 5 cavaquinho 4, 6 viola 10. Any other index leaves the tuning spinner and
        // buttons unchanged.
        switch (instrumentIndex){
            //guitarra
            case 0:
                ArrayAdapter adapterGuitarSixStings =  ArrayAdapter.createFromResource(activity,
                        R.array.tuning_guitar_6_strings_array ,
                        android.R.layout.simple_spinner_item);

                adapterGuitarSixStings.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                binding.spinnerTuning.setAdapter(adapterGuitarSixStings);

                //seleciona o ultimo item marcado
                tuningIndex = sharedPreferences.getInt("afinacao",0);
                // Selection is set after setAdapter so it applies to the new array; setting it
                // first would target the old adapter and be lost when the adapter is replaced.
                binding.spinnerTuning.setSelection(tuningIndex);

                //definir o numero de strings
                defineNumButtons(6);
                break;
            //baixo 4 cordas
            case 1:
                ArrayAdapter adapterFourStrings =  ArrayAdapter.createFromResource(activity,
                        R.array.tuning_bass_4_strings_array ,
                        android.R.layout.simple_spinner_item);

                adapterFourStrings.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                binding.spinnerTuning.setAdapter(adapterFourStrings);
                //seleciona o ultimo item marcado
                tuningIndex = sharedPreferences.getInt("afinacao",0);
                binding.spinnerTuning.setSelection(tuningIndex);

                //definir o numero de strings
                defineNumButtons(4);
                break;
            //baixo 5 cordas
            case 2:
                ArrayAdapter adapterFiveStrings =  ArrayAdapter.createFromResource(activity,
                        R.array.tuning_bass_5_strings_array ,
                        android.R.layout.simple_spinner_item);

                adapterFiveStrings.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                binding.spinnerTuning.setAdapter(adapterFiveStrings);

                //seleciona o ultimo item marcado
                tuningIndex = sharedPreferences.getInt("afinacao",0);
                binding.spinnerTuning.setSelection(tuningIndex);

                //definir o numero de strings
                defineNumButtons(5);
                break;
            case 3:
                ArrayAdapter adapterUkulele =  ArrayAdapter.createFromResource(activity,
                        R.array.tuning_ukulele_array ,
                        android.R.layout.simple_spinner_item);

                adapterUkulele.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                binding.spinnerTuning.setAdapter(adapterUkulele);

                //seleciona o ultimo item marcado
                tuningIndex = sharedPreferences.getInt("afinacao",0);
                binding.spinnerTuning.setSelection(tuningIndex);

                //definir o numero de strings
                defineNumButtons(4);
                break;
            case 4:
                ArrayAdapter adapterViolin =  ArrayAdapter.createFromResource(activity,
                        R.array.tuning_violin_array ,
                        android.R.layout.simple_spinner_item);

                adapterViolin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                binding.spinnerTuning.setAdapter(adapterViolin);

                //seleciona o ultimo item marcado
                tuningIndex = sharedPreferences.getInt("afinacao",0);
                binding.spinnerTuning.setSelection(tuningIndex);

                //definir o numero de strings
                defineNumButtons(4);
                break;

            case 5:
                ArrayAdapter adapterCavaquinho =  ArrayAdapter.createFromResource(activity,
                        R.array.tuning_cavaquinho_array ,
                        android.R.layout.simple_spinner_item);

                adapterCavaquinho.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                binding.spinnerTuning.setAdapter(adapterCavaquinho);

                //seleciona o ultimo item marcado
                tuningIndex = sharedPreferences.getInt("afinacao",0);
                binding.spinnerTuning.setSelection(tuningIndex);

                //definir o numero de strings
                defineNumButtons(4);
                break;
            case 6:
                ArrayAdapter adapterViola =  ArrayAdapter.createFromResource(activity,
                        R.array.tuning_viola_array ,
                        android.R.layout.simple_spinner_item);

                adapterViola.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                binding.spinnerTuning.setAdapter(adapterViola);

                //seleciona o ultimo item marcado
                tuningIndex = sharedPreferences.getInt("afinacao",0);
                binding.spinnerTuning.setSelection(tuningIndex);

                //definir o numero de strings
                defineNumButtons(10);
                break;
        }
    }

    /**
     * Every toggle's listener repeats the same pattern. A new toggle must be unchecked in all the
     * other listeners and pass its own 1-based number to playInstrumentManual.
     */
    private void inityButtonsStringsListeners(){

        // The ten toggles act as a radio group: checking one unchecks the other nine. setChecked
        // does not fire OnClickListener, so unchecking the others never runs their reset branch;
        // only a real click does.
        binding.toggle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

                    // The string number is 1-based (1 to 10), while instrumentIndex is 0-based.
                    playInstrumentManual(instrumentIndex,1);
                }
                else {
                    // Reached when the user clicks the checked toggle again: no string is
                    // selected, so colours, needle and message go back to the idle state.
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
}
