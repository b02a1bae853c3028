/*
 * Runs one browser tab inside HomeActivity's pager: it owns a CustomWebView that outlives row
 * binds, switches the row between the home state and the page state, and writes what the tab shows
 * back to the database. Until onCreateView runs, binding is null, and loadPage parks the address
 * in pendingUrl for the next bind to load. The WebView callbacks in PageClient and
 * PageChromeClient record history and update the tab row, and they touch views only while binding
 * is set. Typed text goes through performSearch to loadPage, while suggestions come from RestApi
 * and refill the list that GoogleSearchAdapter shows.
 */
package com.midafen.speed.browser.fragment;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.journeyapps.barcodescanner.ScanOptions;
import com.midafen.speed.browser.HomeActivity;
import com.midafen.speed.browser.R;
import com.midafen.speed.browser.TabActivity2;
import com.midafen.speed.browser.adapter.GoogleSearchAdapter;
import com.midafen.speed.browser.adapter.RecentSearchAdapter;
import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.databinding.FragmentWebPageBinding;
import com.midafen.speed.browser.download.SaveService;
import com.midafen.speed.browser.model.Collection;
import com.midafen.speed.browser.model.Download;
import com.midafen.speed.browser.model.FavTab;
import com.midafen.speed.browser.model.History;
import com.midafen.speed.browser.model.InPrivate;
import com.midafen.speed.browser.model.MLink;
import com.midafen.speed.browser.model.RecentSearch;
import com.midafen.speed.browser.model.Suggetions;
import com.midafen.speed.browser.model.Tabs;
import com.midafen.speed.browser.util.ApiService;
import com.midafen.speed.browser.util.Constants;
import com.midafen.speed.browser.util.CustomWebView;
import com.midafen.speed.browser.util.NetworkManager;
import com.midafen.speed.browser.util.RestApi;
import com.midafen.speed.browser.util.SharedPrefs;
import com.midafen.speed.browser.util.Utils;
import com.midafen.speed.browser.util.WebShareListener;
import com.midafen.speed.browser.util.WebViewListener;
import com.midafen.speed.browser.weather.WeatherIcons;
import com.midafen.speed.browser.weather.model.Weather;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * One browser tab, shown in the single row of HomeActivity's pager. It is built on worker threads,
 * so the constructor only keeps its arguments; the WebView and every view are set up in
 * onCreateView, which runs on each bind of a fragment_web_page row.
 *
 * The row shows one of two states. Home: the search box (li_top), the home buttons
 * (lout_home_option), recent searches (li_recent_searches), the speed-dial links (rvLinks) and the
 * weather card (rl_weatherData), with rl_webViewContainer1 gone. Page: the address bar (llMain, with
 * card_search and the find bar llFind) over rl_webViewContainer1 holding the WebView, with the home
 * parts gone. Tapping the address bar shows li_top again to edit the address.
 */
public class WebPage {
    /**
     * A photo for image search is posted here and the answer redirects to the results page. As with
     * RestApi's servers, a URL stored under IMAGE_SEARCH_API_URL points it at another server.
     */
    public static final String IMAGE_SEARCH_API_URL = "image_search_api_url";
    /**
     * Default endpoint for onCameraResultData, used when SharedPrefs holds nothing under
     * IMAGE_SEARCH_API_URL.
     */
    private static final String IMAGE_SEARCH_URL = "https://www.google.com/searchbyimage/upload";

    /**
     * Id of the Tabs or InPrivate row this page shows, picked by isPrivate; openTabsActivity
     * passes it to TabActivity2 as "tabId".
     */
    public int tabId;
    /**
     * Toggled by setUpDesktopMode and read by applyUserAgent. It is not stored, so each new
     * WebPage starts with the mobile agent.
     */
    public boolean isDesktopMode = false;
    public boolean isPrivate;
    public Object currentNativeAd;
    public Tabs currentTab;
    public InPrivate currentTabPrivate;
    /**
     * Created on the first bind and kept when the row is rebound, so the page and its back history
     * survive while another page holds the row.
     */
    public CustomWebView webview;
    public RecyclerView rvLinks;

    private final HomeActivity activity;
    private final WebViewListener webViewListener;
    private final WebShareListener webShareListener;
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher;
    /**
     * The activity's forward button. checkAnddisablebackNextView enables it or dims it to 0.4
     * alpha.
     */
    private final ImageView ivNext;
    /**
     * The activity's bottom bar. The scroll listener hides it in full-screen mode, and
     * applySettings shows it again once full screen is off.
     */
    private final LinearLayout lout_bottom;
    private final DatabaseHandler db;
    private Weather weather;

    /**
     * Null before the first bind and again after unbind. Every method that touches views checks it
     * first.
     */
    private FragmentWebPageBinding binding;
    /**
     * Which of the two states the row shows. It keeps its value while the row is unbound, so a
     * rebind restores the same state.
     */
    private boolean isHome = true;
    /**
     * True while the search box covers the page to edit its address. Back and the IME back key
     * both return to the page from here.
     */
    private boolean isEditing = false;
    /**
     * Copy of the FULL_SCREEN setting, refreshed on each applySettings and read by the WebView's
     * scroll listener.
     */
    private boolean isFullScreen = false;
    /**
     * An address asked for while no WebView or binding existed. The next onCreateView loads it
     * before any other choice.
     */
    private String pendingUrl;

    private RecentSearchAdapter recentSearchAdapter;
    private GoogleSearchAdapter googleSearchAdapter;
    /**
     * The list GoogleSearchAdapter was built on. showSuggestions changes its contents in place and
     * never replaces the object, so the adapter sees each new answer.
     */
    private final ArrayList<Suggetions> suggestions = new ArrayList<>();
    /**
     * The last suggestion request. It is cancelled before each new one and by loadPage, so a late
     * answer for older text is dropped.
     */
    private Call<ResponseBody> suggestionCall;
    private LinkAdapter linkAdapter;

    /**
     * Row id of the last history entry, or -1 when none was added. Together with historyUrl it
     * lets addHistory update that row instead of adding a second one.
     */
    private long historyId = -1;
    private String historyUrl;

    /**
     * Created on the first read and shut down by stopReading, so each read after a stop starts a
     * new engine.
     */
    private TextToSpeech textToSpeech;
    /**
     * Non-null exactly while reading aloud; back1 and stopReading test it.
     */
    private String textToRead;

    public WebPage(HomeActivity ctx, String type, Tabs tab, InPrivate tabPrivate, WebViewListener webViewListener,
                   WebShareListener webShareListener, ActivityResultLauncher<ScanOptions> barcodeLauncher,
                   ImageView ivPrevious, ImageView ivNext, ImageView ivmoreSettings, ImageView ivShare,
                   Weather weather, LinearLayout lout_bottom) {
        this.activity = ctx;
        // type must not be null, because equals is called on it. With "inPrivate" the tabPrivate
        // argument must be set, and otherwise tab must be set, since the id is read from it.
        this.isPrivate = type.equals("inPrivate");
        this.currentTab = tab;
        this.currentTabPrivate = tabPrivate;
        this.tabId = isPrivate ? tabPrivate.getId() : tab.getId();
        this.webViewListener = webViewListener;
        this.webShareListener = webShareListener;
        this.barcodeLauncher = barcodeLauncher;
        this.ivNext = ivNext;
        this.weather = weather;
        this.lout_bottom = lout_bottom;
        // One database helper per page, shared by history, tab, favourite, collection, download
        // and link writes.
        this.db = new DatabaseHandler(ctx);
    }

    public void setNativeADObject(Object nativeADObject) {
        this.currentNativeAd = nativeADObject;
    }

    /**
     * Binds this page to a fragment_web_page row. The row may still hold the page bound before (the
     * adapter swaps pages in slot 0), so that page is detached and its WebView taken out first.
     */
    public void onCreateView(View itemView) {
        // The tag under R.id.webviewFrame records which WebPage last bound this row view.
        Object previous = itemView.getTag(R.id.webviewFrame);
        // Only a different page is unbound. Rebinding the same page keeps its state, and
        // initSearchViews re-adds its watchers without doubling them.
        if (previous instanceof WebPage && previous != this) {
            ((WebPage) previous).unbind();
        }
        itemView.setTag(R.id.webviewFrame, this);
        binding = FragmentWebPageBinding.bind(itemView);
        rvLinks = binding.rvLinks;

        // Decides below whether the WebView is restored from saved state or simply shown again.
        boolean isNew = webview == null;
        if (isNew) {
            createWebView();
        } else {
            // unbind paused this WebView when another page took the row, so it is resumed here.
            webview.onResume();
        }
        // A view can have only one parent, and addView throws when it already has one. The WebView
        // is therefore taken out of any old frame before it is added here.
        if (webview.getParent() != binding.webviewFrame) {
            if (webview.getParent() != null) {
                ((ViewGroup) webview.getParent()).removeView(webview);
            }
            // Drops whatever the frame still held, such as the previous page's WebView.
            binding.webviewFrame.removeAllViews();
            binding.webviewFrame.addView(webview, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Listeners and adapters come first, because settings, theme and the state changes below
        // use both binding and webview.
        initHomeViews();
        initSearchViews();
        applySettings();
        changeTheme();
        setWeatherData(weather);

        // The order of choice is: a parked address, then the state a reused WebView already has,
        // then a restored WebView, then the tab's saved address, and home last.
        if (pendingUrl != null) {
            String url = pendingUrl;
            pendingUrl = null;
            loadPage(url);
        } else if (!isNew) {
            if (isHome) showHome(); else showPage();
        } else if (webview.load()) {
            historyUrl = webview.getUrl();
            showPage();
        } else if (!isFreshTab() && !TextUtils.isEmpty(getTabUrl())) {
            loadPage(getTabUrl());
        } else {
            showHome();
        }
    }

    /**
     * Called when another page takes over the row: the history is saved and the WebView paused, and
     * the views are let go so the WebView's callbacks no longer touch them.
     */
    private void unbind() {
        // Reading is stopped first because stopReading hides binding.tvStopReading, which needs
        // the binding still set.
        stopReading();
        if (webview != null) {
            webview.save();
            webview.onPause();
        }
        // The watchers are removed so that later edits in this row's fields no longer drive this
        // page. The next page's initSearchViews adds its own.
        binding.txtSearch.removeTextChangedListener(searchWatcher);
        binding.txtFind.removeTextChangedListener(findWatcher);
        // From here on, callbacks from this page's WebView find a null binding and skip their view
        // work.
        binding = null;
    }

    /**
     * A tab that has never loaded an address opens on the home page.
     */
    private boolean isFreshTab() {
        // A tab counts as fresh when it is flagged new, is on its first use, or still carries the
        // name "New Tab".
        if (isPrivate) {
            return currentTabPrivate.isNewTab() || currentTabPrivate.isFirstTime() || "New Tab".equals(currentTabPrivate.getTabName());
        }
        return currentTab.isNewTab() || currentTab.isFirstTime() || "New Tab".equals(currentTab.getTabName());
    }

    private String getTabUrl() {
        return isPrivate ? currentTabPrivate.getTabUrl() : currentTab.getTabUrl();
    }

    private void createWebView() {
        // No file-value callback is passed.
        webview = new CustomWebView(activity, (CustomWebView.updateFileValue) null);
        webview.setWebPage(this);
        // The prefix keeps normal and private ids apart when they share a number.
        long uniqueId = isPrivate ? currentTabPrivate.getTab_unique_id() : currentTab.getTab_unique_id();
        // Matches the "webstacktab_" / "webstackinPrivate_" files DatabaseHandler deletes with the tab.
        webview.setUnique_tab_id((isPrivate ? "inPrivate_" : "tab_") + uniqueId);

        // These settings stay fixed for the WebView's life. The user-changeable ones are applied
        // by applySettings on every bind.
        WebSettings settings = webview.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        webview.setWebViewClient(new PageClient());
        webview.setWebChromeClient(new PageChromeClient());
        webview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                downloadFile(url, userAgent, contentDisposition, mimetype));
        // The toast appears only after counting has finished with zero matches and the find box is
        // not empty, so clearing the box shows none.
        webview.setFindListener((activeMatchOrdinal, numberOfMatches, isDoneCounting) -> {
            if (isDoneCounting && numberOfMatches == 0 && binding != null && binding.txtFind.length() > 0) {
                Toast.makeText(activity, activity.getString(R.string.no_matches), Toast.LENGTH_SHORT).show();
            }
        });
        // In full-screen mode the bottom bar gives way while the page scrolls down.
        webview.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // scrollY greater than oldScrollY means the content moved up, that is, the user
            // scrolls down the page.
            if (isFullScreen) {
                lout_bottom.setVisibility(scrollY > oldScrollY ? View.GONE : View.VISIBLE);
            }
        });
    }

    private class PageClient extends WebViewClient {
        /**
         * Other schemes (mail, phone, app links) go to the app that handles them. With do-not-track
         * on, web links are loaded here so the header goes with them.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // Any scheme other than http(s), file or about goes to another app. Returning true
            // keeps the WebView from trying to load it.
            if (!URLUtil.isNetworkUrl(url) && !URLUtil.isFileUrl(url) && !URLUtil.isAboutUrl(url)) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
            // Only top-level, non-redirect navigations are reloaded with the header. Subframes and
            // redirects are left to the WebView.
            if (SharedPrefs.getBoolean(activity, SharedPrefs.DNT) && request.isForMainFrame() && !request.isRedirect()) {
                view.loadUrl(url, getHeaders());
                return true;
            }
            // false lets the WebView load the link itself, without extra headers.
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // While another page holds the row, there are no views to update.
            if (binding == null) return;
            binding.liCardProgress.setVisibility(View.VISIBLE);
            // The bar is reset to 0 for the new load, and onProgressChanged then fills it.
            binding.pb.setProgress(0);
            binding.rlRetry.setVisibility(View.GONE);
            binding.reloadPage1.setVisibility(View.GONE);
            // During a load the stop button replaces reload. onPageFinished swaps them back.
            binding.ivClose1.setVisibility(View.VISIBLE);
            setAddressText();
            checkAnddisablebackNextView();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // History, the tab row and the saved state are written before the binding check,
            // because none of them needs views.
            addHistory(url, view.getTitle());
            // Title and address only. The picture is drawn on openTabsActivity and onStop.
            updateTabRecord(false);
            webview.save();
            if (binding == null) return;
            binding.liCardProgress.setVisibility(View.GONE);
            binding.ivClose1.setVisibility(View.GONE);
            binding.reloadPage1.setVisibility(View.VISIBLE);
            setAddressText();
            webShareListener.onShareVisibleOrNot();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // The retry panel shows only when the main page failed while the device is offline.
            // Failures of parts of the page, or while online, leave it hidden.
            if (binding != null && request.isForMainFrame() && !NetworkManager.isInternetConnected(activity)) {
                binding.rlRetry.setVisibility(View.VISIBLE);
            }
        }
    }

    private class PageChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (binding != null) binding.pb.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            addHistory(view.getUrl(), title);
            if (binding != null) setAddressText();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Location access follows the ENABLE_LOCATION setting, and false for retain means the
            // origin is asked again next time.
            callback.invoke(origin, SharedPrefs.getBoolean(activity, SharedPrefs.ENABLE_LOCATION), false);
        }
    }

    /**
     * Keeps one history row per address: a title arriving later updates the row of the same address.
     * Private tabs and saved offline pages leave no history, nor does a page restored with its tab.
     */
    private void addHistory(String url, String title) {
        // Saved offline pages load as file: addresses and fail isNetworkUrl, so they are skipped
        // with private tabs and null addresses.
        if (isPrivate || url == null || !URLUtil.isNetworkUrl(url)) return;
        History history = new History();
        history.setTitle(title);
        history.setTabUrl(url);
        // Example: onReceivedTitle(A, "t") finds historyUrl differing from A and adds a row with
        // id 5. onPageFinished(A, "t2") then matches A and updates row 5 with "t2".
        if (url.equals(historyUrl)) {
            // historyId is -1 when historyUrl came from a restore, so nothing is written for that
            // page.
            if (historyId != -1) {
                history.setId((int) historyId);
                db.updateHistoryData(history);
            }
        } else {
            // The id returned by addHistory is kept for the updates that follow.
            historyId = db.addHistory(history);
            historyUrl = url;
        }
    }

    /**
     * Writes the page's title and address to its tab row, and with a thumbnail, the picture the tab
     * screen shows. On the home page the picture also becomes the default preview.
     */
    private void updateTabRecord(boolean withThumbnail) {
        byte[] image = withThumbnail ? getThumbnail() : null;
        // Only a picture of the home state becomes the default preview, kept separately for
        // private and normal tabs.
        if (withThumbnail && isHome && image != null) {
            if (isPrivate) HomeActivity.byteDataImagePreviewPrivate = image;
            else HomeActivity.byteDataImagePreview = image;
        }
        String url = webview != null ? webview.getUrl() : null;
        String title = webview != null ? getPageTitle() : null;
        if (isPrivate) {
            // On the home state the tab keeps the name and address of the page last shown; only
            // the page state overwrites them.
            if (!isHome && url != null) {
                currentTabPrivate.setTabName(title);
                currentTabPrivate.setTabUrl(url);
            }
            if (image != null) currentTabPrivate.setImage(image);
            db.updateInPrivate(currentTabPrivate);
        } else {
            if (!isHome && url != null) {
                currentTab.setTabName(title);
                currentTab.setTabUrl(url);
            }
            if (image != null) currentTab.setImage(image);
            db.updateTab(currentTab);
        }
    }

    /**
     * A small JPEG of what the row shows, or null before the row is laid out.
     */
    private byte[] getThumbnail() {
        if (binding == null) return null;
        // The home state is drawn as the whole row, and the page state as the WebView alone.
        View view = isHome ? binding.getRoot() : webview;
        if (view.getWidth() == 0 || view.getHeight() == 0) return null;
        // Example: a 1080x1920 view gives a 432x768 bitmap, and the canvas is scaled by the same
        // factor so the full view fits.
        float scale = 0.4f;
        Bitmap bitmap = Bitmap.createBitmap((int) (view.getWidth() * scale), (int) (view.getHeight() * scale), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        view.draw(canvas);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 70 keeps the bytes small for the tab and favourite rows.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        return stream.toByteArray();
    }

    /**
     * The page title, or its address while it has none; the lists need a title to show.
     */
    private String getPageTitle() {
        return TextUtils.isEmpty(webview.getTitle()) ? webview.getUrl() : webview.getTitle();
    }

    public Bitmap getBitmapOfWebview() {
        // Full size, unlike getThumbnail. Null before layout, because a zero-sized bitmap cannot
        // be created.
        if (webview == null || webview.getWidth() == 0 || webview.getHeight() == 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(webview.getWidth(), webview.getHeight(), Bitmap.Config.ARGB_8888);
        webview.draw(new Canvas(bitmap));
        return bitmap;
    }

    // ---- Settings ----

    /**
     * Applies the general, advanced, privacy and display settings to the WebView.
     */
    private void applySettings() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(SharedPrefs.getBoolean(activity, SharedPrefs.ENABLE_JAVASCRIPT));
        // Both flags follow one setting: automatic image loading off, and network images blocked.
        boolean blockImages = SharedPrefs.getBoolean(activity, SharedPrefs.BLOCK_IMAGES);
        settings.setLoadsImagesAutomatically(!blockImages);
        settings.setBlockNetworkImage(blockImages);
        settings.setDefaultTextEncodingName(getTextEncoding());
        settings.setGeolocationEnabled(SharedPrefs.getBoolean(activity, SharedPrefs.ENABLE_LOCATION));
        settings.setSaveFormData(SharedPrefs.getBoolean(activity, SharedPrefs.SAVE_PASSWD));
        settings.setLayoutAlgorithm(SharedPrefs.getBoolean(activity, SharedPrefs.ENABLE_TEXT_REFLOW)
                ? WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING : WebSettings.LayoutAlgorithm.NORMAL);
        // Text zoom in percent, with 100 as the default.
        settings.setTextZoom(SharedPrefs.getInt(activity, SharedPrefs.TEXT_SIZE, 100));
        applyUserAgent();

        boolean cookies = SharedPrefs.getBoolean(activity, SharedPrefs.ENABLE_COOKIE);
        // CookieManager is process-wide, so this setting reaches every WebView in the app, not
        // just this tab.
        CookieManager.getInstance().setAcceptCookie(cookies);
        // Third-party cookies are accepted only when cookies are on and the block setting is off.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webview,
                cookies && !SharedPrefs.getBoolean(activity, SharedPrefs.BLOCK_THIRD_PARTY));

        applyRenderingMode();

        isFullScreen = SharedPrefs.getBoolean(activity, SharedPrefs.FULL_SCREEN);
        if (!isFullScreen) lout_bottom.setVisibility(View.VISIBLE);
        // Hiding the status bar sets the window's full-screen flag. The flag is cleared only when
        // neither setting asks for it.
        if (SharedPrefs.getBoolean(activity, SharedPrefs.HIDE_STATUSBAR)) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (!isFullScreen) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * The desktop site asks for the desktop agent and lays pages out at desktop width; otherwise the
     * agent chosen in the general settings is used (an empty one means the WebView's own).
     */
    private void applyUserAgent() {
        WebSettings settings = webview.getSettings();
        String userAgent = isDesktopMode ? activity.getString(R.string.desktop_user_agent_value)
                : SharedPrefs.getString(activity, SharedPrefs.SELECTED_USER_AGENT);
        // An empty choice passes null, which returns the WebView to its default agent.
        settings.setUserAgentString(TextUtils.isEmpty(userAgent) ? null : userAgent);
        settings.setUseWideViewPort(isDesktopMode || SharedPrefs.getBoolean(activity, SharedPrefs.ENABLE_WIDEVIEWPORT));
        settings.setLoadWithOverviewMode(isDesktopMode || SharedPrefs.getBoolean(activity, SharedPrefs.ENABLE_OVERVIEW_MODE));
    }

    /**
     * The advanced settings store the encoding as its label; this gives the charset name of it.
     */
    private String getTextEncoding() {
        String selected = SharedPrefs.getString(activity, SharedPrefs.SELECTED_TEXT_ENCODING);
        // labels and charsets are parallel: entry i of one matches entry i of the other, so a new
        // encoding needs both. A choice matching no label falls back to UTF-8.
        int[] labels = {R.string.ISO88591, R.string.UTF8, R.string.gbk, R.string.big5, R.string.ISO2022JP,
                R.string.SHIFT_JS, R.string.EUCJP, R.string.EUCKR};
        String[] charsets = {"ISO-8859-1", "UTF-8", "GBK", "Big5", "ISO-2022-JP", "Shift_JIS", "EUC-JP", "EUC-KR"};
        for (int i = 0; i < labels.length; i++) {
            if (selected.equals(activity.getString(labels[i]))) return charsets[i];
        }
        return "UTF-8";
    }

    /**
     * Draws the WebView through a colour matrix for the inverted, grayscale and contrast modes.
     */
    private void applyRenderingMode() {
        String mode = SharedPrefs.getString(activity, SharedPrefs.SELECTED_RENDERING_MODE);
        // A mode matching none of the four labels leaves matrix null, and the WebView draws
        // without a filter.
        ColorMatrix matrix = null;
        if (mode.equals(activity.getString(R.string.inverted))) {
            matrix = new ColorMatrix(Constants.negativeColorArray);
        } else if (mode.equals(activity.getString(R.string.grayscale))) {
            matrix = new ColorMatrix();
            // Saturation 0 turns every colour into its gray.
            matrix.setSaturation(0);
        } else if (mode.equals(activity.getString(R.string.invertedgrayscale))) {
            matrix = new ColorMatrix();
            matrix.setSaturation(0);
            // postConcat applies the inversion after the gray step.
            matrix.postConcat(new ColorMatrix(Constants.negativeColorArray));
        } else if (mode.equals(activity.getString(R.string.increaseconstant))) {
            matrix = new ColorMatrix(Constants.increaseContrastColorArray);
        }
        if (matrix == null) {
            webview.setLayerType(View.LAYER_TYPE_NONE, null);
        } else {
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            // A hardware layer with this paint runs the whole rendered WebView through the filter.
            webview.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    private Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // The map is empty when do-not-track is off, and loadPage then calls plain loadUrl.
        if (SharedPrefs.getBoolean(activity, SharedPrefs.DNT)) headers.put("DNT", "1");
        return headers;
    }

    public void onSettingResult() {
        if (webview == null) return;
        applySettings();
        // The home state has no page to reload. The new settings take effect on the next load.
        if (!isHome) webview.reload();
    }

    // ---- Home page ----

    private void initHomeViews() {
        binding.btnFav.setOnClickListener(v -> webViewListener.onFavouriteClick());
        binding.btnHistory.setOnClickListener(v -> webViewListener.onHistoryClick());
        binding.btnCollection.setOnClickListener(v -> webViewListener.onCollectionClick());
        binding.btnDownloads.setOnClickListener(v -> webViewListener.onDownloadClick());
        binding.btnSetting.setOnClickListener(v -> webViewListener.onSettingClick());
        binding.rlWeatherData.setOnClickListener(v -> {
            // The card asks for location only while there is no weather. With weather, a tap does
            // nothing.
            if (weather == null) EventBus.getDefault().post(new Intent("ASK_LOCATION_PER_WEATHER"));
        });
        binding.tvStopReading.setOnClickListener(v -> stopReading());
        binding.rlRetry.setOnClickListener(v -> {
            binding.rlRetry.setVisibility(View.GONE);
            webview.reload();
        });

        recentSearchAdapter = new RecentSearchAdapter(activity, new RecentSearchAdapter.ItemClickCallback() {
            @Override
            public void onItemClick(RecentSearch recentSearch) {
                // A recent search is searched again without being stored a second time.
                performSearch(recentSearch.getSearch_title(), 0, false);
            }

            @Override
            public void onAllItemRemoved() {
                binding.liRecentSearches.setVisibility(View.GONE);
            }
        });
        binding.rvRecentSearch.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvRecentSearch.setAdapter(recentSearchAdapter);
        binding.txtClearAll.setOnClickListener(v -> {
            recentSearchAdapter.clearAll();
            binding.liRecentSearches.setVisibility(View.GONE);
        });

        linkAdapter = new LinkAdapter();
        // Four tiles per row.
        binding.rvLinks.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rvLinks.setAdapter(linkAdapter);
        // Fills the grid from the database now that the adapter exists.
        link();
    }

    private void showHome() {
        // The flags are set before the binding check, so an unbound page keeps the state its next
        // bind will show.
        isHome = true;
        isEditing = false;
        if (binding == null) return;
        closeFindOnPage();
        webview.setVisibility(View.GONE);
        binding.rlWebViewContainer1.setVisibility(View.GONE);
        binding.llMain.setVisibility(View.GONE);
        binding.liTop.setVisibility(View.VISIBLE);
        binding.loutHomeOption.setVisibility(View.VISIBLE);
        binding.rvLinks.setVisibility(View.VISIBLE);
        binding.rlWeatherData.setVisibility(View.VISIBLE);
        binding.rvGoogleSearch.setVisibility(View.GONE);
        // Focus is cleared before the text, so the watcher, which asks for suggestions only while
        // focused, sends no request for the empty box.
        binding.txtSearch.clearFocus();
        binding.txtSearch.setText("");
        recentSearchAdapter.setData();
        // The recent list appears only when setData found entries.
        binding.liRecentSearches.setVisibility(recentSearchAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        webShareListener.onShareVisibleOrNot();
        checkAnddisablebackNextView();
    }

    private void showPage() {
        isHome = false;
        isEditing = false;
        if (binding == null) return;
        hideKeyboard();
        binding.txtSearch.clearFocus();
        webview.setVisibility(View.VISIBLE);
        binding.rlWebViewContainer1.setVisibility(View.VISIBLE);
        binding.llMain.setVisibility(View.VISIBLE);
        // An open find bar keeps the address card hidden.
        binding.cardSearch.setVisibility(binding.llFind.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        binding.liTop.setVisibility(View.GONE);
        binding.loutHomeOption.setVisibility(View.GONE);
        binding.rvLinks.setVisibility(View.GONE);
        binding.liRecentSearches.setVisibility(View.GONE);
        binding.rlWeatherData.setVisibility(View.GONE);
        binding.rvGoogleSearch.setVisibility(View.GONE);
        setAddressText();
        webShareListener.onShareVisibleOrNot();
        checkAnddisablebackNextView();
    }

    /**
     * Shows the search box over the page, filled with the address, to type a new one.
     */
    private void startEditing(String text) {
        // isEditing is set before setText, so the watcher shows the reload button for the
        // non-empty address.
        isEditing = true;
        binding.llMain.setVisibility(View.GONE);
        binding.liTop.setVisibility(View.VISIBLE);
        binding.txtSearch.setText(text);
        binding.txtSearch.selectAll();
        showKeyboard(binding.txtSearch);
    }

    /**
     * The address bar shows the page title or its address, as the advanced settings choose.
     */
    private void setAddressText() {
        if (binding == null || webview == null) return;
        String title = webview.getTitle();
        // The title shows only when the setting equals URL_BOX_TITLE and the page has a title.
        // Otherwise the address shows.
        boolean showTitle = SharedPrefs.URL_BOX_TITLE.equals(SharedPrefs.getString(activity, SharedPrefs.SELECTED_URLBOX));
        binding.txtSearch1.setText(showTitle && !TextUtils.isEmpty(title) ? title : webview.getUrl());
    }

    public void setWeatherData(Weather weather) {
        // Stored even when unbound, so the next onCreateView shows it.
        this.weather = weather;
        if (binding == null) return;
        if (weather == null) {
            binding.txtWaetherType.setText(R.string.location_permission);
            binding.txtWeatherTemp.setText("");
            return;
        }
        int icon = WeatherIcons.getIcons(weather.getWeatherIcon(), weather.isDayTime());
        binding.imgWeather.setImageResource(icon);
        binding.imgWeather1.setImageResource(icon);
        binding.txtWaetherType.setText(weather.getWeatherText());
        // The temperature is set only when a metric value exists. Example: 21.6 with unit "C"
        // shows "22°C".
        if (weather.getTemperature() != null && weather.getTemperature().getMetric() != null) {
            binding.txtWeatherTemp.setText(String.format(Locale.getDefault(), "%d°%s",
                    Math.round(weather.getTemperature().getMetric().getValue()), weather.getTemperature().getMetric().getUnit()));
        }
    }

    /**
     * Night, day and private colours for the page, the chosen wallpaper behind the home page, and
     * dark web content at night or in private tabs where the WebView supports it.
     */
    public void changeTheme() {
        if (binding == null) return;
        boolean night = SharedPrefs.getBoolean(activity, SharedPrefs.NIGHT_THEME);
        // Private tabs take their colours first. Night only decides for normal tabs.
        int background = ContextCompat.getColor(activity, isPrivate ? R.color.black_private : night ? R.color.white_n : R.color.card_color_l);
        int text = ContextCompat.getColor(activity, isPrivate ? R.color.white : night ? R.color.black_n : R.color.black);
        binding.getRoot().setBackgroundColor(background);
        binding.llMain.setBackgroundColor(background);
        binding.txtSearch.setTextColor(text);
        binding.txtSearch1.setTextColor(text);
        binding.txtFind.setTextColor(text);
        binding.txtFavTop.setTextColor(text);
        binding.txtHistoryTop.setTextColor(text);
        binding.txtCollectionsTop.setTextColor(text);
        binding.txtDownloadsTop.setTextColor(text);
        binding.txtSettingTop.setTextColor(text);
        binding.txtClearAll.setTextColor(text);
        // setForceDark exists from API 29, so older devices keep the page's own colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            webview.getSettings().setForceDark(night || isPrivate ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);
        }
        changeBackground();
    }

    /**
     * The wallpaper chosen on the theme screen; private tabs keep their plain dark colour.
     */
    public void changeBackground() {
        if (binding == null) return;
        // Private tabs get a null background and keep the colour changeTheme set.
        Drawable wallpaper = isPrivate ? null : Utils.getDrawableFromAsset(SharedPrefs.getCurrentTheme(activity), activity);
        binding.rllayoutContent.setBackground(wallpaper);
    }

    /**
     * The font-size views take the new size when they draw again.
     */
    public void changeFontSize() {
        if (binding == null) return;
        binding.txtFavTop.invalidate();
        binding.txtHistoryTop.invalidate();
        binding.txtCollectionsTop.invalidate();
        binding.txtDownloadsTop.invalidate();
        recentSearchAdapter.notifyDataSetChanged();
        linkAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the texts again in the language just chosen.
     */
    public void reloadStringResources() {
        if (binding == null) return;
        binding.txtFavTop.setText(R.string.favourites);
        binding.txtHistoryTop.setText(R.string.history);
        binding.txtCollectionsTop.setText(R.string.collections);
        binding.txtDownloadsTop.setText(R.string.downloads);
        binding.txtSettingTop.setText(R.string.settings);
        binding.txtClearAll.setText(R.string.clear_all);
        binding.tvStopReading.setText(R.string.stop_reading);
        binding.txtSearch.setHint(R.string.search2);
        binding.txtSearch1.setHint(R.string.search2);
        binding.txtFind.setHint(R.string.find_on_page);
        if (weather == null) binding.txtWaetherType.setText(R.string.location_permission);
        recentSearchAdapter.notifyDataSetChanged();
        linkAdapter.notifyDataSetChanged();
    }

    // ---- Search ----

    /**
     * Typing shows the clear button in place of the scan, camera and voice buttons (and, while an
     * address is edited, the reload button) and asks for suggestions.
     */
    private final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (binding == null) return;
            boolean empty = s.length() == 0;
            binding.ivClose.setVisibility(empty ? View.GONE : View.VISIBLE);
            // The reload button shows only while an address is being edited and the box holds
            // text.
            binding.reloadPage.setVisibility(!empty && isEditing ? View.VISIBLE : View.GONE);
            binding.ivQrCode.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.ivCamera1.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.ivAudio1.setVisibility(empty ? View.VISIBLE : View.GONE);
            // Text set by code without focus, as in showHome, asks for no suggestions.
            if (binding.txtSearch.hasFocus()) loadSuggestions(s.toString().trim());
        }
    };

    private final TextWatcher findWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The results arrive at the find listener set in createWebView.
            webview.findAllAsync(s.toString());
        }
    };

    private void initSearchViews() {
        binding.txtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware Enter comes as a down and an up event; only the first one searches.
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                performSearch(v.getText().toString(), 0, true);
            }
            // Returning true consumes the action for both events of a key press.
            return true;
        });
        binding.txtSearch.setKeyImeChangeListener((keyCode, event) -> {
            // The IME back key leaves address editing and returns to the page.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isEditing) {
                showPage();
            }
        });
        // Remove then add, so a rebind of the same page does not attach the watcher twice.
        binding.txtSearch.removeTextChangedListener(searchWatcher);
        binding.txtSearch.addTextChangedListener(searchWatcher);
        binding.ivClose.setOnClickListener(v -> binding.txtSearch.setText(""));
        binding.reloadPage.setOnClickListener(v -> {
            showPage();
            webview.reload();
        });
        binding.txtSearch1.setOnClickListener(v -> startEditing(webview.getUrl()));
        binding.cardSearch.setOnClickListener(v -> startEditing(webview.getUrl()));
        binding.imgHome1.setOnClickListener(v -> performBackToHome());
        binding.reloadPage1.setOnClickListener(v -> webview.reload());
        binding.ivClose1.setOnClickListener(v -> webview.stopLoading());
        binding.ivQrCode.setOnClickListener(v -> barcodeLauncher.launch(new ScanOptions()));
        binding.ivQrCode1.setOnClickListener(v -> barcodeLauncher.launch(new ScanOptions()));
        binding.ivCamera1.setOnClickListener(v -> webViewListener.onCameraClick());
        binding.ivCamera2.setOnClickListener(v -> webViewListener.onCameraClick());
        binding.ivAudio1.setOnClickListener(v -> webViewListener.onVoiceSearchClick());
        binding.ivAudio2.setOnClickListener(v -> webViewListener.onVoiceSearchClick());

        googleSearchAdapter = new GoogleSearchAdapter(activity, suggestions);
        // The adapter's type is passed through, and type 1 makes performSearch search the text
        // even when it looks like an address.
        googleSearchAdapter.setOnItemClickListener((position, type, name) -> performSearch(name, type, true));
        // The arrow copies a suggestion into the box and puts the cursor at its end without
        // searching.
        googleSearchAdapter.setOnItemUpClickListener((position, text) -> {
            binding.txtSearch.setText(text);
            binding.txtSearch.setSelection(binding.txtSearch.length());
        });
        binding.rvGoogleSearch.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvGoogleSearch.setAdapter(googleSearchAdapter);

        binding.txtFind.removeTextChangedListener(findWatcher);
        binding.txtFind.addTextChangedListener(findWatcher);
        binding.ivFNext.setOnClickListener(v -> webview.findNext(true));
        binding.ivFClose.setOnClickListener(v -> closeFindOnPage());
    }

    /**
     * Loads the text as an address when it is one, otherwise searches it with the engine chosen in
     * the search settings. Type 1 (a suggestion) is always searched. With saveRecent the text is kept
     * in the recent searches, except in private tabs.
     */
    public void performSearch(String text, int type, boolean saveRecent) {
        if (text == null || text.trim().isEmpty()) return;
        text = text.trim();
        if (saveRecent && !isPrivate) db.addRecentSearch(text);
        // Example: "example.com" has no space and matches WEB_URL, so guessUrl adds a scheme.
        // "hello world" contains a space and is searched.
        boolean isAddress = URLUtil.isValidUrl(text) || (!text.contains(" ") && Patterns.WEB_URL.matcher(text).matches());
        loadPage(type != 1 && isAddress ? URLUtil.guessUrl(text) : getSearchUrl(text));
    }

    /**
     * The search settings store the engine's home address ("https://www.bing.com/" and so on, or
     * one the user added); the query goes into that site's search path.
     */
    private String getSearchUrl(String query) {
        String engine = SharedPrefs.getString(activity, SharedPrefs.SEARCH_ENGINE, "https://www.google.com/");
        String q = Uri.encode(query);
        if (engine.contains("%s")) return engine.replace("%s", q);
        // An engine ending in "=" already ends with its query parameter, so the text is appended.
        if (engine.endsWith("=")) return engine + q;
        if (engine.contains("yahoo.")) return "https://search.yahoo.com/search?p=" + q;
        if (!engine.endsWith("/")) engine = engine + "/";
        if (engine.contains("duckduckgo.")) return engine + "?q=" + q;
        return engine + "search?q=" + q;
    }

    private void loadPage(String url) {
        // Before a bind there is nothing to load into, so the address waits for onCreateView.
        if (webview == null || binding == null) {
            pendingUrl = url;
            return;
        }
        // Stops a pending suggestion answer from reopening the list over the page.
        if (suggestionCall != null) suggestionCall.cancel();
        closeFindOnPage();
        showPage();
        Map<String, String> headers = getHeaders();
        // file: addresses, such as offline pages, load without headers.
        if (headers.isEmpty() || !URLUtil.isNetworkUrl(url)) webview.loadUrl(url);
        else webview.loadUrl(url, headers);
    }

    /**
     * Asks the suggestion server for the typed text. The answer starts with an anti-XSSI line and
     * then a JSON array whose first element lists the suggestions, each as
     * [title, type, [...], {"zi": subtitle, "zs": image url}].
     */
    private void loadSuggestions(String text) {
        if (suggestionCall != null) suggestionCall.cancel();
        // Empty text clears the list and sends no request.
        if (text.isEmpty()) {
            showSuggestions(new ArrayList<>());
            return;
        }
        suggestionCall = RestApi.getSuggestionClient(activity).create(ApiService.class).getSearchUrl(text);
        suggestionCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                // A cancelled call's answer is ignored, so only the newest text fills the list.
                if (call.isCanceled() || response.body() == null) return;
                try {
                    String body = response.body().string();
                    // Without a '[' the index is -1, and substring throws
                    // StringIndexOutOfBoundsException, which the IndexOutOfBoundsException catch
                    // below handles.
                    JSONArray items = new JSONArray(body.substring(body.indexOf('['))).getJSONArray(0);
                    ArrayList<Suggetions> list = new ArrayList<>();
                    for (int i = 0; i < items.length(); i++) {
                        JSONArray item = items.getJSONArray(i);
                        // Shorter items have no object at index 3, and their subtitle and image
                        // stay null.
                        JSONObject extra = item.optJSONObject(3);
                        list.add(new Suggetions(item.getString(0),
                                extra != null ? extra.optString("zi", null) : null,
                                extra != null ? extra.optString("zs", null) : null));
                    }
                    // Retrofit answers on the main thread on a device, but not on every host.
                    activity.runOnUiThread(() -> showSuggestions(list));
                } catch (IOException | JSONException | IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void showSuggestions(ArrayList<Suggetions> list) {
        if (binding == null) return;
        suggestions.clear();
        suggestions.addAll(list);
        googleSearchAdapter.setSearchStr(binding.txtSearch.getText().toString());
        googleSearchAdapter.notifyDataSetChanged();
        // The list stays hidden when empty or when the box has lost focus while the request ran.
        binding.rvGoogleSearch.setVisibility(suggestions.isEmpty() || !binding.txtSearch.hasFocus() ? View.GONE : View.VISIBLE);
    }

    public void handleActivityResultForCodeSpeechInput(String text) {
        performSearch(text, 0, true);
    }

    public void onVoiceSearchResult(String text) {
        performSearch(text, 0, true);
    }

    /**
     * Opens the search box for typing a new search.
     */
    public void performWebSearch() {
        if (binding == null) return;
        if (isHome) {
            // The home state already shows the box, so only focus and the keyboard are needed.
            showKeyboard(binding.txtSearch);
        } else {
            startEditing("");
        }
    }

    /**
     * Speech comes back to HomeActivity.onActivityResult with request code 1.
     */
    public void performVoiceSearch() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, activity.getString(R.string.voice_search));
        try {
            // Without a speech recognizer the exception message is shown as a toast.
            activity.startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, " " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the photo HomeActivity took (its path is in "camera_image_path") to image search and
     * opens the results.
     */
    public void onCameraResultData() {
        File file = new File(SharedPrefs.getString(activity, SharedPrefs.CAMERA_IMAGE_PATH));
        // A missing or empty file gives the warning and no request.
        if (!file.isFile() || file.length() == 0) {
            Toast.makeText(activity, activity.getString(R.string.image_selection_warn), Toast.LENGTH_SHORT).show();
            return;
        }
        String searchUrl = SharedPrefs.getString(activity, IMAGE_SEARCH_API_URL, IMAGE_SEARCH_URL);
        // The upload runs off the main thread, because OkHttp's execute blocks.
        new Thread(() -> {
            String resultUrl = null;
            try {
                // The photo goes in the form field "encoded_image" and is labelled image/png
                // whatever its real type.
                RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("encoded_image", file.getName(), RequestBody.create(MediaType.parse("image/png"), file))
                        .build();
                // Redirects are not followed, so the Location header of the answer stays readable,
                // and its target is the results page.
                OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
                try (Response response = client.newCall(new Request.Builder().url(searchUrl).post(body).build()).execute()) {
                    String location = response.header("Location");
                    // A relative Location is made absolute against the request URL.
                    if (location != null) resultUrl = response.request().url().resolve(location).toString();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            final String url = resultUrl;
            // loadPage touches views, so the result goes back to the UI thread.
            activity.runOnUiThread(() -> {
                if (url != null) loadPage(url);
                else Toast.makeText(activity, activity.getString(R.string.img_search_warn), Toast.LENGTH_SHORT).show();
            });
        }).start();
    }

    // ---- Navigation ----

    /**
     * Back inside the page: closes the find bar, the suggestions or the address editing first, then
     * goes back in the page history, and from the first page to the home page. Returns true only on
     * the home page, where back leaves the browser.
     */
    public boolean back() {
        // With no views bound, there is nothing to close, and back is passed on.
        if (binding == null) return true;
        if (binding.llFind.getVisibility() == View.VISIBLE) {
            closeFindOnPage();
            return false;
        }
        if (binding.rvGoogleSearch.getVisibility() == View.VISIBLE) {
            binding.rvGoogleSearch.setVisibility(View.GONE);
            return false;
        }
        if (isEditing) {
            showPage();
            return false;
        }
        if (!isHome) {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                performBackToHome();
            }
            return false;
        }
        return true;
    }

    /**
     * The hardware back key also stops reading aloud first.
     */
    public boolean back1() {
        // Stopping speech consumes the key press, and navigation waits for the next one.
        if (textToRead != null) {
            stopReading();
            return false;
        }
        return back();
    }

    /**
     * From the home page, forward returns to the page left there.
     */
    public void performNext() {
        if (webview == null) return;
        // On the home state a WebView with an address means a page to return to.
        if (isHome && webview.getUrl() != null) {
            showPage();
        } else if (webview.canGoForward()) {
            webview.goForward();
        }
    }

    public void performBackToHome() {
        if (webview != null) webview.stopLoading();
        showHome();
    }

    public void checkAnddisablebackNextView() {
        if (webview == null) return;
        // On the home state, next is possible whenever the WebView has an address, matching
        // performNext.
        boolean canNext = isHome ? webview.getUrl() != null : webview.canGoForward();
        ivNext.setEnabled(canNext);
        ivNext.setAlpha(canNext ? 1f : 0.4f);
    }

    public void setWebViewListenerValue(boolean isScrolled) {
        webViewListener.onWebViewScrolled(isScrolled);
    }

    public void onHistoryResult(String url) {
        // History entries that are not full URLs get a scheme from guessUrl.
        loadPage(URLUtil.isValidUrl(url) ? url : URLUtil.guessUrl(url));
    }

    public void onFavouriteResult(String url) {
        loadPage(url);
    }

    /**
     * A collection saved offline opens from its saved file, otherwise from the web.
     */
    public void onCollectionResult(String url, String path) {
        // The saved file is used only when it still exists. Otherwise the web address is loaded.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            onDownloadResult(path);
        } else if (!TextUtils.isEmpty(url)) {
            loadPage(url);
        }
    }

    public void onDownloadResult(String path) {
        if (TextUtils.isEmpty(path)) return;
        loadPage(path.startsWith("file:") ? path : Uri.fromFile(new File(path)).toString());
    }

    /**
     * Saves the tab (title, address, picture) and opens the tab screen on it.
     */
    public void openTabsActivity() {
        // The picture is drawn while the row is still on screen, before the tab screen covers it.
        updateTabRecord(true);
        if (webview != null) webview.save();
        Intent intent = new Intent(activity, TabActivity2.class);
        intent.putExtra("isPrivateTab", isPrivate);
        intent.putExtra("tabId", tabId);
        if (binding != null) {
            // The row and TabActivity2 share the element name "palette" for the transition.
            ViewCompat.setTransitionName(binding.getRoot(), "palette");
            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, binding.getRoot(), "palette").toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    public void onStop() {
        stopReading();
        if (webview != null) {
            webview.save();
            // The tab row gets its picture when the activity stops.
            updateTabRecord(true);
        }
    }

    // ---- Menu actions ----

    /**
     * Adds the page to the favourites, or removes it when it is one, and updates the menu item.
     */
    public void checkIsFavourite(TextView txt, ImageView iv) {
        if (webview == null || webview.getUrl() == null) return;
        String url = webview.getUrl();
        // All favourites are scanned for an exact address match. The first match is deleted and
        // the method returns.
        for (FavTab favTab : db.getAllFavTab()) {
            if (url.equals(favTab.getTabUrl())) {
                db.deleteFav(favTab);
                txt.setText(R.string.add_to_favourites);
                txt.setTextColor(ContextCompat.getColor(activity, R.color.more_icon_color));
                iv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.addtofavourites));
                iv.setColorFilter(ContextCompat.getColor(activity, R.color.more_icon_color));
                Toast.makeText(activity, activity.getString(R.string.removed_fav), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // No match, so the page is added with its title, address and current picture.
        db.addFav(new FavTab(getPageTitle(), url, getThumbnail()));
        txt.setText(R.string.unfavorite);
        txt.setTextColor(ContextCompat.getColor(activity, R.color.blue));
        iv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_favourite));
        iv.setColorFilter(ContextCompat.getColor(activity, R.color.blue));
        Toast.makeText(activity, activity.getString(R.string.fav_success), Toast.LENGTH_SHORT).show();
    }

    public void performAddToCollection() {
        if (webview == null || webview.getUrl() == null) return;
        Collection collection = new Collection();
        collection.setTitle(getPageTitle());
        collection.setTabUrl(webview.getUrl());
        // An empty path makes onCollectionResult open this entry from the web.
        collection.setPath("");
        collection.setImage(getThumbnail());
        collection.setThumbnail("");
        db.addCollection(collection);
        Toast.makeText(activity, activity.getString(R.string.added_collection), Toast.LENGTH_SHORT).show();
    }

    /**
     * Saves the page for offline reading through SaveService, as the collection list does.
     */
    public void performDownloadPage() {
        // file: pages and the empty home state cannot be fetched again, so nothing happens.
        if (webview == null || !URLUtil.isNetworkUrl(webview.getUrl())) return;
        if (!NetworkManager.isInternetConnected(activity)) {
            Toast.makeText(activity, activity.getString(R.string.no_internet_warn), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, SaveService.class);
        intent.putExtra(Intent.EXTRA_TEXT, webview.getUrl());
        activity.startService(intent);
    }

    /**
     * A file the page offers is fetched by the DownloadManager into Downloads and listed; the
     * completion receiver marks it done.
     */
    private void downloadFile(String url, String userAgent, String contentDisposition, String mimetype) {
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimetype);
        request.addRequestHeader("User-Agent", userAgent);
        // The WebView's cookies for the address go with the request, so the download carries the
        // page's session.
        String cookies = CookieManager.getInstance().getCookie(url);
        if (cookies != null) request.addRequestHeader("Cookie", cookies);
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        long downloadId = manager.enqueue(request);
        // The path is where the file is asked to land. The row is stored unfinished (false) with
        // downloadId.
        String path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName).getPath();
        db.addDownload(new Download(fileName, null, path, null, "", false, downloadId));
        Toast.makeText(activity, fileName, Toast.LENGTH_SHORT).show();
    }

    public void performFindOnPage() {
        if (binding == null || isHome) return;
        binding.cardSearch.setVisibility(View.GONE);
        binding.llFind.setVisibility(View.VISIBLE);
        // Clearing the box runs findWatcher with empty text, which drops old highlights.
        binding.txtFind.setText("");
        showKeyboard(binding.txtFind);
    }

    public void closeFindOnPage() {
        // Returns early when the bar is already closed, so showHome and loadPage can call it
        // freely.
        if (binding == null || binding.llFind.getVisibility() != View.VISIBLE) return;
        binding.llFind.setVisibility(View.GONE);
        binding.cardSearch.setVisibility(View.VISIBLE);
        webview.clearMatches();
        hideKeyboard();
    }

    public void setUpDesktopMode() {
        if (webview == null) return;
        // Toggled, applied and reloaded, so the page is fetched again with the other agent.
        isDesktopMode = !isDesktopMode;
        applyUserAgent();
        webview.reload();
    }

    public void performPrint() {
        if (webview == null || webview.getUrl() == null) return;
        PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        String jobName = activity.getString(R.string.app_name) + " " + getPageTitle();
        // The job is named after the app and the page title.
        printManager.print(jobName, webview.createPrintDocumentAdapter(jobName), new PrintAttributes.Builder().build());
    }

    public void performShopping() {
        loadPage(activity.getString(R.string.shopping_link));
    }

    /**
     * Pins a launcher shortcut that opens the page in the browser.
     */
    public void performAddToScreen() {
        if (webview == null || webview.getUrl() == null) return;
        String url = webview.getUrl();
        String title = getPageTitle();
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        Bitmap favicon = webview.getFavicon();
        // The shortcut id is the address, so pinning the same page again reuses the id.
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(activity, url)
                .setShortLabel(title)
                .setIcon(favicon != null ? IconCompat.createWithBitmap(favicon) : IconCompat.createWithResource(activity, R.mipmap.ic_launcher))
                .setIntent(intent)
                .build();
        // Launchers without pin support get no request and show nothing.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) {
            ShortcutManagerCompat.requestPinShortcut(activity, shortcut, null);
        }
    }

    public void performShare() {
        if (webview == null || webview.getUrl() == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getPageTitle());
        intent.putExtra(Intent.EXTRA_TEXT, webview.getUrl());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    /**
     * Reads the page text aloud. The bottom bar makes way for the stop button while it speaks.
     */
    public void performReadAloud() {
        if (webview == null || isHome) return;
        // The result comes back JSON-encoded. A string arrives quoted and JSONTokener unquotes it,
        // while a missing body gives "null", which is not a String.
        webview.evaluateJavascript("(function(){return document.body.innerText;})()", value -> {
            String text = null;
            try {
                Object parsed = new JSONTokener(value).nextValue();
                if (parsed instanceof String) text = (String) parsed;
            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
            }
            // When the page text is empty, the title, or the address, is read instead.
            startReading(TextUtils.isEmpty(text) ? getPageTitle() : text);
        });
    }

    private void startReading(String text) {
        if (TextUtils.isEmpty(text) || binding == null) return;
        textToRead = text;
        webViewListener.onStartSpeaking(true);
        binding.tvStopReading.setVisibility(View.VISIBLE);
        // The engine starts asynchronously, so the first speak happens in its init callback. Later
        // reads with a live engine speak at once.
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(activity, status -> {
                if (status == TextToSpeech.SUCCESS) speak();
                else stopReading();
            });
            textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    // Only the piece marked "read_end" ends reading. The callbacks run off the UI
                    // thread, hence runOnUiThread.
                    if ("read_end".equals(utteranceId)) activity.runOnUiThread(() -> stopReading());
                }

                @Override
                public void onError(String utteranceId) {
                    activity.runOnUiThread(() -> stopReading());
                }
            });
        } else {
            speak();
        }
    }

    /**
     * The text goes in pieces the engine accepts; the last one is marked so its end closes reading.
     */
    private void speak() {
        if (textToRead == null) return;
        int max = TextToSpeech.getMaxSpeechInputLength();
        // Example: with max 4000 and 9000 characters, the pieces are 0–4000 "read_0", 4000–8000
        // "read_4000" and 8000–9000 "read_end".
        for (int start = 0; start < textToRead.length(); start += max) {
            int end = Math.min(textToRead.length(), start + max);
            // The first piece flushes any earlier speech, and the rest queue behind it.
            textToSpeech.speak(textToRead.substring(start, end), start == 0 ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD,
                    null, end == textToRead.length() ? "read_end" : "read_" + start);
        }
    }

    private void stopReading() {
        // A no-op when not reading, so unbind, onStop and back1 may call it at any time.
        if (textToRead == null) return;
        textToRead = null;
        if (textToSpeech != null) {
            textToSpeech.stop();
            // The engine is shut down and dropped, so the next read builds a new one.
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        webViewListener.onStartSpeaking(false);
        if (binding != null) binding.tvStopReading.setVisibility(View.GONE);
    }

    private void showKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideKeyboard() {
        if (binding == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the row's window token, so it needs a bound row.
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    // ---- Speed dial ----

    /**
     * Reloads the speed-dial links, after one was added, edited or deleted.
     */
    public void link() {
        // Before the first bind there is no adapter, and the call does nothing.
        if (linkAdapter != null) linkAdapter.setData();
    }

    /**
     * Adds a link (link null) or edits or deletes one. The change is announced as "ADDED_NEW_LINK",
     * on which HomeActivity reloads the links.
     */
    private void showLinkDialog(MLink link) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_link_update);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        EditText mName = dialog.findViewById(R.id.mName);
        EditText mAddress = dialog.findViewById(R.id.mAddress);
        View btnDelete = dialog.findViewById(R.id.btnDelete);
        if (link != null) {
            mName.setText(link.getName());
            mAddress.setText(link.getLink());
        } else {
            btnDelete.setVisibility(View.GONE);
        }
        dialog.findViewById(R.id.tvCancel).setOnClickListener(v -> dialog.dismiss());
        // The delete button is hidden for a new link, so this runs only with a non-null link.
        btnDelete.setOnClickListener(v -> {
            db.deleteLinks(link.getId());
            Toast.makeText(activity, activity.getString(R.string.deleted), Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new Intent("ADDED_NEW_LINK"));
            dialog.dismiss();
        });
        dialog.findViewById(R.id.btnOk).setOnClickListener(v -> {
            String name = mName.getText().toString().trim();
            String address = mAddress.getText().toString().trim();
            // Both fields are required, and the dialog stays open until they are filled.
            if (name.isEmpty() || address.isEmpty()) {
                Toast.makeText(activity, activity.getString(R.string.both_feild_verification), Toast.LENGTH_SHORT).show();
                return;
            }
            // An address without a scheme is completed by guessUrl before it is stored.
            if (!URLUtil.isValidUrl(address)) address = URLUtil.guessUrl(address);
            if (link == null) {
                MLink newLink = new MLink();
                newLink.setName(name);
                newLink.setLink(address);
                db.addShortLink(newLink);
                Toast.makeText(activity, activity.getString(R.string.added), Toast.LENGTH_SHORT).show();
            } else {
                db.updateshortLink(name, address, link.getId());
            }
            EventBus.getDefault().post(new Intent("ADDED_NEW_LINK"));
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * The speed-dial grid: one tile per stored link (tap opens, long tap edits), then a tile to add.
     */
    private class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.ViewHolder> {
        private ArrayList<MLink> links = new ArrayList<>();

        void setData() {
            // The list is replaced by the database's full set each time.
            links = db.getAllShortLink();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_mlink, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The position one past the last link is the add tile.
            if (position == links.size()) {
                holder.tvName.setText(R.string.add_to_speed_dial);
                // Clearing Glide stops an earlier load for a recycled holder from painting a
                // link's image over the add icon.
                Glide.with(activity).clear(holder.ivLink);
                holder.ivLink.setImageResource(R.drawable.img_add_link);
                holder.itemView.setOnClickListener(v -> showLinkDialog(null));
                holder.itemView.setOnLongClickListener(null);
                return;
            }
            MLink link = links.get(position);
            holder.tvName.setText(link.getName());
            // An empty thumbnail loads null, which shows the placeholder.
            Glide.with(activity).load(TextUtils.isEmpty(link.getThumbnail()) ? null : link.getThumbnail())
                    .placeholder(R.drawable.shortlink_google_icon).into(holder.ivLink);
            holder.itemView.setOnClickListener(v -> loadPage(link.getLink()));
            holder.itemView.setOnLongClickListener(v -> {
                showLinkDialog(link);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            // One more than the links for the add tile, so an empty database still shows one tile.
            return links.size() + 1;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivLink;
            TextView tvName;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                ivLink = itemView.findViewById(R.id.ivLink);
                tvName = itemView.findViewById(R.id.tvName);
            }
        }
    }
}
