/*
 * Shows nine privacy checkboxes, each mirroring one boolean in SharedPrefs. onCreate shows ads,
 * copies each stored value into its box, and only then attaches listeners that write every toggle
 * back at once. The stored values therefore change as the user clicks, not on exit. Leaving by the
 * back key or the back icon goes through back(), which returns RESULT_OK with the stored location
 * setting.
 */
package com.midafen.speed.browser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.midafen.speed.browser.util.SharedPrefs;

import optimize.sdk.analytics.IntertitialAdsEvent;
import optimize.sdk.analytics.NativeBannerAdsEvent;
import optimize.sdk.analytics.NativeBannerArgument;

public class PrivacyActivity extends AppCompatActivity {

    /**
     * The boxes map to the keys enable_lcoation, save_passwd, block_third_party, do_not_track,
     * identifying_header, clear_cache, clear_history, clear_cookies and clear_web_storage.
     */
    CheckBox chkEnableLocation;
    CheckBox chkSavePassword;
    CheckBox chkBlockThirdPartyCookie;
    CheckBox chkDNT, chkIdentifyingHeader, chkClearCache, chkClearHistory, chkClearCookies, chkClearWebStorage;
    ImageView ivBack;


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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_privacy);

        // Unlike the language screen, these ads are shown on every creation, not only on first
        // run.
        IntertitialAdsEvent.ShowInterstitialAdsOnCreate(this);
        NativeBannerAdsEvent.NativeBannerAdsShows(new NativeBannerArgument(this,(FrameLayout) findViewById(R.id.adsContainer)));

        chkBlockThirdPartyCookie = findViewById(R.id.chkBlockThirdPartyCookie);
        chkClearCache = findViewById(R.id.chkClearCache);
        chkClearCookies = findViewById(R.id.chkClearCookies);
        chkClearHistory = findViewById(R.id.chkClearHistory);
        chkClearWebStorage = findViewById(R.id.chkClearWebStorage);
        chkDNT = findViewById(R.id.chkDNT);
        chkEnableLocation = findViewById(R.id.chkEnableLocation);
        chkIdentifyingHeader = findViewById(R.id.chkIdentifyingHeader);
        chkSavePassword = findViewById(R.id.chkSavePassword);
        ivBack = findViewById(R.id.ivBack);
        // Routes the back icon through setIvBack, so it returns the same result as the back key.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIvBack(v);
            }
        });
        // Copies each stored flag into its box; the key "enable_lcoation" is used with this
        // spelling here, in its listener and in back().
        if (SharedPrefs.getBoolean(this, "enable_lcoation")){
            chkEnableLocation.setChecked(true);
        }else{
            chkEnableLocation.setChecked(false);
        }
        if (SharedPrefs.getBoolean(this, "block_third_party")){
            chkBlockThirdPartyCookie.setChecked(true);
        }else {
            chkBlockThirdPartyCookie.setChecked(false);
        }
        if (SharedPrefs.getBoolean(this, "save_passwd")){
            chkSavePassword.setChecked(true);
        }else {
            chkSavePassword.setChecked(false);
        }
        if (SharedPrefs.getBoolean(this, "do_not_track")){
            chkDNT.setChecked(true);
        }else {
            chkDNT.setChecked(false);
        }
        if (SharedPrefs.getBoolean(this, "identifying_header")){
            chkIdentifyingHeader.setChecked(true);
        }else {
            chkIdentifyingHeader.setChecked(false);
        }
        if (SharedPrefs.getBoolean(this, "clear_cache")){
            chkClearCache.setChecked(true);
        }else {
            chkClearCache.setChecked(false);
        }
        if (SharedPrefs.getBoolean(this, "clear_history")){
            chkClearHistory.setChecked(true);
        }else {
            chkClearHistory.setChecked(false);
        }
        if (SharedPrefs.getBoolean(this, "clear_cookies")){
            chkClearCookies.setChecked(true);
        }else {
            chkClearCookies.setChecked(false);
        }
        if (SharedPrefs.getBoolean(this, "clear_web_storage")){
            chkClearWebStorage.setChecked(true);
        }else {
            chkClearWebStorage.setChecked(false);
        }

        // Listeners are attached after the initial setChecked calls, so loading the stored values
        // does not fire them. Each one saves isChecked under the key it was read from, e.g.
        // ticking the Do Not Track box stores true under "do_not_track".
        chkEnableLocation.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SharedPrefs.save(this, "enable_lcoation", true);
            } else {
                SharedPrefs.save(this, "enable_lcoation", false);
            }
        });
        chkBlockThirdPartyCookie.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SharedPrefs.save(this, "block_third_party", true);
            } else {
                SharedPrefs.save(this, "block_third_party", false);
            }
        });
        chkSavePassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SharedPrefs.save(this, "save_passwd", true);
            } else {
                SharedPrefs.save(this, "save_passwd", false);
            }
        });
        chkDNT.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SharedPrefs.save(this, "do_not_track", true);
            } else {
                SharedPrefs.save(this, "do_not_track", false);
            }
        });
        chkIdentifyingHeader.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SharedPrefs.save(this, "identifying_header", true);
            } else {
                SharedPrefs.save(this, "identifying_header", false);
            }
        });
        chkClearCache.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SharedPrefs.save(this, "clear_cache", true);
            } else {
                SharedPrefs.save(this, "clear_cache", false);
            }
        });
        chkClearHistory.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SharedPrefs.save(this, "clear_history", true);
            } else {
                SharedPrefs.save(this, "clear_history", false);
            }
        });
        chkClearCookies.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SharedPrefs.save(this, "clear_cookies", true);
            } else {
                SharedPrefs.save(this, "clear_cookies", false);
            }
        });
        chkClearWebStorage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SharedPrefs.save(this, "clear_web_storage", true);
            } else {
                SharedPrefs.save(this, "clear_web_storage", false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // back() sets the result before anything finishes, so the caller receives it.
        back();

        super.onBackPressed();
    }

    /**
     * The back icon skips the superclass handler; back() already finishes the activity with its
     * result.
     */
    public void setIvBack(View view) {
        back();
    }

    /**
     * The result carries the stored location setting under "enable_location", a different spelling
     * from the preference key.
     */
    private void back() {
        // Reads the preference rather than the checkbox; both hold the same value because each
        // toggle is saved at once.
        Intent data = new Intent();
        data.putExtra("enable_location", SharedPrefs.getBoolean(this, "enable_lcoation"));

        setResult(RESULT_OK, data);
        finish();
    }
}
