/*
 * Hosts the app's four screens in one frame behind a bottom navigation bar, keeps the screen on,
 * asks for microphone access through dialogs, applies a saved interface language and shows banner
 * and interstitial ads unless a premium flag is stored. One private preferences file holds every
 * flag it reads or writes, and one shared editor writes them. In onCreate, setLocale runs before
 * the layout is inflated so its strings use the chosen language. The permission launcher is
 * registered before any dialog can launch it. Ads load only after the ads SDK reports that it has
 * initialised. onStart places the fragment for the selected tab and may restart the activity after
 * a language or premium change.
 */
package com.drararix.afinador;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationBarView;
import com.drararix.afinador.databinding.ActivityMainBinding;
import com.drararix.afinador.ui.ChromaticFragment;
import com.drararix.afinador.ui.InstrumentsFragment;
import com.drararix.afinador.ui.MetronomeFragment;
import com.drararix.afinador.ui.SettingsFragment;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {


    /**
     * Keys into the preferences file. ADISLOADED is true while a delayed interstitial load is
     * pending, USERSAWAD becomes true once an interstitial has loaded, and USERPREFERINITY chooses
     * the start tab: 0 means chromatic and any other value means instrument.
     */
    private static final String ADISLOADED = "adisloaded";
    private static final String PREFERENCES = "preferences";
    private static final String USERSAWAD = "usersawad";
    private static final String USERPREFERINITY = "userpreferinity";
    private static final String ATIVACAOMIC = "mic";
    /**
     * LANGUAGE holds an index (0 English, 1 Spanish, 2 Portuguese), and INITYBEFORE becomes true
     * once setLocale has stored that index.
     */
    private static final String LANGUAGE = "languageapp";
    private static final String INITYBEFORE = "initybefore";
    private static final String LANGUAGECHANGED = "languagechanged";

    /**
     * PREMIUM is read at startup, and APPLYPREMIUM records that the single restart which applies
     * premium has already happened.
     */
    private static final String PREMIUM = "premium";
    private static final String APPLYPREMIUM = "applypremium";

    private  boolean inityBefore;
    private int languageIndex;

    private InterstitialAd mInterstitialAd;
    /**
     * Delay in milliseconds before a scheduled interstitial load. 270000 is 4.5 minutes, and the
     * 120000 chosen for users who never got an ad is 2 minutes.
     */
    private long timeToLoadAd = 270000;
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run there
     * and can touch views and mInterstitialAd without locking.
     */
    private final Handler handler = new Handler();
    private ActivityMainBinding binding;
    private ActivityResultLauncher<String> requestPermissionLauncher;
    private SharedPreferences.Editor editor;
    private  SharedPreferences sharedPreferences;
    /**
     * True only after the user was sent to the app settings, so onResume re-checks the permission
     * just on that return.
     */
    private boolean userChangePermissionInSettings;
    private boolean isPremiumActivated;
    private AdView adView1, adview2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //Langue
        sharedPreferences = getSharedPreferences(PREFERENCES, MODE_PRIVATE);
        inityBefore = sharedPreferences.getBoolean(INITYBEFORE, false);
        languageIndex = sharedPreferences.getInt(LANGUAGE, 0);
        editor = sharedPreferences.edit();

        // Must come before inflate and setContentView, otherwise the layout would be built with
        // the previous locale's strings.
        setLocale();

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //Manter a tela ligada
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //Premium
        isPremiumActivated = sharedPreferences.getBoolean(PREMIUM, false);

        // The navigation listener is only attached later, in loadListeners, so this just marks the
        // tab; onStart then adds the fragment for it.
        if (sharedPreferences.getInt(USERPREFERINITY, 0) == 0) {
            binding.bottomNavigationView.setSelectedItemId(R.id.nav_chromatic);
        } else {
            binding.bottomNavigationView.setSelectedItemId(R.id.nav_instrument);
        }

        // Returning users who have already been shown an ad wait longer before the first
        // interstitial load.
        if (sharedPreferences.getBoolean(USERSAWAD, false)) {
            timeToLoadAd = 270000;
        } else {
            timeToLoadAd = 120000;
        }

        //Ad
        adView1 = findViewById(R.id.adView1);
        adview2 = findViewById(R.id.adView2);


        //mic
        requestPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    // After a denial the prompt may be refused at once from now on, so the dialog
                    // that comes back leads to the app settings. The mic flag stays false meanwhile.
                    if (isGranted) {
                        editor.putBoolean(ATIVACAOMIC, true);
                        editor.apply();
                    } else {
                        createSecondMessage();
                    }
                });
        // Runs after the launcher is registered because both dialogs can lead to launching it.
        userRequester();
        //Listeners
        loadListeners();

        //Premium?

        loadAdsButCheckPremium();

    }

    /**
     * A granted permission stores the mic flag and stops the settings re-check. A previous plain
     * denial makes the rationale true and offers the settings dialog. A first request, or one
     * after a permanent denial, gets the explaining dialog; in the second case the system prompt
     * returns denied at once and the callback then opens the settings dialog.
     */
    private void userRequester() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            editor.putBoolean(ATIVACAOMIC, true);
            editor.apply();
            userChangePermissionInSettings = false;
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            createSecondMessage();
        } else {
            createFirstMessage();
        }

    }

    private void createFirstMessage() {

        editor.putBoolean(ATIVACAOMIC, false);
        editor.apply();
        AlertDialog.Builder messageMic = new AlertDialog.Builder(MainActivity.this);
        // Not cancelable, so the only way out is Ok, which always launches the system prompt.
        messageMic.setCancelable(false);
        messageMic.setIcon(R.drawable.ic_mic);
        messageMic.setTitle(R.string.mic_use);
        messageMic.setMessage(R.string.mic_use_information);
        messageMic.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
            }
        });
        messageMic.create();
        messageMic.show();

    }

    private void createSecondMessage() {

        editor.putBoolean(ATIVACAOMIC, false);
        editor.apply();

        AlertDialog.Builder messageMic = new AlertDialog.Builder(MainActivity.this);
        messageMic.setCancelable(false);
        messageMic.setIcon(R.drawable.ic_mic);
        messageMic.setTitle(R.string.mic_use);
        messageMic.setMessage(R.string.mic_use_information);
        messageMic.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Set before leaving the app so that, on return, onResume calls userRequester
                // again; if access is still missing, the rationale path shows this dialog once
                // more.
                userChangePermissionInSettings = true;
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        messageMic.create();
        messageMic.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after the first onCreate, but the flag is still false then, so
        // the permission is not checked twice.
        if (userChangePermissionInSettings) {
            userRequester();
        }
    }

    private void loadAdsButCheckPremium() {
        // Premium users never initialise the ads SDK, so neither banners nor interstitials load
        // for them.
        if (!isPremiumActivated) {

            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                    loadBanner();
                    loadIntersticial();
                }
            });
        }
    }

    /**
     * The commit is asynchronous, so findFragmentById may still return the old fragment until the
     * transaction runs.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, fragment);
        transaction.commit();
    }

    /**
     * Each banner view gets its own request; both views must already have been found in onCreate.
     */
    private void loadBanner() {

        AdRequest adRequest1 = new AdRequest.Builder().build();
        AdRequest adRequest2 = new AdRequest.Builder().build();

        adView1.loadAd(adRequest1);
        adview2.loadAd(adRequest2);

    }

    /**
     * Called as soon as an ad loads, so an interstitial appears right after its delay and load
     * complete; nothing happens if no ad is held.
     */
    private void showIntersticial() {
        if (!isPremiumActivated) {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(MainActivity.this);

            }
        }
    }


    /**
     * The cycle runs as follows: wait timeToLoadAd, load, show, then dismissal clears the flag and
     * schedules the next load. For a new user that is 120 s to the first ad, then 270 s between
     * later ones.
     */
    private void loadIntersticial() {
        if (!isPremiumActivated) {
            // ADISLOADED is set before scheduling, so only one delayed load is pending at a time.
            // A dismissal, a failed load or the end of this window clears it.
            if (!sharedPreferences.getBoolean(ADISLOADED, false)) {
                editor.putBoolean(ADISLOADED, true);
                editor.apply();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // An ad already in hand is not replaced, but the flag stays set until that
                        // ad is dismissed.
                        if (mInterstitialAd == null) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            InterstitialAd.load(MainActivity.this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                                    new InterstitialAdLoadCallback() {


                                        @Override
                                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                            mInterstitialAd = interstitialAd;
                                            // After a successful load, later waits use the longer
                                            // delay, and USERSAWAD makes future launches start
                                            // with it too.
                                            timeToLoadAd = 270000;
                                            editor.putBoolean(USERSAWAD, true);
                                            editor.apply();
                                            loadCallback();
                                            showIntersticial();
                                        }

                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            mInterstitialAd = null;
                                            editor.putBoolean(ADISLOADED, false);
                                            editor.apply();
                                            // Clearing the flag first lets this call schedule
                                            // another attempt after the current delay instead of
                                            // retrying at once.
                                            loadIntersticial();
                                        }
                                    });
                        }
                    }
                }, timeToLoadAd);
            }
        }
    }

    private void loadCallback() {
        // Requires mInterstitialAd to be non-null; it is called right after the loaded ad is
        // stored.
        mInterstitialAd.setFullScreenContentCallback( new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                mInterstitialAd = null;
                editor.putBoolean(ADISLOADED, false);
                editor.apply();
                loadIntersticial();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                mInterstitialAd = null;

            }

            @Override
            public void onAdShowedFullScreenContent() {

            }

            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.

            }

            @Override
            public void onAdImpression() {


            }

        });

    }

    private void loadListeners() {
        // Returning true keeps the tapped item shown as selected. A new fragment is created only
        // when a different type is on screen, so tapping the current tab again keeps its state.
        binding.bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout);

                switch (item.getItemId()) {
                    case R.id.nav_chromatic:
                        if (!(currentFragment instanceof ChromaticFragment)) {
                            replaceFragment(new ChromaticFragment());
                        }
                        break;

                    case R.id.nav_instrument:
                        if (!(currentFragment instanceof InstrumentsFragment)) {
                            replaceFragment(new InstrumentsFragment());
                        }
                        break;

                    case R.id.nav_metronome:
                        if (!(currentFragment instanceof MetronomeFragment)) {
                            replaceFragment(new MetronomeFragment());

                        }
                        break;

                    case R.id.nav_settings:
                        if (!(currentFragment instanceof SettingsFragment)) {
                            replaceFragment(new SettingsFragment());
                        }
                        break;
                }
                return true;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // On first launch the frame is empty, so this adds the start fragment chosen in onCreate.
        // After recreation the fragment manager has restored the fragment, and the type check
        // avoids replacing it.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        switch (binding.bottomNavigationView.getSelectedItemId()) {

            case R.id.nav_chromatic:
                if (!(currentFragment instanceof ChromaticFragment)) {
                    replaceFragment(new ChromaticFragment());
                }
                break;

            case R.id.nav_instrument:
                if (!(currentFragment instanceof InstrumentsFragment)) {
                    replaceFragment(new InstrumentsFragment());

                }
                break;

            case R.id.nav_metronome:
                if (!(currentFragment instanceof MetronomeFragment)) {
                    replaceFragment(new MetronomeFragment());

                }
                break;

            case R.id.nav_settings:
                if (!(currentFragment instanceof SettingsFragment)) {
                    replaceFragment(new SettingsFragment());
                }
                break;
        }

        // The flag is cleared before restarting, so the new instance does not restart again; its
        // onCreate runs setLocale with the stored index.
        if (sharedPreferences.getBoolean(LANGUAGECHANGED, false)){
            editor.putBoolean(LANGUAGECHANGED, false);
            // The new window starts before this one ends, so it must find no load pending.
            editor.putBoolean(ADISLOADED, false);
            editor.apply();
            startActivity(getIntent());
            finish();
        }

        // Runs at most once per install, because APPLYPREMIUM is set before the restart. The new
        // instance reads PREMIUM as true in onCreate, so loadAdsButCheckPremium skips the ads SDK.
        if (!sharedPreferences.getBoolean(APPLYPREMIUM, false)
                && sharedPreferences.getBoolean(PREMIUM, false)){
            isPremiumActivated = true;
            editor.putBoolean(APPLYPREMIUM, true);
            editor.apply();
            startActivity(getIntent());
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending load goes with this window, so a recreated one schedules its own.
        handler.removeCallbacksAndMessages(null);
        editor.putBoolean(ADISLOADED, false);
        editor.apply();
    }

    @Override
    public void onBackPressed() {

        // From either start tab, back closes the activity. From metronome or settings it returns
        // to the preferred start tab, and the navigation listener swaps the fragment. Any other id
        // does nothing.
        switch (binding.bottomNavigationView.getSelectedItemId()){

            case R.id.nav_chromatic:
                finish();
                break;
            case R.id.nav_instrument:
                finish();
                break;
            case R.id.nav_metronome:
            case R.id.nav_settings:
                if (sharedPreferences.getInt(USERPREFERINITY, 0) == 0){
                    binding.bottomNavigationView.setSelectedItemId(R.id.nav_chromatic);
                }else {
                    binding.bottomNavigationView.setSelectedItemId(R.id.nav_instrument);
                }

                break;
        }
    }

    private void setLocale(){
        // An index outside 0 to 2 matches no case, so the device locale stays in effect.
        if(inityBefore){
            switch (languageIndex){
                case 0:
                    Locale localeEn = new Locale("en");
                    Locale.setDefault(localeEn);
                    Configuration config = new Configuration();
                    config.locale = localeEn;
                    getBaseContext().getResources().updateConfiguration(config,
                            getBaseContext().getResources().getDisplayMetrics());
                    break;
                case 1:
                    Locale localeEs = new Locale("es");
                    Locale.setDefault(localeEs);
                    Configuration configEs = new Configuration();
                    configEs.locale = localeEs;
                    getBaseContext().getResources().updateConfiguration(configEs,
                            getBaseContext().getResources().getDisplayMetrics());
                    break;
                case 2:
                    Locale localePt = new Locale("pt");
                    Locale.setDefault(localePt);
                    Configuration configPt = new Configuration();
                    configPt.locale = localePt;
                    getBaseContext().getResources().updateConfiguration(configPt,
                            getBaseContext().getResources().getDisplayMetrics());
                    break;
            }

        }else {
            // On first run, English, Spanish and Portuguese already match the resources, so only
            // their index is stored. For example, a French device falls to the last branch, which
            // forces English and stores 0; on the next run case 0 applies English again.
            String language = getResources().getConfiguration().locale.getLanguage();
            if (language.equals("en")){
                editor.putInt(LANGUAGE, 0);
                editor.putBoolean(INITYBEFORE, true);
                editor.apply();
            }else if (language.equals("es")){
                editor.putInt(LANGUAGE, 1);
                editor.putBoolean(INITYBEFORE, true);
                editor.apply();
            }else if (language.equals("pt")) {
                editor.putInt(LANGUAGE, 2);
                editor.putBoolean(INITYBEFORE, true);
                editor.apply();
            }else {
                Locale localeEn = new Locale("en");
                Locale.setDefault(localeEn);
                Configuration config = new Configuration();
                config.locale = localeEn;
                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());
                editor.putInt(LANGUAGE, 0);
                editor.putBoolean(INITYBEFORE, true);
                editor.apply();
            }
        }

    }
}
