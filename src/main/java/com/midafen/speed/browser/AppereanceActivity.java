/*
 * Lets the user pick a light or dark theme with two radio buttons. The choice is applied at once
 * through AppCompatDelegate and saved under night_theme, together with an is_changed marker. The
 * caller passes the theme currently in force as themeType, 0 for light and 1 for dark. On back,
 * the saved choice is compared with that value, and a CHANGED_THEME event is posted on the
 * EventBus only when they differ.
 */
package com.midafen.speed.browser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.midafen.speed.browser.util.SharedPrefs;
import com.midafen.speed.browser.util.Utils;

import optimize.sdk.analytics.NativeAdsEvent;
import optimize.sdk.analytics.NativeArgument;

import org.greenrobot.eventbus.EventBus;

public class AppereanceActivity extends AppCompatActivity {

    RadioButton rdDark;
    RadioButton rdLight;

    ImageView ivBack;
    /**
     * 0 means light and 1 means dark; it holds the caller's value until onBackPressed replaces it
     * with the saved choice.
     */
    int themeType=0;


    /**
     * Draws a blue status bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor
     * to take effect, and clearing both light-bar flags keeps the system icons light against the
     * blue.
     */
    private void setStatusBarColor() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        View decor = getWindow().getDecorView();
        getWindow().getDecorView().setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        Utils.updateLanguage(this);
        setContentView(R.layout.activity_appereance);
        rdDark = findViewById(R.id.rdDark);
        rdLight = findViewById(R.id.rdLight);
        ivBack = findViewById(R.id.ivBack);
        NativeAdsEvent.NativeAdsShows(new NativeArgument(this, findViewById(R.id.adsContainer)));


        ivBack.setOnClickListener(view -> onBackPressed());
        // The initial check is set before the listeners are attached, so restoring the saved state
        // neither rewrites night_theme nor sets is_changed.
        if (SharedPrefs.getBoolean(AppereanceActivity.this, "night_theme"))
            rdDark.setChecked(true);
        else
            rdLight.setChecked(true);

        // A missing extra defaults to 0, which is treated as light.
        themeType=getIntent().getIntExtra("themeType",0);

        // Each listener derives night_theme from its own state: light unchecked means dark, and
        // dark unchecked means light. So when either button changes, the stored value agrees with
        // the checked one.
        rdLight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                SharedPrefs.save(AppereanceActivity.this, "night_theme", false);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                SharedPrefs.save(AppereanceActivity.this, "night_theme", true);
            }
            SharedPrefs.save(AppereanceActivity.this, "is_changed", true);

        });

        rdDark.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SharedPrefs.save(AppereanceActivity.this, "night_theme", true);

                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                SharedPrefs.save(AppereanceActivity.this, "night_theme", false);

                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }

            SharedPrefs.save(AppereanceActivity.this, "is_changed", true);

        });

    }

    @Override
    public void onBackPressed() {
        // For example, opened with themeType 0 and left with dark saved: themeType becomes 1,
        // which differs from 0, so the event is posted. Switching back to light before leaving
        // posts nothing.
        int oldtheme=themeType;

        if (SharedPrefs.getBoolean(AppereanceActivity.this, "night_theme"))
            themeType=1;
        else
            themeType=0;

        if (themeType!=oldtheme) {
            EventBus.getDefault().post(new Intent("CHANGED_THEME"));
        }

        finish();
    }
}
