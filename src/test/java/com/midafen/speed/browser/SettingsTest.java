/*
 * Robolectric tests open each settings screen from the hub, the way Home does, and check what the
 * choices do to Home's WebView, window, background and saved preferences. Screens are driven
 * through ActivityController. open takes the caller's latest start, pauses the caller, sets up the
 * new screen and stops the caller, keeping the start intent when a result is awaited. back
 * restarts the caller, hands it that result with receiveResult, resumes it and destroys the
 * finished screen. keep adds every controller to a list so that the @After hook can close the ones
 * still open.
 */
package com.midafen.speed.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.midafen.speed.browser.util.SharedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The settings hub as Home opens it, the screen of each row, and what the settings do to the page.
 * Screens are started, stopped and resumed as the system does, so a caller is stopped while the
 * screen it opened is in front.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers in start order; back removes finished ones, and closeActivities closes the rest.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /** The intent each screen was started with, when its caller waits for a result. */
    private final Map<ActivityController<?>, Intent> forResult = new HashMap<>();

    @After
    public void closeActivities() {
        // Activities left open would stay subscribed to the process-wide EventBus.
        for (int i = controllers.size() - 1; i >= 0; i--) controllers.get(i).close();
    }

    @Test
    public void hubRowsOpenTheirScreensAndIntents() throws Exception {
        // Another browser is the default, so the hub offers the default-browser row.
        ResolveInfo other = new ResolveInfo();
        // A resolver entry from another package for an http view intent.
        other.activityInfo = new ActivityInfo();
        other.activityInfo.packageName = "org.example.browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://google.com")), other);
        ActivityController<HomeActivity> home = startHome();
        ActivityController<SettingActivity> hub = openSettings(home);

        // Rows and screens are paired by index.
        int[] rows = {R.id.tvGeneralSetting, R.id.tvAdvanceSetting, R.id.tvPrivacy, R.id.tvDisplaySetting,
                R.id.tvSearch, R.id.tvHomePage, R.id.tvChangeFont, R.id.tvChangeLanguage, R.id.tvAppearance,
                R.id.tvChangeTheme, R.id.lout_privacy_policy, R.id.lout_about_us};
        List<Class<? extends Activity>> screens = Arrays.asList(GeneralSettingActivity.class,
                AdvanceSettingsActivity.class, PrivacyActivity.class, DisplaySettingActivity.class,
                SearchSettingActivity.class, HomeSettingActivity.class, FontSizeSetting.class,
                LanguageSelectActivity.class, AppereanceActivity.class, ThemeActivity.class,
                PrivacyPolicyActivity.class, AboutUsActivity.class);
        for (int i = 0; i < rows.length; i++) {
            hub.get().findViewById(rows[i]).performClick();
            // open checks that the row started this very screen.
            ActivityController<? extends Activity> screen = open(hub, screens.get(i));
            assertFalse(screen.get().isFinishing());
            // The last screen, About us, ends its version text with the package's versionName.
            if (i == rows.length - 1) {
                String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
                assertTrue(text(screen, R.id.txt_version).endsWith(" " + version));
            }
            // The screen is finished first because back requires a finishing screen.
            screen.get().finish();
            back(screen, hub);
        }

        // Share starts a chooser, which carries the send intent as EXTRA_INTENT.
        hub.get().findViewById(R.id.lout_share_us).performClick();
        Intent share = shadowOf(hub.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends in the store page for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
        hub.get().findViewById(R.id.lout_rate_us).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                shadowOf(hub.get()).getNextStartedActivity().getDataString());
        hub.get().findViewById(R.id.lout_more_app).performClick();
        // More apps searches the store for the publisher string.
        assertEquals("market://search?q=pub:" + hub.get().getString(R.string.publisher),
                shadowOf(hub.get()).getNextStartedActivity().getDataString());

        // The row is shown because another browser answers http links.
        assertEquals(View.VISIBLE, hub.get().findViewById(R.id.rlBrowserSetting).getVisibility());
        // A copy of the dialogs shown so far, used to tell the new dialog apart.
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        // The default-browser row finishes the hub with a setDefaultBrowser result, which back
        // hands to Home.
        hub.get().findViewById(R.id.tvdefaultBrowser).performClick();
        back(hub, home);
        assertEquals("setDefaultBrowser", shadowOf(hub.get()).getResultIntent().getAction());
        // Given that result, Home shows a dialog that was not shown before, with its next button
        // visible.
        assertFalse(dialogs.contains(ShadowDialog.getLatestDialog()));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btnnext).isShown());
    }

    @Test
    public void generalSettingsReachThePage() {
        ActivityController<HomeActivity> home = startHome();
        ActivityController<SettingActivity> hub = openSettings(home);
        hub.get().findViewById(R.id.tvGeneralSetting).performClick();
        ActivityController<GeneralSettingActivity> general = open(hub, GeneralSettingActivity.class);

        // One click each; the page ends up with images blocked and JavaScript on.
        general.get().findViewById(R.id.chkBlockImages).performClick();
        general.get().findViewById(R.id.chkEnableJavaScript).performClick();
        Dialog dialog = openDialog(general, R.id.llUserAgent);
        dialog.findViewById(R.id.rdCustom).performClick();
        ((EditText) dialog.findViewById(R.id.txtUserAgent)).setText("TestAgent/1.0");
        // OK with a custom agent labels the row as custom.
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals(app.getString(R.string.custom_user_agent), text(general, R.id.tvUserAgent));
        // The back icon finishes the screen with its result for the hub.
        general.get().findViewById(R.id.ivBack).performClick();
        back(general, hub);
        // The page is checked only after the hub has been closed back to Home.
        closeSettings(hub, home);

        WebSettings settings = page(home).getSettings();
        assertTrue(settings.getBlockNetworkImage());
        assertTrue(settings.getJavaScriptEnabled());
        assertEquals("TestAgent/1.0", settings.getUserAgentString());
    }

    @Test
    public void emptyCustomAgentIsRefused() {
        // Started on its own, without Home behind it.
        ActivityController<SettingActivity> hub = startSettings();
        hub.get().findViewById(R.id.tvGeneralSetting).performClick();
        ActivityController<GeneralSettingActivity> general = open(hub, GeneralSettingActivity.class);
        Dialog dialog = openDialog(general, R.id.llUserAgent);
        // Desktop is chosen first, so the refused entry has a choice to fall back to.
        dialog.findViewById(R.id.rdDesktop).performClick();
        dialog.findViewById(R.id.btnOk).performClick();

        dialog = openDialog(general, R.id.llUserAgent);
        dialog.findViewById(R.id.rdCustom).performClick();
        ((EditText) dialog.findViewById(R.id.txtUserAgent)).setText("   ");
        // Text made only of spaces counts as empty.
        dialog.findViewById(R.id.btnOk).performClick();

        assertEquals(app.getString(R.string.enter_user_agent), ShadowToast.getTextOfLatestToast());
        // The desktop choice stays in place.
        assertEquals(app.getString(R.string.desktop_user_agent), text(general, R.id.tvUserAgent));
        general.get().findViewById(R.id.ivBack).performClick();
        // The result's user_agent extra carries the desktop agent string, not the rejected text.
        assertEquals(app.getString(R.string.desktop_user_agent_value),
                shadowOf(general.get()).getResultIntent().getStringExtra("user_agent"));
    }

    @Test
    public void advancedSettingsReachThePage() {
        ActivityController<HomeActivity> home = startHome();
        ActivityController<SettingActivity> hub = openSettings(home);
        hub.get().findViewById(R.id.tvAdvanceSetting).performClick();
        ActivityController<AdvanceSettingsActivity> advanced = open(hub, AdvanceSettingsActivity.class);

        // Cookies checkbox; the result carries it as flag_cookies.
        advanced.get().findViewById(R.id.chkEnableCookies).performClick();
        // Each choose picks an option in the row's dialog and confirms with OK.
        choose(advanced, R.id.llEncodingText, R.id.rdBig5);
        choose(advanced, R.id.llRenderingText, R.id.rdGrayscale);
        choose(advanced, R.id.llURLbox, R.id.rdTitle);
        assertEquals(app.getString(R.string.big5), text(advanced, R.id.tvEncodingText));
        assertEquals(app.getString(R.string.grayscale), text(advanced, R.id.tvRenderingMode));
        assertEquals(app.getString(R.string.title), text(advanced, R.id.tvURLBoxContents));
        advanced.get().findViewById(R.id.ivBack).performClick();
        assertTrue(shadowOf(advanced.get()).getResultIntent().getBooleanExtra("flag_cookies", false));
        back(advanced, hub);
        closeSettings(hub, home);

        WebView page = page(home);
        assertEquals("Big5", page.getSettings().getDefaultTextEncodingName());
        // Grayscale rendering shows on the page as a hardware layer.
        assertEquals(View.LAYER_TYPE_HARDWARE, page.getLayerType());
        assertTrue(CookieManager.getInstance().acceptCookie());

        // Opened again, the screen shows what was saved.
        hub = openSettings(home);
        hub.get().findViewById(R.id.tvAdvanceSetting).performClick();
        advanced = open(hub, AdvanceSettingsActivity.class);
        // The reopened screen reads the saved cookie choice and URL box mode.
        assertTrue(((CheckBox) advanced.get().findViewById(R.id.chkEnableCookies)).isChecked());
        assertEquals(app.getString(R.string.title), text(advanced, R.id.tvURLBoxContents));
    }

    @Test
    public void privacyTogglesAreSaved() {
        // Boxes and keys are paired by index.
        int[] boxes = {R.id.chkEnableLocation, R.id.chkBlockThirdPartyCookie, R.id.chkSavePassword, R.id.chkDNT,
                R.id.chkIdentifyingHeader, R.id.chkClearCache, R.id.chkClearHistory, R.id.chkClearCookies,
                R.id.chkClearWebStorage};
        String[] keys = {SharedPrefs.ENABLE_LOCATION, SharedPrefs.BLOCK_THIRD_PARTY, SharedPrefs.SAVE_PASSWD,
                SharedPrefs.DNT, SharedPrefs.IDENTIFYING_HEADER, SharedPrefs.CLEAR_CACHE, SharedPrefs.CLEAR_HISTORY,
                SharedPrefs.CLEAR_COOKIES, SharedPrefs.CLEAR_WEB_STORAGE};
        ActivityController<SettingActivity> hub = startSettings();
        hub.get().findViewById(R.id.tvPrivacy).performClick();
        ActivityController<PrivacyActivity> privacy = open(hub, PrivacyActivity.class);
        // Every box starts unchecked here, so one click each sets its key to true.
        for (int box : boxes) privacy.get().findViewById(box).performClick();
        privacy.get().findViewById(R.id.ivBack).performClick();
        back(privacy, hub);
        // The key names the failing assertion.
        for (String key : keys) assertTrue(key, SharedPrefs.getBoolean(app, key));

        hub.get().findViewById(R.id.tvPrivacy).performClick();
        privacy = open(hub, PrivacyActivity.class);
        // Reopened, each box shows its saved state.
        for (int box : boxes) assertTrue(((CheckBox) privacy.get().findViewById(box)).isChecked());
    }

    @Test
    public void displaySettingsReachThePage() {
        ActivityController<HomeActivity> home = startHome();
        ActivityController<SettingActivity> hub = openSettings(home);
        hub.get().findViewById(R.id.tvDisplaySetting).performClick();
        ActivityController<DisplaySettingActivity> display = open(hub, DisplaySettingActivity.class);
        // Each box is clicked once from its default.
        for (int box : new int[]{R.id.chkFullscreenMode, R.id.chkHideStatusBar, R.id.chkWideviewport,
                R.id.chkLoadOverviewMode, R.id.chkEnableTextReflow}) {
            display.get().findViewById(box).performClick();
        }
        ((SeekBar) display.get().findViewById(R.id.seekbar)).setProgress(100);
        // A progress of 100 reads as 150%, the same zoom the page gets.
        assertEquals("150%", text(display, R.id.tvTextSize));
        display.get().findViewById(R.id.ivBack).performClick();
        back(display, hub);
        closeSettings(hub, home);

        WebView page = page(home);
        WebSettings settings = page.getSettings();
        assertEquals(150, settings.getTextZoom());
        // Text reflow shows as the text-autosizing layout.
        assertEquals(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING, settings.getLayoutAlgorithm());
        assertTrue(settings.getUseWideViewPort());
        assertTrue(settings.getLoadWithOverviewMode());
        // Fullscreen reaches Home's window as FLAG_FULLSCREEN.
        assertTrue((home.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Full screen: the bottom bar gives way while the page scrolls down.
        page.scrollTo(0, 200);
        assertEquals(View.GONE, home.get().findViewById(R.id.lout_bottom).getVisibility());
    }

    @Test
    public void searchEngineIsUsedByTheNextSearchAndAnAddedOneIsListed() {
        ActivityController<HomeActivity> home = startHome();
        ActivityController<SettingActivity> hub = openSettings(home);
        hub.get().findViewById(R.id.tvSearch).performClick();
        ActivityController<SearchSettingActivity> search = open(hub, SearchSettingActivity.class);
        // Selects Bing through the row that shows that name.
        row(search, R.id.rvAddUrl, "Bing").findViewById(R.id.rbUrlName).performClick();

        // The dialog for adding an engine.
        Dialog dialog = openDialog(search, R.id.llAddURL);
        ((EditText) dialog.findViewById(R.id.etAddTitle)).setText("Example");
        ((EditText) dialog.findViewById(R.id.etAddUrl)).setText("https://search.example.org/?q=");
        // Adding finishes this screen and starts a fresh one, which open picks up from it.
        dialog.findViewById(R.id.tvAddUrl).performClick();
        ActivityController<SearchSettingActivity> refreshed = open(search, SearchSettingActivity.class);
        // The old search screen is finishing, replaced by the refreshed one.
        assertTrue(search.get().isFinishing());
        // The new engine is listed with its URL prefix.
        assertEquals("https://search.example.org/?q=",
                ((TextView) row(refreshed, R.id.rvAddUrl, "Example").findViewById(R.id.tvUrlLink)).getText().toString());
        refreshed.get().findViewById(R.id.ivBack).performClick();
        // The refreshed screen returns straight to the hub.
        back(refreshed, hub);
        closeSettings(hub, home);

        EditText box = home.get().findViewById(R.id.txtSearch);
        box.setText("robolectric settings");
        // The search action uses Bing and encodes the space as %20.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("https://www.bing.com/search?q=robolectric%20settings", shadowOf(page(home)).getLastLoadedUrl());
    }

    @Test
    public void searchEngineWithAnEmptyFieldIsRefused() {
        ActivityController<SettingActivity> hub = startSettings();
        hub.get().findViewById(R.id.tvSearch).performClick();
        ActivityController<SearchSettingActivity> search = open(hub, SearchSettingActivity.class);
        Dialog dialog = openDialog(search, R.id.llAddURL);
        ((EditText) dialog.findViewById(R.id.etAddTitle)).setText("Example");
        // Only the title is filled in; the URL stays empty.
        dialog.findViewById(R.id.tvAddUrl).performClick();

        assertEquals(app.getString(R.string.both_feild_verification), ShadowToast.getTextOfLatestToast());
        assertFalse(search.get().isFinishing());
        // Nothing is started, and the screen stays open.
        assertNull(shadowOf(search.get()).getNextStartedActivity());
    }

    @Test
    public void homePageOpensInANewTab() {
        ActivityController<HomeActivity> home = startHome();
        ActivityController<SettingActivity> hub = openSettings(home);
        hub.get().findViewById(R.id.tvHomePage).performClick();
        ActivityController<HomeSettingActivity> homePage = open(hub, HomeSettingActivity.class);
        // Choosing a specific page opens a dialog asking for its address.
        homePage.get().findViewById(R.id.rdSpecificPage).performClick();
        // Cancelling keeps New tab checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        assertTrue(((RadioButton) homePage.get().findViewById(R.id.rdNewTab)).isChecked());
        homePage.get().findViewById(R.id.rdSpecificPage).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText("example.org");
        dialog.findViewById(R.id.tvOk).performClick();
        assertEquals("http://example.org/", text(homePage, R.id.tvUrl));
        homePage.get().findViewById(R.id.ivBack).performClick();
        back(homePage, hub);
        closeSettings(hub, home);
        // A new tab now loads the home page.
        assertEquals("http://example.org/", shadowOf(newTab(home)).getLastLoadedUrl());

        hub = openSettings(home);
        hub.get().findViewById(R.id.tvHomePage).performClick();
        homePage = open(hub, HomeSettingActivity.class);
        // Switches back to New tab.
        homePage.get().findViewById(R.id.rdNewTab).performClick();
        homePage.get().findViewById(R.id.ivBack).performClick();
        back(homePage, hub);
        closeSettings(hub, home);
        // A new tab then loads nothing and shows the search box.
        assertNull(shadowOf(newTab(home)).getLastLoadedUrl());
        assertTrue(home.get().findViewById(R.id.txtSearch).isShown());
    }

    @Test
    // Its own sandbox: the switch recreates every AppCompat activity alive in the sandbox, and
    // activities other test classes leave open cannot be recreated.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void appearanceSwitchesTheTheme() {
        ActivityController<HomeActivity> home = startHome();
        // Dark then light, each through the full round trip through the hub.
        for (int choice : new int[]{R.id.rdDark, R.id.rdLight}) {
            ActivityController<SettingActivity> hub = openSettings(home);
            hub.get().findViewById(R.id.tvAppearance).performClick();
            ActivityController<AppereanceActivity> appearance = open(hub, AppereanceActivity.class);
            appearance.get().findViewById(choice).performClick();
            ShadowLooper.idleMainLooper(); // the open screens are recreated in the new mode
            appearance.get().findViewById(R.id.ivBack).performClick();
            back(appearance, hub);
            closeSettings(hub, home);

            boolean dark = choice == R.id.rdDark;
            // Keeps only the night bits of uiMode.
            int uiMode = home.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            assertEquals(dark ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO, uiMode);
            // Home's main background follows the colour resource of the mode.
            assertEquals(ContextCompat.getColor(app, dark ? R.color.white_n : R.color.card_color_l),
                    ((ColorDrawable) home.get().findViewById(R.id.coordinatemain).getBackground()).getColor());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wallpaperChangesHomeBackground() throws Exception {
        ActivityController<HomeActivity> home = startHome();
        // Home's content area, whose background is a bitmap drawable.
        View background = home.get().findViewById(R.id.rllayoutContent);
        // The centre pixel of the current wallpaper.
        int before = centre(((BitmapDrawable) background.getBackground()).getBitmap());
        ActivityController<SettingActivity> hub = openSettings(home);
        hub.get().findViewById(R.id.tvChangeTheme).performClick();
        ActivityController<ThemeActivity> theme = open(hub, ThemeActivity.class);
        ((RecyclerView) theme.get().findViewById(R.id.rvTheme)).getChildAt(1).findViewById(R.id.card_main).performClick();
        theme.get().findViewById(R.id.ivBack).performClick();
        back(theme, hub);
        closeSettings(hub, home);

        // The asset at index 1 under wallpaper matches the card at index 1 that was picked.
        String chosen = "wallpaper/" + app.getAssets().list("wallpaper")[1];
        int after = centre(((BitmapDrawable) background.getBackground()).getBitmap());
        // Home shows that asset's picture, compared by its centre pixel.
        assertEquals(centre(BitmapFactory.decodeStream(app.getAssets().open(chosen))), after);
        // The new wallpaper also differs from the one before.
        assertNotEquals(before, after);
    }

    @Test
    public void fontSizeChangesThePageText() {
        SharedPrefs.setFontSizeSelected(true, app); // the first-run font step is behind
        ActivityController<HomeActivity> home = startHome();
        TextView pageText = home.get().findViewById(R.id.txt_fav_top);
        // The size before the change, read after a draw.
        float before = drawnTextSize(pageText);
        ActivityController<SettingActivity> hub = openSettings(home);
        hub.get().findViewById(R.id.tvChangeFont).performClick();
        ActivityController<FontSizeSetting> fontSize = open(hub, FontSizeSetting.class);
        // The row is found by its text, so FONTSIZE_X_LARGE is matched as the label the row shows.
        row(fontSize, R.id.rvSettingFontSize, SharedPrefs.FONTSIZE_X_LARGE).findViewById(R.id.li_main).performClick();
        // Done closes the screen.
        fontSize.get().findViewById(R.id.imgDone).performClick();
        back(fontSize, hub);
        closeSettings(hub, home);

        assertTrue(drawnTextSize(pageText) > before);

        // the sizes keep the order the list shows them in
        SharedPrefs.setCurrentFontSize(SharedPrefs.FONTSIZE_SMALL, app);
        float small = drawnTextSize(pageText);
        SharedPrefs.setCurrentFontSize(SharedPrefs.FONTSIZE_X_SMALL, app);
        assertTrue(drawnTextSize(pageText) < small);
    }

    @Test
    public void languageChoiceRestartsInIt() {
        ActivityController<HomeActivity> home = startHome();
        ActivityController<SettingActivity> hub = openSettings(home);
        hub.get().findViewById(R.id.tvChangeLanguage).performClick();
        ActivityController<LanguageSelectActivity> language = open(hub, LanguageSelectActivity.class);
        // Picks Portuguese by its label.
        row(language, R.id.listLanguages, "Portuguese").performClick();
        // Confirms the choice.
        language.get().findViewById(R.id.imgRight).performClick();
        back(language, hub);

        // Going back restarts the hub: it finishes and starts itself again, and open takes up that
        // new start.
        assertTrue(hub.get().isFinishing());
        ActivityController<SettingActivity> restarted = open(hub, SettingActivity.class);
        // The restarted hub runs in Portuguese.
        assertEquals("pt", restarted.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Home follows after 300 ms of looper time.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals("pt", home.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    // ---- helpers ----

    /**
     * Home as HomeRun starts it for a returning user, keeping its controller: Home is stopped and
     * resumed around the settings screens.
     */
    private ActivityController<HomeActivity> startHome() {
        // keep registers the controller so that it is closed after the test.
        return keep(HomeRun.launch(null));
    }

    /** The hub as Home's settings launcher starts it. */
    private ActivityController<SettingActivity> startSettings() {
        // Not started through open, so no request intent is recorded for it.
        return keep(Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup());
    }

    private ActivityController<SettingActivity> openSettings(ActivityController<HomeActivity> home) {
        // Home's more-settings icon starts the hub.
        home.get().findViewById(R.id.ivmoreSettings).performClick();
        return open(home, SettingActivity.class);
    }

    /** Starts the screen the caller asked for last and stops the caller, as the system would. */
    private <T extends Activity> ActivityController<T> open(ActivityController<?> caller, Class<T> screen) {
        // The start the caller made last, with its request code.
        ShadowActivity.IntentForResult request = shadowOf(caller.get()).getNextStartedActivityForResult();
        // Also drains the same start from the plain list, so later getNextStartedActivity calls
        // see only newer starts.
        shadowOf(caller.get()).getNextStartedActivity();
        // Fails if the caller started a different screen than expected.
        assertEquals(screen.getName(), request.intent.getComponent().getClassName());
        // The caller pauses before the new screen is set up and stops after it, as on a device.
        caller.pause();
        ActivityController<T> opened = keep(Robolectric.buildActivity(screen, request.intent).setup());
        caller.stop();
        // A start made without a result has a negative request code and is not recorded.
        if (request.requestCode >= 0) forResult.put(opened, request.intent);
        return opened;
    }

    /** The finished screen goes away and its caller comes back, with the result it waits for. */
    private void back(ActivityController<?> finished, ActivityController<?> caller) {
        // Only a finishing screen can be left.
        assertTrue(finished.get().isFinishing());
        // The finished screen pauses, then the caller restarts and gets any result before it
        // resumes; the finished screen is then stopped and destroyed, the same order the system
        // uses.
        finished.pause();
        caller.restart();
        Intent request = forResult.get(finished);
        if (request != null) {
            shadowOf(caller.get()).receiveResult(request, shadowOf(finished.get()).getResultCode(),
                    shadowOf(finished.get()).getResultIntent());
        }
        caller.resume();
        finished.stop().destroy();
        controllers.remove(finished);
        // Runs 300 ms of posted work so that what the result changed is in place before the test
        // reads it.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    private void closeSettings(ActivityController<SettingActivity> hub, ActivityController<HomeActivity> home) {
        // The back icon finishes the hub before back returns to Home.
        hub.get().findViewById(R.id.ivBack).performClick();
        back(hub, home);
    }

    private static WebView page(ActivityController<HomeActivity> home) {
        return HomeRun.webView(home.get());
    }

    /** Opens a new tab from Home's menu. */
    private static WebView newTab(ActivityController<HomeActivity> home) {
        // Opens Home's menu dialog, then taps new tab in it.
        home.get().findViewById(R.id.ivMenu).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.llNewTab).performClick();
        // Lets the new tab load for 300 ms before its page is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return page(home);
    }

    private static Dialog openDialog(ActivityController<?> screen, int row) {
        screen.get().findViewById(row).performClick();
        // The dialog that the row just opened.
        return ShadowDialog.getLatestDialog();
    }

    private static void choose(ActivityController<?> screen, int row, int option) {
        Dialog dialog = openDialog(screen, row);
        dialog.findViewById(option).performClick();
        dialog.findViewById(R.id.btnOk).performClick();
        // OK must close the dialog.
        assertFalse(dialog.isShowing());
    }

    /** The row of a list that shows the given text. */
    private static View row(ActivityController<?> screen, int list, String text) {
        RecyclerView rv = screen.get().findViewById(list);
        // Measured 1080 wide exactly and at most 4000 tall so that the list lays out rows to
        // search; only laid-out rows can be found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (shows(rv.getChildAt(i), text)) return rv.getChildAt(i);
        }
        // Fails when no laid-out row shows the text.
        throw new AssertionError("no row " + text);
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares characters, so a styled CharSequence matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        // Searches the row's whole view tree, depth first.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static String text(ActivityController<?> screen, int id) {
        return ((TextView) screen.get().findViewById(id)).getText().toString();
    }

    /** The size the text view takes when it is drawn next. */
    private static float drawnTextSize(TextView view) {
        // Draws into a throwaway 100 by 100 bitmap first, so any size the view sets while drawing
        // is in place when it is read.
        view.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        return view.getTextSize();
    }

    private static int centre(Bitmap bitmap) {
        // The pixel at the middle; for example, a 1080 by 1920 bitmap is read at (540, 960).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private <T extends Activity> ActivityController<T> keep(ActivityController<T> controller) {
        // Every controller kept here is closed after the test unless back has already closed it.
        controllers.add(controller);
        return controller;
    }
}
