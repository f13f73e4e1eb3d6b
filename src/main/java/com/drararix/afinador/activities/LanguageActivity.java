package com.drararix.afinador.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.drararix.afinador.databinding.ActivityLanguageBinding;

import java.util.Locale;

/**
 * Lets the user pick the app language. Spinner position 0 is English, 1 is Spanish and 2 is
 * Portuguese, with 0 used when nothing is saved. A choice takes effect only through the apply
 * button.
 */
public class LanguageActivity extends AppCompatActivity {

    //Binding
    private ActivityLanguageBinding binding;
    //SharedPreferences
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    //Validar o idioma
    private int languageIndex;
    //Nome da sharedpreferences
    private final static String PREFERENCES = "preferences";
    //Referência na sharedpreferences
    private final static String LANGUAGE = "languageapp";
    /**
     * Set true when a language is applied. SplashActivity clears it on every launch.
     */
    private final static String LANGUAGECHANGED = "languagechanged";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Binding e setar a view
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //Configurações da shared preferences
        sharedPreferences = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        //Buscar o idioma salvo na sharedpreferences
        //caso seja a primeira vez que a aplicação é inicializada, o padrão do aplicativo será o inglês por conta do número associado ao spinner
        languageIndex = sharedPreferences.getInt(LANGUAGE, 0);

        //Definir somente invisível o botão aplicar
        binding.buttonApplyLanguage.setVisibility(View.GONE);
        //Settar o idioma do spinner de acordo com a variável definida na sharedpreferences (idioma atual do aplicativo)
        binding.spinnerLanguage.setSelection(languageIndex);

        loadListeners();
    }

    private void loadListeners() {

        //Spinner
        binding.spinnerLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //Quando o usuário clica em um item no spinner
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                //verificar a visibilidade do botão aplicar por meio da posição do spinner
                showOrHideButton();
                //Mudar o texto do botão de aplicar de acordo com o índice do idioma do spinner
                //Selecionado o idioma inglês, o botão é mudado para "apply", português para "aplicar" e espanhol para "aplicar"
                switch (i) {
                    //Caso a posição seja 0 (inglês)
                    case 0:
                        // The label follows the highlighted language rather than the current
                        // resources, so it is set from literals. Positions 1 and 2 both use
                        // "Aplicar".
                        binding.buttonApplyLanguage.setText("Apply");
                        break;
                    //Caso a posição seja 1 (espanhol)
                    case 1:
                        binding.buttonApplyLanguage.setText("Aplicar");
                        break;
                    //Caso a posição seja 2 (português)
                    case 2:
                        binding.buttonApplyLanguage.setText("Aplicar");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //Botão aplicar
        binding.buttonApplyLanguage.setOnClickListener(new View.OnClickListener() {
            // applyLanguage must run before recreate. The saved index and the updated resource
            // configuration then already exist when the activity is rebuilt.
            @Override
            public void onClick(View view) {
                //Aplicar a mudança de idioma
                applyLanguage();
                //Recriar a activity
                recreate();
            }
        });

        //Escutar o evento para a imagem back
        binding.imageBackLanguage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    //Quando o usuário começou a pressionar o botão
                    case MotionEvent.ACTION_DOWN:
                        //Aplicar filtro
                        binding.imageBackLanguage.setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
                        binding.imageBackLanguage.invalidate();
                        break;
                    //Quando o usuário deixou de pressionar o botão
                    case MotionEvent.ACTION_UP:
                        //Remover filtro
                        binding.imageBackLanguage.clearColorFilter();
                        binding.imageBackLanguage.invalidate();
                        // Closing leaves the current language in place; a highlighted but
                        // unapplied choice is dropped.
                        finish();
                        break;
                }
                return false;
            }
        });
    }

    //Método para mudar a visibilidade do botão aplicar: somente será visível se for uma alteração ia idioma atual do aplicativo
    private void showOrHideButton() {
        //Se o idioma atual é igual a posição selecionada no spinner, então o botão é invisível (nãoé possível trocar pelo mesmo idioma)
        if (languageIndex == binding.spinnerLanguage.getSelectedItemPosition()) {
            binding.buttonApplyLanguage.setVisibility(View.GONE);
            //Caso contrário, caso a posição do spinner seja diferente do atual idioma, o botão fica visível
        } else {
            binding.buttonApplyLanguage.setVisibility(View.VISIBLE);
        }
    }

    //Método utilizado para realizar a mudança de linguagem
    private void applyLanguage() {
        languageIndex = binding.spinnerLanguage.getSelectedItemPosition();
        // Each case sets the JVM-wide default Locale and the base context's resource
        // configuration, then saves the position and LANGUAGECHANGED. A position outside 0 to 2
        // matches no case, so nothing changes and no toast appears, but languageIndex is already
        // updated.
        switch (languageIndex) {
            //Caso a posição seja 0 (inglês)
            case 0:
                Locale locale = new Locale("en");
                Locale.setDefault(locale);
                Configuration configuration = new Configuration();
                // The new Configuration carries only the locale. It is passed to
                // updateConfiguration together with the current display metrics.
                configuration.locale = locale;
                getBaseContext().getResources().updateConfiguration(configuration,
                        getBaseContext().getResources().getDisplayMetrics());
                editor = sharedPreferences.edit();
                editor.putInt(LANGUAGE, 0);
                editor.putBoolean(LANGUAGECHANGED, true);
                editor.apply();
                // languageIndex now equals the selection, so this hides the apply button.
                showOrHideButton();
                // Toast texts are literals written in the newly chosen language.
                Toast.makeText(LanguageActivity.this, "Language changed", Toast.LENGTH_SHORT).show();
                break;
            //Caso a posição seja 1 (espanhol)
            case 1:
                locale = new Locale("es");
                Locale.setDefault(locale);
                configuration = new Configuration();
                configuration.locale = locale;
                getBaseContext().getResources().updateConfiguration(configuration,
                        getBaseContext().getResources().getDisplayMetrics());
                editor = sharedPreferences.edit();
                editor.putInt(LANGUAGE, 1);
                editor.putBoolean(LANGUAGECHANGED, true);
                editor.apply();
                showOrHideButton();
                Toast.makeText(LanguageActivity.this, "Idioma cambiado", Toast.LENGTH_SHORT).show();
                break;
            //Caso a posição seja 2 (português)
            case 2:
                locale = new Locale("pt");
                Locale.setDefault(locale);
                configuration = new Configuration();
                configuration.locale = locale;
                getBaseContext().getResources().updateConfiguration(configuration,
                        getBaseContext().getResources().getDisplayMetrics());
                editor = sharedPreferences.edit();
                editor.putInt(LANGUAGE, 2);
                editor.putBoolean(LANGUAGECHANGED, true);
                editor.apply();
                showOrHideButton();
                Toast.makeText(LanguageActivity.this, "Idioma alterado", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
