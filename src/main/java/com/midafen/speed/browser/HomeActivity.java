package com.midafen.speed.browser;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.journeyapps.barcodescanner.ScanOptions;
import com.midafen.speed.browser.adapter.RecycleWebPageAdapter;
import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.dialog.BottomSheetDialog;
import com.midafen.speed.browser.fragment.WebPage;
import com.midafen.speed.browser.model.InPrivate;
import com.midafen.speed.browser.model.Tabs;
import com.midafen.speed.browser.model.UpdateLangEvent;
import com.midafen.speed.browser.model.UpdateTabEvent;
import com.midafen.speed.browser.receiver.DownloadCompleteReceiver;
import com.midafen.speed.browser.service.AppCloseService;
import com.midafen.speed.browser.util.BottomSheetMenuDialog;
import com.midafen.speed.browser.util.Constants;
import com.midafen.speed.browser.util.CustomLinearLayoutManager;
import com.midafen.speed.browser.util.OnMenuClickListener;
import com.midafen.speed.browser.util.OnSnapPositionChangeListener;
import com.midafen.speed.browser.util.RateDialog;
import com.midafen.speed.browser.util.SharedPrefs;
import com.midafen.speed.browser.util.SnapScrollListener;
import com.midafen.speed.browser.util.Utils;
import com.midafen.speed.browser.util.WebShareListener;
import com.midafen.speed.browser.util.WebViewListener;
import com.midafen.speed.browser.weather.model.Weather;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import optimize.sdk.analytics.AppPreference;
import optimize.sdk.analytics.BannerAdsEvent;
import optimize.sdk.analytics.NativeAdsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.android.AndroidDependenciesDetector;

public class HomeActivity extends BaseAct implements WebViewListener, WebShareListener {
    /**
     * Pages backing the adapter. getTabs and buildPrivatePages clear and refill this list, and
     * replaceTabs appends to it. selectPage and onResume index it with an adapter position, so its
     * order must match what the adapter shows.
     */
    private final ArrayList<WebPage> webPages = new ArrayList<>();
    /**
     * Set to the newest instance in onCreate and kept in a static field, so it outlives a
     * destroyed activity until the next onCreate replaces it.
     */
    static HomeActivity homeActivity;
    /**
     * True while private tabs are on screen. It selects the InPrivate table and
     * getCurrentTabPrivate instead of Tabs and getCurrentTab, the private palette, and
     * FLAG_SECURE. It is written to the saved state under "isPrivateTabOpen" and read back in
     * onCreate before the first load.
     */
    private boolean isPrivateTab = false;
    private CustomLinearLayoutManager linearLayoutManager;
    private RecycleWebPageAdapter recycleWebPageAdapter;
    private DatabaseHandler db;
    /**
     * Normal tab rows last read by getTabs or replaceTabs. The new-tab branch of handleTabRequest
     * compares these cached ids against a fresh database read to find tabs that were deleted in
     * the meantime.
     */
    private ArrayList<Tabs> tabs = new ArrayList<>();
    private ArrayList<InPrivate> inPrivateTabs = new ArrayList<>();
    private Bitmap bitmap = null;
    RateDialog rateDialog;
    private WebPage currentWebPage;
    /**
     * Adapter position of the last settled snap. It stays -1 until the first snap, and onResume
     * uses that -1 to tell whether webPages.get(currentPos) can be used as a fallback page.
     */
    private int currentPos = -1;
    public String role = RoleManager.ROLE_BROWSER;
    /**
     * String form of the launching intent's data Uri, or empty when there is none. An http or
     * https value seeds the first tab when the table is empty and is searched once on the first
     * snap in selectPage. The rebuild paths clear it so a reload does not search it again.
     */
    private String intentUrl = "";

    private ActivityResultLauncher<ScanOptions> barcodeLauncher;
    CardView llBottomBar;
    static ImageView ivPrevious;
    RecyclerView recyclerView;
    private ImageView ivCloseScreenShot;
    private TextView txt_share;
    private TextView txt_save;
    TextView tvTabs;
    TextView tvPrivate;
    LinearLayout rlHome;
    ImageView ivMenu;
    ImageView img_screenshot;
    BottomSheetMenuDialog bottomSheetMenuDialog;
    RelativeLayout rl_screenshot_layout;
    public static byte[] byteDataImagePreview;
    public static byte[] byteDataImagePreviewPrivate;

    private boolean isAdsCalled = false;

    /**
     * Minimum gap in milliseconds between two rate dialogs shown from performBack. lastTimeClicked
     * holds the SystemClock.elapsedRealtime of the last shown dialog. For example, a second back
     * press 800 ms after the first is ignored because 800 is less than 1500.
     */
    protected int defaultInterval = 1500;
    private long lastTimeClicked = 0;

    /**
     * Request code passed to startUpdateFlowForResult. onActivityResult checks it to drop the
     * install listener when the update flow returns anything other than RESULT_OK.
     */
    private static final int REQ_CODE_VERSION_UPDATE = 530;
    /**
     * EventBus Intent action that onMessageEvent(Intent) hands to handleTabRequest on a new
     * thread.
     */
    public static final String TAB_REQUEST_CLICK = "tab_click_event";
    private AppUpdateManager appUpdateManager;
    private InstallStateUpdatedListener installStateUpdatedListener;

    /**
     * Creates the update manager and asks Play for update info asynchronously. When an update is
     * available, the flexible flow is preferred, and its listener is registered before the flow
     * starts so that the DOWNLOADED state can raise the restart snackbar. The immediate flow is
     * used only when flexible is not allowed. onCreate calls this before onResume runs
     * checkNewAppVersionState, which dereferences appUpdateManager.
     */
    private void checkForAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // The listener is built before the async query returns, so
        // unregisterInstallStateUpdListener has an object to remove even if no update is found.
        installStateUpdatedListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(@NonNull InstallState state) {
                if (state.installStatus() == InstallStatus.DOWNLOADED){
                    popupSnackbarForCompleteUpdateAndUnregister();
                }
            }
        };

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    appUpdateManager.registerListener(installStateUpdatedListener);
                    startAppUpdateFlexible(appUpdateInfo);
                } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    startAppUpdateImmediate(appUpdateInfo);
                }
            }
        });
    }

    /**
     * Starts the blocking full-screen update flow. A SendIntentException is only printed, and the
     * app carries on with the current version.
     */
    private void startAppUpdateImmediate(AppUpdateInfo appUpdateInfo){
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo,AppUpdateType.IMMEDIATE,this,REQ_CODE_VERSION_UPDATE);
        } catch (IntentSender.SendIntentException e) {e.printStackTrace();
        }
    }

    /**
     * Starts the background download flow. If it cannot start, the listener is removed, because no
     * install state will arrive for it.
     */
    private void startAppUpdateFlexible(AppUpdateInfo appUpdateInfo){
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo,AppUpdateType.FLEXIBLE,this,REQ_CODE_VERSION_UPDATE);
        } catch (IntentSender.SendIntentException e) {e.printStackTrace();
            unregisterInstallStateUpdListener();
        }
    }

    /**
     * Shows an indefinite snackbar anchored on the R.id.cooodi view. It stays until the user taps
     * restart, which calls completeUpdate to install the downloaded update and restart the app.
     * The listener is removed right away because one DOWNLOADED notice is enough, and
     * checkNewAppVersionState covers later resumes.
     */
    private void popupSnackbarForCompleteUpdateAndUnregister() {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.cooodi), getString(R.string.update_downloaded), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.restart, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.blue));
        snackbar.show();
        unregisterInstallStateUpdListener();
    }

    /**
     * Runs on every resume. A download that finished while the app was in the background shows the
     * restart snackbar again. An immediate update that is still marked
     * DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS is started again, so the user cannot skip past it by
     * leaving the app.
     */
    private void checkNewAppVersionState() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED){popupSnackbarForCompleteUpdateAndUnregister();}
            if (appUpdateInfo.updateAvailability()==UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS){startAppUpdateImmediate(appUpdateInfo);}
        });
    }

    /**
     * The null checks let onDestroy and onActivityResult call this even when checkForAppUpdate has
     * not yet created the manager or the listener.
     */
    private void unregisterInstallStateUpdListener() {
        if (appUpdateManager != null && installStateUpdatedListener != null)
            appUpdateManager.unregisterListener(installStateUpdatedListener);
    }


    /**
     * Layout hook for BaseAct. onCreate also sets the same layout directly with setContentView.
     */
    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_home;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
        // Lays the content out behind the system bars. applyNavigationBarInset then adds the
        // bottom margin that keeps the bottom bar clear of the navigation bar.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        Utils.updateLanguage(this);
        new AppPreference(this).setFirstTime(true);
        // RoleManager exists only from API 29. Its launcher is registered here because
        // ActivityResult launchers must be registered before the activity is started. Its callback
        // ignores the result, so requestDefaultBrowser does not react to the user's answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            roleManager = (RoleManager) getSystemService(Context.ROLE_SERVICE);
            intentLauncher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                        }
                    });
        }

        // Publishes this instance through the static homeActivity field before any page is built.
        homeActivity = this;
        setContentView(R.layout.activity_home);


        NativeAdsEvent.NativeAdsLoads(HomeActivity.this);
        BannerAdsEvent.BannerAdsDynamicShows(this, findViewById(R.id.adsContainer));

        // The scanner launcher is handed to every WebPage, and scan results come back to
        // onBarcodeScanResult.
        barcodeLauncher = registerForActivityResult(new ScanContract(),
                result -> onBarcodeScanResult(result));

        // Sends DownloadManager completion broadcasts to a new DownloadCompleteReceiver.
        registerReceiver(new DownloadCompleteReceiver(), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        Log.e("homeOpen", "Home showNextScreen");


        // Fails fast when EventBus runs on Android without its Android components, before register
        // is called below.
        if (AndroidDependenciesDetector.isAndroidSDKAvailable() && !AndroidDependenciesDetector.areAndroidComponentsAvailable()) {
            throw new RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.");
        }
        // Registers the @Subscribe methods, which receive events on the main thread. onDestroy
        // unregisters them.
        EventBus.getDefault().register(this);
        Constants.isShplashScreen = false;
        // Applies the stored or system night mode and stores it on first run, so the "night_theme"
        // read in handleTheme finds a value.
        setVariableValue();
        checkForAppUpdate();


        // The bottom-bar views must be looked up before handleTheme and startNewLoading, because
        // setNormalColor tints them and every WebPage receives ivPrevious, ivNext, ivmoreSettings,
        // ivShare and lout_bottom.
        ivNext = findViewById(R.id.ivNext);
        ivPrevious = findViewById(R.id.ivPrevious);
        rlHome = findViewById(R.id.rlHome);
        rl_screenshot_layout = findViewById(R.id.rl_screenshot_layout);
        llBottomBar = findViewById(R.id.llBottomBar);
        ivMenu = findViewById(R.id.ivMenu);
        img_screenshot = findViewById(R.id.img_screenshot);
        ivShare = findViewById(R.id.ivShare);
        ivTabs = findViewById(R.id.ivTabs);
        ivmoreSettings = findViewById(R.id.ivmoreSettings);
        lout_bottom = findViewById(R.id.lout_bottom);

        recyclerView = findViewById(R.id.recyclerView);
        tvPrivate = findViewById(R.id.tvPrivate);
        tvTabs = findViewById(R.id.tvTabs);
        ivCloseScreenShot = findViewById(R.id.ivCloseScreenShot);
        txt_share = findViewById(R.id.txt_share);
        txt_save = findViewById(R.id.txt_save);
        lout_tabs = findViewById(R.id.lout_tabs);
        lout_tabs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTvTabs(view);
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setIvShare(view);
            }
        });
        ivmoreSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setIvmoreSettings(view);
            }
        });
        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNextClick(view);
            }
        });
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setIvMenu(view);
            }
        });
        ivCloseScreenShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setIvCloseScreenShot(view);
            }
        });
        ivPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setIvPrevious(view);
            }
        });
        txt_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settxtShare(view);
            }
        });
        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settxtSave(view);
            }
        });

        // The database must exist before handleTheme, because setNormalColor writes
        // db.getTabsCount into the tab counter.
        db = new DatabaseHandler(this);

        // Restores private mode before startNewLoading, so getTabs rebuilds the private set after
        // recreation.
        if (savedInstanceState != null) {
            isPrivateTab = savedInstanceState.getBoolean("isPrivateTabOpen", false);
        }
        
        handleTheme();
        // Keeps the opening link so getTabs can use it for a first tab and selectPage can search
        // it once.
        Uri data = getIntent().getData();
        if (data != null){
            intentUrl = data.toString();
        }

        // Loads the pages on a worker thread. It comes after intentUrl is set, because getTabs
        // reads intentUrl when it creates the first tab.
        startNewLoading(null);
        Constants.isSplashScreen = false;

        handleStartProcess();
        // These methods register the result launchers here in onCreate, while registration is
        // still allowed.
        onActivityResultData();
        onHistoryResult();
        onFavouriteResult();
        onCollectionResult();
        onDownloadResult();
        onSettingResult();
        onVoiceSearchResult();
        // Shows the no-network dialog at launch. Pages still load behind it.
        if (!isNetworkAvailable(this)){
            setNoNetworkDialog();
        }
        startService(new Intent(this, AppCloseService.class));
        manageNavigationBottom();
    }

    /**
     * A null content means the scan was cancelled, so nothing is searched. Otherwise the scanned
     * text is sent as a search in the current page.
     */
    public void onBarcodeScanResult(ScanIntentResult result) {
        if (result.getContents() == null) {
            return;
        }
        currentWebPage.performSearch(result.getContents(), 0, false);
    }

    /**
     * Until SharedPrefs.getisTheme reports a chosen theme, the theme bottom sheet is shown, and
     * its dismiss listener calls this method again, so the sheet keeps coming back until a choice
     * is stored. After that, location permission decides the next step. If the permission is held,
     * or askForPermission returns true, weather data loads and the default-browser dialog opens.
     * Otherwise waitForPermission waits in the background and opens the dialog once the request
     * has been answered.
     */
    public void handleStartProcess() {
        if(!SharedPrefs.getisTheme(this)) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog();
            bottomSheetDialog.setListener(new BottomSheetDialog.onDismissListener() {
                @Override
                public void onDismiss() {
                    handleStartProcess();
                }
            });
            bottomSheetDialog.show(getSupportFragmentManager(), "ModalBottomSheet");
        } else {
            if(hasPermission(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})){
                loadWeatherData();
                openDefaultAppBrowserDialog();
            }
            else if (askForPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})){
                loadWeatherData();
                openDefaultAppBrowserDialog();
            }
            else {
                waitForPermission();
            }
        }
    }

    /**
     * Installs the inset listener on rlHome. It is called from onCreate and again from fullScreen,
     * so the margin is recomputed after the window flags change.
     */
    private void manageNavigationBottom() {
        ViewCompat.setOnApplyWindowInsetsListener( rlHome, (v, insets) -> applyNavigationBarInset(v, insets));

    }

    /**
     * Sets rlHome's bottom margin to the system-bar bottom inset. When that inset is zero, it
     * falls back to the platform dimen "navigation_bar_height", or 0 when that resource is not
     * found. For example, with an inset of 0 and a dimen of 126 px the margin is 126; with an
     * inset of 63 the margin is 63 whatever the dimen. Returning CONSUMED keeps the children from
     * receiving the insets again.
     */
    public WindowInsetsCompat applyNavigationBarInset(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

        int navigationBarBottomHeight =0;
        int navigationBarId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (navigationBarId > 0) {
            navigationBarBottomHeight = getResources().getDimensionPixelSize(navigationBarId);
        }

        Log.d("bottomMargin", "onCreate: "+systemBars.bottom+" "+ navigationBarBottomHeight);

        if (systemBars.bottom ==0){
            mlp.bottomMargin = navigationBarBottomHeight;
        }
        else{ mlp.bottomMargin = systemBars.bottom; }
        v.setLayoutParams(mlp);
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Both fields are set in onCreate only on API 29 and later, and they stay null below that.
     */
    private RoleManager roleManager;
    private ActivityResultLauncher intentLauncher;

    /**
     * On API 29 and later, when the browser role exists and is not yet held, the system role
     * request dialog is launched. In every other case, including when the role is already held,
     * the default-apps settings screen opens with request code 303. If no activity can handle that
     * intent, the exception is caught and printed.
     */
    private void requestDefaultBrowser() {
        boolean handled = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && roleManager != null) {
            if (roleManager.isRoleAvailable(role)) {
                if (!roleManager.isRoleHeld(role)) {
                    intentLauncher.launch(roleManager.createRequestRoleIntent(role));
                    handled = true;
                }
            }
        }

        if (handled)
            return;
        Intent intent = new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivityForResult(intent, 303);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static ImageView ivNext;
    ImageView ivShare;
    ImageView ivTabs;
    ImageView ivmoreSettings;
    LinearLayout lout_bottom;

    @Override
    public void onShareVisibleOrNot(boolean showShareOrHideShare) {
    }

    @Override
    public void onShareVisibleOrNot() {
        if (currentWebPage!=null && currentWebPage.rvLinks!=null) {
            currentWebPage.webview.post(new Runnable() {
                @Override
                public void run() {
                    if (currentWebPage.rvLinks.getVisibility() == View.GONE && currentWebPage.webview.getVisibility() == View.VISIBLE) {
                        if (!SharedPrefs.getBoolean(HomeActivity.this, "night_theme") && !isPrivateTab) {
                            ivShare.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                        } else {
                            ivShare.setColorFilter(getResources().getColor(R.color.black_n), PorterDuff.Mode.SRC_IN);
                        }
                    } else {
                        ivShare.setColorFilter(getResources().getColor(R.color.share_disable_color), PorterDuff.Mode.SRC_IN);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (currentWebPage != null)
                                currentWebPage.checkAnddisablebackNextView();
                        }
                    });
                }
            });
        }
    }

    /**
     * In night mode, the light status-bar and navigation-bar flags are cleared by masking them out
     * of the current flags, so the bar icons draw light on black. In day mode, both light flags
     * are set, replacing every other visibility flag, over white bars. fullScreen then applies the
     * "full_screen" preference.
     */
    private void handleTheme() {
        boolean isNightTheme = SharedPrefs.getBoolean(this, "night_theme");
        setNormalColor(isNightTheme);
        if (isNightTheme) {
            View decorView = getWindow().getDecorView();
            getWindow().getDecorView().setSystemUiVisibility(
                    decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }
        fullScreen();
    }

    /**
     * With "full_screen" on, FLAG_FULLSCREEN is added after a 500 ms delay on the main looper, and
     * on API 28 and later the content may extend into short-edge display cutouts. With it off, the
     * flag is cleared at once. Both paths reinstall the inset listener so the bottom margin
     * follows the new window state.
     */
    private void fullScreen() {
        if (SharedPrefs.getBoolean(this, "full_screen")) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    getWindow().getAttributes().layoutInDisplayCutoutMode =
                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }

                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                System.out.println("browser 20-10-22 : full screen activate");

            }, 500);

        } else {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        Log.e("HomeActivity","shgxcfyg");
        manageNavigationBottom();


    }

    /**
     * Runs on the worker thread started by startNewLoading. In normal mode it reads every stored
     * tab. If there are none, it inserts a "New Tab" row and makes it current. It then creates a
     * page for each stored tab whose id equals the saved current-tab id and records that tab's
     * index as the scroll position. The adapter and layout manager are created here, but they are
     * attached to recyclerView on the UI thread.
     */
    public void getTabs(Object nativeADObject) {

        Log.e("HomeActivity", isPrivateTab + "::1111:");
        int tabPosition = 0;
        if (!isPrivateTab) {
            tabs = new ArrayList<>();
            tabs = db.getAllTabs();
            if (tabs == null) {
                tabs = new ArrayList<>();
            }
            webPages.clear();
            if (tabs.isEmpty()) {
                WebPage webPage;
                Tabs tab;
                // A ByteArrayOutputStream with nothing written returns a zero-length array, which
                // becomes the tab's empty preview image.
                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                byte[] byteData = bs.toByteArray();
                if (!intentUrl.contains("http://") && !intentUrl.contains("https://")) {
                    tab = new Tabs("New Tab",
                            getResources().getString(R.string.google_link),
                            byteData);
                } else {
                    tab = new Tabs("New Tab",
                            intentUrl,
                            byteData);
                }
                // The record returned by addTab carries the row id. An id of -1 skips saving it as
                // the current tab.
                tab.setNewTab(true);
                Tabs record =db.addTab(tab);
                int id = record.getId();
                if (id != -1){
                    record.setId(id);
                    SharedPrefs.saveCurrentTab(this, record);
                }
                webPage = new WebPage(this,
                        "tab",
                        record,
                        null,
                        this,
                        this,
                        barcodeLauncher,
                        ivPrevious,
                        ivNext, ivmoreSettings, ivShare, weatherData, lout_bottom);
                // Only the page created for an empty table receives the native ad object passed
                // in.
                webPage.setNativeADObject(nativeADObject);
                webPages.add(webPage);
                currentWebPage = webPage;
            }

            for (Tabs tab : tabs) {
                if (tab.getId() == SharedPrefs.getCurrentTab(this).getId()) {
                    tabPosition = tabs.indexOf(tab);
                    WebPage webPage = new WebPage(this,
                            "tab",
                            tab,
                            null,
                            this,
                            this,
                            barcodeLauncher,
                            ivPrevious,
                            ivNext, ivmoreSettings, ivShare, weatherData, lout_bottom);
                    webPages.add(webPage);
                    currentWebPage = webPage;
                }
                // Tabs still named "New Tab" are flagged as first-time so their pages start in
                // that state.
                if (tab.getTabName().equals("New Tab")) {
                    tab.setFirstTime(true);
                }
            }
        } else {
            Log.d("savedINstance", "setttings private tabs: ");

            // The position of the saved private tab is found here. Building the private pages is
            // left to buildPrivatePages, which postBuildPrivatePages posts to rlHome so it runs on the main thread
            // after this worker returns.
            inPrivateTabs.clear();
            webPages.clear();
            inPrivateTabs = db.getAllInPrivate();
            for (InPrivate tab : inPrivateTabs) {
                if (tab.getId() == SharedPrefs.getCurrentTabPrivate(this).getId()){
                    tabPosition = inPrivateTabs.indexOf(tab);}
            }

            // Only the type and the native ad object reach buildPrivatePages; the boolean and the
            // position arguments are not used.
            postBuildPrivatePages("inPrivate", false, nativeADObject, 0);

            // Set only after the post above, so the UI runnable below already sees private mode
            // when it picks the colours.
            isPrivateTab = true;
        }

        // In private mode webPages is still empty at this point; buildPrivatePages fills it later
        // on the main thread.
        recycleWebPageAdapter = new RecycleWebPageAdapter(this, webPages);
        linearLayoutManager = new CustomLinearLayoutManager(this);
        final int finalPosition = tabPosition;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // setOnFlingListener(null) comes before attachToRecyclerView, because a SnapHelper
                // refuses to attach to a RecyclerView that already has an OnFlingListener and
                // throws IllegalStateException. handleTabRequest also clears the listener before
                // starting a reload for the same reason.
                final PagerSnapHelper snapHelper = new PagerSnapHelper();
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setItemViewCacheSize(tabs.size()-1);
                recyclerView.setAdapter(recycleWebPageAdapter);
                // Overrides the size set two lines up, so the cache can hold as many views as the
                // adapter has items and off-screen pages are cached instead of recycled.
                recyclerView.setItemViewCacheSize(recycleWebPageAdapter.getItemCount());
                recyclerView.scrollToPosition(finalPosition);
                recyclerView.setOnFlingListener(null);
                snapHelper.attachToRecyclerView(recyclerView);

                // Every settled snap calls onSnapPositionChanged with the new adapter position. That is
                // the only place the current page changes through swiping.
                recyclerView.addOnScrollListener(new SnapScrollListener(snapHelper, new OnSnapPositionChangeListener() {
                    @Override
                    public void onSnapPositionChange(int position) {
                       onSnapPositionChanged(position);
                    }
                }));

                // Private mode sets FLAG_SECURE, which blocks screenshots and hides the window
                // content in the recents view. Normal mode clears it.
                if (isPrivateTab){
                    setPrivateColor();
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }else{
                    setNormalColor(SharedPrefs.getBoolean(HomeActivity.this, "night_theme"));
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }
        });
    }

    /**
     * Records the snapped position, then selects the page on a new thread. selectPage posts its
     * view work back to the UI thread.
     */
    public void onSnapPositionChanged(int position){
        currentPos = position;
        Thread snapThread = new Thread(new Runnable() {
            @Override
            public void run() {
                selectPage(position);
            }
        });
        snapThread.start();
    }

    /**
     * Makes webPages.get(position) the current page and saves its tab as current under the private
     * or normal SharedPrefs key, so a later rebuild through getTabs or buildPrivatePages returns
     * to this page. The share icon and share option are then refreshed on the UI thread.
     */
    public void selectPage(int position){
        if (isPrivateTab) {
            currentWebPage = webPages.get(position);
            if (currentWebPage!=null){SharedPrefs.saveCurrentTabPrivate(this, currentWebPage.currentTabPrivate);}
        } else {
            currentWebPage = webPages.get(position);
            // When intentUrl holds an http or https link, the first snap in normal mode searches it
            // once in the current page and then clears it. The search is posted to the UI thread
            // because it acts on the WebView.
            if (intentUrl.contains("http://") || intentUrl.contains("https://")) {
                final String url = intentUrl;
                intentUrl = "";
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        currentWebPage.performSearch(url, 0, false);
                    }
                });
            }
            if (currentWebPage!=null){SharedPrefs.saveCurrentTab(this, currentWebPage.currentTab);}
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onShareVisibleOrNot();
                if (currentWebPage.webview.getVisibility() == View.VISIBLE) {
                    visibleHideShareOption(true);
                } else {
                    visibleHideShareOption(false);
                }
            }
        });
    }

    /**
     * Rebuilds the pages when handleTabRequest flips between normal and private mode. It runs
     * on the UI thread, and new pages are handed to the adapter through changeData rather than by
     * creating a new adapter.
     */
    public void replaceTabs(Object nativeADObject) {
        WebPage webPage;
        ByteArrayOutputStream bs;
        byte[] byteData;
        Tabs tab;
        // intentUrl is cleared first, so a first tab created here opens google_link.
        intentUrl = "";

        Log.e("HomeActivity", isPrivateTab + "::1111:");
        if (!isPrivateTab) {
            // Unlike getTabs, webPages is not cleared here. New pages are appended and handed one
            // by one to the adapter's changeData on the UI thread.
            tabs = db.getAllTabs();
            if (tabs == null) {
                tabs = new ArrayList<>();
            }
            if (tabs.isEmpty()) {
                bs = new ByteArrayOutputStream();
                byteData = bs.toByteArray();
                if (!intentUrl.contains("http://") && !intentUrl.contains("https://")) {
                    tab = new Tabs("New Tab",
                            getResources().getString(R.string.google_link),
                            byteData);
                } else {
                    tab = new Tabs("New Tab",
                            intentUrl,
                            byteData);
                }
                tab.setNewTab(true);
                Tabs record = db.addTab(tab);
                int id = record.getId();
                if (id != -1){
                    record.setId(id);
                    SharedPrefs.saveCurrentTab(this, record);
                }
                webPage = new WebPage(this,
                        "tab",
                        record,
                        null,
                        this,
                        this,
                        barcodeLauncher,
                        ivPrevious,
                        ivNext, ivmoreSettings, ivShare, weatherData, lout_bottom);
                webPage.setNativeADObject(nativeADObject);
                webPages.add(webPage);
                currentWebPage = webPage;
                final WebPage addedPage = webPage;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recycleWebPageAdapter.changeData(addedPage, false);
                    }
                });
            }
            for (Tabs tabss : tabs) {
                if (tabss.getId() == SharedPrefs.getCurrentTab(this).getId()) {
                    // A current tab still named "New Tab" is flagged first-time before its page is
                    // built.
                    if (tabss.getTabName().equals("New Tab")) {tabss.setFirstTime(true);}
                    tabs.indexOf(tabss);
                    webPage = new WebPage(this,
                            "tab",
                            tabss,
                            null,
                            this,
                            this,
                            barcodeLauncher,
                            ivPrevious,
                            ivNext, ivmoreSettings, ivShare, weatherData, lout_bottom);
                    webPages.add(webPage);
                    currentWebPage = webPage;
                    final WebPage addedPage = webPage;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recycleWebPageAdapter.changeData(addedPage, false);
                        }
                    });
                }
            }
        } else {
            Log.d("savedINstance", "setttings private tabs: ");
            inPrivateTabs.clear();
            inPrivateTabs = db.getAllInPrivate();
            for (InPrivate privateTab : inPrivateTabs) {
                if (privateTab.getId() == SharedPrefs.getCurrentTabPrivate(this).getId()){
                    inPrivateTabs.indexOf(privateTab);}
            }

            bs = new ByteArrayOutputStream();
            byteData = bs.toByteArray();
            inPrivateTabs = new ArrayList<>();
            inPrivateTabs = db.getAllInPrivate();
            for (int i = 0; i < inPrivateTabs.size(); i++) {
                if (inPrivateTabs.get(i).getId() == SharedPrefs.getCurrentTabPrivate(this).getId()) {
                    webPage = new WebPage(this,
                            "inPrivate",
                            null,
                            inPrivateTabs.get(i),
                            this,
                            this,
                            barcodeLauncher,
                            ivPrevious,
                            ivNext, ivmoreSettings, ivShare, weatherData, lout_bottom);
                    webPages.add(webPage);
                    currentWebPage = webPage;
                    final WebPage addedPage = webPage;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recycleWebPageAdapter.changeData(addedPage, false);
                        }
                    });
                }
            }

            // With no private rows stored, a first private tab is created. It uses the
            // "specific_url" value for both name and URL when "specific_page" is on, and "New Tab"
            // with google_link otherwise.
            if (inPrivateTabs.isEmpty()) {
                InPrivate tabss;
                if (SharedPrefs.getBoolean(this, "specific_page")) {
                    String specificUrl = SharedPrefs.getString(this, "specific_url");
                    tabss = new InPrivate(specificUrl, specificUrl, byteData);
                } else {
                    tabss = new InPrivate("New Tab",
                            getResources().getString(R.string.google_link),
                            byteData);
                }
                tabss.setNewTab(true);
                InPrivate record = db.addInPrivate(tabss);
                int id = record.getId();
                if (record != null && id != -1){
                    record.setId(id);
                    SharedPrefs.saveCurrentTabPrivate(this, record);
                }
                webPage = new WebPage(this,
                        "inPrivate",
                        null,
                        record,
                        this,
                        this,
                        barcodeLauncher,
                        ivPrevious,
                        ivNext, ivmoreSettings, ivShare, weatherData, lout_bottom);
                webPage.setNativeADObject(nativeADObject);
                webPages.add(webPage);
                currentWebPage = webPage;
                final WebPage addedPage = webPage;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recycleWebPageAdapter.changeData(addedPage, false);
                    }
                });
            }
            isPrivateTab = true;
        }

        // The counter and colours are set on the UI thread after the pages are queued. Private
        // mode shows the private count and sets FLAG_SECURE.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isPrivateTab){
                    tvTabs.setText(""+db.getInPrivateCount());
                    setPrivateColor();
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }else{
                    setNormalColor(SharedPrefs.getBoolean(HomeActivity.this, "night_theme"));
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }
        });
    }

    public void visibleHideShareOption(boolean showShare) {
        if (showShare) {
            ivmoreSettings.setVisibility(View.GONE);
            ivShare.setVisibility(View.VISIBLE);
        } else {
            ivmoreSettings.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.GONE);
        }

        // The share option ends up hidden in either case
        ivmoreSettings.setVisibility(View.VISIBLE);
        ivShare.setVisibility(View.GONE);


    }

    /**
     * On the first run, when "night_theme" has never been stored, the system uiMode night bit
     * decides the mode and is stored. Later runs apply the stored value. For example, a device in
     * dark mode with no stored key gets MODE_NIGHT_YES and "night_theme" saved as true.
     */
    private void setVariableValue() {
        if (!SharedPrefs.contain(this, "night_theme")) {
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                SharedPrefs.save(this, "night_theme", true);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                SharedPrefs.save(this, "night_theme", false);
            }
        } else {
            boolean isNightTheme = SharedPrefs.getBoolean(this, "night_theme");
            if (isNightTheme) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Log.d("savedINstance", "onSaveInstanceState: " + isPrivateTab);
        outState.putBoolean("isPrivateTabOpen", isPrivateTab);
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        isPrivateTab = savedInstanceState.getBoolean("isPrivateTabOpen", false);
        Log.d("savedINstance", "onRestoreInstanceState: " + isPrivateTab);
        super.onRestoreInstanceState(savedInstanceState);
    }

    public void setSpecificUrl(boolean isPrivate) {
        if (SharedPrefs.getBoolean(this, "specific_page")) {
            SharedPrefs.contain(this, "specific_url");
        }
    }

    /**
     * Posting to rlHome queues buildPrivatePages on the main thread, so the WebPage views are
     * built there even though getTabs runs on a worker.
     */
    private void postBuildPrivatePages(String type, boolean isPrivate, Object nativeADObject, int position) {
        rlHome.post(new Runnable() {
            @Override
            public void run() {
                buildPrivatePages(type,nativeADObject);
            }
        });
    }

    /**
     * A type of "tabs" returns without any change. Otherwise it applies the private colours,
     * clears webPages, and builds a page for each private row whose id equals the saved current
     * private id. If the table is empty, it creates and saves a first private tab. The counter
     * then shows the private count.
     */
    public void buildPrivatePages(String type, Object nativeADObject){
        WebPage webPage;
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        byte[] byteData = bs.toByteArray();
        if (type.equals("tabs")) {
            return;
        }
        setPrivateColor();
        inPrivateTabs = new ArrayList<>();
        webPages.clear();
        inPrivateTabs = db.getAllInPrivate();
        for (int i = 0; i < inPrivateTabs.size(); i++) {
            if (inPrivateTabs.get(i).getId() == SharedPrefs.getCurrentTabPrivate(this).getId()) {
                webPage = new WebPage(this,
                        "inPrivate",
                        null,
                        inPrivateTabs.get(i),
                        this,
                        this,
                        barcodeLauncher,
                        ivPrevious,
                        ivNext, ivmoreSettings, ivShare, weatherData, lout_bottom);
                webPages.add(webPage);
                currentWebPage = webPage;
            }
        }

        if (inPrivateTabs.isEmpty()) {
            InPrivate tabss;
            if (SharedPrefs.getBoolean(this, "specific_page")) {
                String specificUrl = SharedPrefs.getString(this, "specific_url");
                tabss = new InPrivate(specificUrl, specificUrl, byteData);
            } else {
                tabss = new InPrivate("New Tab",
                        getResources().getString(R.string.google_link),
                        byteData);
            }
            tabss.setNewTab(true);
            InPrivate record = db.addInPrivate(tabss);
            int id = record.getId();
            if (record != null && id != -1){
                record.setId(id);
                SharedPrefs.saveCurrentTabPrivate(this, record);
            }
            webPage = new WebPage(this,
                    "inPrivate",
                    null,
                    record,
                    this,
                    this,
                    barcodeLauncher,
                    ivPrevious,
                    ivNext, ivmoreSettings, ivShare, weatherData, lout_bottom);
            webPage.setNativeADObject(nativeADObject);
            webPages.add(webPage);
            currentWebPage = webPage;
        }

        tvTabs.setText("" + db.getInPrivateCount());
    }


    /**
     * Returns when the menu sheet is already showing, so a second tap does not stack another
     * sheet. The soft keyboard is hidden with the tapped view's window token before the menu
     * opens.
     */
    public void setIvMenu(View view) {
        if (bottomSheetMenuDialog != null) {
            if (bottomSheetMenuDialog.isVisible()) {
                return;
            }
        }

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        showMenuDialog();

    }

    /**
     * Only hides the preview overlay. The screenshot file and lastSavedBitmap are kept, so share
     * and save still work.
     */
    public void setIvCloseScreenShot(View view) {
        rl_screenshot_layout.setVisibility(View.GONE);
    }


    /**
     * Returns true only when an active network exists and reports itself connected. With no active
     * network, the null check returns false.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * The dialog cannot be cancelled, so one of its buttons has to close it. The Wi-Fi button
     * opens Wi-Fi settings, and the mobile-data button opens the wireless settings screen; both
     * dismiss the dialog.
     */
    public void setNoNetworkDialog(){
        final Dialog dialog = new Dialog(HomeActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_no_network);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        AppCompatButton btnOkayWifi = dialog.findViewById(R.id.btnWifi);
        btnOkayWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                dialog.dismiss();
            }
        });
        AppCompatButton btnOkayMobileData = dialog.findViewById(R.id.btnMobileData);
        btnOkayMobileData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                startActivity(intent);
            }
        });
    }

    /**
     * Skipped when Utils.isDefaultBrowser returns true. The dialog cannot be cancelled by back
     * or an outside touch, so only its two buttons close it. The next button goes on to
     * requestDefaultBrowser.
     */
    public void openDefaultAppBrowserDialog(){
        if (Utils.isDefaultBrowser(this)){return;}
        else{
            Dialog dialog = new Dialog(HomeActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_default_browser);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            TextView btn_ok = dialog.findViewById(R.id.btn_cancel);
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            TextView btn_next = dialog.findViewById(R.id.btnnext);
            btn_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    requestDefaultBrowser();
                }
            });
        }


    }

    /**
     * Does nothing while there is no current page, because the sheet needs the page's desktop-mode
     * flag and WebView. The sheet also receives the private and night flags for its own styling.
     * Most callbacks forward to currentWebPage and check it for null again, since the page can
     * change while the sheet is open.
     */
    private void showMenuDialog() {
        if (currentWebPage != null) {
        bottomSheetMenuDialog = new BottomSheetMenuDialog(currentWebPage.isDesktopMode, isPrivateTab, SharedPrefs.getBoolean(this, "night_theme"),
                new OnMenuClickListener() {
                    @Override
                    public void onImageSearch() {
                        onCameraClick();
                    }
                    @Override
                    public void onAddToFav(TextView txt, ImageView btn) {
                        if (currentWebPage != null) {
                            currentWebPage.checkIsFavourite(txt, btn);
                        }
                    }
                    @Override
                    public void onThemeClick() {
                        startActivity(new Intent(HomeActivity.this, ThemeActivity.class));
                    }
                    // Captures the current page as a bitmap, writes it to Downloads through
                    // saveImageExternal, and shows it in the preview overlay. If writing fails,
                    // lastSavedBitmap is null and the share and save buttons do nothing.
                    @Override
                    public void onScreenShot() {
                        if (currentWebPage != null) {
                            Bitmap bitmap1= currentWebPage.getBitmapOfWebview();
                            if (bitmap1 != null) {
                                lastSavedBitmap = saveImageExternal(bitmap1);
                                rl_screenshot_layout.setVisibility(View.VISIBLE);
                                img_screenshot.setImageBitmap(bitmap1);
                            }
                        }
                    }

                    @Override
                    public void onHistory() {
                        Intent intent = new Intent(HomeActivity.this, FavouritesActivity.class);
                        intent.putExtra("from", "history");
                    }
                    @Override
                    public void onCollection() {
                        Intent intent = new Intent(HomeActivity.this, FavouritesActivity.class);
                        intent.putExtra("from", "collection");
                    }
                    @Override
                    public void onWebSearch() {
                        if (currentWebPage != null) {
                            currentWebPage.performWebSearch();
                        }
                    }
                    @Override
                    public void onFav() {
                    }
                    @Override
                    public void onVoiceSearch() {
                        if (currentWebPage != null) {
                            currentWebPage.performVoiceSearch();
                        }
                    }
                    @Override
                    public void onHome() {
                        if (currentWebPage != null) {
                            currentWebPage.performBackToHome();
                        }
                    }
                    // Adds a normal tab and makes it current. The native ad object moves to the
                    // new page only when the tab table was empty before the insert. In normal mode
                    // the new page is swapped in with changeData when it differs from the current
                    // page. From private mode, the activity leaves private mode and rebuilds
                    // through startNewLoading, whose getTabs picks the new tab because it was just
                    // saved as current.
                    @Override
                    public void onNewTab() {
                        if (currentWebPage != null) {
                            currentWebPage.closeFindOnPage();
                        }
                        bottomSheetMenuDialog.dismiss();

                        // Switches to the normal palette before the mode change, so the bar is
                        // recoloured even before the rebuild finishes.
                        setNormalColor(SharedPrefs.getBoolean(HomeActivity.this, "night_theme"));
                        ByteArrayOutputStream bs = new ByteArrayOutputStream();
                        byte[] byteData = bs.toByteArray();
                        Tabs tabss;
                        Object nativeADObject = null;
                        if (currentWebPage != null) {
                            nativeADObject = currentWebPage.currentNativeAd;
                        }
                        if (SharedPrefs.getBoolean(HomeActivity.this, "specific_page")) {
                            String specificUrl = SharedPrefs.getString(HomeActivity.this, "specific_url");
                            tabss = new Tabs(specificUrl, specificUrl, byteData);
                        } else {
                            tabss = new Tabs("New Tab",
                                    getResources().getString(R.string.google_link),
                                    byteData);
                            tabss.setNewTab(true);
                        }
                        // The count is read before the insert, so 0 means this is the first normal
                        // tab.
                        int tabsCount = db.getTabsCount();
                        Tabs tabss1 = db.addTab(tabss);
                        int id = tabss1.getId();
                        if (id != -1){
                            tabss1.setId(id);
                            SharedPrefs.saveCurrentTab(HomeActivity.this, tabss1);
                        }
                        WebPage webPage = new WebPage(HomeActivity.this,
                                "tab",
                                tabss1,
                                null,
                                HomeActivity.this,
                                HomeActivity.this,
                                barcodeLauncher,
                                ivPrevious,
                                ivNext, ivmoreSettings, ivShare, weatherData, lout_bottom);
                        if (tabsCount==0){
                            webPage.setNativeADObject(nativeADObject);
                        }
                        if (!isPrivateTab) {
                            if (currentWebPage != null && currentWebPage.tabId != webPage.tabId) {
                                currentWebPage = webPage;
                                recycleWebPageAdapter.changeData(webPage, true);
                            }
                            tvTabs.setText(""+db.getTabsCount());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (recyclerView != null && webPages != null) {
                                        recycleWebPageAdapter.getItemCount();
                                    }
                                }
                            }, 300);
                        } else {
                            intentUrl="";
                            isPrivateTab = false;
                            startNewLoading(null);
                        }
                        Toast.makeText(HomeActivity.this, getResources().getString(R.string.new_tab_added), Toast.LENGTH_SHORT).show();
                        setSpecificUrl(false);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }

                    // Adds a private tab and makes it current. From normal mode, isPrivateTab is
                    // set and startNewLoading rebuilds, and getTabs then posts buildPrivatePages
                    // for the newly saved current private tab. Inside private mode, the page is
                    // swapped in with changeData and the counter is updated. The private colours
                    // and FLAG_SECURE are applied right away in both cases.
                    @Override
                    public void onNewPrivateTab() {
                        if (currentWebPage != null) {
                            currentWebPage.closeFindOnPage();
                        }
                        setSpecificUrl(true);
                        WebPage webPage;
                        ByteArrayOutputStream bs = new ByteArrayOutputStream();
                        byte[] byteData = bs.toByteArray();
                        InPrivate tabss;
                        Object nativeADObject = null;
                        if (currentWebPage != null) {
                            nativeADObject = currentWebPage.currentNativeAd;
                        }
                        if (SharedPrefs.getBoolean(HomeActivity.this, "specific_page")) {
                            String specificUrl = SharedPrefs.getString(HomeActivity.this, "specific_url");
                            tabss = new InPrivate(specificUrl, specificUrl, byteData);
                        } else {
                            tabss = new InPrivate("New Tab",
                                    getResources().getString(R.string.google_link),
                                    byteData);
                            tabss.setNewTab(true);
                        }
                        // Unlike onNewTab, a private tab that opens the specific URL is also
                        // marked new.
                        tabss.setNewTab(true);
                        int tabsCount = db.getInPrivateCount();
                        InPrivate record = db.addInPrivate(tabss);
                        int id = record.getId();
                        if (record != null && id != -1){
                            record.setId(id);
                            SharedPrefs.saveCurrentTabPrivate(HomeActivity.this, record);
                        }
                        webPage = new WebPage(HomeActivity.this,
                                "inPrivate",
                                null,
                                record,
                                HomeActivity.this,
                                HomeActivity.this,
                                barcodeLauncher,
                                ivPrevious,
                                ivNext, ivmoreSettings, ivShare, weatherData, lout_bottom);
                        if (tabsCount==0){
                            webPage.setNativeADObject(nativeADObject);
                        }
                        Toast.makeText(HomeActivity.this, getResources().getString(R.string.new_private_tab_added), Toast.LENGTH_SHORT).show();
                        if (!isPrivateTab) {
                            intentUrl="";
                            isPrivateTab = true;
                            startNewLoading(null);
                        } else {
                            if (currentWebPage != null && currentWebPage.tabId != webPage.tabId) {
                                currentWebPage = webPage;
                                recycleWebPageAdapter.changeData(webPage, true);
                            }
                            tvTabs.setText(""+db.getInPrivateCount());
                        }
                        setPrivateColor();
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }

                    @Override
                    public void onFindOnPage() {
                        if (currentWebPage != null) {
                            currentWebPage.performFindOnPage();
                        }
                    }

                    @Override
                    public void onDownloads() {
                        bottomSheetMenuDialog.dismiss();
                        Intent intent = new Intent(HomeActivity.this, FavouritesActivity.class);
                        intent.putExtra("from", "download");
                    }

                    @Override
                    public void onDownloadPage() {
                        if (currentWebPage != null) {
                            currentWebPage.performDownloadPage();
                        }

                    }

                    @Override
                    public void onAddtoCollection() {
                        if (currentWebPage != null) {
                            currentWebPage.performAddToCollection();
                        }
                    }

                    @Override
                    public void onDesktopSite() {
                        if (currentWebPage != null) {
                            currentWebPage.setUpDesktopMode();
                        }
                    }

                    @Override
                    public void onPrint() {
                        if (currentWebPage != null) {
                            currentWebPage.performPrint();
                        }
                    }

                    @Override
                    public void onShopping() {
                        if (currentWebPage != null) {
                            currentWebPage.performShopping();
                        }
                    }

                    // Shows the exit confirmation, not an immediate close.
                    @Override
                    public void onExitBrowser() {
                        exitBrowser();
                    }

                    @Override
                    public void onAddToScreen() {
                        if (currentWebPage != null) {
                            currentWebPage.performAddToScreen();
                        }
                    }

                    @Override
                    public void onReadAloud() {
                        if (currentWebPage != null) {
                            currentWebPage.performReadAloud();
                        }
                    }

                    @Override
                    public void onSetting() {
                        bottomSheetMenuDialog.dismiss();
                        Intent intent = new Intent(HomeActivity.this, SettingActivity.class);
                    }
                }, currentWebPage.webview);
        bottomSheetMenuDialog.show(getSupportFragmentManager(), bottomSheetMenuDialog.getTag());
    }
    }

    public void exitBrowser() {
        closeDialog();
    }





    /**
     * When back() on the current page returns true, the exit path in performBack runs instead of
     * page navigation.
     */
    public void setIvPrevious(View view) {
        if (currentWebPage != null) {
            if (currentWebPage.back()) {
                performBack();
            }
        }
    }

    /**
     * File Uri of the last saved screenshot. It is null until a save succeeds, and share and save
     * check it before use.
     */
    private Uri lastSavedBitmap = null;

    /**
     * lastSavedBitmap is a file Uri from saveImageExternal. A content Uri for it is passed on,
     * because Android N and later refuse file Uris passed to other apps.
     */
    public void settxtShare(View view) {

        if (lastSavedBitmap != null) {

            Uri contentUri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".provider",
                    new File(lastSavedBitmap.getPath())
            );

            // The read grant lets the receiving app open the content Uri without storage
            // permission.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, contentUri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setType("image/png");
            startActivity(share);
        }
    }

    public void settxtSave(View view) {
        if (lastSavedBitmap != null) {
           Uri contentUri = FileProvider.getUriForFile(this,
                   getPackageName() + ".provider",
                   new File(lastSavedBitmap.getPath())
           );
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(contentUri, "image/*");
            startActivity(intent);
        }
    }

    /**
     * Writes the bitmap as "ScreenShot_" plus the current epoch milliseconds and ".png" in the
     * public Downloads directory, so two saves in different milliseconds do not overwrite each
     * other. PNG is lossless, and Bitmap.compress ignores the quality value of 90 for it. An
     * IOException is logged and null is returned.
     */
    public Uri saveImageExternal(Bitmap image) {
        long time = Calendar.getInstance().getTimeInMillis();
        Uri uri = null;
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(),"ScreenShot_" + time + ".png");
            FileOutputStream stream = new FileOutputStream(file);
            image.compress(Bitmap.CompressFormat.PNG, 90, stream);
            stream.close();
            uri = Uri.fromFile(file);
        } catch (IOException e) {
            Log.d("HomeActivity", "IOException while trying to write file for sharing: " + e.getMessage());
        }
        return uri;
    }



    private FrameLayout lout_tabs;

    /**
     * Forwards to the current page, which decides what to share.
     */
    public void setIvShare(View view) {
        if (currentWebPage != null) {
            currentWebPage.performShare();
        }
    }

    /**
     * Launched through settingActivityLauncher so the result reaches onSettingActivityResult.
     */
    public void setIvmoreSettings(View view) {
        Intent intent = new Intent(HomeActivity.this, SettingActivity.class);
        settingActivityLauncher.launch(intent);
    }

    /**
     * The current page opens the tabs screen. Choices made there come back as TAB_REQUEST_CLICK
     * events.
     */
    public void setTvTabs(View view) {
        if (currentWebPage != null) {
            currentWebPage.openTabsActivity();
        }
    }

    public void onNextClick(View view) {
        if (currentWebPage != null) {
            currentWebPage.performNext();
        }
    }

    @Override
    public void onBackPressed() {

        if (currentWebPage != null) {
            if (currentWebPage.back1()) {
                if (new AppPreference(this).getExitDialog_AD().equalsIgnoreCase("on")) {
                    if (AppPreference.AdsFlagsCheck(new AppPreference(this))) {
                        performBack();
                    } else {
                        moveTaskToBack(true);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(1);
                    }
                } else {
                    moveTaskToBack(true);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                }
            }
        }
    }

    @Override
    public void onStartSpeaking(boolean isVisible) {
        if (isVisible) {
            llBottomBar.setVisibility(View.GONE);
        }else{
            llBottomBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkNewAppVersionState();
        Log.e("HomeActivity",currentPos+"::");
        if(currentWebPage!=null) {
            Log.e("HomeActivity",currentPos+"::"+currentWebPage.isPrivate);
        }
        if(currentPos!=-1)
            currentWebPage = currentWebPage==null? webPages.get(currentPos):currentWebPage;
        Log.e("HomeActivity",currentPos+":AFTERRRRRR:");
        if(currentWebPage!=null) {
            Log.e("HomeActivity",currentPos+":AFTERRRRRR:"+currentWebPage.isPrivate);
        }
        if (SharedPrefs.getBoolean(this, "is_changed")) {
            SharedPrefs.save(this, "is_changed", false);

            boolean isNightTheme = SharedPrefs.getBoolean(this, "night_theme");
            if (isNightTheme) {
                View decorView = getWindow().getDecorView();
                getWindow().getDecorView().setSystemUiVisibility(
                        decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
                getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
                if (isPrivateTab) {
                    setPrivateColor();
                    Log.d("TAG", "onResume: night theme isprivate = true");
                } else {
                    setNormalColor(isNightTheme);
                    Log.d("TAG", "onResume: night theme isprivate = false");
                }
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
                getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
                if (isPrivateTab) {
                    setPrivateColor();
                    Log.d("TAG", "onResume: day theme isprivate = true");
                } else {
                    setNormalColor(isNightTheme);
                    Log.d("TAG", "onResume: day theme isprivate = false");
                }
            }

            if (currentWebPage != null) {
                currentWebPage.changeTheme();
            }
        }
    }

    @Override
    public void onWebViewScrolled(boolean isScrolled) {
        ((CustomLinearLayoutManager) recyclerView.getLayoutManager()).setScrollEnabled(isScrolled);
    }
    /**
     * If the user has not rated yet ("browser_rate" false), a rate dialog is shown whose finish
     * callback calls finishAffinity. Repeated calls are throttled by defaultInterval: with the
     * last dialog at 10000 ms, a call at 11000 ms is ignored and one at 11600 ms shows it. Once
     * rated, the exit confirmation is shown instead.
     */
    private void performBack() {
        if (!SharedPrefs.getBoolean(this, "browser_rate", false)) {
            rateDialog = new RateDialog(new RateDialog.dialogDismiss() {
                @Override
                public void onFinish() {
                    finishAffinity();
                }
            });
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval){
                return;
            }else{
                lastTimeClicked = SystemClock.elapsedRealtime();
                rateDialog.show(getSupportFragmentManager(), "show");
            }
        } else {
            closeDialog();
        }
    }

    /**
     * Removes all WebView cookies when "clear_cookies" is set and deletes all WebStorage data when
     * "clear_web_storage" is set.
     */
    private void clearData() {
        boolean isCache = SharedPrefs.getBoolean(this, "clear_cache");
        boolean isHistory = SharedPrefs.getBoolean(this, "clear_history");
        boolean cookies = SharedPrefs.getBoolean(this, "clear_cookies");
        if (cookies) {
            CookieManager.getInstance().removeAllCookies(null);
        }
        boolean data = SharedPrefs.getBoolean(this, "clear_web_storage");
        if (data) {
            WebStorage.getInstance().deleteAllData();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (currentWebPage != null) {
            currentWebPage.onStop();
        }
    }

    // Polls until the location permission request has been answered
    private void waitForPermission() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    if (isPermissionRequested) {
                        break;
                    }
                    Log.e("HomeActivity", "sdkbh");
                }
                // The dialog has to be built on the UI thread, so the waiting thread posts it once
                // the request has been answered.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        openDefaultAppBrowserDialog();
                    }
                });
            }
        });

        thread.start();
    }

    /**
     * Sets Constants.isShplashScreen while the confirmation is up, and the dismiss listener resets
     * it whichever button closed the dialog. The dialog cannot be cancelled or closed by an
     * outside touch. Yes calls finishAffinity, which finishes this activity and those below it in
     * the task; No only dismisses.
     */
    private void closeDialog() {
        Constants.isShplashScreen = true;
        Dialog dialog = new Dialog(this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_alert);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        TextView btnOkay = dialog.findViewById(R.id.btn_done);

        txtMessage.setVisibility(View.VISIBLE);

        txtMessage.setText(getString(R.string.exit_msg));

        TextView txt_title = dialog.findViewById(R.id.txt_title);
        txt_title.setVisibility(View.GONE);

        btnCancel.setText(getString(R.string.action_no));
        btnOkay.setText(getString(R.string.action_yes));

        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btnOkay.setOnClickListener(v -> {
            dialog.dismiss();
            finishAffinity();
        });


        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Constants.isShplashScreen = false;


            }
        });
        dialog.show();

    }

    /**
     * Night mode uses the dark card colours with black_n icons. Day mode uses card_color_l with
     * white_n icons. Both refresh the counter with the normal tab count, so calling this in
     * private mode would show the wrong count.
     */
    public void setNormalColor(boolean is_night) {
        if (is_night) {
            rlHome.setBackgroundColor(getResources().getColor(R.color.card_color_n));
            llBottomBar.setCardBackgroundColor(getResources().getColor(R.color.white_n));
            getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.white_n));
            rlHome.setBackgroundColor(getResources().getColor(R.color.white_n));
            ivPrevious.setColorFilter(getResources().getColor(R.color.black_n), PorterDuff.Mode.SRC_IN);
            ivNext.setColorFilter(getResources().getColor(R.color.black_n), PorterDuff.Mode.SRC_IN);
            ivMenu.setColorFilter(getResources().getColor(R.color.black_n), PorterDuff.Mode.SRC_IN);
            ivTabs.setColorFilter(getResources().getColor(R.color.black_n), PorterDuff.Mode.SRC_IN);
            ivmoreSettings.setColorFilter(getResources().getColor(R.color.black_n), PorterDuff.Mode.SRC_IN);
            ivShare.setColorFilter(getResources().getColor(R.color.black_n), PorterDuff.Mode.SRC_IN);
            tvTabs.setText("" + db.getTabsCount());
            tvTabs.setTextColor(ContextCompat.getColor(this, R.color.black_n));
            tvPrivate.setTextColor(ContextCompat.getColor(this, R.color.black_private));
            tvPrivate.setBackgroundColor(ContextCompat.getColor(this, R.color.white_n));
        } else {
            rlHome.setBackgroundColor(getResources().getColor(R.color.card_color_l));
            getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.card_color_l));
            llBottomBar.setCardBackgroundColor(getResources().getColor(R.color.card_color_l));
            rlHome.setBackgroundColor(getResources().getColor(R.color.card_color_l));
            ivPrevious.setColorFilter(getResources().getColor(R.color.white_n), PorterDuff.Mode.SRC_IN);
            ivNext.setColorFilter(getResources().getColor(R.color.white_n), PorterDuff.Mode.SRC_IN);
            ivMenu.setColorFilter(getResources().getColor(R.color.white_n), PorterDuff.Mode.SRC_IN);
            ivTabs.setColorFilter(getResources().getColor(R.color.white_n), PorterDuff.Mode.SRC_IN);
            ivmoreSettings.setColorFilter(getResources().getColor(R.color.white_n), PorterDuff.Mode.SRC_IN);
            ivShare.setColorFilter(getResources().getColor(R.color.white_n), PorterDuff.Mode.SRC_IN);
            ivmoreSettings.setColorFilter(getResources().getColor(R.color.white_n), PorterDuff.Mode.SRC_IN);
            tvTabs.setText("" + db.getTabsCount());
            tvTabs.setTextColor(ContextCompat.getColor(this, R.color.white_n));
            tvPrivate.setTextColor(ContextCompat.getColor(this, R.color.white_private));
            tvPrivate.setBackgroundColor(ContextCompat.getColor(this, R.color.black_n));
        }
    }

    /**
     * Applies the private palette with white icons and shows the private tab count.
     */
    public void setPrivateColor() {
        rlHome.setBackgroundColor(getResources().getColor(R.color.black_private));
        tvTabs.setText("" + db.getInPrivateCount());
        llBottomBar.setCardBackgroundColor(getResources().getColor(R.color.black_private));
        getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.black_private));
        rlHome.setBackgroundColor(getResources().getColor(R.color.black_private));
        ivPrevious.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        ivNext.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        ivMenu.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        ivTabs.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        ivShare.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        ivmoreSettings.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        tvTabs.setTextColor(ContextCompat.getColor(this, R.color.white));
        tvPrivate.setTextColor(ContextCompat.getColor(this, R.color.white));
        tvPrivate.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
    }

    @Override
    public void onTabCountChanges(boolean isInPrivate) {
        if (isInPrivate) {
            tvTabs.setText("" + db.getInPrivateCount());
        } else {
            tvTabs.setText("" + db.getTabsCount());
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateTabEvent event) {
        ArrayList<Object> tabsInPrivate = event.getDeletedList();

        if (isPrivateTab) {
            tvTabs.setText("" + db.getInPrivateCount());
            for (int i = 0; i < tabsInPrivate.size(); i++) {
                Object inPrivate = tabsInPrivate.get(i);
                if (inPrivate instanceof InPrivate)
                    recycleWebPageAdapter.removeWebPage(((InPrivate) inPrivate).getId(), true);
            }
        } else {
            for (int i = 0; i < tabsInPrivate.size(); i++) {
                Object inPrivate = tabsInPrivate.get(i);
                if (inPrivate instanceof Tabs) {
                    recycleWebPageAdapter.removeWebPage(((Tabs) inPrivate).getId(), false);
                }
            }
            tvTabs.setText("" + db.getTabsCount());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Weather weather) {
        if (weather != null && currentWebPage != null) currentWebPage.setWeatherData(weatherData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Intent intent) {
        if (intent != null && intent.getAction().equalsIgnoreCase("ASK_LOCATION_PER_WEATHER") && askForPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
            loadWeatherData();
        }
        if (intent != null && intent.getAction().equalsIgnoreCase("FONT_SIZE_CHANGED") && intent.hasExtra("isChange")) {
            if (currentWebPage != null) currentWebPage.changeFontSize();
        }
        if (intent != null && intent.getAction().equalsIgnoreCase("CHANGED_THEME")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (recycleWebPageAdapter != null)
                        recycleWebPageAdapter.changeTheme();
                }
            }, 50);
        }
        if (intent != null && intent.getAction().equalsIgnoreCase("THEME_WALL_CHANGE")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (recycleWebPageAdapter != null)
                        recycleWebPageAdapter.changeBackGround();
                }
            }, 50);
        }
        if (intent != null && intent.getAction().equalsIgnoreCase("ADDED_NEW_LINK")) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (currentWebPage != null) currentWebPage.link();
                }
            }, 10);
        }
        // Tab selection and creation requests are moved off the main thread because
        // handleTabRequest reads the database.
        if (intent != null && intent.getAction().equalsIgnoreCase(TAB_REQUEST_CLICK)) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    handleTabRequest(intent);
                }
            });
            thread.start();
        }
    }

    /**
     * Runs on a worker thread and posts adapter and view changes to the UI thread. An Intent with
     * "isselectionChanges" selects an existing tab by "tabId", with "Is" naming its type. In the
     * same mode, the row is saved as current and swapped in with changeData if it differs from the
     * current page. In the other mode, isPrivateTab is flipped and replaceTabs rebuilds. For
     * example, in normal mode "Is" set to "inPrivate" switches to private pages.
     */
    public void handleTabRequest(Intent intent) {

        if (intent != null) {
            if (intent.hasExtra("isselectionChanges")) {
                Log.e("HomeActivity","selectionChange");
                if (currentWebPage != null){
                    int selectionID = intent.getIntExtra("tabId",-1);
                    if(recycleWebPageAdapter != null) {
                        String selectionTo = intent.getStringExtra("Is");
                        if ((selectionTo.equals("tab") && !isPrivateTab)
                                || (selectionTo.equalsIgnoreCase("inPrivate") && isPrivateTab)) {
                            // A missing "tabId" extra gives -1, and no tab is selected.
                            if(selectionID != -1) {
                                if (isPrivateTab) {
                                    for (InPrivate tabss : db.getSingleTabsInPrivate(selectionID)) {
                                        SharedPrefs.saveCurrentTabPrivate(this, tabss);
                                        WebPage webPage = new WebPage(this,
                                                "inPrivate",
                                                null,
                                                tabss,
                                                this,
                                                this,
                                                barcodeLauncher,
                                                ivPrevious,
                                                ivNext, ivmoreSettings, ivShare, weatherData, lout_bottom);
                                        if (currentWebPage != null && currentWebPage.tabId != webPage.tabId) {
                                            currentWebPage = webPage;
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Log.e("HomeActivity","selectionChange");
                                                    recycleWebPageAdapter.changeData(webPage, true);
                                                }
                                            });
                                        }
                                    }
                                } else {
                                    for (Tabs tabss : db.getSingleTabs(selectionID)) {
                                        SharedPrefs.saveCurrentTab(this, tabss);
                                        WebPage webPage = new WebPage(this,
                                                "tab",
                                                tabss,
                                                null,
                                                this,
                                                this,
                                                barcodeLauncher,
                                                ivPrevious,
                                                ivNext, ivmoreSettings, ivShare, weatherData, lout_bottom);
                                        if (currentWebPage != null && currentWebPage.tabId != webPage.tabId) {
                                            currentWebPage = webPage;
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    recycleWebPageAdapter.changeData(webPage, true);
                                                }
                                            });
                                        }
                                    }

                                }
                            }
                        } else {
                            if (selectionTo.equals("inPrivate")) {
                                isPrivateTab = true;
                            } else {
                                isPrivateTab = false;
                            }
                            Log.e("HomeActivity", isPrivateTab + ":::");

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    replaceTabs(null);
                                }
                            });
                        }

                    }

                }
            } else if (intent.hasExtra("To")) {
                // An Intent with "To" set to "newTab" creates a tab. It can carry the current
                // page's native ad object to the new page when the table was empty.
                Object nativeADObject = null;
                if (currentWebPage != null) {nativeADObject = currentWebPage.currentNativeAd;}
                if (intent.getStringExtra("To").equalsIgnoreCase("newTab")) {
                    String selectionTo = intent.getStringExtra("Is");
                    // "isALlTabRemoved" means the tabs screen closed every tab. The whole page set
                    // is rebuilt in normal mode through startNewLoading instead of adding a single tab.
                    boolean isAllTabRemoved = intent.getBooleanExtra("isALlTabRemoved", false);
                    WebPage webPage;
                    ByteArrayOutputStream bs;
                    byte[] byteData;
                    Tabs tabss;
                    InPrivate inPrivate;
                    final Object nativeADObject1 = nativeADObject;
                    // Reads the same "Is" extra as selectionTo. Coming from a private request sets
                    // private mode first, so the private half of the check below passes. For
                    // example, "Is" set to "tab" while private is on fails both halves and falls
                    // to the final branch, which rebuilds in normal mode.
                    String selectionFrom = intent.getStringExtra("Is");
                    if (selectionFrom != null) {
                        if (selectionFrom.equalsIgnoreCase("inPrivate")) {
                            isPrivateTab = true;
                            Log.e("HomeActivity", "handleTabRequest: " + isPrivateTab);
                        }
                    }
                    if (isAllTabRemoved) {
                        isPrivateTab = false;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                intentUrl = "";
                                recyclerView.setOnFlingListener(null);
                                startNewLoading(nativeADObject1);
                            }
                        });
                    } else if ((selectionTo.equals("tab") && !isPrivateTab) || (selectionTo.equalsIgnoreCase("inPrivate") && isPrivateTab)) {
                        bs = new ByteArrayOutputStream();
                        byteData = bs.toByteArray();
                        // Recomputed from the request, so the branch below follows the requested
                        // type.
                        isPrivateTab = selectionFrom != null && selectionFrom.equalsIgnoreCase("inPrivate");
                        if (!isPrivateTab) {
                            if (SharedPrefs.getBoolean(this, "specific_page")) {
                                String specificUrl = SharedPrefs.getString(this, "specific_url");
                                tabss = new Tabs(specificUrl, specificUrl, byteData);
                            } else {
                                tabss = new Tabs("New Tab",
                                        getResources().getString(R.string.google_link),
                                        byteData);
                                tabss.setNewTab(true);
                            }

                            // Read before the insert, so 0 means the new tab is the first one and
                            // inherits the ad object.
                            int prevTabsCount = db.getTabsCount();
                            Tabs record = db.addTab(tabss);

                            int id = record.getId();
                            if (id != -1){
                                record.setId(id);
                                SharedPrefs.saveCurrentTab(this, record);
                            }
                            webPage = new WebPage(HomeActivity.this,
                                    "tab",
                                    record,
                                    null,
                                    this,
                                    this,
                                    barcodeLauncher,
                                    ivPrevious,
                                    ivNext, ivmoreSettings, ivShare, weatherData, lout_bottom);

                            if (prevTabsCount == 0){
                                webPage.setNativeADObject(nativeADObject1);
                            }
                            // Cached ids missing from a fresh read were deleted elsewhere and are
                            // removed from the adapter. For example, cached ids 1, 2, 3 against
                            // stored ids 1, 3 remove page 2.
                            ArrayList<Tabs> list = db.getAllTabs();
                            for (int i = 0; i < tabs.size(); i++) {
                                boolean isExist = checkIfTabExistOrNot(list, tabs.get(i).getId());
                                if (!isExist) {
                                    int finalI = i;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            recycleWebPageAdapter.removeWebPage(tabs.get(finalI).getId(), isPrivateTab);
                                        }
                                    });

                                }
                            }
                            if (currentWebPage != null && currentWebPage.tabId != webPage.tabId) {
                                currentWebPage = webPage;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        recycleWebPageAdapter.changeData(webPage, true);
                                        tvTabs.setText("" + db.getTabsCount());
                                    }
                                });
                            }
                        } else {
                            if (SharedPrefs.getBoolean(this, "specific_page")) {
                                String specificUrl = SharedPrefs.getString(this, "specific_url");
                                inPrivate = new InPrivate(specificUrl, specificUrl, byteData);
                            } else {
                                inPrivate = new InPrivate("New Tab",
                                        getResources().getString(R.string.google_link),
                                        byteData);
                                inPrivate.setNewTab(true);
                            }
                            inPrivate.setNewTab(true);

                            int prevTabsCount = db.getInPrivateCount();
                            InPrivate record = db.addInPrivate(inPrivate);
                            int id = record.getId();
                            if (record != null && id != -1){
                                record.setId(id);
                                SharedPrefs.saveCurrentTabPrivate(this, record);
                            }
                            WebPage webPage1 = new WebPage(HomeActivity.this,
                                    "inPrivate",
                                    null,
                                    record,
                                    this,
                                    this,
                                    barcodeLauncher,
                                    ivPrevious,
                                    ivNext, ivmoreSettings, ivShare, weatherData, lout_bottom);
                            if (prevTabsCount == 0){
                                webPage1.setNativeADObject(nativeADObject1);}
                            ArrayList<InPrivate> list1 = db.getAllInPrivate();
                            for (int i = 0; i < inPrivateTabs.size(); i++) {
                                boolean isExist = checkIfTabExistOrNotPrivate(list1, inPrivateTabs.get(i).getId());
                                if (!isExist) {
                                    int finalI = i;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            recycleWebPageAdapter.removeWebPage(inPrivateTabs.get(finalI).getId(), isPrivateTab);
                                        }
                                    });
                                }
                            }
                            // Stops when there is no current page or the new page has the same tab
                            // id, so the adapter is not changed.
                            if (currentWebPage == null || currentWebPage.tabId == webPage1.tabId) {
                                return;
                            }
                            currentWebPage = webPage1;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    recycleWebPageAdapter.changeData(webPage1, true);
                                    tvTabs.setText("" + db.getInPrivateCount());

                                }
                            });

                        }
                    } else {
                        // The requested type differs from the mode, so normal mode is set and the
                        // page set is rebuilt from scratch through startNewLoading.
                        if (selectionFrom != null) {
                            selectionFrom.equalsIgnoreCase("inPrivate");
                        }
                        isPrivateTab = false;
                        Object finalNADObject = nativeADObject1;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                intentUrl = "";
                                recyclerView.setOnFlingListener(null);
                                startNewLoading(finalNADObject);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Linear scan by id. An empty list returns false.
     */
    public boolean checkIfTabExistOrNot(ArrayList<Tabs> list, int id) {
        boolean isExist = false;
        for (Tabs tab : list) {
            if (tab.getId() == id) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    /**
     * Same scan as checkIfTabExistOrNot, for private rows.
     */
    public boolean checkIfTabExistOrNotPrivate(ArrayList<InPrivate> list, int id) {
        boolean isExist = false;
        for (InPrivate tab : list) {
            if (tab.getId() == id) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    /**
     * Runs getTabs on a new thread so the database reads stay off the UI thread. getTabs posts its
     * view work back to the UI thread.
     */
    public void startNewLoading(Object nativeADObject) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                getTabs(nativeADObject);
            }
        });
        t.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLanguageEvent(UpdateLangEvent event) {
        Utils.updateLanguage(this);
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> {
                    if (webPages.isEmpty()) return;
                    for (WebPage webPage : webPages) {
                        webPage.reloadStringResources();
                    }
                }, 200L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==REQ_CODE_VERSION_UPDATE && resultCode!=RESULT_OK){unregisterInstallStateUpdListener();}
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data == null || currentWebPage == null) return;
            ArrayList<String> result = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            currentWebPage.handleActivityResultForCodeSpeechInput(Objects.requireNonNull(result).get(0));
        }
    }

    /**
     * Returns the native ad object of the first page whose tabId matches, or null when none
     * matches.
     */
    public Object findNativeObject(ArrayList<WebPage> webPages, int tabId) {
        for (WebPage webPage : webPages) {
            if (webPage.tabId == tabId) {
                return webPage.currentNativeAd;
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        unregisterInstallStateUpdListener();
        EventBus.getDefault().unregister(this);
        currentWebPage = null;
        super.onDestroy();
    }



    /**
     * All six launchers are registered from onCreate.
     */
    ActivityResultLauncher<Intent> historyActivityLauncher;
    ActivityResultLauncher<Intent> favouriteActivityLauncher;
    ActivityResultLauncher<Intent> collectionActivityLauncher;
    ActivityResultLauncher<Intent> downloadActivityLauncher;
    ActivityResultLauncher<Intent> settingActivityLauncher;
    ActivityResultLauncher<Intent> voiceSearchResultLauncher;

    private void onHistoryResult() {
        historyActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> onHistoryActivityResult(result));
    }

    /**
     * On RESULT_OK, a non-null "url" extra is sent to the current page as a history pick.
     */
    public void onHistoryActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            String url = result.getData().getStringExtra("url");
            if (url != null &&  currentWebPage!=null) {
                currentWebPage.onHistoryResult(url);
            }

        }
    }

    private void onFavouriteResult() {
        favouriteActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> onFavouriteActivityResult(result));
    }

    /**
     * On RESULT_OK, a non-empty "url" is sent to the current page as a favourite pick.
     */
    public void onFavouriteActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            String url = result.getData().getStringExtra("url");
            if (url != null && !url.equals("") &&  currentWebPage!=null) {
                currentWebPage.onFavouriteResult(url);
            }
        }
    }

    private void onCollectionResult() {
        collectionActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> onCollectionActivityResult(result));
    }

    /**
     * On RESULT_OK, the "url" and "path" extras are forwarded as they are, either of them possibly
     * null.
     */
    public void onCollectionActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            String url = result.getData().getStringExtra("url");
            String path = result.getData().getStringExtra("path");
            if (currentWebPage != null)
                currentWebPage.onCollectionResult(url,path);
        }
    }

    private void onSettingResult() {
        settingActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> onSettingActivityResult(result));
    }

    /**
     * A result whose action is "setDefaultBrowser" reopens the default-browser dialog. Any other
     * OK result tells the current page that settings may have changed.
     */
    public void onSettingActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
           if (result.getData()!=null && result.getData().getAction().equals("setDefaultBrowser")) {
               openDefaultAppBrowserDialog();
           }
            else if (currentWebPage!=null) {
               currentWebPage.onSettingResult();
           }
        }
    }

    private void onDownloadResult() {
        downloadActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> onDownloadActivityResult(result));
    }

    /**
     * The "url" extra must be non-empty, but only "path" reaches the page.
     */
    public void onDownloadActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            String url = result.getData().getStringExtra("url");
            String path = result.getData().getStringExtra("path");
            if (url != null && !url.equals("") &&  currentWebPage!=null) {
                currentWebPage.onDownloadResult(path);
            }
        }
    }

    private void onVoiceSearchResult() {
        voiceSearchResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> onVoiceSearchActivityResult(result));
    }

    /**
     * On RESULT_OK with data, the top recognition match is searched in the current page.
     */
    public void onVoiceSearchActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData()!=null) {
            ArrayList<String> matches = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if(currentWebPage!=null)
            currentWebPage.onVoiceSearchResult(matches.get(0));
        }
    }

    ActivityResultLauncher<Intent> cameraActivityResultLauncher;

    private void onActivityResultData() {
        cameraActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onCameraActivityResult(result));
    }

    /**
     * Forwards whatever the result code is. The page reads the capture from the path saved under
     * "camera_image_path" by onCameraClick.
     */
    public void onCameraActivityResult(ActivityResult result) {
        if (currentWebPage!=null)
            currentWebPage.onCameraResultData();
    }

    /**
     * The "from" extra tells FavouritesActivity which section to show: "history", "fav",
     * "collection" or "download".
     */
    @Override
    public void onHistoryClick() {
        Intent intent = new Intent(this, FavouritesActivity.class);
        intent.putExtra("from", "history");
        historyActivityLauncher.launch(intent);
    }

    @Override
    public void onFavouriteClick() {
        Intent intent = new Intent(this, FavouritesActivity.class);
        intent.putExtra("from", "fav");
        favouriteActivityLauncher.launch(intent);
    }

    @Override
    public void onCollectionClick() {
        Intent intent = new Intent(this, FavouritesActivity.class);
        intent.putExtra("from", "collection");
        collectionActivityLauncher.launch(intent);
    }

    @Override
    public void onDownloadClick() {
        Intent intent = new Intent(this, FavouritesActivity.class);
        intent.putExtra("from", "download");
        downloadActivityLauncher.launch(intent);
    }

    @Override
    public void onSettingClick() {
        settingActivityLauncher.launch(new Intent(this, SettingActivity.class));
    }

    @Override
    public void onVoiceSearchClick() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");

        try {
            voiceSearchResultLauncher.launch(intent);
        } catch (Exception e) {
            Toast.makeText(this, " " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCameraClick() {
        if(isNetworkAvailable(this)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                File imageFile = createImageFile();
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(this, getPackageName() + ".provider", imageFile));
                SharedPrefs.save(this, "camera_image_path", imageFile.getPath());
                cameraActivityResultLauncher.launch(intent);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_internet_warn), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds "JPEG_" plus a yyyyMMdd_HHmmss stamp plus "_.png" inside the public Pictures
     * directory, creating that directory if it is missing. Only a File object is returned; the
     * camera creates the file when it writes to it.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists())
            storageDir.mkdirs();

        return new File(storageDir + File.separator + imageFileName + ".png"
        );

    }
}
