/*
 * Lets the user pick a browser font size from a list, then either returns to the previous screen
 * or, on first run, continues to HomeActivity. The size in effect when the screen opens is kept in
 * lastFontStyle. Leaving by back restores that size, while the done icon keeps whatever
 * SharedPrefs holds and posts a FONT_SIZE_CHANGED Intent over EventBus when the size differs. The
 * font-size-selected flag in SharedPrefs chooses between the two exits, and it is set once the
 * first-run path has been taken.
 */
package com.midafen.speed.browser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.midafen.speed.browser.adapter.FontSizeAdapter;
import com.midafen.speed.browser.databinding.ActivitySettingFontSizeBinding;
import com.midafen.speed.browser.util.SharedPrefs;

import optimize.sdk.analytics.AppPreference;
import optimize.sdk.analytics.IntertitialAdsEvent;
import optimize.sdk.analytics.NativeBannerAdsEvent;
import optimize.sdk.analytics.NativeBannerArgument;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.android.AndroidDependenciesDetector;

public class FontSizeSetting extends AppCompatActivity {
    ActivitySettingFontSizeBinding binding;
    Context context;
    /**
     * Snapshot of the stored font size taken in onCreate. It is the baseline for deciding whether
     * the size changed, and the value written back when the user leaves by back.
     */
    String lastFontStyle = "";
    private FontSizeAdapter adapter = null;


    @Override
    public void onDestroy() {
        // Unregisters the subscription made in onCreate so that EventBus keeps no reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Paints the status bar blue and clears the light status bar and light navigation bar flags,
     * so the system draws light icons over the dark bar.
     */
    private void setStatusBarColor() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue));
        View decorView = getWindow().getDecorView();
        getWindow().getDecorView().setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        decorView.setSystemUiVisibility(
                decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStatusBarColor();
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_font_size);
        // Fails fast when running on Android without EventBus's Android components, which the MAIN
        // thread mode subscriber below needs.
        if (AndroidDependenciesDetector.isAndroidSDKAvailable() && !AndroidDependenciesDetector.areAndroidComponentsAvailable()) {
            throw new RuntimeException("It looks like you are using EventBus on Android, " +
                    "make sure to add the \"eventbus\" Android library to your dependencies.");
        }
        EventBus.getDefault().register(this);

        lastFontStyle = SharedPrefs.getCurrentFontSize(FontSizeSetting.this);
        IntertitialAdsEvent.ShowInterstitialAdsOnCreate(this);
        NativeBannerAdsEvent.NativeBannerAdsShows(new NativeBannerArgument(this, binding.adContainer, new AppPreference(this).getAdsNativeBannerDesignSpecial()));

        setAdapterData();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // On the first visit (flag false) the intro title is shown; on later visits it is hidden.
        // btnNext is hidden in both branches.
        if (SharedPrefs.getFontSizeSelected(this)) {
            binding.btnNext.setVisibility(View.GONE);
            binding.imgDone.setVisibility(View.VISIBLE);
            binding.txtTitle1.setVisibility(View.GONE);
        } else {
            binding.btnNext.setVisibility(View.GONE);
            binding.imgDone.setVisibility(View.GONE);
            binding.txtTitle1.setVisibility(View.VISIBLE);
        }

        // Overrides the branch above, so the done icon is shown on every visit. It is the only
        // control that keeps a newly picked size.
        binding.imgDone.setVisibility(View.VISIBLE);
        binding.imgDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyFontSizeAndFinish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Intent intent1) {
        if (intent1 != null) {
            if (intent1.getAction().equalsIgnoreCase("FONT_SIZE_CHANGED")) {
                binding.txtSampleText.invalidate();
            }
        }
    }

    /**
     * On later visits, back and the back icon both undo the change by writing lastFontStyle back.
     * For example, if the screen opened at one size and the user picked another, then pressed
     * back, the stored size reverts and no event is posted. On first run, back goes on to the home
     * screen instead.
     */
    @Override
    public void onBackPressed() {
        IntertitialAdsEvent.ShowInterstitialAdsOnBack(this);

        if (SharedPrefs.getFontSizeSelected(this)) {
            if (!lastFontStyle.equalsIgnoreCase(SharedPrefs.getCurrentFontSize(this))) {
                SharedPrefs.setCurrentFontSize(lastFontStyle, context);
            }
            super.onBackPressed();
        } else {
            startNextScreen();
        }
    }

    /**
     * Posts the change event if the size differs and marks the font size as chosen, so later
     * visits take the return-to-caller path. It then opens HomeActivity with CLEAR_TOP, forwarding
     * this intent's data URI.
     */
    private void startNextScreen() {
        if (!lastFontStyle.equalsIgnoreCase(SharedPrefs.getCurrentFontSize(this))) {
            EventBus.getDefault().post(new Intent("FONT_SIZE_CHANGED").putExtra("isChange", true));
        }
        SharedPrefs.setFontSizeSelected(true, this);
        Intent intent = new Intent(FontSizeSetting.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setData(getIntent().getData());
        startActivity(intent);
        finish();
    }

    /**
     * Writes the current stored size back unchanged. It then calls the superclass back handling
     * directly, which skips this class's onBackPressed and so bypasses both the revert and the
     * interstitial.
     */
    public void applyFontSizeAndFinish() {
        String currentFontSize = SharedPrefs.getCurrentFontSize(context);
        SharedPrefs.setCurrentFontSize(currentFontSize, context);
        if (SharedPrefs.getFontSizeSelected(this)) {
            if (!currentFontSize.equalsIgnoreCase(lastFontStyle)) {
                EventBus.getDefault().post(new Intent("FONT_SIZE_CHANGED").putExtra("isChange", true));
            }
            super.onBackPressed();
        } else {
            startNextScreen();
        }
    }

    /**
     * Fills the list with a FontSizeAdapter built with this activity as its context.
     */
    private void setAdapterData() {
        binding.rvSettingFontSize.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FontSizeAdapter(this);
        binding.rvSettingFontSize.setAdapter(adapter);
    }
}
