package com.drararix.afinador.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.drararix.afinador.R;
import com.drararix.afinador.databinding.ActivityFrequencyBinding;

/**
 * Lets the user pick the reference pitch for A. Spinner position i stands for 432 + i Hz, from 432
 * at position 0 to 450 at position 18. Position 8 (440 Hz) is the default. A selection is saved
 * only when the apply button is pressed.
 */
public class FrequencyActivity extends AppCompatActivity {

    //Binding
    private ActivityFrequencyBinding binding;
    //SharedPreferences
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    //Validar a referência
    private int refenceSpinnerIndex;
    //Nome da sharedpreferences
    private final static String PREFERENCES = "preferences";
    //Referência na sharedpreferences
    private final static String REFERENCIA = "referencia";
    /**
     * Holds the spinner position. REFERENCIA holds the matching frequency in Hz as a float, and
     * the two are always written together so they stay in step.
     */
    private final static String REFERENCIAINDEX = "referenciaindex";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Binding e setar o view
        binding = ActivityFrequencyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //Shared preferences e referência
        sharedPreferences = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        //Buscar a posição associada a referência
        //Caso seja a primeira vez que o usuário entra na aplicação, será atribuía à referência 8 como padrão
        refenceSpinnerIndex = sharedPreferences.getInt(REFERENCIAINDEX, 8);

        //Daixar invísivel o botão referência padrão e o aplicar do spinner
        binding.textFrequencyRestore.setVisibility(View.GONE);
        // Both buttons start hidden. When nothing is saved, the index read above defaults to 8,
        // which is 440 Hz.
        binding.buttonApplyFrequency.setVisibility(View.GONE);
        //Definir a posição do spinner como sendo a referência salva
        binding.spinnerFrequency.setSelection(refenceSpinnerIndex);

        loadListeners();
    }

    private void loadListeners() {

        //Escutar o evento para o button frequência padrão
        binding.textFrequencyRestore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    //Quando o usuário começou a pressionar o botão
                    case MotionEvent.ACTION_DOWN:
                        // Dims the label while it is pressed; ACTION_UP restores full opacity.
                        binding.textFrequencyRestore.animate().alpha(0.5F).setDuration(10);
                        break;
                    //quando o usuário largou o botão
                    case MotionEvent.ACTION_UP:
                        // This only moves the spinner to 440 Hz; nothing is saved until apply is
                        // pressed. The selection change runs the spinner listener, which updates
                        // both buttons.
                        binding.textFrequencyRestore.animate().alpha(1.0F);
                        //definir o spinner como sendo posição 8 (padrão)
                        binding.spinnerFrequency.setSelection(8);
                }
                return false;
            }
        });
        //Spinner
        binding.spinnerFrequency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //Quando o usuário troca a posição do spinner
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                //Checa a posição do spinner para definir a visibilidade do botão aplicar
                showOrHideButton();
                //Checa a posição do spinner para definir a visibilidade do botão frequência padrão
                checkIfDefaultFrequency();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        //Botão aplicar
        binding.buttonApplyFrequency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // applyReferenceFrequency must run first. It updates the saved index and hides the
                // apply button, and checkIfDefaultFrequency reads that visibility to decide on the
                // restore button.
                applyReferenceFrequency();
                checkIfDefaultFrequency();
            }
        });

        //Escutar o evento para a imagem voltar
        binding.imageBackFrequency.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //Filtro
                        binding.imageBackFrequency.setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
                        binding.imageBackFrequency.invalidate();
                        break;
                    // Releasing clears the tint and closes the screen. A spinner selection that
                    // was never applied is dropped.
                    case MotionEvent.ACTION_UP:
                        //Remover o fitro
                        binding.imageBackFrequency.clearColorFilter();
                        binding.imageBackFrequency.invalidate();
                        //Finalizar activity
                        finish();
                        break;
                }
                return false;
            }
        });
    }

    //Método para checar a visibilidade do botão aplicar (APENAS = Se a posição do spinner é igual a que foi salva, não mostrar o botão)
    private void showOrHideButton() {
        // Compares against the saved position, so the apply button hides again when the spinner
        // returns to it.
        if (refenceSpinnerIndex == binding.spinnerFrequency.getSelectedItemPosition()) {
            binding.buttonApplyFrequency.setVisibility(View.GONE);
        } else {
            binding.buttonApplyFrequency.setVisibility(View.VISIBLE);
        }
    }

    //Método para checar a visibilidade do botão de frequência padrão: mostra quando o spinner não está na posição padrão e o botão aplicar está oculto, caso contrário não
    private void checkIfDefaultFrequency() {
        // This reads the apply button's visibility, so showOrHideButton must run before it. The
        // restore button shows only when the saved reference is not 440 Hz and the spinner still
        // matches the saved position.
        if (binding.spinnerFrequency.getSelectedItemPosition() != 8 && binding.buttonApplyFrequency.getVisibility() == View.GONE) {
            binding.textFrequencyRestore.setVisibility(View.VISIBLE);
        } else {
            binding.textFrequencyRestore.setVisibility(View.GONE);
        }
    }

    //Método para aplicar a frequência de referência
    private void applyReferenceFrequency() {
        //Salvar a posição selecionada no spinner
        refenceSpinnerIndex = binding.spinnerFrequency.getSelectedItemPosition();
        // The index is updated before the switch, so showOrHideButton in each case compares
        // against the new value and hides the apply button. A position outside 0 to 18 matches no
        // case and saves nothing, but the index is still changed.
        switch (refenceSpinnerIndex) {
            //Refência 432 Hz = A
            case 0:
                // Each case stores the position and 432 + position Hz; position 0 stores 432.
                editor = sharedPreferences.edit();
                editor.putInt(REFERENCIAINDEX, 0);
                editor.putFloat(REFERENCIA, 432);
                editor.apply();
                showOrHideButton();
                Toast.makeText(FrequencyActivity.this, R.string.frequency_applied, Toast.LENGTH_SHORT).show();
                break;
            //Referência 433 Hz = A
            case 1:
                editor = sharedPreferences.edit();
                editor.putInt(REFERENCIAINDEX, 1);
                editor.putFloat(REFERENCIA, 433);
                editor.apply();
                showOrHideButton();
                Toast.makeText(FrequencyActivity.this, R.string.frequency_applied, Toast.LENGTH_SHORT).show();
                break;
            //Referência 434 Hz = A
            case 2:
                editor = sharedPreferences.edit();
                editor.putInt(REFERENCIAINDEX, 2);
                editor.putFloat(REFERENCIA, 434);
                editor.apply();
                showOrHideButton();
                Toast.makeText(FrequencyActivity.this, R.string.frequency_applied, Toast.LENGTH_SHORT).show();
                break;
            //Referência 435 Hz = A
            case 3:
                editor = sharedPreferences.edit();
                editor.putInt(REFERENCIAINDEX, 3);
                editor.putFloat(REFERENCIA, 435);
                editor.apply();
                showOrHideButton();
                Toast.makeText(FrequencyActivity.this, R.string.frequency_applied, Toast.LENGTH_SHORT).show();
                break;
            //Referência 436 Hz = A
            case 4:
                editor = sharedPreferences.edit();
                editor.putInt(REFERENCIAINDEX, 4);
                editor.putFloat(REFERENCIA, 436);
                editor.apply();
                showOrHideButton();
                Toast.makeText(FrequencyActivity.this, R.string.frequency_applied, Toast.LENGTH_SHORT).show();
                break;
            //Referência 437 Hz = A
            case 5:
                editor = sharedPreferences.edit();
                editor.putInt(REFERENCIAINDEX, 5);
                editor.putFloat(REFERENCIA, 437);
                editor.apply();
                showOrHideButton();
                Toast.makeText(FrequencyActivity.this, R.string.frequency_applied, Toast.LENGTH_SHORT).show();
                break;
            //Referência 438 Hz = A
            case 6:
                editor = sharedPreferences.edit();
                editor.putInt(REFERENCIAINDEX, 6);
                editor.putFloat(REFERENCIA, 438);
                editor.apply();
                showOrHideButton();
                Toast.makeText(FrequencyActivity.this, R.string.frequency_applied, Toast.LENGTH_SHORT).show();
                break;
            //Referência 439 Hz = A
            case 7:
                editor = sharedPreferences.edit();
                editor.putInt(REFERENCIAINDEX, 7);
                editor.putFloat(REFERENCIA, 439);
                editor.apply();
                showOrHideButton();
                Toast.makeText(FrequencyActivity.this, R.string.frequency_applied, Toast.LENGTH_SHORT).show();
                break;
            //Referência 440 Hz = A
            case 8:
                // Position 8 (440 Hz) is the same value used as the default on first launch and by
                // the restore button.
                editor = sharedPreferences.edit();
                editor.putInt(REFERENCIAINDEX, 8);
                editor.putFloat(REFERENCIA, 440);
                editor.apply();
                showOrHideButton();
                Toast.makeText(FrequencyActivity.this, R.string.frequency_applied, Toast.LENGTH_SHORT).show();
                break;
            //Referência 441 Hz = A
            case 9:
                editor = sharedPreferences.edit();
                editor.putInt(REFERENCIAINDEX, 9);
                editor.putFloat(REFERENCIA, 441);
                editor.apply();
                showOrHideButton();
                Toast.makeText(FrequencyActivity.this, R.string.frequency_applied, Toast.LENGTH_SHORT).show();
                break;
            //Referência 442 Hz = A
            case 10:
                editor = sharedPreferences.edit();
                editor.putInt(REFERENCIAINDEX, 10);
                editor.putFloat(REFERENCIA, 442);
                editor.apply();
                showOrHideButton();
                Toast.makeText(FrequencyActivity.this, R.string.frequency_applied, Toast.LENGTH_SHORT).show();
                break;
            //Referência 443 Hz = A
            case 11:
                editor = sharedPreferences.edit();
                editor.putInt(REFERENCIAINDEX, 11);
                editor.putFloat(REFERENCIA, 443);
                editor.apply();
                showOrHideButton();
                Toast.makeText(FrequencyActivity.this, R.string.frequency_applied, Toast.LENGTH_SHORT).show();
                break;
            //Referência 444 Hz = A
            case 12:
                editor = sharedPreferences.edit();
                editor.putInt(REFERENCIAINDEX, 12);
                editor.putFloat(REFERENCIA, 444);
                editor.apply();
                showOrHideButton();
                Toast.makeText(FrequencyActivity.this, R.string.frequency_applied, Toast.LENGTH_SHORT).show();
                break;
            //Referência 445 Hz = A
            case 13:
                editor = sharedPreferences.edit();
                editor.putInt(REFERENCIAINDEX, 13);
                editor.putFloat(REFERENCIA, 445);
                editor.apply();
                showOrHideButton();
                Toast.makeText(FrequencyActivity.this, R.string.frequency_applied, Toast.LENGTH_SHORT).show();
                break;
            //Referência 446 Hz = A
            case 14:
                editor = sharedPreferences.edit();
                editor.putInt(REFERENCIAINDEX, 14);
                editor.putFloat(REFERENCIA, 446);
                editor.apply();
                showOrHideButton();
                Toast.makeText(FrequencyActivity.this, R.string.frequency_applied, Toast.LENGTH_SHORT).show();
                break;
            //Referência 447 Hz = A
            case 15:
                editor = sharedPreferences.edit();
                editor.putInt(REFERENCIAINDEX, 15);
                editor.putFloat(REFERENCIA, 447);
                editor.apply();
                showOrHideButton();
                Toast.makeText(FrequencyActivity.this, R.string.frequency_applied, Toast.LENGTH_SHORT).show();
                break;
            //Referência 448 Hz = A
            case 16:
                editor = sharedPreferences.edit();
                editor.putInt(REFERENCIAINDEX, 16);
                editor.putFloat(REFERENCIA, 448);
                editor.apply();
                showOrHideButton();
                Toast.makeText(FrequencyActivity.this, R.string.frequency_applied, Toast.LENGTH_SHORT).show();
                break;
            //Referência 449 Hz = A
            case 17:
                editor = sharedPreferences.edit();
                editor.putInt(REFERENCIAINDEX, 17);
                editor.putFloat(REFERENCIA, 449);
                editor.apply();
                showOrHideButton();
                Toast.makeText(FrequencyActivity.this, R.string.frequency_applied, Toast.LENGTH_SHORT).show();
                break;
            //Referência 450 Hz = A
            case 18:
                // Position 18 (450 Hz) is the highest reference handled here.
                editor = sharedPreferences.edit();
                editor.putInt(REFERENCIAINDEX, 18);
                editor.putFloat(REFERENCIA, 450);
                editor.apply();
                showOrHideButton();
                Toast.makeText(FrequencyActivity.this, R.string.frequency_applied, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
