/*
 * Loads one Google Mobile Ads interstitial at a time into static state and shows it, falling back
 * to other ad classes when a load fails. LoadInterstitialAd tries the main interstitial key and,
 * on failure, hands off to FBInterstitialOne or to LoadInterstitialAdx2 depending on the stored
 * priority. Both loaders share the AMInterstitial slot and the aBoolean guard. AMCallBack is
 * attached to each loaded ad so that showing it, dismissing it or failing to show it clears the
 * slot and the guard. ShowInterstitialAd displays the ad, starts preloading the next one in
 * another class, and reports closure through the stored listener.
 */
package optimize.sdk.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class GLInterstitialTwo {


    /**
     * True from the start of a load until the ad fails to load, fails to show, is shown or is
     * dismissed. While it is true both loaders return at once, so a second request cannot start
     * while one is in flight or an ad is waiting.
     */
    private static boolean aBoolean;
    private static String TAG = "@@InterstitialTwoAM";
    /**
     * The one cached ad shared by both loaders; null means nothing is ready to show.
     */
    private static InterstitialAd AMInterstitial;
    /**
     * Listener from the latest ShowInterstitialAd call, told when the ad closes or fails to show.
     */
    private static onInterCloseCallBack adsListener;

    public static void LoadInterstitialAd(Context mContext) {
        final AppPreference appPreference = new AppPreference(mContext);


        // Any one of four conditions skips the load: an ad is already cached, a load is pending,
        // the stored ad flags forbid ads, or no key is stored.
        if (isloaded() || aBoolean || !AppPreference.AdsFlagsCheck(appPreference) || appPreference.getInterstitialKey().isEmpty()) {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " LoadInterstitialAd");
            Log.e(TAG, "aBoolean: " + aBoolean);
            Log.e(TAG, "isloaded(): " + isloaded());
            Log.e(TAG, "appPreference.getInterstitialKey().isEmpty(): " + appPreference.getInterstitialKey().isEmpty());
            return;
        } else {
            // Set before the asynchronous load so that a repeat call made before the callback
            // arrives is rejected by the guard above.
            aBoolean = true;

            try {
                InterstitialAd.load(mContext, appPreference.getInterstitialKey(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(final InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        Log.e(TAG, "AdLoaded: AM, ADX");
                        AMInterstitial = interstitialAd;
                        aBoolean = true;
                        // Attaches the show callbacks now, while AMInterstitial is known to be
                        // non-null.
                        AMCallBack();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e(TAG, "AdFailedToLoad: AM, ADX " + loadAdError.toString());
                        AMInterstitial = null;
                        // Clearing the guard first matters, because LoadInterstitialAdx2 checks
                        // aBoolean and would return at once if it were still true.
                        aBoolean = false;
                        // With priority "AM" the failure passes to FBInterstitialOne. With
                        // priority "FB" and the ADX1 flag "on" it retries here with the ADX1 key.
                        // Any other combination stops without a retry.
                        if (appPreference.getInterstitialPriority().equalsIgnoreCase("AM")) {
                            FBInterstitialOne.LoadInterstitialAd(mContext);
                        } else if (appPreference.getAdx1Flag().equalsIgnoreCase("on") && appPreference.getInterstitialPriority().equalsIgnoreCase("FB")) {
                            LoadInterstitialAdx2(mContext);

                        }


                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // A synchronous failure from load resets the guard so that a later call can try
                // again.
                aBoolean = false;
            }
        }
    }

    /**
     * Same flow as LoadInterstitialAd but with the ADX1 key; a failure here ends the chain with no
     * further fallback.
     */
    public static void LoadInterstitialAdx2(Context mContext) {
        final AppPreference appPreference = new AppPreference(mContext);


        if (isloaded() || aBoolean || !AppPreference.AdsFlagsCheck(appPreference) || appPreference.getADX1InterstitialKey().isEmpty()) {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " LoadInterstitialAd");
            Log.e(TAG, "aBoolean: " + aBoolean);
            Log.e(TAG, "isloaded(): " + isloaded());
            Log.e(TAG, "appPreference.getADX1InterstitialKey().isEmpty(): " + appPreference.getADX1InterstitialKey().isEmpty());
            return;
        } else {
            aBoolean = true;
            Log.e(TAG, "AdLoaded: ADX1 " + aBoolean);

            try {
                InterstitialAd.load(mContext, appPreference.getADX1InterstitialKey(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(final InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);

                        Log.e(TAG, "AdLoaded: ADX1");

                        AMInterstitial = interstitialAd;

                        aBoolean = true;


                        AMCallBack();

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e(TAG, "AdFailedToLoad: ADX1 " + loadAdError.toString());

                        AMInterstitial = null;
                        aBoolean = false;


                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                aBoolean = false;
            }
        }
    }


    /**
     * True exactly when an ad is cached in AMInterstitial.
     */
    public static boolean isloaded() {

        if (AMInterstitial == null) {

            return false;
        } else {
            return true;
        }

    }

    /**
     * Must be called only after AMInterstitial is assigned, since it dereferences it.
     */
    private static void AMCallBack() {
        AMInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Log.e(TAG, "AdDismissedFullScreenContent");
                // Marks the shared full-screen state closed before notifying, so the listener may
                // show another ad right away.
                IntertitialAdsEvent.fullScreenAdState = "StrClosed";
                AMInterstitial = null;
                aBoolean = false;
                adsListener.onAdsClose();
                // Called when fullscreen content is dismissed.
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                Log.e(TAG, "AdFailedToShowFullScreenContent");
                IntertitialAdsEvent.fullScreenAdState = "StrClosed";
                aBoolean = false;
                AMInterstitial = null;
                adsListener.onAdsClose();
                // Called when fullscreen content failed to show.
            }

            // Once the ad is shown, both the slot and the guard are cleared, so a new load may
            // start while this ad is still on screen. The listener is only told later, on
            // dismissal or on a failure to show.
            @Override
            public void onAdShowedFullScreenContent() {
                Log.e(TAG, "AdShowedFullScreenContent");
                IntertitialAdsEvent.fullScreenAdState = "StrOpen";
                // Called when fullscreen content is shown.
                AMInterstitial = null;

                // Make sure to set your reference to null so you don't
                // show it a second time.
                aBoolean = false;
            }
        });
    }

    /**
     * mContext must be an Activity, because it is cast for show.
     */
    public static void ShowInterstitialAd(Context mContext, final onInterCloseCallBack listener) {
        adsListener = listener;
        Log.e(TAG, "ShowInterstitialAd");
        // Showing requires both a loaded ad and no other full-screen ad open, since fullScreenAdState is
        // shared with the other ad classes. Otherwise the caller is told "closed" at once so its
        // flow continues.
        if (isloaded() && IntertitialAdsEvent.fullScreenAdState.equalsIgnoreCase("StrClosed")) {
            AMInterstitial.show((Activity) mContext);
            // After showing, preloads the next interstitial: FBInterstitialTwo when the
            // alternative flag is "on" or the priority is "FB", otherwise GLInterstitialOne.
            if (new AppPreference(mContext).getADSAlterNative().equalsIgnoreCase("on") || new AppPreference(mContext).getInterstitialPriority().equalsIgnoreCase("FB")) {

                FBInterstitialTwo.LoadInterstitialAd(mContext);
            } else {

                GLInterstitialOne.LoadInterstitialAd(mContext);
            }
        } else {
            adsListener.onAdsClose();
        }
    }
}
