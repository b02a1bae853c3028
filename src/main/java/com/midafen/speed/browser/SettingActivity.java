/*
 * Hub screen for browser settings that sends each row to a sub-screen or an external action.
 * Several sub-screens are started with startActivityForResult, and onActivityResult marks this
 * screen RESULT_OK for its own caller whenever any of them returns. Language changes go through an
 * Activity Result launcher, which restarts this screen and posts UpdateLangEvent when the returned
 * data has the languageChanged extra. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy, and it recreates itself on a font-size Intent event. The
 * default-browser row ends the screen with a result intent that its caller acts on.
 */
package com.midafen.speed.browser;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.midafen.speed.browser.model.UpdateLangEvent;
import com.midafen.speed.browser.util.SharedPrefs;
import com.midafen.speed.browser.util.Utils;

import optimize.sdk.analytics.IntertitialAdsEvent;
import optimize.sdk.analytics.NativeBannerAdsEvent;
import optimize.sdk.analytics.NativeBannerArgument;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends AppCompatActivity {
    TextView tvChangeFont, tvGeneralSetting, tvPrivacy, tvChangeLanguage, tvAppearance, tvChangeTheme, tvSearch, tvHomePage, tvDisplaySetting, tvAdvanceSetting, tvdefaultBrowser;
    ImageView ivBack;

    RelativeLayout lout_privacy_policy, lout_rate_us, lout_share_us, lout_more_app, lout_about_us, rlBrowserSetting;

    private static final int ADVANCE_REQUEST = 600;
    /**
     * Request code shared by the general, advance, privacy and display screens; onActivityResult
     * does not check it.
     */
    private static final int SETTING_REQUEST = 500;

    private FrameLayout adsContainer1, adsContainer2;
    /**
     * Assigned in onCreate and only used from the language click, which cannot fire before
     * onCreate returns.
     */
    private ActivityResultLauncher<Intent> languageSelectionIntentLauncher;



    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate so the bus stops holding this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setStatusBarColor() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(
                ContextCompat.getColor(this, R.color.blue));
        View decorView = getWindow().getDecorView();
        getWindow().getDecorView().setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        // Clears the light flags so the system bar icons draw light against the blue bar.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();

        // Applied before setContentView so the inflated layout sees whatever configuration it
        // sets.
        Utils.updateLanguage(this);
        setContentView(R.layout.activity_settings);

        rlBrowserSetting = findViewById(R.id.rlBrowserSetting);
        tvAdvanceSetting = findViewById(R.id.tvAdvanceSetting);
        tvAppearance = findViewById(R.id.tvAppearance);
        tvChangeTheme = findViewById(R.id.tvChangeTheme);
        tvDisplaySetting = findViewById(R.id.tvDisplaySetting);
        tvHomePage = findViewById(R.id.tvHomePage);
        tvSearch = findViewById(R.id.tvSearch);
        tvdefaultBrowser = findViewById(R.id.tvdefaultBrowser);
        tvChangeFont = findViewById(R.id.tvChangeFont);
        tvGeneralSetting = findViewById(R.id.tvGeneralSetting);
        tvPrivacy = findViewById(R.id.tvPrivacy);
        tvChangeLanguage = findViewById(R.id.tvChangeLanguage);
        ivBack = findViewById(R.id.ivBack);

        lout_privacy_policy = findViewById(R.id.lout_privacy_policy);
        lout_rate_us = findViewById(R.id.lout_rate_us);
        lout_share_us = findViewById(R.id.lout_share_us);
        lout_more_app = findViewById(R.id.lout_more_app);
        lout_about_us = findViewById(R.id.lout_about_us);
        adsContainer1 = findViewById(R.id.adsContainer1);
        adsContainer2 = findViewById(R.id.adsContainer2);

        IntertitialAdsEvent.ShowInterstitialAdsOnCreate(this);
        // Only adsContainer1 is given to the native banner call.
        NativeBannerAdsEvent.NativeBannerAdsShows(new NativeBannerArgument(this, findViewById(R.id.adsContainer1)));

        lout_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });
        lout_share_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // Opens the share target as a separate document entry in recents.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));

                // The text contains the store listing link built from this app's package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Click on below link to download " +
                        getResources().getString(R.string.app_name) +
                        "\n" + "https://play.google.com/store/apps/details?id=" +
                        getPackageName());
                startActivity(Intent.createChooser(shareIntent, "Share Using!"));
            }
        });

        lout_more_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" + getResources().getString(R.string.publisher))));
                } catch (ActivityNotFoundException exception) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/developer?" +
                                    "id=" + getResources().getString(R.string.publisher))));
                }
            }
        });
        lout_about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, AboutUsActivity.class);
                startActivity(intent);
            }
        });
        lout_rate_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the listing as a plain web URL with ACTION_VIEW.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tvChangeFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, FontSizeSetting.class));

            }
        });
        tvGeneralSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launched for a result so that its return reaches onActivityResult and flags this
                // screen's caller.
                startActivityForResult(new Intent(SettingActivity.this, GeneralSettingActivity.class), SETTING_REQUEST);

            }
        });
        tvAdvanceSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same request code as general settings, so the two results cannot be
                // told apart.
                startActivityForResult(new Intent(SettingActivity.this, AdvanceSettingsActivity.class), SETTING_REQUEST);

            }
        });
        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(SettingActivity.this, PrivacyActivity.class), SETTING_REQUEST);
            }
        });
        tvDisplaySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(SettingActivity.this, DisplaySettingActivity.class), SETTING_REQUEST);
            }
        });
        tvChangeLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, LanguageSelectActivity.class);
                // Marks the launch as coming from settings; the result comes back through
                // lanSelectionIntentLauncher.
                intent.putExtra("isFromSetting", true);
                languageSelectionIntentLauncher.launch(intent);
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, SearchSettingActivity.class));
            }
        });
        tvHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, HomeSettingActivity.class));

            }
        });
        tvAppearance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, AppereanceActivity.class);
                // Sends themeType 1 when the night_theme preference is true and 0 otherwise.
                if (SharedPrefs.getBoolean(SettingActivity.this, "night_theme")) {
                    intent.putExtra("themeType", 1);
                } else {
                    intent.putExtra("themeType", 0);
                }
                startActivity(intent);
            }
        });
        tvChangeTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(SettingActivity.this, ThemeActivity.class));
            }
        });
        tvdefaultBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller handles this action by opening the default browser settings
                Intent changeDefaultbrowser = new Intent("setDefaultBrowser");
                // Finishes with a result whose action is setDefaultBrowser.
                setResult(RESULT_OK, changeDefaultbrowser);
                finish();
            }
        });

        // EventBus requires at least one Subscribe method on the class, which onMessageEvent
        // provides.
        EventBus.getDefault().register(this);

        // Registered during onCreate, which meets the rule that launchers are registered before
        // the activity is started.
        languageSelectionIntentLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::lanSelectionIntentLauncher
        );

        // The row for becoming the default browser is shown only while the app is not already the
        // default.
        if (!Utils.isDefaultBrowser(SettingActivity.this))
            rlBrowserSetting.setVisibility(View.VISIBLE);
        else
            rlBrowserSetting.setVisibility(View.GONE);
    }

    /**
     * Acts only when the result is RESULT_OK, has data, and that data has the languageChanged
     * extra; any other outcome leaves the screen as is.
     */
    public void lanSelectionIntentLauncher(ActivityResult activityResult) {
        if (activityResult.getResultCode() == RESULT_OK && activityResult.getData() != null)
            if (activityResult.getData().hasExtra("languageChanged")) {
                // Reuses the launch intent so the restarted screen gets the same extras.
                Intent intent = getIntent();
                overridePendingTransition(0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();

                overridePendingTransition(0, 0);
                startActivity(intent);

                // Posted after the restart is requested so other subscribers can refresh for the
                // new language.
                EventBus.getDefault().post(new UpdateLangEvent());

            }

    }


    public void setIvBack(View view) {
        // Finishes directly, skipping the interstitial path that onBackPressed takes.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result, including a cancel, sets RESULT_OK with no data for this activity's
        // caller.
        setResult(RESULT_OK);
    }

    @Override
    public void onBackPressed() {
        // Back goes only to the interstitial helper; the default handling from super is not run.
        IntertitialAdsEvent.ShowInterstitialAdsOnBack(this);
    }

    /**
     * Receives every Intent posted on the default bus, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Intent event) {
        if (event != null) {
            // Recreates only when the action matches FONT_SIZE_CHANGED ignoring case and the
            // Intent carries an isChange extra of any value.
            if (event.getAction().equalsIgnoreCase("FONT_SIZE_CHANGED")) {
                if (event.hasExtra("isChange")) {
                    recreate();
                }
            }
        }
    }
}
