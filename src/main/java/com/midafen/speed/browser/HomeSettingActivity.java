/*
 * Lets the user choose whether the browser home opens a new tab or a specific page, stored as the
 * specific_page flag and specific_url in SharedPrefs. Choosing new tab clears both at once.
 * Choosing a specific page opens a dialog, and the flag is set and the URL saved only when a
 * non-empty entry is confirmed there. Input that is not a valid URL is normalised before saving.
 * Cancelling puts the radio buttons back to new tab when no specific page was set.
 */
package com.midafen.speed.browser;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.midafen.speed.browser.util.SharedPrefs;
import com.midafen.speed.browser.util.Utils;

import optimize.sdk.analytics.IntertitialAdsEvent;
import optimize.sdk.analytics.NativeAdsEvent;
import optimize.sdk.analytics.NativeArgument;

public class HomeSettingActivity extends AppCompatActivity {

    TextView tvUrl;
    RadioButton rdSpecificPage, rdNewTab;
    ImageView ivBack;


    @Override
    public void onBackPressed() {
        IntertitialAdsEvent.ShowInterstitialAdsOnBack(this);
        // The system back path shows an interstitial, whereas the back icon only calls finish().
        super.onBackPressed();
    }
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
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        Utils.updateLanguage(this);
        setContentView(R.layout.activity_homesetting);

        rdNewTab = findViewById(R.id.rdNewTab);
        rdSpecificPage = findViewById(R.id.rdSpecificPage);
        tvUrl = findViewById(R.id.tvUrl);
        ivBack = findViewById(R.id.ivBack);
        FrameLayout frameLayout = findViewById(R.id.adsContainer);
        NativeAdsEvent.NativeAdsShows(new NativeArgument(this,frameLayout));
        IntertitialAdsEvent.ShowInterstitialAdsOnCreate(this);

        ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rdSpecificPage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setRdSpecificPage(v);
            }

        });
        rdNewTab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setRdNewTab(v);
            }
        });

        // If the flag is set but no URL is saved, neither radio button is checked and the URL row
        // keeps its layout text.
        if (SharedPrefs.getBoolean(this, "specific_page")) {
            if (SharedPrefs.contain(this, "specific_url")) {
                tvUrl.setText(SharedPrefs.getString(this, "specific_url"));
                rdSpecificPage.setChecked(true);
            }
        }
        else
            rdNewTab.setChecked(true);
    }


    public void setRdNewTab(View v) {
        // Clearing the URL together with the flag means that choosing a specific page later needs
        // a URL to be entered again.
        SharedPrefs.save(this,"specific_page",false);
        SharedPrefs.save(this,"specific_url","");
    }

    public void setRdSpecificPage(View v) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is not cancelable, so it closes only through Cancel or through OK with a
        // non-empty entry. Both paths leave the radio buttons matching the saved state.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.item_editext);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();


        final EditText editText = dialog.findViewById(R.id.input);
        final TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        final TextView tvOk = dialog.findViewById(R.id.tvOk);

        if (SharedPrefs.contain(this, "specific_url")) {
            editText.setText(SharedPrefs.getString(this,"specific_url"));
        }

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSpecificUrl(editText, dialog, v);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the specific-page radio already checked it before the dialog opened. If
                // no specific page is saved, Cancel reverts the radio buttons to new tab;
                // otherwise they stay on the existing specific page.
                if (!SharedPrefs.getBoolean(HomeSettingActivity.this, "specific_page")) {
                    rdSpecificPage.setChecked(false);
                    rdNewTab.setChecked(true);
                }
                dialog.dismiss();
            }
        });

    }

    public void saveSpecificUrl(EditText text, Dialog dialog, View v) {
        // Blank or whitespace-only input does nothing: nothing is saved and the dialog stays open.
        String url = text.getText().toString().trim();
        if (url.length() != 0) {
            SharedPrefs.save(HomeSettingActivity.this, "specific_page", true);
            // Input that is not a full URL is turned into one
            if (!URLUtil.isValidUrl(url)) {
                Log.d("HomeSettingActivity", "setRdSpecificPage: toast");
                tvUrl.setText(URLUtil.guessUrl(url));
                SharedPrefs.save(HomeSettingActivity.this, "specific_url", URLUtil.guessUrl(url));

            } else {
                SharedPrefs.save(HomeSettingActivity.this, "specific_url", url);
                tvUrl.setText(url);
            }
            dialog.dismiss();
        }
    }

}
