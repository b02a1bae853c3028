/*
 * Shows and edits four browser settings that live in SharedPrefs: the cookie toggle, the text
 * encoding, the rendering mode and what the URL box displays. onCreate binds the views, starts the
 * interstitial and native ad calls, fills each label from the stored values and wires the rows so
 * each one opens its own picker dialog. Each dialog checks the radio button that matches the
 * stored value. On OK it writes the chosen value back and refreshes the matching label. Leaving by
 * the back key or the back icon runs back(), which returns the cookie flag, encoding and rendering
 * mode to the caller in a RESULT_OK intent.
 */
package com.midafen.speed.browser;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.midafen.speed.browser.util.SharedPrefs;
import com.midafen.speed.browser.util.Utils;

import optimize.sdk.analytics.IntertitialAdsEvent;
import optimize.sdk.analytics.NativeAdsEvent;
import optimize.sdk.analytics.NativeArgument;

/**
 * The view fields are assigned only in onCreate after setContentView, so nothing may touch them
 * before then.
 */
public class AdvanceSettingsActivity extends AppCompatActivity {
    ImageView ivBack;
    CheckBox chkEnableCookies;
    LinearLayout llEncodingText, llRenderingText, llURLbox;
    TextView tvEncodingText, tvRenderingMode, tvURLBoxContents;
    FrameLayout adsContainer;

    /**
     * Paints the status bar blue and clears the light-bar flags so system icons draw in their
     * light form over the dark colour; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set or
     * setStatusBarColor has no visible effect.
     */
    private void setStatusBarColor() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue));
        View decor = getWindow().getDecorView();
        // Each call reads the current flags and ANDs away one bit, so other visibility flags
        // survive. The second call reads the result of the first, so both light flags end up
        // cleared.
        decor.setSystemUiVisibility(
                decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window styling is applied before the content view is inflated.
        setStatusBarColor();
        // Runs before setContentView, so whatever it changes is already in place when the layout
        // and its strings are inflated.
        Utils.updateLanguage(this);
        setContentView(R.layout.activity_advance);
        chkEnableCookies = findViewById(R.id.chkEnableCookies);
        tvEncodingText = findViewById(R.id.tvEncodingText);
        tvRenderingMode = findViewById(R.id.tvRenderingMode);
        tvURLBoxContents = findViewById(R.id.tvURLBoxContents);
        llEncodingText = findViewById(R.id.llEncodingText);
        llRenderingText = findViewById(R.id.llRenderingText);
        llURLbox = findViewById(R.id.llURLbox);
        ivBack = findViewById(R.id.ivBack);
        adsContainer = findViewById(R.id.adsContainer);

        // Both ad calls come after findViewById, because the native ad call is handed adsContainer
        // and needs it already found.
        IntertitialAdsEvent.ShowInterstitialAdsOnCreate(this);

        NativeAdsEvent.NativeAdsShows(new NativeArgument(this, adsContainer));

        // The checkbox is set from the stored flag before its listener is attached, so this
        // initial setChecked does not trigger a save.
        if (SharedPrefs.getBoolean(this, "enable_cookie")) {
            chkEnableCookies.setChecked(true);
        } else {
            chkEnableCookies.setChecked(false);
        }
        // Every toggle is persisted immediately; there is no OK step for cookies.
        chkEnableCookies.setOnCheckedChangeListener((buttonView, isChecked) -> SharedPrefs.save(this, "enable_cookie", isChecked));
        // The encoding and rendering labels show the stored display string itself. Their defaults,
        // UTF-8 and normal, are written only the first time the matching dialog is opened.
        tvEncodingText.setText(SharedPrefs.getString(this, "selected_text_encoding"));
        tvRenderingMode.setText(SharedPrefs.getString(this, "rendering_mode"));
        // Unlike the other two, the URL box setting stores a fixed key, so its label is translated
        // through getDefaultBoxType.
        tvURLBoxContents.setText(getDefaultBoxType());
        llEncodingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTvEncodingText(view);
            }
        });
        llRenderingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLlRenderingMode(view);
            }
        });
        llURLbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTvURLBoxContents(view);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setIvBack(view);
            }
        });
    }

    /**
     * A new dialog is built on every tap, so no radio state carries over between openings; the
     * initial selection always comes from SharedPrefs.
     */
    public void setTvEncodingText(View view) {
        Dialog myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.dlg_text_encoding);
        myDialog.setCancelable(true);
        myDialog.setCanceledOnTouchOutside(true);
        // Size and background are set after setContentView. The transparent window background lets
        // the layout's own background show, and the full width overrides the default dialog width.
        myDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
        RadioButton iso88591Button = myDialog.findViewById(R.id.rdISO88591);
        RadioButton utf8Button = myDialog.findViewById(R.id.rdUTF8);
        RadioButton gbkButton = myDialog.findViewById(R.id.rdGBK);
        RadioButton big5Button = myDialog.findViewById(R.id.rdBig5);
        RadioButton isoButton = myDialog.findViewById(R.id.rdISO2022JP);
        RadioButton shiftButton = myDialog.findViewById(R.id.rdSHIFT_JS);
        RadioButton eucjpButton = myDialog.findViewById(R.id.rdEUCJP);
        RadioButton euckrButton = myDialog.findViewById(R.id.rdEUCKR);
        TextView btnOk = myDialog.findViewById(R.id.btnOk);

        // Applies the shared tint helper to every encoding option so they match the app's styling.
        Utils.radioButtonColor(getApplicationContext(), iso88591Button);
        Utils.radioButtonColor(getApplicationContext(), utf8Button);
        Utils.radioButtonColor(getApplicationContext(), gbkButton);
        Utils.radioButtonColor(getApplicationContext(), big5Button);
        Utils.radioButtonColor(getApplicationContext(), isoButton);
        Utils.radioButtonColor(getApplicationContext(), shiftButton);
        Utils.radioButtonColor(getApplicationContext(), eucjpButton);
        Utils.radioButtonColor(getApplicationContext(), euckrButton);

        // The stored value is compared with the current resource strings. If it matches none of
        // them, no button starts checked.
        if (SharedPrefs.contain(this, "selected_text_encoding")) {
            String selectedText = SharedPrefs.getString(this, "selected_text_encoding");
            if (selectedText.equals(getResources().getString(R.string.ISO88591))) {
                iso88591Button.setChecked(true);
            } else if (selectedText.equals(getResources().getString(R.string.UTF8))) {
                utf8Button.setChecked(true);
            } else if (selectedText.equals(getResources().getString(R.string.gbk))) {
                gbkButton.setChecked(true);
            } else if (selectedText.equals(getResources().getString(R.string.big5))) {
                big5Button.setChecked(true);
            } else if (selectedText.equals(getResources().getString(R.string.ISO2022JP))) {
                isoButton.setChecked(true);
            } else if (selectedText.equals(getResources().getString(R.string.SHIFT_JS))) {
                shiftButton.setChecked(true);
            } else if (selectedText.equals(getResources().getString(R.string.EUCJP))) {
                eucjpButton.setChecked(true);
            } else if (selectedText.equals(getResources().getString(R.string.EUCKR))) {
                euckrButton.setChecked(true);
            }
        } else {
            // First open with no stored encoding writes UTF-8 as the default and checks its
            // button, so later opens take the matching branch above.
            SharedPrefs.save(this, "selected_text_encoding", getResources().getString(R.string.UTF8));
            utf8Button.setChecked(true);
        }
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Stays empty if no button is checked. In that case nothing is saved and the
                // previous value remains.
                String textEncoding = "";


                // The chain checks the buttons in layout order and saves only the first checked
                // one; a radio group allows one at a time, so at most one branch runs.
                if (iso88591Button.isChecked()) {
                    textEncoding = getResources().getString(R.string.ISO88591);
                    SharedPrefs.save(AdvanceSettingsActivity.this, "selected_text_encoding", textEncoding);
                } else if (utf8Button.isChecked()) {
                    textEncoding = getResources().getString(R.string.UTF8);
                    SharedPrefs.save(AdvanceSettingsActivity.this, "selected_text_encoding", textEncoding);
                } else if (gbkButton.isChecked()) {
                    textEncoding = getResources().getString(R.string.gbk);
                    SharedPrefs.save(AdvanceSettingsActivity.this, "selected_text_encoding", textEncoding);
                } else if (big5Button.isChecked()) {
                    textEncoding = getResources().getString(R.string.big5);
                    SharedPrefs.save(AdvanceSettingsActivity.this, "selected_text_encoding", textEncoding);
                } else if (isoButton.isChecked()) {
                    textEncoding = getResources().getString(R.string.ISO2022JP);
                    SharedPrefs.save(AdvanceSettingsActivity.this, "selected_text_encoding", textEncoding);
                } else if (shiftButton.isChecked()) {
                    textEncoding = getResources().getString(R.string.SHIFT_JS);
                    SharedPrefs.save(AdvanceSettingsActivity.this, "selected_text_encoding", textEncoding);
                } else if (eucjpButton.isChecked()) {
                    textEncoding = getResources().getString(R.string.EUCJP);
                    SharedPrefs.save(AdvanceSettingsActivity.this, "selected_text_encoding", textEncoding);
                } else if (euckrButton.isChecked()) {
                    textEncoding = getResources().getString(R.string.EUCKR);
                    SharedPrefs.save(AdvanceSettingsActivity.this, "selected_text_encoding", textEncoding);
                }
                // The label is re-read from SharedPrefs rather than taken from textEncoding. That
                // way it still shows the stored value when nothing was checked and textEncoding is
                // empty.
                tvEncodingText.setText(SharedPrefs.getString(AdvanceSettingsActivity.this, "selected_text_encoding"));
                myDialog.dismiss();

                // Logged at error level with the chosen encoding, or an empty string when nothing
                // was saved.
                Log.e("textEncoding", "==> " + textEncoding);

            }
        });
    }

    /**
     * Same flow as the encoding dialog for the five rendering modes. Here the stored value is also
     * the localized display string, and normal is the value written on the first open.
     */
    public void setLlRenderingMode(View view) {
        Dialog myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.dlg_rendering_mode);
        myDialog.setCancelable(true);
        myDialog.setCanceledOnTouchOutside(true);
        myDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

        RadioButton rdNormal = myDialog.findViewById(R.id.rdNormal);
        RadioButton rdInverted = myDialog.findViewById(R.id.rdInverted);
        RadioButton rdGrayscale = myDialog.findViewById(R.id.rdGrayscale);
        RadioButton rdInvertedGrayscale = myDialog.findViewById(R.id.rdInvertedGray);
        RadioButton rdIncreaseContrast = myDialog.findViewById(R.id.rdIncreaseConstant);
        TextView btnOk = myDialog.findViewById(R.id.btnOk);

        // If the stored mode matches none of the five strings, for example text saved under
        // another resource value, no button starts checked.
        if (SharedPrefs.contain(this, "rendering_mode")) {
            String selectedText = SharedPrefs.getString(this, "rendering_mode");
            if (selectedText.equals(getResources().getString(R.string.normal))) {
                rdNormal.setChecked(true);
            } else if (selectedText.equals(getResources().getString(R.string.inverted))) {
                rdInverted.setChecked(true);
            } else if (selectedText.equals(getResources().getString(R.string.grayscale))) {
                rdGrayscale.setChecked(true);
            } else if (selectedText.equals(getResources().getString(R.string.invertedgrayscale))) {
                rdInvertedGrayscale.setChecked(true);
            } else if (selectedText.equals(getResources().getString(R.string.increaseconstant))) {
                rdIncreaseContrast.setChecked(true);
            }
        } else {
            // Defaults to normal and persists it at once, so the key exists from now on even if
            // the dialog is cancelled.
            SharedPrefs.save(AdvanceSettingsActivity.this, "rendering_mode", getResources().getString(R.string.normal));
            rdNormal.setChecked(true);
        }

        // Tinting here runs after the initial check, unlike the encoding dialog, and is applied to
        // all five options.
        Utils.radioButtonColor(getApplicationContext(), rdNormal);
        Utils.radioButtonColor(getApplicationContext(), rdInverted);
        Utils.radioButtonColor(getApplicationContext(), rdGrayscale);
        Utils.radioButtonColor(getApplicationContext(), rdInvertedGrayscale);
        Utils.radioButtonColor(getApplicationContext(), rdIncreaseContrast);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stays empty when no option is checked. Nothing is saved then, and the label
                // below keeps the previous stored value.
                String renderingMode = "";
                if (rdNormal.isChecked()) {
                    renderingMode = getResources().getString(R.string.normal);
                    SharedPrefs.save(AdvanceSettingsActivity.this, "rendering_mode", renderingMode);

                } else if (rdInverted.isChecked()) {
                    renderingMode = getResources().getString(R.string.inverted);
                    SharedPrefs.save(AdvanceSettingsActivity.this, "rendering_mode", renderingMode);
                } else if (rdGrayscale.isChecked()) {
                    renderingMode = getResources().getString(R.string.grayscale);
                    SharedPrefs.save(AdvanceSettingsActivity.this, "rendering_mode", renderingMode);
                } else if (rdInvertedGrayscale.isChecked()) {
                    renderingMode = getResources().getString(R.string.invertedgrayscale);
                    SharedPrefs.save(AdvanceSettingsActivity.this, "rendering_mode", renderingMode);
                } else if (rdIncreaseContrast.isChecked()) {
                    renderingMode = getResources().getString(R.string.increaseconstant);
                    SharedPrefs.save(AdvanceSettingsActivity.this, "rendering_mode", renderingMode);
                }
                // Refreshed from SharedPrefs, so the label always reflects what was actually
                // stored.
                tvRenderingMode.setText(SharedPrefs.getString(AdvanceSettingsActivity.this, "rendering_mode"));
                myDialog.dismiss();
                Log.e("RenderingMode", "==> " + renderingMode);

            }
        });
    }

    /**
     * The URL box dialog stores one of three fixed keys rather than display text. The label
     * therefore follows the current language through getDefaultBoxType.
     */
    public void setTvURLBoxContents(View view) {
        Dialog myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.dlg_url_box_content);
        myDialog.setCancelable(true);
        myDialog.setCanceledOnTouchOutside(true);
        myDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

        RadioButton rdDefault = myDialog.findViewById(R.id.rdDefault);
        RadioButton rdURL = myDialog.findViewById(R.id.rdURL);
        RadioButton rdTitle = myDialog.findViewById(R.id.rdTitle);
        TextView btnOk = myDialog.findViewById(R.id.btnOk);
        Utils.radioButtonColor(getApplicationContext(), rdDefault);
        Utils.radioButtonColor(getApplicationContext(), rdURL);
        Utils.radioButtonColor(getApplicationContext(), rdTitle);

        // No default is written here. If the stored value is none of the three keys, no button
        // starts checked, and OK with nothing checked saves nothing.
        String focusView = SharedPrefs.getString(this, "URL_BOX_CONTENTS");
        if (focusView.equals("url_box_default")) {
            rdDefault.setChecked(true);
        } else if (focusView.equals("url_box_title")) {
            rdTitle.setChecked(true);
        } else if (focusView.equals("url_box_url")) {
            rdURL.setChecked(true);
        }


        // Only the first checked button in the order default, title, URL is saved, and the label
        // is rebuilt from the stored key afterwards.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rdDefault.isChecked()) {
                    SharedPrefs.save(AdvanceSettingsActivity.this, "URL_BOX_CONTENTS", "url_box_default");
                } else if (rdTitle.isChecked()) {
                    SharedPrefs.save(AdvanceSettingsActivity.this, "URL_BOX_CONTENTS", "url_box_title");
                } else if (rdURL.isChecked()) {
                    SharedPrefs.save(AdvanceSettingsActivity.this, "URL_BOX_CONTENTS", "url_box_url");
                }
                tvURLBoxContents.setText(getDefaultBoxType());
                myDialog.dismiss();
            }
        });
    }

    /**
     * Maps the stored key to a label. For example, url_box_title returns R.string.title and
     * url_box_url returns R.string.url. Any other value, including url_box_default, falls through
     * to the default text.
     */
    public String getDefaultBoxType() {
        String boxContent = SharedPrefs.getString(this, "URL_BOX_CONTENTS");

        switch (boxContent) {
            case "url_box_url":
                return getResources().getString(R.string.url);
            case "url_box_title":
                return getResources().getString(R.string.title);
            default:
                return getString(R.string.default_text);
        }
    }

    /**
     * back() sets the result and calls finish(), and super.onBackPressed then runs on an activity
     * that is already finishing. The result has to be set before the activity finishes, which is
     * why back() comes first.
     */
    @Override
    public void onBackPressed() {
        back();
        super.onBackPressed();
    }

    /**
     * The back icon gives the caller the same result as the back key.
     */
    public void setIvBack(View view) {
        back();
    }

    /**
     * Builds the result from SharedPrefs instead of the views, so the caller gets the last values
     * each dialog or the checkbox saved. The URL box setting is not part of this intent.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("flag_cookies", SharedPrefs.getBoolean(AdvanceSettingsActivity.this, "enable_cookie"));
        intent.putExtra("text_encoding", SharedPrefs.getString(this, "selected_text_encoding"));
        intent.putExtra("rendering_mode", SharedPrefs.getString(this, "rendering_mode"));
        // setResult has to come before finish() for the result to be delivered to the calling
        // activity.
        setResult(RESULT_OK, intent);
        finish();
    }
}
