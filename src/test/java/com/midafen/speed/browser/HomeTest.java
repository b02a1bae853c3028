/*
 * Robolectric tests that drive HomeActivity only through its views, as a user would, then check
 * the loaded URL, the database and the intents it sends. Each test starts its own activity through
 * HomeRun, which grants location, marks the theme chosen and waits until the current tab's page
 * row is bound. The helpers below act on that row or on the top bar and then run the main looper
 * for a while, so that work the activity posts has finished before the next assertion. The shared
 * DatabaseHandler lets a test seed rows before launch and read afterwards what the activity
 * stored.
 */
package com.midafen.speed.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.sun.net.httpserver.HttpServer;
import com.google.zxing.client.android.Intents;
import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.download.SaveService;
import com.midafen.speed.browser.fragment.WebPage;
import com.midafen.speed.browser.util.BottomSheetMenuDialog;
import com.midafen.speed.browser.util.RateDialog;
import com.midafen.speed.browser.util.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Home and its page: typing, navigation, recent searches, speed dial, tabs and the menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Robolectric gives each test a fresh application, so preferences and database start empty for
     * every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Opened on the same application as the activity, so it sees the same tables the activity
     * writes.
     */
    private final DatabaseHandler db = new DatabaseHandler(app);

    @Before
    public void storageAsOnADevice() throws Exception {
        // Robolectric keeps the public folders outside external storage and makes new ones for each
        // test, while FileProvider keeps the roots it read first: line them up as a device has them.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Makes sure the Downloads folder exists before any test saves or shares a file under it.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        // The cache is a private static field, so it is made accessible and read with a null
        // target.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * The first child of the page list is the bound page of the current tab; HomeRun waits for it,
     * so it is present once a test has started Home.
     */
    private static View row(HomeActivity home) {
        return ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildAt(0);
    }

    /**
     * Idling 100 ms after the click lets handlers and dialogs posted by the click run before the
     * caller asserts.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        HomeRun.idle(100);
    }

    /**
     * Sends IME_ACTION_SEARCH as the keyboard's search key would, so the page handles the text
     * exactly as a typed submission.
     */
    private static void search(HomeActivity home, String text) {
        EditText box = row(home).findViewById(R.id.txtSearch);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HomeRun.idle(100);
    }

    /** Opens the menu with ivMenu and returns its view. */
    private static View menu(HomeActivity home) {
        // Only a visible BottomSheetMenuDialog counts, so a menu fragment that is not showing is
        // never returned.
        click(home.findViewById(R.id.rlHome), R.id.ivMenu);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomSheetMenuDialog && f.isVisible()) return f.getView();
        }
        // Fails the test at once when the menu did not open, instead of failing later on a null
        // view.
        throw new AssertionError("no menu");
    }

    /**
     * Reads the last URL passed to loadUrl, not getUrl: the two differ after back and forward,
     * which follow the history pushed by hand.
     */
    private static String lastUrl(HomeActivity home) {
        return shadowOf(HomeRun.webView(home)).getLastLoadedUrl();
    }

    @Test
    public void typedAddressOrSearchLoadsAndBackForwardHomeMove() {
        // Saved before launch so the page builds its search URL from this engine; later tests with
        // no saved engine expect a Google URL.
        SharedPrefs.save(app, SharedPrefs.SEARCH_ENGINE, "https://www.bing.com/");
        HomeActivity home = HomeRun.start(null);
        View bar = home.findViewById(R.id.rlHome);
        search(home, "example.org");
        assertEquals("http://example.org/", lastUrl(home));
        // Pushed by hand so that the back and forward buttons have real history entries to move
        // between.
        shadowOf(HomeRun.webView(home)).pushEntryToHistory(lastUrl(home));

        click(row(home), R.id.txtSearch1);
        search(home, "red cats");
        // The space is sent as %20, not as a plus sign.
        String results = "https://www.bing.com/search?q=red%20cats";
        assertEquals(results, lastUrl(home));
        // The query is expected as the second stored recent entry, at index 1.
        assertEquals("red cats", db.getAllRecentSearch().get(1).getSearch_title());
        shadowOf(HomeRun.webView(home)).pushEntryToHistory(results);

        click(bar, R.id.ivPrevious);
        assertEquals("http://example.org/", HomeRun.webView(home).getUrl());
        click(bar, R.id.ivNext);
        assertEquals(results, HomeRun.webView(home).getUrl());
        // Going home hides the web view and shows the home section li_top; ivNext then brings the
        // page back into view.
        click(row(home), R.id.img_home1);
        assertEquals(View.GONE, HomeRun.webView(home).getVisibility());
        assertEquals(View.VISIBLE, row(home).findViewById(R.id.li_top).getVisibility());
        click(bar, R.id.ivNext);
        assertEquals(View.VISIBLE, HomeRun.webView(home).getVisibility());
    }

    @Test
    public void recentSearchesShowMoreLessDeleteAndClear() {
        // Seven queries are stored before launch so the list starts longer than its collapsed
        // size.
        for (int i = 1; i <= 7; i++) db.addRecentSearch("query " + i);
        HomeActivity home = HomeRun.start(null);
        RecyclerView recent = row(home).findViewById(R.id.rvRecentSearch);
        // Collapsed, the list shows five queries plus a toggle row at position 5, six children in
        // all.
        assertEquals(6, recent.getChildCount());
        TextView toggle = recent.getChildAt(5).findViewById(R.id.tvTitle);
        assertEquals(home.getString(R.string.show_more), toggle.getText().toString());
        click(recent.getChildAt(5), R.id.li_item_main);
        // Expanded, all seven queries show plus the toggle at position 7; pressing it again
        // returns to six children.
        assertEquals(8, recent.getChildCount());
        click(recent.getChildAt(7), R.id.li_item_main);
        assertEquals(6, recent.getChildCount());
        click(recent.getChildAt(0), R.id.li_item_main);
        // The first row is "query 1", and with no engine saved it loads the Google search URL.
        assertEquals("https://www.google.com/search?q=query%201", lastUrl(home));
        // Back to home, so the recent-search list is on screen again for the delete steps.
        click(row(home), R.id.img_home1);

        click(recent.getChildAt(0), R.id.ivDelete);
        // Deleting one row leaves six of the seven stored queries.
        assertEquals(6, db.getAllRecentSearch().size());
        click(row(home), R.id.txtClearAll);
        assertEquals(0, db.getAllRecentSearch().size());
        // Clearing all empties the table and hides the whole recent-searches section.
        assertEquals(View.GONE, row(home).findViewById(R.id.li_recent_searches).getVisibility());
    }

    @Test
    public void speedDialLinkAddOpenEditDelete() {
        HomeActivity home = HomeRun.start(null);
        RecyclerView links = row(home).findViewById(R.id.rvLinks);
        // On a fresh start the only tile is the add tile.
        links.getChildAt(0).performClick(); // the "add" tile
        linkDialog("News", "https://news.example.org/", R.id.btnOk);
        // The new link takes position 0 and the add tile moves after it, making two children.
        assertEquals(2, links.getChildCount());
        assertEquals("News", ((TextView) links.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

        links.getChildAt(0).performClick();
        assertEquals("https://news.example.org/", lastUrl(home));
        click(row(home), R.id.img_home1);

        // A long press opens the same dialog for the existing link; both fields are replaced.
        links.getChildAt(0).performLongClick();
        linkDialog("Daily", "https://daily.example.org/", R.id.btnOk);
        assertEquals("https://daily.example.org/", db.getAllShortLink().get(0).getLink());
        assertEquals("Daily", ((TextView) links.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        links.getChildAt(0).performLongClick();
        linkDialog(null, null, R.id.btnDelete);
        // Deleting leaves only the add tile on screen and no link in the database.
        assertEquals(1, links.getChildCount());
        assertEquals(0, db.getAllShortLink().size());
    }

    /** Fills the speed-dial dialog just shown (null keeps a field) and presses a button. */
    private static void linkDialog(String name, String address, int button) {
        // Waits for the dialog to be shown, so getLatestDialog returns this one and not an older
        // one.
        HomeRun.idle(50);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (name != null) ((EditText) dialog.findViewById(R.id.mName)).setText(name);
        if (address != null) ((EditText) dialog.findViewById(R.id.mAddress)).setText(address);
        // The button is found in the dialog's own window, which is not part of the activity's view
        // tree.
        click(dialog.getWindow().getDecorView(), button);
    }

    @Test
    public void menuNewTabAndNewPrivateTabCountTabs() {
        HomeActivity home = HomeRun.start(null);
        TextView count = home.findViewById(R.id.tvTabs);
        assertEquals("1", count.getText().toString());
        click(menu(home), R.id.llNewTab);
        // A new normal tab raises the count from 1 to 2.
        assertEquals("2", count.getText().toString());
        click(menu(home), R.id.llNewPrivateTab);
        HomeRun.idle(500);
        // The private tab list is counted apart from the normal tabs, so the counter shows its
        // single tab, and the window is marked FLAG_SECURE.
        assertEquals("1", count.getText().toString());
        assertEquals(1, db.getInPrivateCount());
        assertTrue((home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        click(menu(home), R.id.llNewTab); // back to the normal tabs, one more
        HomeRun.idle(500);
        // Returning to normal tabs adds a third tab to the earlier two and clears FLAG_SECURE.
        assertEquals("3", count.getText().toString());
        assertEquals(0, home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Test
    public void menuItemsActOnThePage() {
        HomeActivity home = HomeRun.start(null);
        String url = "https://example.org/";
        // A full URL typed into the box is loaded unchanged.
        search(home, url);
        View menu = menu(home);
        // The label is read from the menu that is open; after the first toggle the menu is
        // reopened to check that the state persists.
        TextView favLabel = menu.findViewById(R.id.txt_menu_5);
        click(menu, R.id.llAddToFav);
        assertEquals(home.getString(R.string.unfavorite), favLabel.getText().toString());
        assertEquals(url, db.getAllFavTab().get(0).getTabUrl());
        menu = menu(home);
        favLabel = menu.findViewById(R.id.txt_menu_5);
        assertEquals(home.getString(R.string.unfavorite), favLabel.getText().toString());
        click(menu, R.id.llAddToFav);
        // The second press removes the favourite, so the label reverts and the table is empty.
        assertEquals(home.getString(R.string.add_to_favourites), favLabel.getText().toString());
        assertEquals(0, db.getAllFavTab().size());

        click(menu(home), R.id.llAddtoCollection);
        assertEquals(url, db.getAllCollection().get(0).getTabUrl());
        // Earlier starts are dropped so getNextStartedService returns the service started by this
        // click.
        shadowOf(app).clearStartedServices();
        click(menu(home), R.id.llDownloadPage);
        Intent save = shadowOf(app).getNextStartedService();
        assertEquals(SaveService.class.getName(), save.getComponent().getClassName());
        // The page URL travels to SaveService as EXTRA_TEXT.
        assertEquals(url, save.getStringExtra(Intent.EXTRA_TEXT));

        click(menu(home), R.id.llFindOnPage);
        assertEquals(View.VISIBLE, row(home).findViewById(R.id.llFind).getVisibility());
        // Closes the find bar so it does not cover later steps.
        click(row(home), R.id.ivFClose);

        click(menu(home), R.id.llDesktopSite);
        // Desktop mode replaces the page's user agent with the string resource.
        assertEquals(home.getString(R.string.desktop_user_agent_value), HomeRun.webView(home).getSettings().getUserAgentString());
        menu = menu(home);
        assertEquals("Mobile site", ((TextView) menu.findViewById(R.id.tvUserAgent)).getText().toString());
        // The second press turns desktop mode off again, leaving the page as it was.
        click(menu, R.id.llDesktopSite);

        click(menu(home), R.id.llPrint); // the host's print service answers nothing: this shows only that it doesn't fail
        click(menu(home), R.id.llAddToScreen);
        // The pinned shortcut uses the page URL as its id.
        assertEquals(url, app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getId());

        click(menu(home), R.id.llReadAloud);
        // The test answers the page-text script itself with a JSON-quoted string; the spoken text
        // is expected without the quotes.
        shadowOf(HomeRun.webView(home)).getLastEvaluatedJavascriptCallback().onReceiveValue("\"Hello page\"");
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Speech is expected only after the engine reports a successful init.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Hello page", shadowOf(tts).getLastSpokenText());
        // The bottom bar stays hidden while reading and returns when reading stops.
        assertEquals(View.GONE, home.findViewById(R.id.llBottomBar).getVisibility());
        click(row(home), R.id.tvStopReading);
        assertEquals(View.VISIBLE, home.findViewById(R.id.llBottomBar).getVisibility());

        click(menu(home), R.id.llShopping);
        assertEquals(home.getString(R.string.shopping_link), lastUrl(home));
    }

    @Test
    public void screenshotShareThemeAndExit() {
        HomeActivity home = HomeRun.start(null);
        search(home, "https://example.org/");
        View menu = menu(home);
        View frame = row(home).findViewById(R.id.webviewFrame);
        // Robolectric's WebView keeps a 0 x 0 frame: give it the size of its container, as on a device.
        ReflectionHelpers.setField(HomeRun.webView(home), "mRight", frame.getWidth());
        ReflectionHelpers.setField(HomeRun.webView(home), "mBottom", frame.getHeight());
        // With the web view sized, the screenshot panel rl_screenshot_layout opens.
        click(menu, R.id.llScreenshot);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_screenshot_layout).getVisibility());
        click(home.findViewById(R.id.rl_screenshot_layout), R.id.txt_share);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Sharing sends the image as a stream extra, which relies on the FileProvider roots lined
        // up in the setup.
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        click(home.findViewById(R.id.rl_screenshot_layout), R.id.txt_save);
        // Saving is expected to open a view intent for the saved file.
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
        click(home.findViewById(R.id.rl_screenshot_layout), R.id.ivCloseScreenShot);

        click(home.findViewById(R.id.rlHome), R.id.ivShare);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The share button starts a chooser that wraps a send intent carrying the page URL.
        assertEquals("https://example.org/", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        click(menu(home), R.id.llTheme);
        assertEquals(ThemeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(menu(home), R.id.llExitBrowser);
        // Exiting needs the confirmation dialog's btn_done before the activity finishes.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_done);
        assertTrue(home.isFinishing());
    }

    @Test
    public void voiceCameraAndScanResultsAreSearched() throws Exception {
        // Port 0 lets the system pick a free local port; the server answers every path with a
        // redirect and no body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Location", "/search?tbs=photo");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Points image search at the local server before launch, so the camera upload reaches it.
        SharedPrefs.save(app, WebPage.IMAGE_SEARCH_API_URL, base + "/upload");
        HomeActivity home = HomeRun.start(null);

        click(row(home), R.id.ivAudio1);
        Intent speech = shadowOf(home).getNextStartedActivityForResult().intent;
        ArrayList<String> said = new ArrayList<>(Collections.singletonList("weather today"));
        // The first entry of the recognised results is searched, giving a Google URL for "weather
        // today".
        shadowOf(home).receiveResult(speech, Activity.RESULT_OK, new Intent().putExtra(RecognizerIntent.EXTRA_RESULTS, said));
        assertEquals("https://www.google.com/search?q=weather%20today", lastUrl(home));
        click(menu(home), R.id.llVoiceSearch); // the menu's voice search answers through onActivityResult
        speech = shadowOf(home).getNextStartedActivityForResult().intent;
        said.set(0, "tides");
        shadowOf(home).receiveResult(speech, Activity.RESULT_OK, new Intent().putExtra(RecognizerIntent.EXTRA_RESULTS, said));
        assertEquals("https://www.google.com/search?q=tides", lastUrl(home));

        click(row(home), R.id.ivQrCode1);
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        // A scanned value that is a URL is loaded as it is.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "https://example.com/qr"));
        assertEquals("https://example.com/qr", lastUrl(home));

        click(row(home), R.id.ivCamera2);
        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The capture path is read from preferences, where it is stored when the camera is
        // launched; three bytes give the upload a file to send.
        Files.write(new File(SharedPrefs.getString(app, SharedPrefs.CAMERA_IMAGE_PATH)).toPath(), new byte[]{1, 2, 3});
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
        // The upload finishes off the main thread, so the test polls up to 200 times 50 ms, ten
        // seconds, until the page loads from the server.
        for (int i = 0; i < 200 && !lastUrl(home).startsWith(base); i++) HomeRun.idle(50);
        server.stop(0);
        // The page is expected to follow the server's redirect to its search path.
        assertEquals(base + "/search?tbs=photo", lastUrl(home));
    }

    @Test
    public void menuImageSearchStartsTheCamera() {
        // The controller is kept so the activity can be recreated later in the test.
        ActivityController<HomeActivity> run = HomeRun.launch(null);
        HomeActivity home = run.get();
        search(home, "london");
        menu(home);
        home = run.recreate().get(); // turned while the menu shows: it closes, and opens again as new
        HomeRun.idle(500);
        // After recreation no menu fragment may remain.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            assertTrue(!(f instanceof BottomSheetMenuDialog));
        }
        click(menu(home), R.id.llImageSearch);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(home).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void defaultBrowserPromptUpdateCheckAndBackAtTheRoot() throws Exception {
        // Another activity claims http links and the browser role is available, so on launch Home
        // offers to become the default browser.
        ComponentName other = new ComponentName("org.example.browser", "org.example.browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.setPriority(1);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(other);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(other, web);
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_BROWSER);
        ActivityController<HomeActivity> run = HomeRun.launch(null);
        HomeActivity home = run.get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        click(prompt.getWindow().getDecorView(), R.id.btnnext);
        Intent request = shadowOf(home).getNextStartedActivity();
        // The dialog's next button requests the browser role from RoleManager.
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.getAction());
        assertEquals(RoleManager.ROLE_BROWSER, request.getStringExtra(Intent.EXTRA_ROLE_NAME));
        ViewGroup coordinator = home.findViewById(R.id.cooodi);
        // No snackbar may be shown in the coordinator after the request.
        for (int i = 0; i < coordinator.getChildCount(); i++) {
            assertTrue(!(coordinator.getChildAt(i) instanceof Snackbar.SnackbarLayout));
        }

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // back taps within 1.5 s of the last are ignored
        click(home.findViewById(R.id.rlHome), R.id.ivPrevious); // back on Home's own page, by the bar
        // Back on Home's own page shows a rate dialog tagged "show".
        RateDialog rate = (RateDialog) home.getSupportFragmentManager().findFragmentByTag("show");
        home = run.recreate().get(); // turned while the dialog shows: it comes back, and Cancel closes it
        HomeRun.idle(500);
        // The fragment is looked up again on the recreated activity; the earlier reference belongs
        // to the old one.
        rate = (RateDialog) home.getSupportFragmentManager().findFragmentByTag("show");
        click(rate.getView(), R.id.btn_cancel);
        HomeRun.idle(2000);
        // After the first Cancel and two seconds, past the ignore window for back taps, no dialog
        // remains.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("show"));
        click(home.findViewById(R.id.rlHome), R.id.ivPrevious);
        rate = (RateDialog) home.getSupportFragmentManager().findFragmentByTag("show");
        click(rate.getView(), R.id.btn_cancel);
        // After the second back, Cancel on the rate dialog finishes Home.
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineStartOffersNetworkSettings() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // A null active network makes the start run as offline, which shows the network dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        HomeActivity home = HomeRun.start(null);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btnWifi);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        // A second start shows the dialog again, so the mobile-data button can be checked on a
        // fresh activity.
        home = HomeRun.start(null);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btnMobileData);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }
}

