/*
 * Loads each display preference into a checkbox or the text-size seek bar, then attaches listeners
 * that save every change at once, so nothing is saved on exit. The seek bar works in offsets from
 * the 50% minimum, and its listener adds the minimum back before storing. Interstitial and native
 * banner ads are requested when the screen opens. The back arrow and the back key both end in
 * back(), so the caller receives RESULT_OK whether or not anything changed.
 */
package com.midafen.speed.browser;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.midafen.speed.browser.util.SharedPrefs;
import com.midafen.speed.browser.util.Utils;

import optimize.sdk.analytics.IntertitialAdsEvent;
import optimize.sdk.analytics.NativeBannerAdsEvent;
import optimize.sdk.analytics.NativeBannerArgument;

/**
 * Display settings, each saved as soon as it changes: full screen (read by the splash, language,
 * home and tab screens), and for the pages hide status bar, wide viewport, overview mode, text
 * reflow and text size. Text size is a percentage, 50 to 200, stored as an int under "text_size";
 * 100 means unchanged and is what an unset value stands for.
 */
public class DisplaySettingActivity extends AppCompatActivity {

    /**
     * Bounds of the text-size percentage; the seek bar spans their difference, 150 steps.
     */
    private static final int MIN_TEXT_SIZE = 50;
    private static final int MAX_TEXT_SIZE = 200;
    private static final int DEFAULT_TEXT_SIZE = 100;

    CheckBox chkFullscreenMode, chkHideStatusBar, chkWideviewport, chkLoadOverviewMode, chkEnableTextReflow;
    SeekBar seekbar;
    TextView tvTextSize;
    ImageView ivBack;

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
        setStatusBarColor();
        // Before setContentView, so the layout inflates with the chosen language's strings.
        Utils.updateLanguage(this);
        setContentView(R.layout.activity_display_setting);

        IntertitialAdsEvent.ShowInterstitialAdsOnCreate(this);
        // The cast needs adsContainer to be a FrameLayout in activity_display_setting; the banner
        // is placed inside it.
        NativeBannerAdsEvent.NativeBannerAdsShows(new NativeBannerArgument(this, (FrameLayout) findViewById(R.id.adsContainer)));

        chkFullscreenMode = findViewById(R.id.chkFullscreenMode);
        chkHideStatusBar = findViewById(R.id.chkHideStatusBar);
        chkWideviewport = findViewById(R.id.chkWideviewport);
        chkLoadOverviewMode = findViewById(R.id.chkLoadOverviewMode);
        chkEnableTextReflow = findViewById(R.id.chkEnableTextReflow);
        seekbar = findViewById(R.id.seekbar);
        tvTextSize = findViewById(R.id.tvTextSize);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow takes the same exit as the back key.
                back();
            }
        });

        // Every control is set from its preference before any listener is attached, so restoring
        // the state writes nothing back.
        chkFullscreenMode.setChecked(SharedPrefs.getBoolean(this, SharedPrefs.FULL_SCREEN));
        chkHideStatusBar.setChecked(SharedPrefs.getBoolean(this, SharedPrefs.HIDE_STATUSBAR));
        chkWideviewport.setChecked(SharedPrefs.getBoolean(this, SharedPrefs.ENABLE_WIDEVIEWPORT));
        chkLoadOverviewMode.setChecked(SharedPrefs.getBoolean(this, SharedPrefs.ENABLE_OVERVIEW_MODE));
        chkEnableTextReflow.setChecked(SharedPrefs.getBoolean(this, SharedPrefs.ENABLE_TEXT_REFLOW));

        // Falls back to 100 when TEXT_SIZE was never saved.
        int textSize = SharedPrefs.getInt(this, SharedPrefs.TEXT_SIZE, DEFAULT_TEXT_SIZE);
        // Progress runs from 0 to 150 and maps to 50% to 200%: a stored 130 gives progress 80, and
        // progress 0 reads back as 50%.
        seekbar.setMax(MAX_TEXT_SIZE - MIN_TEXT_SIZE);
        seekbar.setProgress(textSize - MIN_TEXT_SIZE);
        tvTextSize.setText(textSize + "%");

        // Each listener writes its key on every toggle, so there is no pending state to commit
        // later.
        chkFullscreenMode.setOnCheckedChangeListener((buttonView, isChecked) -> SharedPrefs.save(this, SharedPrefs.FULL_SCREEN, isChecked));
        chkHideStatusBar.setOnCheckedChangeListener((buttonView, isChecked) -> SharedPrefs.save(this, SharedPrefs.HIDE_STATUSBAR, isChecked));
        chkWideviewport.setOnCheckedChangeListener((buttonView, isChecked) -> SharedPrefs.save(this, SharedPrefs.ENABLE_WIDEVIEWPORT, isChecked));
        chkLoadOverviewMode.setOnCheckedChangeListener((buttonView, isChecked) -> SharedPrefs.save(this, SharedPrefs.ENABLE_OVERVIEW_MODE, isChecked));
        chkEnableTextReflow.setOnCheckedChangeListener((buttonView, isChecked) -> SharedPrefs.save(this, SharedPrefs.ENABLE_TEXT_REFLOW, isChecked));

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Adds the minimum back: progress 50 becomes 100, the unchanged size.
                int size = MIN_TEXT_SIZE + progress;
                tvTextSize.setText(size + "%");
                // fromUser is ignored, so each step of a drag is saved, and so would any
                // setProgress call made after this listener is attached.
                SharedPrefs.save(DisplaySettingActivity.this, SharedPrefs.TEXT_SIZE, size);
            }

            // Only progress changes matter; touch start and stop need no handling.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back key also goes through back(); on the default path the activity would finish
        // with RESULT_CANCELED instead of RESULT_OK.
        back();
    }

    /**
     * The result is set before finishing, so the caller receives RESULT_OK and passes the new
     * values on to the page.
     */
    private void back() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
