/*
 * Exercises the ad module end to end under Robolectric: each test writes the ad preferences,
 * drives real app screens or a bare host activity, advances the main looper so test ad units load,
 * show and dismiss, then checks containers, started intents, log tags and listener calls. A setup
 * step waits for launch work and resets the module's static fields, which outlive each test in the
 * shared class loader. Helpers wire ProcessLifecycleOwner as a fresh process would, record reward
 * callbacks and filter logged full-screen callbacks.
 */
package optimize.sdk.analytics;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.midafen.speed.browser.AppereanceActivity;
import com.midafen.speed.browser.HomeActivity;
import com.midafen.speed.browser.PrivacyActivity;
import com.midafen.speed.browser.SettingActivity;
import com.midafen.speed.browser.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import optimize.sdk.AppOptimizeController;

/**
 * The ad module's jobs as the app calls them, with ads switched on through the preferences the way
 * the app's remote-config handler writes them, then with ads off, then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Lets the launch finish its own work (the Play-listing check and the remote-config answer,
     * which write the ad preferences), and starts the module as a new process does: the tests
     * share one class loader, so the module's static slots and counters are cleared here.
     */
    @Before
    public void launchSettles() throws Exception {
        // The serial executor runs tasks one after another, so this countDown runs only after
        // every task queued before it has finished; the wait gives up after 10 seconds.
        CountDownLatch listingChecked = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(listingChecked::countDown);
        listingChecked.await(10, SECONDS);
        // Runs the main-thread callbacks those tasks posted, so their preference writes land
        // before the test body.
        ShadowLooper.idleMainLooper();

        for (Class<?> c : Arrays.asList(IntertitialAdsEvent.class, GLInterstitialOne.class, GLInterstitialTwo.class,
                GLInterstitialDifferentKeyBackPress.class, FBInterstitialOne.class, FBInterstitialTwo.class,
                BannerAdsEvent.class, GLBannerAds.class, FBBannerAds.class, NativeAdsEvent.class, GLNativeAds.class,
                FBNativeAds.class, NativeBannerAdsEvent.class, GLNativeBannerAds.class, FBNativeBannerAds.class,
                GLRewardAds.class, GLRewardIntersitialAds.class, AppOpenManager.class, SplashAppOpenAds.class)) {
            for (Field f : c.getDeclaredFields()) {
                // Only mutable statics are reset; final fields are skipped, and String statics
                // such as the full-screen state are left for the line below.
                if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()) || f.getType() == String.class) {
                    continue;
                }
                f.setAccessible(true);
                // Booleans become false, ints 0 and every other reference type null, which drops
                // whatever object a previous test left in a static slot.
                f.set(null, f.getType() == boolean.class ? Boolean.FALSE : f.getType() == int.class ? (Object) 0 : null);
            }
        }
        // The String state skipped above is set to the closed value, the same value the
        // full-screen tests expect once their ad is dismissed.
        IntertitialAdsEvent.fullScreenAdState = "StrClosed";
    }

    /**
     * The values the remote-config handler stores for a config that switches ads on (it stored the
     * installed version name at launch; the remote one names another).
     */
    private AppPreference adsOn() {
        AppPreference p = new AppPreference(app);
        // Flag on, a store listing present and a remote version name differing from the installed
        // one are the three conditions the switch test below shows ads need.
        p.setAdsFlag("on");
        p.setVersionName("5.0");
        p.setAppAvailableonPlaystore(true);
        // Each unit key is a distinct readable name; the test ad views echo the key, which lets
        // assertions tell which key filled a view.
        p.setAppOpenKey("app-open-unit");
        p.setNativeKey("native-unit");
        p.setBannerKey("banner-unit");
        p.setInterstitialKey("interstitial-unit");
        p.setRewardKey("reward-unit");
        p.setInterstitialBackPressFlag("on");
        p.setInterstitialBackPressKey("back-unit");
        p.setFB_InterstitialAdsKeys("fb-interstitial-unit");
        p.setFB_BannerAdsKey("fb-banner-unit");
        p.setFB_NativeAdsKeys("fb-native-unit");
        p.setFB_NativeBannerAdsKeys("fb-native-banner-unit");
        return p;
    }

    /**
     * What the device's lifecycle-process provider does at launch (Robolectric starts no provider):
     * ProcessLifecycleOwner follows this app's activities, from a process with none started.
     */
    private void processLifecycleFollowsActivities() throws Exception {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // The owner is a process-wide singleton that keeps its counters from earlier tests, so
        // they are set back to a process with no started or resumed activity and both pause and
        // stop already sent.
        setField(owner, "mStartedCounter", 0);
        setField(owner, "mResumedCounter", 0);
        setField(owner, "mPauseSent", true);
        setField(owner, "mStopSent", true);
        // Running the initializer attaches the owner to the application's activity callbacks, so
        // screens started after this move the process lifecycle.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    private static void setField(Object target, String name, Object value) throws Exception {
        // Looks only at fields declared on the object's own class, so a field inherited from a
        // superclass throws NoSuchFieldException.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    /** What the module logged of a full-screen ad's shown and dismissed callbacks. */
    private static List<String> fullScreenCallbacks(String tag) {
        // Keeps the tag's messages in logged order and drops all but shown and dismissed
        // callbacks, so a test can compare the exact sequence.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg)
                .filter(m -> m.startsWith("AdShowed") || m.startsWith("AdDismissed")).collect(Collectors.toList());
    }

    /** Writes down what a reward ad tells its caller. */
    private static final class Heard implements onRewardAllListener {
        /**
         * Shared with the test, which reads the recorded order after the looper runs; the reward
         * flag is appended to the text.
         */
        private final List<String> heard;

        Heard(List<String> heard) {
            this.heard = heard;
        }

        @Override
        public void onAdShowedFullScreenContents() {
            heard.add("shown");
        }

        @Override
        public void onAdFailedToShowFullScreenContents() {
            heard.add("reward failed");
        }

        @Override
        public void onAdDismissedFullScreenContents(boolean rewarded) {
            heard.add("dismissed " + rewarded);
        }

        @Override
        public void onUserEarnedRewards(boolean rewarded) {
            heard.add("reward " + rewarded);
        }
    }

    private static Activity host() {
        // A plain Activity taken through create, start and resume, giving the module a live host
        // with none of the app's own screen logic.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void bannerFillsHomeContainer() {
        adsOn();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup container = home.findViewById(com.midafen.speed.browser.R.id.adsContainer);

        // 200 ms of looper time lets the test banner load into the container the home screen
        // handed the module.
        ShadowLooper.idleMainLooper(200, MILLISECONDS);

        com.google.android.gms.ads.AdView banner = (com.google.android.gms.ads.AdView) container.getChildAt(0);
        assertEquals("Test ad: banner-unit", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void nativeFillsScreenContainerWithDesign() {
        adsOn();
        // The native ad is requested on the application context ahead of the screen, so the screen
        // finds it ready when created.
        NativeAdsEvent.NativeAdsLoads(app);
        ShadowLooper.idleMainLooper(200, MILLISECONDS);

        AppereanceActivity screen = Robolectric.buildActivity(AppereanceActivity.class).setup().get();

        ViewGroup container = screen.findViewById(com.midafen.speed.browser.R.id.adsContainer);
        TemplateView design = container.findViewById(R.id.templateView_Native4);
        assertEquals(View.VISIBLE, design.getVisibility());
        // The title reads the unit key, showing that the native key from the preferences filled
        // this design.
        assertEquals("native-unit", ((TextView) design.findViewById(R.id.primary)).getText().toString());
    }

    @Test
    public void nativeBannerFillsScreenContainer() {
        adsOn();
        // Building the manager on the application is the only step before the looper runs; the
        // privacy screen then finds a filled native-banner design.
        new AppOpenManager((AppOptimizeController) app);
        ShadowLooper.idleMainLooper(200, MILLISECONDS);

        PrivacyActivity screen = Robolectric.buildActivity(PrivacyActivity.class).setup().get();

        ViewGroup container = screen.findViewById(com.midafen.speed.browser.R.id.adsContainer);
        TemplateView design = container.findViewById(R.id.templateView_NativeBanner4);
        assertEquals(View.VISIBLE, design.getVisibility());
        // adsOn sets no native-banner key except the FB one, and the title shows the native key.
        assertEquals("native-unit", ((TextView) design.findViewById(R.id.primary)).getText().toString());
    }

    @Test
    public void interstitialShowsWhenScreenOpens() {
        adsOn();
        IntertitialAdsEvent.CallInterstitial(app);
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        // The preload must have filled unit one before any screen asks for a show.
        assertTrue(GLInterstitialOne.isloaded());

        Robolectric.buildActivity(SettingActivity.class).setup();

        // Opening the settings screen is enough to show the ad; shown and dismissed are both
        // logged by the time setup returns, with the state back at closed.
        assertEquals(Arrays.asList("AdShowedFullScreenContent", "AdDismissedFullScreenContent"),
                fullScreenCallbacks("@@InterstitialOneAM"));
        assertEquals("StrClosed", IntertitialAdsEvent.fullScreenAdState);
    }

    @Test
    public void interstitialOnBackEndsInFinish() {
        adsOn();
        SettingActivity first = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The first back press finishes at once; the 200 ms idle after it gives the back-press
        // unit time to load.
        first.onBackPressed();
        assertTrue(first.isFinishing());
        ShadowLooper.idleMainLooper(200, MILLISECONDS);

        SettingActivity second = Robolectric.buildActivity(SettingActivity.class).setup().get();
        second.onBackPressed();
        // With an ad ready, the second press holds the finish until the ad's dismissal runs on the
        // looper, and the dismiss is logged with count 1.
        assertFalse(second.isFinishing());
        ShadowLooper.idleMainLooper();
        assertTrue(second.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("@@InterAdBackPress").stream().anyMatch(l -> l.msg.equals("BackPress AdDismissedFullScreenContent: 1")));
    }

    @Test
    public void interstitialWithDestinationStartsItAfterTheAdCloses() {
        // The FB priority makes the module turn to the FB interstitial units first.
        adsOn().setInterstitialPriority("FB");
        Activity activity = host();
        IntertitialAdsEvent.CallInterstitial(activity);

        // Facebook unit one, then unit two, which the first show refilled.
        for (int show = 1; show <= 2; show++) {
            ShadowLooper.idleMainLooper(200, MILLISECONDS);
            Intent destination = new Intent(activity, SettingActivity.class);
            IntertitialAdsEvent.ShowInterstitialAdsWithDestination(activity, destination);
            // While the ad is up nothing is started; peek leaves the queue intact for the check
            // after the looper idles.
            assertNull(shadowOf(activity).peekNextStartedActivity());

            ShadowLooper.idleMainLooper();
            // The very Intent object passed in is started once the ad closes.
            assertSame(destination, shadowOf(activity).getNextStartedActivity());
            assertEquals("StrClosed", IntertitialAdsEvent.fullScreenAdState);
        }
    }

    @Test
    public void splashMovesOnAfterAppOpenAd() throws Exception {
        adsOn().setFirstTime(true);
        processLifecycleFollowsActivities();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // After one second the splash has started nothing; the next second lets the app-open ad
        // show and close, then Home follows and the splash finishes.
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(1, SECONDS);

        assertEquals(Arrays.asList("AdShowedFullScreenContent", "AdDismissedFullScreenContent"),
                fullScreenCallbacks("@@AppOpenManager"));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appOpenAdShowsOnReturn() throws Exception {
        adsOn();
        processLifecycleFollowsActivities();
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        // The first start loads an app-open ad within 200 ms.
        assertTrue(AppOpenManager.isAdAvailable());

        // Pausing and stopping the only activity sends the process to the background; restarting
        // it brings the process back, which shows the stored ad.
        screen.pause().stop();
        ShadowLooper.idleMainLooper(1, SECONDS);
        screen.restart().resume();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("AdShowedFullScreenContent", "AdDismissedFullScreenContent"),
                fullScreenCallbacks("@@AppOpenManager"));
        assertEquals("StrClosed", IntertitialAdsEvent.fullScreenAdState);
    }

    @Test
    public void rewardAdReportsTheReward() {
        adsOn();
        List<String> heard = new ArrayList<>();
        GLRewardAds.ShowRewardAdsWithListner(host(), new Heard(heard));
        // A wait dialog is shown while the reward ad loads, and is gone once the ad has run.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());

        ShadowLooper.idleMainLooper(200, MILLISECONDS);

        // Order matters: shown, then the reward with true, then dismissal also carrying true.
        assertEquals(Arrays.asList("shown", "reward true", "dismissed true"), heard);
        assertFalse(wait.isShowing());
    }

    @Test
    public void qurekaHouseAdsFillContainersAndOpenTheLink() {
        AppPreference p = adsOn();
        p.setQurekaAds("on");
        // House ads need only their flag and link on top of adsOn; they fill the containers as the
        // screens are built, with no looper time.
        p.setQurekaLink("https://quiz.example.org/");

        AppereanceActivity nativeScreen = Robolectric.buildActivity(AppereanceActivity.class).setup().get();
        PrivacyActivity nativeBannerScreen = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        FrameLayout banner = new FrameLayout(nativeScreen);
        BannerAdsEvent.BannerAdsShows(nativeScreen, banner);

        View nativeContainer = nativeScreen.findViewById(com.midafen.speed.browser.R.id.adsContainer);
        // The native design's header is any entry of Headertxt, while the native-banner design
        // uses its first entry.
        assertTrue(Arrays.asList(QurekaAdsEvent.Headertxt).contains(((TextView) nativeContainer.findViewById(R.id.primary)).getText().toString()));
        View nativeBannerContainer = nativeBannerScreen.findViewById(com.midafen.speed.browser.R.id.adsContainer);
        assertEquals(QurekaAdsEvent.Headertxt[0], ((TextView) nativeBannerContainer.findViewById(R.id.primary)).getText().toString());
        assertNotNull(banner.findViewById(R.id.bannerImages));

        nativeContainer.findViewById(R.id.playnowbtn).performClick();
        // The play button opens the stored link as the data of the started intent.
        Intent opened = shadowOf(nativeScreen).getNextStartedActivity();
        assertEquals(Uri.parse("https://quiz.example.org/"), opened.getData());
    }

    @Test
    public void adsOffAsLaunchedAndEveryFlowContinues() {
        // The launch stored the shipped remote defaults (AdsFlag "off") and found no Play listing.
        AppPreference p = new AppPreference(app);
        // With the switch off, each flow below must carry on without an ad.
        assertFalse(AppPreference.AdsFlagsCheck(p));

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.onBackPressed();
        assertTrue(setting.isFinishing());
        // Back finishes at once and the screen's second ad container stays empty.
        assertEquals(0, ((ViewGroup) setting.findViewById(com.midafen.speed.browser.R.id.adsContainer1)).getChildCount());

        Activity activity = host();
        Intent destination = new Intent(activity, SettingActivity.class);
        IntertitialAdsEvent.ShowInterstitialAdsWithDestination(activity, destination);
        assertSame(destination, shadowOf(activity).getNextStartedActivity());
        List<String> heard = new ArrayList<>();
        IntertitialAdsEvent.ShowInterstitialAdsOnListener(activity, () -> heard.add("interstitial closed"));
        AppOpenManager.showAdIfAvailableAds(activity, () -> heard.add("app-open closed"));
        GLRewardAds.ShowRewardAdsWithListner(activity, new Heard(heard));
        // Each listener runs synchronously in call order: interstitial and app-open report a
        // close, the reward ad reports a failure.
        assertEquals(Arrays.asList("interstitial closed", "app-open closed", "reward failed"), heard);

        FrameLayout container = new FrameLayout(activity);
        BannerAdsEvent.BannerAdsDynamicShows(activity, container);
        NativeAdsEvent.NativeAdsLoads(activity);
        NativeAdsEvent.NativeAdsShows(new NativeArgument(activity, container));
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        // Even after the looper runs, neither the banner nor the native show adds a view.
        assertEquals(0, container.getChildCount());

        p.setFirstTime(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Without an app-open ad the splash reaches Home within four seconds of looper time.
        ShadowLooper.idleMainLooper(4, SECONDS);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adsSwitchFollowsFlagVersionAndListing() {
        // Clearing the store makes the getters return their defaults, so the check starts from
        // nothing stored.
        app.getSharedPreferences("AdsKeyStore1", Context.MODE_PRIVATE).edit().clear().commit();
        AppPreference p = new AppPreference(app);
        p.setAdsFlag("on");
        p.setQurekaAds("on");
        // Nothing stored: both version names read "0.0", so the remote one names this one.
        assertFalse(AppPreference.AdsFlagsCheck(p));
        // A failing check also writes the house-ad flag back to off.
        assertEquals("off", p.getQurekaAds());

        p.setAppVersionName("6.0");
        p.setVersionName("5.0");
        // Installed 6.0 against remote 5.0 differ, so the flag alone decides: on and ON pass, off
        // fails.
        assertTrue(AppPreference.AdsFlagsCheck(p));
        p.setAdsFlag("ON");
        assertTrue(AppPreference.AdsFlagsCheck(p));
        p.setAdsFlag("off");
        assertFalse(AppPreference.AdsFlagsCheck(p));

        // A remote list naming this version among others switches it off.
        p.setAdsFlag("on");
        p.setVersionName("5.0,6.0");
        // A comma list that contains the installed 6.0 makes MentionVersion false and the switch
        // off, though 5.0 also appears.
        assertFalse(AppPreference.MentionVersion(p));
        assertFalse(AppPreference.AdsFlagsCheck(p));

        p.setVersionName("5.0");
        p.setQurekaAds("on");
        // A missing store listing turns the switch off even with flag and versions right, and
        // again resets the house-ad flag.
        p.setAppAvailableonPlaystore(false);
        assertFalse(AppPreference.AdsFlagsCheck(p));
        assertEquals("off", p.getQurekaAds());
    }

    @Test
    public void countersSetTheCadenceAndZeroSwitchesOff() {
        AppPreference p = adsOn();
        p.setFrontPressCounter(2);
        // A value of 2 means one ad for every two calls, as traced below.
        p.setNative_AlternativeScreen(2);
        IntertitialAdsEvent.CallInterstitial(app);
        NativeAdsEvent.NativeAdsLoads(app);
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        Activity activity = host();

        // Interstitial: the first call of every two shows an ad and goes on when it closes, the
        // second goes on at once.
        List<String> closed = new ArrayList<>();
        IntertitialAdsEvent.ShowInterstitialAdsOnListener(activity, () -> closed.add("first"));
        IntertitialAdsEvent.ShowInterstitialAdsOnListener(activity, () -> closed.add("second"));
        // Call one shows the loaded ad and keeps its listener until the ad closes; call two runs
        // its listener at once, so after 200 ms the order reads second, first.
        assertEquals(Arrays.asList("second"), closed);
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        assertEquals(Arrays.asList("second", "first"), closed);

        // Native: the first screen of every two gets the ad, the second none though one is ready.
        FrameLayout first = new FrameLayout(activity);
        FrameLayout second = new FrameLayout(activity);
        NativeAdsEvent.NativeAdsShows(new NativeArgument(activity, first));
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        assertTrue(GLNativeAds.isGLNativeLoaded());
        NativeAdsEvent.NativeAdsShows(new NativeArgument(activity, second));
        assertEquals(1, first.getChildCount());
        // Screen one gets the ready ad view, screen two none even though a new native ad has
        // loaded in between.
        assertEquals(0, second.getChildCount());

        // A counter of 0 switches that ad off, and the flow still goes on.
        p.setFrontPressCounter(0);
        p.setBackPressCounter(0);
        p.setNative_AlternativeScreen(0);
        // With counters at 0 the interstitial listener runs immediately, no native view is added,
        // and back finishes at once.
        IntertitialAdsEvent.ShowInterstitialAdsOnListener(activity, () -> closed.add("third"));
        assertEquals(Arrays.asList("second", "first", "third"), closed);
        NativeAdsEvent.NativeAdsShows(new NativeArgument(activity, second));
        assertEquals(0, second.getChildCount());
        IntertitialAdsEvent.ShowInterstitialAdsOnBack(activity);
        assertTrue(activity.isFinishing());
    }
}
