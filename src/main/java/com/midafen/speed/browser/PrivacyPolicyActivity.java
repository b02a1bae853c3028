/*
 * Shows the privacy policy page, whose URL comes from AppPreference, in a WebView that keeps all
 * link navigation inside itself.
 */
package com.midafen.speed.browser;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.midafen.speed.browser.databinding.ActivityPrivacyPolicyBinding;
import com.midafen.speed.browser.util.Utils;

import optimize.sdk.analytics.AppPreference;

public class PrivacyPolicyActivity extends AppCompatActivity {

    ActivityPrivacyPolicyBinding binding;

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
        // Runs before the layout is bound, so any locale change it makes applies to the inflated
        // views.
        Utils.updateLanguage(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        init();
    }

    private void init() {
        // The client is set before loadUrl so the first page already goes through it.
        binding.webview.setWebViewClient(new MyWebViewClient());
        openURL();

        binding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    public class MyWebViewClient extends WebViewClient {
        private MyWebViewClient() {}

        /**
         * Loads every link in the same WebView and returns true to mark the navigation as handled,
         * so no other app opens it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            // Makes the WebView visible once the new page's content is about to be drawn.
            super.onPageCommitVisible(view, url);
            binding.webview.setVisibility(View.VISIBLE);
        }
    }

    public void openURL() {
        binding.webview.loadUrl(new AppPreference(this).getPrivacyPolicy());
        binding.webview.requestFocus();
    }
}
