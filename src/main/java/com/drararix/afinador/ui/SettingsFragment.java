/*
 * Shows the settings screen: labels for the premium state, theme, language and reference frequency
 * are read from shared preferences, and each card opens another screen, an email composer or a web
 * page. The labels are filled in onCreateView and read again in onResume, so values written while
 * another screen was in front appear on return. The view setup also compares the installed version
 * code with a value fetched through Firebase Remote Config, and shows an update prompt only when
 * the fetched value is larger.
 */
package com.drararix.afinador.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.drararix.afinador.R;
import com.drararix.afinador.activities.FrequencyActivity;
import com.drararix.afinador.activities.LanguageActivity;
import com.drararix.afinador.activities.LicensesActivity;
import com.drararix.afinador.activities.PremiumActivity;
import com.drararix.afinador.activities.ThemeActivity;
import com.drararix.afinador.databinding.FragmentSettingsBinding;

public class SettingsFragment extends Fragment {

    // Constants
    private static final String PREFERENCES = "preferences";
    private static final String PREMIUM = "premium";
    private static final String THEME = "theme";
    private static final String LANGUAGE = "languageapp";
    private static final String REFERENCIA = "referencia";

    // Theme
    private int themeNumber;

    // Language
    private int languageIndex;

    // Premium
    private boolean isPremiumActivated;

    // Fragment
    private FragmentSettingsBinding binding;
    private Activity activity;

    // Frequency
    private float refenceHertz;

    // Preferences and shared preferences
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    // Life Cycle
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inicialize binding, shared preferences and activity
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        // sharedPreferences must be set before the define methods and loadPreferences, which all
        // read from it. activity must also be set before checkVersion, which passes it to the
        // completion listener and uses it for the package lookup.
        sharedPreferences = requireActivity()
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        activity = getActivity();

        // These botton should be dissapear
        binding.textUpdate.setVisibility(View.GONE);
        // The update prompt starts hidden and only checkVersion's completion callback can show it,
        // so it stays hidden if the fetch does not succeed.
        binding.buttonUpdate.setVisibility(View.GONE);

        // Functions to define the text
        definePremiumText();
        defineThemeText();
        defineLanguageText();

        // Functions/methods
        loadPreferences();
        // Listeners are wired once per view, while checkVersion starts an asynchronous fetch whose
        // result arrives later on the main thread.
        loadListeners();
        checkVersion();

        return binding.getRoot();
    }

    /**
     * Looks up this app's own PackageInfo. On API 33 and later it uses the PackageInfoFlags form,
     * and before that the int flags form. A NameNotFoundException is rethrown unchecked instead of
     * being handled.
     */
    PackageInfo getPackageInfo() {
        PackageInfo pinfo = null;

        // Package manager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                pinfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.PackageInfoFlags.of(0));
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException(e);
            }
        } else {
            try {
                pinfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        return pinfo;
    }

    // Check Version
    Integer getVersionCode() {
        // On API 28 and later the long version code is narrowed to int. Older releases read the
        // int versionCode field directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return (int) getPackageInfo().getLongVersionCode();
        } else {
            return getPackageInfo().versionCode;
        }
    }

    private void checkVersion() {
        // The installed code is captured once, before the fetch, and compared inside the callback
        // when it completes.
        final long version = getVersionCode();

        // Firebase remote config
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // With a minimum fetch interval of 600 seconds, a fetch within ten minutes of the last
        // successful one uses cached values instead of contacting the server.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Go to remote config and take value
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity, new OnCompleteListener<Boolean>() {

                    // The listener is registered against the activity, so it is removed when that
                    // activity stops. It acts only on a successful task and leaves the prompt
                    // unchanged on failure.
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // For example, installed 12 against a remote 13 shows the prompt, while
                        // installed 13 against 13 or 12 hides it.
                        if (task.isSuccessful()) {
                            // Put value on constant
                            long remoteConfigVersion = mFirebaseRemoteConfig.getLong("app_version");

                            // If the actual version of the app is >== of remote config the buttom should be dissapear
                            if (version >= remoteConfigVersion) {
                                binding.textUpdate.setVisibility(View.GONE);
                                binding.buttonUpdate.setVisibility(View.GONE);
                            } else {
                                // Otherwise it should shows
                                binding.textUpdate.setVisibility(View.VISIBLE);
                                binding.buttonUpdate.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                });
    }

    @Override
    public void onResume() {
        // Labels and frequency are reread on every resume, for instance after returning from the
        // theme, language, frequency or premium screens. Listeners and the version check are not
        // repeated.
        super.onResume();

        // On resume to chance settings if the user change
        definePremiumText();
        defineThemeText();
        defineLanguageText();
        loadPreferences();
    }

    // Functions/methods
    private void definePremiumText() {
        // Premium defaults to false, so a missing key shows the disabled text.
        isPremiumActivated = sharedPreferences.getBoolean(PREMIUM, false);
        if(isPremiumActivated) {
            binding.textPremium.setText(R.string.settings_sub_activated);
        } else {
            binding.textPremium.setText(R.string.settings_sub_disabled);
        }
    }

    private void defineLanguageText() {
        // A stored index of 0 to 2 picks the matching entry of the language string array. Any
        // other value leaves the label as it was.
        languageIndex = sharedPreferences.getInt(LANGUAGE, 0);
        switch (languageIndex) {
            case 0:
                binding.textLanguageSettings.setText(getResources().getStringArray(R.array.activity_language_array)[0]);
                break;
            case 1:
                binding.textLanguageSettings.setText(getResources().getStringArray(R.array.activity_language_array)[1]);
                break;
            case 2:
                binding.textLanguageSettings.setText(getResources().getStringArray(R.array.activity_language_array)[2]);
                break;

        }
    }

    private void defineThemeText() {
        // Theme defaults to 1, which shows the dark label; 0 shows automatic and 2 shows light.
        // Other values leave the label unchanged.
        themeNumber = sharedPreferences.getInt(THEME, 1);
        switch (themeNumber) {
            case 0:
                binding.textSubTheme.setText(R.string.settings_sub_theme_automatic);
                break;
            case 1:
                binding.textSubTheme.setText(R.string.settings_sub_theme_dark);
                break;
            case 2:
                binding.textSubTheme.setText(R.string.settings_sub_theme_light);
        }
    }

    /**
     * Each card starts an activity without waiting for a result. Any effect of the opened screen
     * shows up through onResume when this fragment is in front again.
     */
    private void loadListeners() {

        // Remote config updater
        binding.buttonUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open intent with the package name
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.drararix.afinador"));
                // The web link is opened by whatever app handles ACTION_VIEW for it.
                startActivity(intent);
            }
        });

        // Theme
        binding.cardTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Explicit intents to the app's own sub-screens, built with the host activity as
                // context.
                Intent intent = new Intent(activity, ThemeActivity.class);
                startActivity(intent);
            }
        });

        // Frequency
        binding.cardFrequency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, FrequencyActivity.class);
                startActivity(intent);
            }
        });

        // Premium
        binding.cardPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, PremiumActivity.class);
                startActivity(intent);
            }
        });

        // Licenses
        binding.cardLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, LicensesActivity.class);
                startActivity(intent);
            }
        });

        // Language
        binding.cardLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, LanguageActivity.class);
                startActivity(intent);
            }
        });

        // Support
        binding.cardSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SENDTO with a bare mailto URI limits handlers to email apps. Recipient,
                // subject and body go in as extras, and the subject and body come from string
                // resources.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@tuner-app.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject));
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.email_message));
                startActivity(intent);
            }
        });

        // Privacy
        binding.cardPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open intent to privacy
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tuner-app.example/privacy/"));
                startActivity(intent);
            }
        });

        // Rate app
        binding.cardRateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open intent with the package name
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.drararix.afinador"));
                startActivity(intent);
            }
        });
    }

    private void loadPreferences() {
        // Load the shared preference
        refenceHertz = sharedPreferences.getFloat(REFERENCIA, 440);
        binding.textSettingsFrequency.setText((int)refenceHertz + " Hz");
    }


}
