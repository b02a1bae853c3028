/*
 * Shows the browser's general settings (block images, enable JavaScript and user agent), stored in
 * SharedPrefs, and returns the current values to the caller as a result Intent when closed. Each
 * checkbox saves on every toggle. The user agent uses two keys. user_agent holds a display label,
 * which is compared against string resources to preselect a radio button. selected_user_agent
 * holds the actual agent string returned to the caller. Every exit ends in back(), which builds
 * the RESULT_OK Intent from SharedPrefs rather than from the widgets.
 */
package com.midafen.speed.browser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.midafen.speed.browser.util.SharedPrefs;
import com.midafen.speed.browser.util.Utils;

import optimize.sdk.analytics.IntertitialAdsEvent;
import optimize.sdk.analytics.NativeAdsEvent;
import optimize.sdk.analytics.NativeArgument;

public class GeneralSettingActivity extends AppCompatActivity {

    TextView tvUserAgent;
    CheckBox chkBlockImages, chkEnableJavaScript;
    LinearLayout llUserAgent;
    ImageView ivBack;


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
        setContentView(R.layout.activity_general_settings);

        IntertitialAdsEvent.ShowInterstitialAdsOnCreate(this);
        NativeAdsEvent.NativeAdsShows(new NativeArgument(GeneralSettingActivity.this, (ViewGroup) findViewById(R.id.adsContainer)));

        chkBlockImages = findViewById(R.id.chkBlockImages);
        chkEnableJavaScript = findViewById(R.id.chkEnableJavaScript);
        tvUserAgent = findViewById(R.id.tvUserAgent);
        llUserAgent = findViewById(R.id.llUserAgent);
        ivBack = findViewById(R.id.ivBack);


        // Initial checked states are set before the listeners are attached, so loading them does
        // not write the same values back to SharedPrefs.
        if (SharedPrefs.getBoolean(this, "block_images")) {
            chkBlockImages.setChecked(true);
        } else {
            chkBlockImages.setChecked(false);
        }

        if (SharedPrefs.getBoolean(this, "enable_javascript")) {
            chkEnableJavaScript.setChecked(true);
        } else {
            chkEnableJavaScript.setChecked(false);
        }

        String userAgent = SharedPrefs.getString(this, "user_agent");


        // An absent or empty label falls back to the default label for display only; nothing is
        // saved here.
        if (userAgent == null || userAgent.equals("")) {
            userAgent = getString(R.string.default_user_agent);
        }

        tvUserAgent.setText(userAgent);

        chkBlockImages.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPrefs.save(GeneralSettingActivity.this, "block_images", isChecked);
            }
        });

        chkEnableJavaScript.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPrefs.save(GeneralSettingActivity.this, "enable_javascript", isChecked);
            }
        });

        llUserAgent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setLlUSerAgent(v);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setIvBack(v);
            }
        });


    }

    /**
     * Opens a dialog with four user agent choices and a text box for a custom agent. The
     * user_agent label and selected_user_agent are written only when OK is pressed, apart from the
     * first-use default written below.
     */
    public void setLlUSerAgent(final View v) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dlg_user_agent);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        final RadioButton radioButton = dialog.findViewById(R.id.rdDefault);
        final RadioButton radioButton2 = dialog.findViewById(R.id.rdDesktop);
        final RadioButton radioButton3 = dialog.findViewById(R.id.rdMobile);
        final RadioButton radioButton4 = dialog.findViewById(R.id.rdCustom);
        final EditText editText = dialog.findViewById(R.id.txtUserAgent);


        final TextView btnOk = dialog.findViewById(R.id.btnOk);
        Utils.radioButtonColor(this, radioButton);
        Utils.radioButtonColor(this, radioButton2);
        Utils.radioButtonColor(this, radioButton3);
        Utils.radioButtonColor(this, radioButton4);

        // Preselects the radio button whose label resource equals the saved label; a label that
        // matches none leaves all four unchecked. With no saved label, the default label is
        // written at once, before the user confirms anything.
        if (SharedPrefs.contain(GeneralSettingActivity.this, "user_agent")) {
            String userAgent = SharedPrefs.getString(GeneralSettingActivity.this, "user_agent");

            if (userAgent.equals(getResources().getString(R.string.default_user_agent))) {
                radioButton.setChecked(true);
            } else if (userAgent.equals(getResources().getString(R.string.desktop_user_agent))) {
                radioButton2.setChecked(true);
            } else if (userAgent.equals(getResources().getString(R.string.mobile_user_agent))) {
                radioButton3.setChecked(true);
            } else if (userAgent.equals(getResources().getString(R.string.custom_user_agent))) {
                radioButton4.setChecked(true);
            }

        } else {
            SharedPrefs.save(GeneralSettingActivity.this, "user_agent", getResources().getString(R.string.default_user_agent));
            radioButton.setChecked(true);
        }

        // Of the four choices, only the custom one reveals the text box; the other three hide it.
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setVisibility(View.GONE);
            }
        });

        radioButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setVisibility(View.GONE);
            }
        });

        radioButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setVisibility(View.GONE);
            }
        });

        radioButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setVisibility(View.VISIBLE);
            }
        });

        // Each confirmed choice stores both the real agent string and its label. Default takes the
        // WebView system default agent rather than a resource. Desktop and mobile take their
        // *_value resources. Custom takes the typed text exactly as entered, untrimmed, but only
        // when its trimmed length is non-zero.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioButton.isChecked()) {
                    SharedPrefs.save(GeneralSettingActivity.this, "selected_user_agent", WebSettings.getDefaultUserAgent(GeneralSettingActivity.this));
                    SharedPrefs.save(GeneralSettingActivity.this, "user_agent", GeneralSettingActivity.this.getResources().getString(R.string.default_user_agent));
                } else if (radioButton2.isChecked()) {
                    SharedPrefs.save(GeneralSettingActivity.this, "selected_user_agent", getResources().getString(R.string.desktop_user_agent_value));
                    SharedPrefs.save(GeneralSettingActivity.this, "user_agent", GeneralSettingActivity.this.getResources().getString(R.string.desktop_user_agent));
                } else if (radioButton3.isChecked()) {
                    SharedPrefs.save(GeneralSettingActivity.this, "selected_user_agent", getResources().getString(R.string.mobile_user_agent_value));
                    SharedPrefs.save(GeneralSettingActivity.this, "user_agent", GeneralSettingActivity.this.getResources().getString(R.string.mobile_user_agent));
                } else if (radioButton4.isChecked()) {
                    if (editText.getText().toString().trim().length() != 0) {
                        SharedPrefs.save(GeneralSettingActivity.this, "selected_user_agent", editText.getText().toString());
                        SharedPrefs.save(GeneralSettingActivity.this, "user_agent", GeneralSettingActivity.this.getResources().getString(R.string.custom_user_agent));
                    } else {
                        // Custom with blank text only shows a toast and both keys keep their old
                        // values. The dialog still closes below, and the row keeps showing the
                        // previous label.
                        Toast.makeText(GeneralSettingActivity.this, getResources().getString(R.string.enter_user_agent), Toast.LENGTH_SHORT).show();
                    }
                }
                // Re-reads the label from SharedPrefs, so the row shows what was actually saved
                // rather than which radio button was checked.
                tvUserAgent.setText(SharedPrefs.getString(GeneralSettingActivity.this, "user_agent"));
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only the system back path shows an interstitial; the back icon calls back() directly.
        IntertitialAdsEvent.ShowInterstitialAdsOnBack(this);
        back();
    }

    public void setIvBack(View v) {
        back();
    }

    /**
     * Returns flag_block_image, flag_enable_javascript and user_agent. The last one is read from
     * selected_user_agent, which is written only when a choice is confirmed in the dialog.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("flag_block_image", SharedPrefs.getBoolean(this, "block_images"));
        intent.putExtra("flag_enable_javascript", SharedPrefs.getBoolean(this, "enable_javascript"));
        intent.putExtra("user_agent", SharedPrefs.getString(this, "selected_user_agent"));
        setResult(Activity.RESULT_OK, intent);
        finish();

    }


}
