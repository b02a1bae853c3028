/*
 * Runs the app's launch screen. It applies the saved language, full-screen and night/day settings,
 * requests a Firebase messaging token only to log the outcome, and wipes browsing data according
 * to stored switches. A launch carrying intent data skips all of this and goes straight to
 * HomeActivity. Otherwise the screen either waits 1500 ms and calls proceedFromSplash, or shows a
 * consent panel whose checkbox enables a Get Started button that routes to the home, font-size or
 * language screen. The binding field is set only after the deep-link check, so any method that
 * touches it must run after setContentView.
 */
package com.midafen.speed.browser;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.databinding.ActivitySplashBinding;
import com.midafen.speed.browser.util.Constants;
import com.midafen.speed.browser.util.SharedPrefs;

import java.util.Calendar;
import java.util.Locale;

import optimize.sdk.analytics.AppPreference;
import optimize.sdk.analytics.IntertitialAdsEvent;
import optimize.sdk.analytics.SplashAppOpenAds;

public class SplashActivity extends AppCompatActivity {

    /**
     * Stays null on the deep-link path, because onCreate returns before the layout is inflated.
     */
    ActivitySplashBinding binding;
    /**
     * Wall-clock milliseconds taken in onCreate; openHomeScreen measures elapsed time from this
     * value.
     */
    long lastTime = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Locale and window flags are applied before setContentView, so the inflated views pick up
        // the chosen language and full-screen settings.
        updateLanguage();
        fullScreen();
        // Static flag set on every launch, including the deep-link path below.
        Constants.isShplashScreen = true;
        // A launch with a data URI, such as an opened link, is forwarded with that URI and
        // SHOWAD=true. It skips consent, theming and data clearing, and finishes the splash at
        // once.
        if (getIntent().getData() != null) {
            Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
            intent.putExtra("SHOWAD", true);
            intent.setData(getIntent().getData());
            startActivity(intent);
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // Shared static ad state; proceedFromSplash later sets it to "StrClosed" when it reaches
        // the ad step.
        IntertitialAdsEvent.fullScreenAdState = "StrOpen";
        // [START log_fcm_registration_token]
        FirebaseApp.initializeApp(this);
        // The token request is asynchronous and only logged, so a failure never blocks the splash
        // flow.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.e("@@Status", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        Log.e("@@Status", "FCM registration token received");
                    }
                });
        // [END log_fcm_registration_token]

        lastTime = Calendar.getInstance().getTimeInMillis();

        // Must follow setContentView because it colours binding.mainLayout.
        handleTheme();

        // When getFirstTime() returns true, the consent panel stays hidden and the flow continues
        // automatically. Otherwise it waits for the user.
        if (new AppPreference(this).getFirstTime()) {

            binding.privacyPolicyLayout.setVisibility(View.GONE);

            // The 1500 ms delay keeps the splash visible before proceedFromSplash() runs.
            new Handler(Looper.myLooper()).postDelayed(this::proceedFromSplash, 1500);
        } else {

            binding.privacyPolicyLayout.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(" Privacy Policy ");
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), 0);
            // The link target is the privacy-policy URL read from AppPreference;
            // LinkMovementMethod below makes it tappable.
            binding.tvPolicy.setText(Html.fromHtml("By clicking Get Started button, you are agree to " +
                    "the <a href=" + "'" + new AppPreference(this).getPrivacyPolicy() + "'>" + "<b> Privacy Policy </b></a>"));
            binding.tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvPolicy.setLinkTextColor(ContextCompat.getColor(SplashActivity.this, R.color.black));

            // Keeps the button in step with the checkbox. Checked gives a blue background, white
            // text and an enabled button; unchecked gives disable_bg, black text and a disabled
            // button.
            binding.cbPrivacy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        binding.btnGetStartedChecked.setBackgroundTintList(ContextCompat.getColorStateList(SplashActivity.this, R.color.blue));
                        binding.btnGetStartedChecked.setTextColor(ContextCompat.getColor(SplashActivity.this, R.color.white));
                    } else {
                        binding.btnGetStartedChecked.setTextColor(ContextCompat.getColor(SplashActivity.this, R.color.black));
                        binding.btnGetStartedChecked.setBackgroundTintList(ContextCompat.getColorStateList(SplashActivity.this, R.color.disable_bg));
                    }
                    binding.btnGetStartedChecked.setEnabled(isChecked);
                }
            });


            binding.btnGetStartedChecked.setOnClickListener((v) -> {
                // Routing after consent: a saved language leads to launchHomeScreen; no language
                // but intent data also leads home; otherwise the language selection screen opens.
                // The splash finishes in each of these cases.
                if (binding.cbPrivacy.isChecked()) {
                    binding.privacyPolicyLayout.setVisibility(View.GONE);
                    if (isLanguageSet()) {
                        launchHomeScreen();
                    } else {
                        if (getIntent().getData() != null) {
                            launchHomeScreen();
                        } else {
                            launchLanguageSelectionScreen();

                        }
                    }
                    finish();
                } else {
                    Toast.makeText(SplashActivity.this, "Accept Privacy policy first", Toast.LENGTH_SHORT).show();
                }
            });
        }
        // Runs on both the delayed and the consent branches, but never for deep-link launches,
        // which return earlier.
        clearData();

    }

    private void fullScreen() {
        // With "full_screen" true, the window gets a translucent status bar, short-edge cutout
        // layout on API 28 and above, and the fullscreen flag. With it false, both flags are
        // cleared, restoring a normal window.
        if (SharedPrefs.getBoolean(this, "full_screen")) {

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getWindow().getAttributes().layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            System.out.println("browser 20-10-22 : full screen activate");

        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }


    private void proceedFromSplash() {

        // The blocking Snackbar appears only when verifyInstallerId(this, true) is false and
        // MentionVersion is true. LENGTH_INDEFINITE keeps it up until dismissed, and its action
        // starts whatever intent downloadPlayStore returns.
        if (!AppPreference.verifyInstallerId(this, true) && AppPreference.MentionVersion(new AppPreference(this))) {

            Snackbar.make(findViewById(R.id.mainLayout), "Please Download From PlayStore", Snackbar.LENGTH_INDEFINITE).setAction("Install", new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    Intent go = AppPreference.downloadPlayStore(SplashActivity.this);

                    startActivity(go);
                }
            })
                    .setActionTextColor(getResources().getColor(R.color.blue))
                    .show();

        } else {

            // On the normal path, the ad state changes and a language-selection intent is built
            // and handed, with HomeActivity as a second target, to SplashAppOpenShow.
            IntertitialAdsEvent.fullScreenAdState = "StrClosed";

            Intent intent = new Intent(SplashActivity.this, LanguageSelectActivity.class);
            intent.putExtra("isFromSetting", false);
            // Forwards the launch URI, which may be null here.
            intent.setData(getIntent().getData());
            SplashAppOpenAds.SplashAppOpenShow(SplashActivity.this, intent, HomeActivity.class);

        }
    }

    /**
     * Each time the activity is restarted, proceedFromSplash() runs again, unless the policy prompt
     * still waits for the user's consent.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (binding.privacyPolicyLayout.getVisibility() != View.VISIBLE) proceedFromSplash();
    }

    /**
     * Each cleanup is controlled by its own stored switch, except private-mode entries, which are
     * deleted on every call.
     */
    public void clearData() {
        DatabaseHandler handler = new DatabaseHandler(this);

        if (SharedPrefs.getBoolean(SplashActivity.this, "clear_history")) {
            handler.deleteAllHistory();
        }

        if (SharedPrefs.getBoolean(SplashActivity.this, "clear_cookies")) {
            CookieManager cookieManager = CookieManager.getInstance();
            // A null callback means the cookie removal result is not observed.
            cookieManager.removeAllCookies(null);
        }

        handler.deleteAllInPrivate();


        if (SharedPrefs.getBoolean(SplashActivity.this, "clear_web_storage")) {
            WebStorage webStorage = WebStorage.getInstance();
            webStorage.deleteAllData();
        }

    }

    /**
     * The language comes from the "selected_language" preference and falls back to the current
     * configuration's language; if both are blank, the configuration is left unchanged.
     */
    public void updateLanguage() {
        String languageCode = SharedPrefs.getString(this, "selected_language", "");
        Configuration conf = getResources().getConfiguration();
        if (languageCode == null || languageCode.trim().isEmpty()) {
            try {
                languageCode = conf.locale.getLanguage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (languageCode != null && !languageCode.trim().isEmpty()) {
            // The code is lower-cased first, so a stored "EN" becomes the locale "en".
            Locale locale = new Locale(languageCode.toLowerCase());
            Locale.setDefault(locale);
            Configuration config = getResources().getConfiguration();
            config.setLocale(locale);
            conf.setLayoutDirection(locale);
            Context context = getApplicationContext();
            // Pushes the modified configuration into this activity's resources, using the
            // application's display metrics.
            getResources().updateConfiguration(config,
                    context.getResources().getDisplayMetrics());
        }
    }

    private void openHomeScreen() {
        Thread thread = new Thread(

                new Runnable() {
                    @Override
                    public void run() {
                        long diff = Calendar.getInstance().getTimeInMillis() - lastTime;

                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }, diff < 1000 ? (int) (2000 - diff) : 0);

                    }
                }
        );
        thread.start();
    }

    /**
     * Reads the same key as updateLanguage. A whitespace-only value counts as unset, just as
     * updateLanguage treats it.
     */
    private boolean isLanguageSet() {
        String languageCode = SharedPrefs.getString(this, "selected_language", "");
        return languageCode != null && !languageCode.trim().isEmpty();
    }

    public void launchHomeScreen() {
        Intent intent = new Intent(SplashActivity.this, HomeActivity.class);

        // A launch without data whose font size has not been chosen yet is sent to FontSizeSetting
        // instead of HomeActivity. A launch with data always goes home.
        if (getIntent().getData() == null && !SharedPrefs.getFontSizeSelected(SplashActivity.this)) {
            intent = new Intent(SplashActivity.this, FontSizeSetting.class);
        }
        // Copies the launch URI onto whichever intent was chosen.
        intent.setData(getIntent().getData());

        startActivity(intent);

    }

    public void launchLanguageSelectionScreen() {
        Intent intent = new Intent(SplashActivity.this, LanguageSelectActivity.class);
        intent.putExtra("isFromSetting", false);

        intent.setData(getIntent().getData());

        startActivity(intent);
    }


      private void handleTheme() {
        // Night mode clears the light status and navigation bar flags, so the system bars draw
        // light icons on black. Bright mode sets both flags, so they draw dark icons on white.
        boolean isNight = SharedPrefs.getBoolean(this, "night_theme");
        if (isNight) {
            // dull mode
            View decorView = getWindow().getDecorView();
            getWindow().getDecorView().setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
            binding.mainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
        } else {
            // bright mode
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
            binding.mainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        }
    }
}
