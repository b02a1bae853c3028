/*
 * Lets the user pick the app language from six fixed entries, stores the chosen code under
 * "selected_language" and applies it to the resources. onCreate works out the current code: the
 * stored value, or else the configuration locale. It ticks the matching entry or English, moves
 * the system-language entry to the top and hands the list to LanguageSelectionAdapter. The done
 * button and back both lead to gotoFinalActivity, which either opens HomeActivity or, when opened
 * from settings, returns a result saying whether the language changed. Ads run only while
 * AppPreference reports the first run.
 */
package com.midafen.speed.browser;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midafen.speed.browser.adapter.LanguageSelectionAdapter;
import com.midafen.speed.browser.model.Language;
import com.midafen.speed.browser.util.SharedPrefs;

import java.util.ArrayList;
import java.util.Locale;

import optimize.sdk.analytics.AppPreference;
import optimize.sdk.analytics.IntertitialAdsEvent;
import optimize.sdk.analytics.NativeAdsEvent;
import optimize.sdk.analytics.NativeArgument;

public class LanguageSelectActivity extends AppCompatActivity {

    /**
     * Container handed to the native ad helper, used only on first run.
     */
    private FrameLayout adContainer;
    /**
     * Set from the "isFromSetting" extra; decides whether leaving goes home or returns a result to
     * the caller.
     */
    private boolean isFromSetting = false;
    /**
     * languageCode is the code treated as current, possibly the locale fallback; prevLangCode is
     * the stored value read before that fallback, so it can be "" while languageCode is not.
     */
    private String languageCode = "", prevLangCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_language_select);

        isFromSetting = getIntent().getBooleanExtra("isFromSetting", false);
        adContainer = findViewById(R.id.adContainer);
        // First run only: an interstitial is shown and a native ad is loaded into adContainer.
        if (new AppPreference(this).getFirstTime()) {
            IntertitialAdsEvent.ShowInterstitialAdsOnCreate(this);
            NativeAdsEvent.NativeAdsShows(new NativeArgument(this,adContainer));
        }

        String selectedLanguageCode = "";
        languageCode = SharedPrefs.getString(this, "selected_language", "");
        String systemLang = Locale.getDefault().getLanguage();
        // Captured before the fallback below, so gotoFinalActivity can tell a stored choice apart
        // from a locale guess.
        prevLangCode = languageCode;
        if (languageCode == null || languageCode.trim().isEmpty()) {
            try {
                // With nothing stored, the resource locale stands in, e.g. "hi" on a Hindi device,
                // so the list opens with Hindi ticked.
                languageCode = getResources().getConfiguration().locale.getLanguage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        boolean isAnyLanguageSelected = false;
        Language defaultLanguage = null;
        ArrayList<Language> arrayList = new ArrayList<>();
        arrayList.add(new Language("English", "en", R.drawable.ic_language_english));
        arrayList.add(new Language("Hindi", "hi", R.drawable.ic_india_flag));
        arrayList.add(new Language("Arabic", "ar", R.drawable.ic_iraq));
        arrayList.add(new Language("Portuguese", "pt", R.drawable.ic_brazil_flag));
        arrayList.add(new Language("Turkish", "tr", R.drawable.ic_turks_caicos_islands));
        arrayList.add(new Language("Russian", "ru", R.drawable.ic_russia_flag));

        // Ticks the entry equal to languageCode and remembers the entry matching the system
        // language; the two can differ, e.g. stored "ar" with system "ru" ticks Arabic but puts
        // Russian first.
        if (languageCode != null && !languageCode.trim().isEmpty()) {
            selectedLanguageCode = languageCode;
            for (Language language : arrayList) {
                if (languageCode.equals(language.getLanguageCode())) {
                    language.setSelected(true);
                    isAnyLanguageSelected = true;
                } else {
                    language.setSelected(false);
                }
                if (systemLang != null && !systemLang.trim().isEmpty() && systemLang.equals(language.getLanguageCode())) {
                    defaultLanguage = language;
                }
            }
        }
        // Fall back to English when no listed language matches
        if (!isAnyLanguageSelected) {
            // This also replaces any system-language entry as the one moved to the top, e.g.
            // stored "fr" on a French device gives English ticked and first.
            for (Language language : arrayList) {
                if (language.getLanguageCode().equals("en")) {
                    language.setSelected(true);
                    defaultLanguage = language;
                    break;
                }
            }
        }
        // Moves the chosen default to index 0 and keeps the other entries in declaration order.
        if (defaultLanguage != null) {
            arrayList.remove(defaultLanguage);
            arrayList.add(0, defaultLanguage);
        }

        RecyclerView recyclerView = findViewById(R.id.listLanguages);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        LanguageSelectionAdapter badgeIconAdapter = new LanguageSelectionAdapter(this, arrayList, selectedLanguageCode);
        recyclerView.setAdapter(badgeIconAdapter);

        findViewById(R.id.imgRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgDone(badgeIconAdapter, view);
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        fullScreen();
    }

    /**
     * Saves the adapter's selection, or "" when none, then applies it and leaves; with ""
     * updateLanguage falls back to the current locale.
     */
    public void imgDone(LanguageSelectionAdapter languageSelectionAdapter, View view) {
        Language selectedLanguage = languageSelectionAdapter.getSelectedItem();
        if (selectedLanguage != null) {
            SharedPrefs.save(this, "selected_language", selectedLanguage.getLanguageCode());
        } else {
            SharedPrefs.save(this, "selected_language", "");
        }
        updateLanguage();
        gotoFinalActivity();
    }

    private void fullScreen() {
        // The "full_screen" preference is read on each creation; when it is off, both flags are
        // cleared so the status bar shows.
        if (SharedPrefs.getBoolean(this, "full_screen")) {

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                // On Android 9 and later lets the layout extend into a display cutout along the
                // short edges.
                getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            System.out.println("browser 20-10-22 : full screen activate");
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Reads the stored code rather than the field, so it applies exactly what imgDone saved; the
     * code is lowercased, made the JVM default and set on the resource configuration before
     * updateConfiguration pushes it.
     */
    public void updateLanguage() {
        String languageCode = SharedPrefs.getString(this, "selected_language", "");
        Configuration config = getResources().getConfiguration();
        if (languageCode == null || languageCode.trim().isEmpty()) {
            try {
                languageCode = config.locale.getLanguage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (languageCode != null && !languageCode.trim().isEmpty()) {
            Locale locale = new Locale(languageCode.toLowerCase());
            Locale.setDefault(locale);
            Configuration configuration = getResources().getConfiguration();
            configuration.setLocale(locale);
            config.setLayoutDirection(locale);
            getResources().updateConfiguration(configuration, getApplicationContext().getResources().getDisplayMetrics());
        }
    }

    /**
     * From settings, the stored code is compared with prevLangCode and this.languageCode. The latter may hold the
     * locale fallback, so picking the language already shown counts as no change.
     */
    private void gotoFinalActivity() {
        if (!isFromSetting) {
            launchHomeScreen();
        } else {
            String languageCode = SharedPrefs.getString(this, "selected_language", "");
            // Example: opened with nothing stored on an English device, prevLangCode is "" and
            // languageCode "en"; choosing English stores "en", equal to languageCode, so the
            // screen just finishes.
            if (languageCode != null && !languageCode.equals(this.languageCode) && !languageCode.equals(prevLangCode)) {
                Intent data = new Intent();
                data.putExtra("languageChanged", true);
                data.setData(getIntent().getData());
                // The caller's intent data is passed back unchanged.
                setResult(RESULT_OK, data);
                finish();
                // A change into or out of Arabic also recreates the home screen through its static
                // reference, so it is rebuilt with the new configuration.
                if (prevLangCode.equals("ar") || languageCode.equals("ar")) {
                    Log.d("TAG", "recreating home activity: ");
                    HomeActivity.homeActivity.recreate();
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back skips the superclass handler and saves nothing; from settings the stored code still
        // equals prevLangCode, so no change is reported.
        if (new AppPreference(this).getFirstTime()) {
            IntertitialAdsEvent.ShowInterstitialAdsOnBack(this);
        }
        gotoFinalActivity();
    }

    /**
     * Paints the status bar blue and clears the light status and navigation bar flags so their
     * icons draw light.
     */
    private void setStatusBarColor() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue));
        View decorView = getWindow().getDecorView();
        getWindow().getDecorView().setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private boolean isLanguageSet() {
        String languageCode = SharedPrefs.getString(this, "selected_language", "");
        if (languageCode == null || languageCode.trim().isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * CLEAR_TOP closes activities above an existing HomeActivity in the task; the intent data this
     * screen received is forwarded before it finishes.
     */
    public void launchHomeScreen() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setData(getIntent().getData());
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
