/*
 * Shows a screen with two license texts read from raw resources and the app's version name, plus a
 * back icon that closes it. onCreate inflates the view binding, fills both license views through
 * ShowTxtTexts, builds the version label and then wires the touch listener. getVersionName relies
 * on getPackageInfo, which picks the PackageManager call that suits the running API level.
 */
package com.drararix.afinador.activities;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.drararix.afinador.R;
import com.drararix.afinador.ShowTxtTexts;
import com.drararix.afinador.databinding.ActivityLicensesBinding;

public class LicensesActivity extends AppCompatActivity {

    private ShowTxtTexts showTxtTexts;
    /**
     * Holds every view on the screen; it is set in onCreate before loadListeners touches it.
     */
    private ActivityLicensesBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLicensesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showTxtTexts = new ShowTxtTexts();
        binding.textLicenseTarsosDSP.setText(showTxtTexts.getTextFromTxt(this, R.raw.licensetarsosdsp));
        binding.textLicenseGauge.setText(showTxtTexts.getTextFromTxt(this, R.raw.licensegauge));
        // A leading space and "v" are put before the raw version, so a versionName of "1.2" is
        // shown as " v1.2".
        String versionName = " v" + getVersionName();
        binding.textVersionName.setText(versionName);

        loadListeners();
    }

    private void loadListeners() {
        // The color filter is the press feedback, and SRC_ATOP keeps the tint inside the icon's
        // drawn pixels. Release removes it and closes the screen; returning false lets the view's
        // own touch handling run as well.
        binding.imageBackLicense.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        binding.imageBackLicense.setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
                        binding.imageBackLicense.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        binding.imageBackLicense.clearColorFilter();
                        binding.imageBackLicense.invalidate();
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

    /**
     * On API 33 and up the PackageInfoFlags overload is used, and older levels take the int-flags
     * overload. If the app's own package is not found, the error is rethrown unchecked, so callers
     * get package info or a crash, never null.
     */
    PackageInfo getPackageInfo() {
        PackageInfo pInfo = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                pInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.PackageInfoFlags.of(0));
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException(e);
            }
        } else {
            try {
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        return pInfo;
    }

    /**
     * Reads versionName from this app's own package info through getPackageInfo.
     */
    String getVersionName() {
        String version = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            version = getPackageInfo().versionName;
        } else {
            version = getPackageInfo().versionName;
        }
        return version;
    }
}
