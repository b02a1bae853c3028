/*
 * Shows a two-column grid of themes from ThemeListAdapter under a blue status bar, and loads a
 * native banner ad into the ad container using the design value from AppPreference. Each time the
 * screen is created, it sets the theme-selected flag in SharedPrefs to true. The back icon leaves
 * the screen.
 */
package com.midafen.speed.browser;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.midafen.speed.browser.adapter.ThemeListAdapter;
import com.midafen.speed.browser.databinding.ActivityThemeBinding;
import com.midafen.speed.browser.util.SharedPrefs;

import optimize.sdk.analytics.AppPreference;
import optimize.sdk.analytics.NativeBannerAdsEvent;
import optimize.sdk.analytics.NativeBannerArgument;

public class ThemeActivity extends AppCompatActivity {

    ActivityThemeBinding binding;

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the status bar colour to take effect.
     * Clearing the two light flags makes the status and navigation icons draw light against the
     * blue bar.
     */
    private void setStatusBarColor() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue));
        View decorView = getWindow().getDecorView();
        getWindow().getDecorView().setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is styled before the layout is inflated.
        setStatusBarColor();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_theme);
        setAdapterData();
        SharedPrefs.setThemeSelected(true, this);
        NativeBannerAdsEvent.NativeBannerAdsShows(new NativeBannerArgument(ThemeActivity.this, binding.adContainer, new AppPreference(ThemeActivity.this).getAdsNativeBannerDesignSpecial()));
        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    private void setAdapterData() {
        // Two items per row; the adapter gets this activity as its context.
        binding.rvTheme.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvTheme.setAdapter(new ThemeListAdapter(ThemeActivity.this));
    }
}
