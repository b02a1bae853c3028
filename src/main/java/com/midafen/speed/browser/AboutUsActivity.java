/*
 * Shows the app's version name after a localized label, with a back arrow, under a blue status
 * bar. onCreate colors the bars, applies the chosen language, and only then inflates the layout
 * and fills its views, since the views exist only after setContentView.
 */
package com.midafen.speed.browser;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.midafen.speed.browser.util.Utils;

/**
 * Shows the app's version, for example "Version 6.0".
 */
public class AboutUsActivity extends AppCompatActivity {

    TextView txt_version;
    ImageView ivBack;

    private void setStatusBarColor() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue));
        View decorView = getWindow().getDecorView();
        // The flags are read again on each line, so clearing the light navigation-bar bit here and
        // the light status-bar bit next both take effect, giving light icons on the blue bar.
        getWindow().getDecorView().setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        // Before setContentView, so the layout and getString use the chosen language.
        Utils.updateLanguage(this);
        setContentView(R.layout.activity_about_us);

        txt_version = findViewById(R.id.txt_version);
        ivBack = findViewById(R.id.ivBack);

        txt_version.setText(getString(R.string.app_version) + " " + BuildConfig.VERSION_NAME);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
