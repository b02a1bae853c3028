/*
 * Loads and shows one full-screen app-open ad through the Google Mobile Ads SDK, with settings
 * read from AppPreference. It has two paths that share the same static state: a lifecycle path and
 * a static path. In the lifecycle path, the constructor registers with the process lifecycle so
 * that onStart runs showAdIfAvailable and fetchAd. In the static path, callers use fetchAds and
 * showAdIfAvailableAds and pass a callback. Both paths keep a single ad in appOpenAd. Before
 * either path shows an ad, it requires IntertitialAdsEvent.fullScreenAdState to be "StrClosed",
 * isShowingAd to be false, an ad to be held, and AppPreference.AdsFlagsCheck to pass. When an ad
 * is dismissed, the path that showed it loads the next one.
 */
package optimize.sdk.analytics;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import optimize.sdk.AppOptimizeController;

public class AppOpenManager implements LifecycleObserver {

    private final AppOptimizeController myApplication;
    /**
     * Holds the callback of the most recent load. The static path nulls it on completion only if
     * no newer load has replaced it; the instance path never nulls it.
     */
    public static AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * The single cached ad for both paths. A non-null value is all isAdAvailable checks, so
     * clearing it here is what makes the next show attempt start a new load.
     */
    public static AppOpenAd appOpenAd = null;
    /**
     * Both show methods display the ad on this activity, not on the one passed in. Within this
     * class it is only ever assigned null, in clearInstance.
     */
    public static Activity currentActivity;
    /**
     * Set true once the ad is on screen and false again only on dismissal or clearInstance. While
     * it is true, every show request falls through to the fetch branch.
     */
    public static boolean isShowingAd = false;
    private static String TAG = "@@AppOpenManager";

    /**
     * The observer added here stays registered with the process lifecycle, so onStart runs each
     * time the app as a whole returns to the foreground, not per activity.
     */
    public AppOpenManager(AppOptimizeController myApplication) {
        this.myApplication = myApplication;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Passes the same application to NativeBannerAdsEvent.NativeBannerAdsLoads once, at
        // construction.
        NativeBannerAdsEvent.NativeBannerAdsLoads(myApplication);
    }

    /**
     * Starts a load only when four conditions hold: no ad is held, the ad gates pass, the device
     * is connected, and the key is non-empty. The result arrives later in the callback, not as a
     * return value.
     */
    public static void fetchAds(Activity activity, String KeyofAppOpen) {
        AppPreference appPreference = new AppPreference(activity);
        Log.e(TAG, "" + AppPreference.AdsFlagsCheck(appPreference));
        if (!isAdAvailable() && AppPreference.AdsFlagsCheck(appPreference) && AppOptimizeController.isConnected(activity)
                && !KeyofAppOpen.isEmpty()) {
            Log.e(TAG, "AppOpen fetchAds Load Key-> " + appPreference.getNativeKey());
            Log.e(TAG, "" + AppPreference.AdsFlagsCheck(appPreference));
            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd ad) {
                    Log.e(TAG, "Loaded");
                    appOpenAd = ad;
                    // The identity check stops an older request that finishes late from clearing
                    // the field for a newer request.
                    if (loadCallback == this) loadCallback = null;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.e(TAG, "Error: " + loadAdError.toString());
                    appOpenAd = null;
                    if (loadCallback == this) loadCallback = null;

                    // Fall back to the ADX1 key once, if enabled
                    if (appPreference.getAdx1Flag().equalsIgnoreCase("on")) {
                        // The fallback runs at most once per chain. For example, key "A" fails and
                        // the fallback key is "B", so fetchAds(B) runs. If B then fails, B equals
                        // the fallback key and the chain stops. An empty fallback key is rejected
                        // by the isEmpty guard.
                        if (!KeyofAppOpen.equalsIgnoreCase(appPreference.getADX1AppOpenKey())) {
                            fetchAds(activity, appPreference.getADX1AppOpenKey());
                        }
                    }
                }
            };
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(
                    activity, KeyofAppOpen, request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " fetchAds");
        }
    }


    /**
     * Calls onAdsClose exactly once per call: either right away when no ad can be shown, or after
     * the ad is dismissed or fails to show. Callers can therefore continue their flow in that
     * callback either way.
     */
    public static void showAdIfAvailableAds(final Activity activity, onInterCloseCallBack onInterCloseCallBack) {
        AppPreference appPreference = new AppPreference(activity);

        // Four conditions block a show: another full-screen ad is open, this ad is already
        // showing, nothing is loaded, or the ad gates fail. Any one of them skips the show and
        // triggers a fetch for next time.
        if (!IntertitialAdsEvent.fullScreenAdState.equalsIgnoreCase("StrClosed") || isShowingAd || !isAdAvailable() || !AppPreference.AdsFlagsCheck(appPreference)) {
            onInterCloseCallBack.onAdsClose();
            fetchAds(activity, appPreference.getAppOpenKey());

            return;
        }

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e(TAG, "AdDismissedFullScreenContent");
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        isShowingAd = false;
                        // The next ad is requested before the state resets and the caller is
                        // notified, so the refill starts even if the caller navigates away inside
                        // onAdsClose.
                        fetchAds(activity, appPreference.getAppOpenKey());

                        IntertitialAdsEvent.fullScreenAdState = "StrClosed";

                        onInterCloseCallBack.onAdsClose();

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        Log.e(TAG, "AdFailedToShowFullScreenContent" + adError.toString());

                        // After a failed show, appOpenAd is cleared and isShowingAd stays false, so
                        // a new ad is loaded on the next attempt.
                        appOpenAd = null;
                        IntertitialAdsEvent.fullScreenAdState = "StrClosed";

                        onInterCloseCallBack.onAdsClose();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e(TAG, "AdShowedFullScreenContent");
                        // This shared state blocks other full-screen ads from showing while this
                        // one is up; both dismiss and failed-show reset it to "StrClosed".
                        IntertitialAdsEvent.fullScreenAdState = "StrOpen";
                        isShowingAd = true;
                    }
                };
        // The callback must be attached before show() so that the dismissal and failure events
        // reach it.
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        appOpenAd.show(currentActivity);
    }

    /**
     * Only checks for a held reference. The age of the ad and whether it was already shown are not
     * considered.
     */
    public static boolean isAdAvailable() {
        return appOpenAd != null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();

    }

    /**
     * Same load rules and one-step fallback as fetchAds, but it uses the application context, so
     * it does not depend on any activity.
     */
    private void fetchAd(String KeyofAppOpen) {
        AppPreference appPreference = new AppPreference(myApplication);
        if (!isAdAvailable() && AppPreference.AdsFlagsCheck(appPreference) && AppOptimizeController.isConnected(myApplication)
                && !KeyofAppOpen.isEmpty()) {
            Log.e(TAG, "AppOpen fetchAd Load Key-> " + appPreference.getNativeKey());
            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd ad) {
                    Log.e(TAG, "Loaded");
                    appOpenAd = ad;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.e(TAG, "Error: " + loadAdError.toString());

                    // Fall back to the ADX1 key once, if enabled
                    if (appPreference.getAdx1Flag().equalsIgnoreCase("on")) {
                        if (!KeyofAppOpen.equalsIgnoreCase(appPreference.getADX1AppOpenKey())) {
                            // The fallback request is issued before appOpenAd is cleared below, so
                            // its isAdAvailable guard sees whatever ad is held at that moment.
                            fetchAd(appPreference.getADX1AppOpenKey());
                        }
                    }
                    appOpenAd = null;
                }
            };
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(
                    myApplication, KeyofAppOpen, request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " fetchAd");
        }
    }

    /**
     * Same gate as showAdIfAvailableAds but with no caller callback. A failed show clears the ad
     * without loading a new one, so the next foreground event fetches instead.
     */
    private void showAdIfAvailable() {
        AppPreference appPreference = new AppPreference(myApplication);
        if (!IntertitialAdsEvent.fullScreenAdState.equalsIgnoreCase("StrClosed") || isShowingAd || !isAdAvailable() || !AppPreference.AdsFlagsCheck(appPreference)) {
            Log.e("@@SplashBeta", " - fetchAd going");
            fetchAd(appPreference.getAppOpenKey());
            return;
        }

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e(TAG, "AdDismissedFullScreenContent");
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        isShowingAd = false;
                        fetchAd(appPreference.getAppOpenKey());

                        IntertitialAdsEvent.fullScreenAdState = "StrClosed";
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        Log.e(TAG, "AdFailedToShowFullScreenContent" + adError.toString());
                        appOpenAd = null;

                        IntertitialAdsEvent.fullScreenAdState = "StrClosed";
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e(TAG, "AdShowedFullScreenContent");
                        IntertitialAdsEvent.fullScreenAdState = "StrOpen";
                        isShowingAd = true;
                    }
                };
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        appOpenAd.show(currentActivity);
    }

    /**
     * Resets the shared state that both paths read. A load still in flight can still store an ad
     * afterwards through its callback.
     */
    public static void clearInstance() {
        currentActivity = null;
        isShowingAd = false;
        appOpenAd = null;
    }
}
