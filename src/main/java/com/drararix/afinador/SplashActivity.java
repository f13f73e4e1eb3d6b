package com.drararix.afinador;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.drararix.afinador.databinding.ActivitySplashBinding;

/**
 * Entry screen. It reads the saved settings and applies the night mode. For non-premium users it
 * runs the consent flow. It then opens MainActivity after a fixed delay, showing an interstitial
 * first for non-premium users if one loaded in time.
 */
public class SplashActivity extends AppCompatActivity {

    //Delays para splash screen
    private static final long timeForLoadNotPremium = 5500;
    /**
     * Delay in ms before MainActivity opens. Non-premium users wait 5500 so the interstitial has
     * time to load; premium users wait only 750. The progress bar animation uses the same value,
     * so it reaches 100 as the screen closes.
     */
    private static final long timeForLoadPremium = 750;
    //Binding para ativity_splash.xml
    private ActivitySplashBinding binding;
    //SharedPreferences
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    //Nome da sharedpreferences
    private final static String PREFERENCES = "preferences";
    //Referência na sharedpreferences
    private final static String PREMIUM = "premium";
    private final static String CHECKFORM = "checkform";
    private final static String USERSAWAD = "usersawad";
    private final static String LANGUAGECHANGED = "languagechanged";
    private final static String ADISLOADED = "adisloaded";
    private final static String THEME = "theme";
    private final static String APPLYPREMIUM = "applypremium";
    //variável q recebe o valor associado à referência na sharedpreferences
    private boolean isPremiumActivated;
    private boolean isFormChecked;
    private int themeNumber;
    private InterstitialAd mInterstitialAd;
    private final Handler handler = new Handler();
    //User messaging platform (formulário ao usuário)
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Binding e setar a view
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //Configurações para splash screen immersive
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        final WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());

        //SharedPreferences
        sharedPreferences = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        isPremiumActivated = sharedPreferences.getBoolean(PREMIUM, false);
        isFormChecked = sharedPreferences.getBoolean(CHECKFORM, false);
        // Theme 0 follows the system, 1 is dark and 2 is light. 1 is used when nothing is saved.
        themeNumber = sharedPreferences.getInt(THEME, 1);
        // Cleared on every launch and set to true only right before the interstitial is shown. It
        // therefore records whether an ad was shown in this session.
        editor.putBoolean(USERSAWAD, false)
                .apply();

        //Inicializar o objeto mobileAds caso o usuário não possua a versão premium
        if (isPremiumActivated == false) {
            // The ads SDK is initialized only for non-premium users; premium launches never touch
            // MobileAds.
            MobileAds.initialize(SplashActivity.this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                }
            });
        }

        //Verifica o tema e inicializa a parte de anúncios (formulário) caso o usuário não possua a versão premium
        checkTheme();
    }

    private void checkTheme() {
        // Only 0, 1 and 2 go on to loadConsent. Any other value matches no case, so nothing calls
        // inityCreate and the splash never leaves.
        switch (themeNumber) {
            //Tema do sistema
            case 0:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                loadConsent();
                break;
            //Tema escuro
            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                loadConsent();
                break;
            //Tema diurno
            case 2:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                loadConsent();
                break;
        }
    }


    //Método para carregar o formulário para o usuário (deve ser mostrado apenas quando o usuário não possui a versão premium)
    private void loadConsent() {
        // Consent is requested only for non-premium users whose CHECKFORM is still false.
        // CHECKFORM becomes true only when no form is available or the status is OBTAINED or
        // NOT_REQUIRED. Every path through here ends in inityCreate.
        if (isPremiumActivated == false) {
            if (isFormChecked == false) {
                //Implementar o User Messaging Platform
                ConsentRequestParameters params = new ConsentRequestParameters
                        .Builder()
                        .setTagForUnderAgeOfConsent(false)
                        .build();
                //Instaciar o consent information
                consentInformation = UserMessagingPlatform.getConsentInformation(SplashActivity.this);
                consentInformation.requestConsentInfoUpdate(
                        //Essa é a activity que está indo a obedecer os parâmetros, com o formulário por cima
                        SplashActivity.this,
                        params,
                        //Sucesso
                        new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                            @Override
                            public void onConsentInfoUpdateSuccess() {
                                //Se o formulário está disponível, vai carregar
                                if (consentInformation.isConsentFormAvailable()) {
                                    loadForm();
                                    //Caso o formulário não esteja disponível, marcar como verificado e ir para a MainActivity
                                } else {
                                    // With no form to show, marking the check as done makes later
                                    // launches skip the consent request.
                                    editor.putBoolean(CHECKFORM, true).apply();
                                    inityCreate();
                                }
                            }
                        },
                        //Failure
                        new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                            @Override
                            public void onConsentInfoUpdateFailure(FormError formError) {
                                // CHECKFORM stays false, so the request is repeated on the next
                                // launch. Startup still continues.
                                inityCreate();
                            }
                        });
                //Se anteriormente o usuário aceitou ou negou aos requisitos o formulário não é mostrado novamente
            } else {
                inityCreate();
            }
            //Se o usuário possui a versão premium também não é mostrado o formulário
        } else {
            inityCreate();
        }
    }

    /**
     * Loads the consent form and acts on the current status. UNKNOWN or REQUIRED shows the form,
     * and dismissing it calls loadForm again. The form therefore keeps returning until the status
     * becomes OBTAINED or NOT_REQUIRED, which save CHECKFORM and continue startup.
     */
    private void loadForm() {
        //Carregar os formulários
        UserMessagingPlatform.loadConsentForm(
                SplashActivity.this,
                // Sucesso
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm form) {
                        consentForm = form;
                        //Caso o status seja desconhecido, vai mostrar o formulário ao usuário
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN) {
                            form.show(
                                    SplashActivity.this,
                                    //Fechar o formulário
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(@Nullable FormError formError) {
                                            //Retorna ao método para recarregar o formulário
                                            loadForm();
                                        }
                                    }
                            );
                        }
                        //Caso o status seja a permissão requerida, vai solicitar a permissão ao usuário
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            form.show(
                                    SplashActivity.this,
                                    //Fechar o formulário de novo
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(@Nullable FormError formError) {
                                            //Retornar ao método para carregar o formulário de novo..
                                            loadForm();
                                        }
                                    }
                            );
                        }
                        //Se o consentimento já foi obtido (OBTAINED)
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                            // Saving CHECKFORM here is what keeps the form from appearing on
                            // future launches.
                            editor.putBoolean(CHECKFORM, true).apply();
                            inityCreate();
                        }
                        //Se o status informa que não é necessário (NOT_REQUIRED)
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                            editor.putBoolean(CHECKFORM, true).apply();
                            inityCreate();
                        }
                    }
                },
                // Erro
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    // A load failure leaves CHECKFORM false, so the consent flow runs again on the
                    // next launch.
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        //Inicializa a parte principal da aplicação
                        inityCreate();
                    }
                });
    }

    /**
     * Last step of startup, reached once the consent flow has finished, been skipped or failed. It
     * schedules the jump to MainActivity and fills the progress bar over the same delay.
     */
    private void inityCreate() {

        //Inicialização do programa (somente será acionado quando o formulário já tiver sido fechado ou não solicitado ao usuário)

        //Se o usuário não possui a versão premium (e consequentemente possui anúncios visíveis)
        if (isPremiumActivated == false) {
            // APPLYPREMIUM tracks the premium state for this session. It is written false here at
            // once, but written true for premium only when the delay ends.
            editor.putBoolean(APPLYPREMIUM, false).apply();
            //Método para carregar chamados intersticiais na inicialização
            loadIntersticial();
            //Handler
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //Caso o anúncio não estiver carregado, ir para a MainActivity
                    if (mInterstitialAd == null) {
                        // The ad is checked only once, when the delay ends. An ad that loads after
                        // that point is not shown.
                        Intent mainActivity = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(mainActivity);
                        finish();
                        //Caso o anúncio esteja carregado e pronto para ser mostrado
                    } else {
                        // MainActivity is started before the ad is shown, so the ad appears on top
                        // of it and closing the ad lands in MainActivity.
                        Intent mainActivity = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(mainActivity);
                        //Salvar a informação que o usuário já viu o anúncio
                        editor.putBoolean(USERSAWAD, true).apply();
                        //Mostrar o anúncio
                        mInterstitialAd.show(SplashActivity.this);
                        finish();
                    }
                }
            }, timeForLoadNotPremium);
            //Barra de progresso ("preenche" a barra em timeForLoadNotPremium milissegundos)
            ObjectAnimator.ofInt(binding.progressBarSplash, "progress", 100)
                    .setDuration(timeForLoadNotPremium)
                    .start();
            //Se o usuário possui a versão premium
        } else {
            //handler
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    editor.putBoolean(APPLYPREMIUM, true).apply();
                    Intent mainActivity = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(mainActivity);
                    finish();
                }
            }, timeForLoadPremium);
            //Progress bar
            ObjectAnimator.ofInt(binding.progressBarSplash, "progress", 100)
                    .setDuration(timeForLoadPremium)
                    .start();
        }
        //Salvar as informações do programa
        editor.putBoolean(LANGUAGECHANGED, false);
        // LANGUAGECHANGED and ADISLOADED are reset on every launch. Both puts are saved by the
        // single apply below.
        editor.putBoolean(ADISLOADED, false);
        editor.apply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash that is left before the delay ends opens nothing.
        handler.removeCallbacksAndMessages(null);
    }

    //Método para carregar os ads anterior da inicialização do Handler
    private void loadIntersticial() {
        //Método para carregar o anúncio
        AdRequest adRequest = new AdRequest.Builder().build();
        //Carregar o anúncio com: Contexto, id do anúncio intersticial, requisição e o adLoad
        InterstitialAd.load(
                SplashActivity.this,
                //Id do anúncio
                "ca-app-pub-0000000000000000/0000000000",
                adRequest,
                //Erro ou sucesso
                new InterstitialAdLoadCallback() {
                    //Se o anúncio foi carregado com sucesso
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        //Guardar o anúncio carregado
                        mInterstitialAd = interstitialAd;
                    }

                    //Se o anúncio não foi carregado
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        //Sem anúncio: a MainActivity é aberta normalmente
                        mInterstitialAd = null;
                    }
                });
    }
}
