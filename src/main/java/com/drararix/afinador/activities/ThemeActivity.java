/*
 * Lets the user choose automatic, dark or light mode from a spinner and apply it app-wide. The
 * chosen index is saved under the theme key in the shared preferences file, with 1 as the default.
 * The apply button is shown only while the spinner's position differs from the saved index.
 * Applying sets AppCompat's default night mode, saves the index and hides the button again.
 */
package com.drararix.afinador.activities;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.drararix.afinador.R;
import com.drararix.afinador.databinding.ActivityThemeBinding;

public class ThemeActivity extends AppCompatActivity {

    private static final String PREFERENCES = "preferences";
    private static final String THEME = "theme";
    private ActivityThemeBinding binding;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Last applied position. Spinner positions 0, 1 and 2 map to follow-system, night-yes and
     * night-no in apllyTheme.
     */
    private int themeIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityThemeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreferences = getSharedPreferences(PREFERENCES, MODE_PRIVATE);
        // With nothing saved the index is 1, so the spinner opens on dark mode.
        themeIndex = sharedPreferences.getInt(THEME, 1);
        // The button is hidden before the selection is set, so a matching selection never flashes
        // it on screen.
        binding.buttonApplyTheme.setVisibility(View.GONE);
        binding.spinnerTheme.setSelection(themeIndex);

        loadListeners();
    }

    private void loadListeners() {
        binding.spinnerTheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Runs on every selection, including the one made by setSelection in onCreate, and
                // re-checks the position against the saved index.
                showOrHideButton();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.buttonApplyTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                apllyTheme();
            }
        });

        binding.imageBackTheme.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        binding.imageBackTheme.setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
                        binding.imageBackTheme.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        binding.imageBackTheme.clearColorFilter();
                        binding.imageBackTheme.invalidate();
                        finish();
                        break;
                    }
                    default: {
                        break;
                    }
                }
                return false;
            }
        });
    }

    private void showOrHideButton() {
        // For example, with 1 saved, picking 2 shows the button and picking 1 again hides it.
        if(themeIndex == binding.spinnerTheme.getSelectedItemPosition()) {
            binding.buttonApplyTheme.setVisibility(View.GONE);

        } else {
            binding.buttonApplyTheme.setVisibility(View.VISIBLE);
        }
    }

    private void apllyTheme() {
        // themeIndex is updated before showOrHideButton runs, so the comparison sees a match and
        // hides the button. A position outside 0 to 2 only changes themeIndex and saves nothing.
        themeIndex = binding.spinnerTheme.getSelectedItemPosition();
        switch(themeIndex) {
            case 0: {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                // A fresh editor is taken from the preferences on each apply. The saved value
                // matches the case, so the next launch restores the same spinner position.
                editor = sharedPreferences.edit();
                editor.putInt(THEME, 0);
                editor.apply();
                showOrHideButton();
                Toast.makeText(this, R.string.theme_automatic_message, Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                editor = sharedPreferences.edit();
                editor.putInt(THEME, 1);
                editor.apply();
                showOrHideButton();
                Toast.makeText(this, R.string.theme_dark_message, Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                editor = sharedPreferences.edit();
                editor.putInt(THEME, 2);
                editor.apply();
                showOrHideButton();
                Toast.makeText(this, R.string.theme_light_message, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
