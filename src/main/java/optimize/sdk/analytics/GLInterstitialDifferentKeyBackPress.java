/*
 * Keeps one back-press interstitial, loaded from its own key, shows it when the caller asks, and
 * refills it after each dismissal. aBooleanBackPress goes true when a load starts and stays true
 * while the ad is cached, so LoadInterstitialAd refuses new requests while one is pending or
 * cached; failing, showing or closing clears it. ShowInterstitialAdBackPress stores the caller's
 * listener, and the content callback set in AMCallBack calls it later, which needs the cached ad
 * assigned first.
 */
package optimize.sdk.analytics;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class GLInterstitialDifferentKeyBackPress {

    /**
     * Cached ad, null when none is ready; it is cleared as soon as the ad appears on screen.
     */
    private static InterstitialAd AMInterstitialBackPress;
    private static boolean aBooleanBackPress;
    /**
     * Set on every show request; the full-screen callbacks call it when the ad closes or fails to
     * show.
     */
    private static onInterCloseCallBack adsListenerBackPress;
    private static final String TAG = "@@InterAdBackPress";

    public static void LoadInterstitialAd(Activity activity) {
        AppPreference appPreference = new AppPreference(activity);
        if (!isloaded() && !aBooleanBackPress && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getInterstitialBackPressKey().isEmpty()) {
            // The flag is set before the asynchronous load so a second call during the request is
            // refused.
            aBooleanBackPress = true;
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(activity, appPreference.getInterstitialBackPressKey(), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        Log.e(TAG, "BackPress AdLoaded: 1");
                        // Stored before AMCallBack, which reads this field to attach its
                        // callbacks.
                        AMInterstitialBackPress = interstitialAd;
                        aBooleanBackPress = true;
                        AMCallBack(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e(TAG, "BackPress AdFailedToLoad: 1");
                        AMInterstitialBackPress = null;
                        // Cleared so the next show request can start a new load.
                        aBooleanBackPress = false;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "BackPress Exception: " + e.getMessage());
                // Also cleared when load throws; otherwise the flag would stay true and block
                // every later load.
                aBooleanBackPress = false;
            }
        }
    }

    public static boolean isloaded() {
        return AMInterstitialBackPress != null;
    }

    private static void AMCallBack(Activity activity) {
        AMInterstitialBackPress.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Log.e(TAG, "BackPress AdDismissedFullScreenContent: 1");
                IntertitialAdsEvent.fullScreenAdState = "StrClosed";
                aBooleanBackPress = false;
                AMInterstitialBackPress = null;
                // The caller is told first; the reload then prepares an ad for the next back
                // press.
                adsListenerBackPress.onAdsClose();
                LoadInterstitialAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                Log.e(TAG, "BackPress AdFailedToShowFullScreenContent: 1");
                IntertitialAdsEvent.fullScreenAdState = "StrClosed";
                aBooleanBackPress = false;
                AMInterstitialBackPress = null;
                // Unlike dismissal, no reload starts here; the next ShowInterstitialAdBackPress
                // call that finds no cached ad starts one.
                adsListenerBackPress.onAdsClose();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.e(TAG, "BackPress AdShowedFullScreenContent: 1");
                IntertitialAdsEvent.fullScreenAdState = "StrOpen";
                // Cleared as soon as the ad appears, so isloaded() reports false while it is on
                // screen and the shared state reads StrOpen.
                AMInterstitialBackPress = null;
                aBooleanBackPress = false;
            }
        });
    }

    public static void ShowInterstitialAdBackPress(Activity activity, onInterCloseCallBack adsListener) {
        adsListenerBackPress = adsListener;
        Log.e(TAG, "BackPress Show: 1");
        // fullScreenAdState is shared with the other interstitial classes, so nothing shows while another
        // interstitial is open. Otherwise the listener is called at once so the caller goes on,
        // and a load starts if none is cached.
        if (AMInterstitialBackPress != null && IntertitialAdsEvent.fullScreenAdState.equalsIgnoreCase("StrClosed")) {
            AMInterstitialBackPress.show(activity);
        } else {
            adsListenerBackPress.onAdsClose();
            AppPreference appPreference = new AppPreference(activity);
            if (AppPreference.AdsFlagsCheck(appPreference)) {
                if (!isloaded()) {
                    LoadInterstitialAd(activity);
                }
            }
        }
    }

}
