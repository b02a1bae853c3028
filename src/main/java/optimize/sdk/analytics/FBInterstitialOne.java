/*
 * Keeps one interstitial ad from the com.facebook.ads SDK in a static slot, loads it on request
 * and shows it through ShowInterstitialAd. The load listener forwards display and dismissal to the
 * listener built by FBCallBack. That listener updates the app-wide
 * IntertitialAdsEvent.fullScreenAdState and calls the close callback that ShowInterstitialAd
 * stored. A load error instead hands off to GLInterstitialTwo. After a successful show the next
 * interstitial is preloaded from another class, so the slots take turns.
 */
package optimize.sdk.analytics;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FBInterstitialOne {

    private static String TAG = "@@FBInterstitialOne";
    private static InterstitialAd FBInterstitial1;
    /**
     * While true, LoadInterstitialAd starts nothing. It stays true after onAdLoaded and is cleared
     * by display, dismissal, error or an exception while starting.
     */
    private static boolean isLoading = false;
    /**
     * Close callback from the most recent ShowInterstitialAd call, used later by the FBCallBack
     * listener.
     */
    private static onInterCloseCallBack adsListener;

    /**
     * Loads only when the slot is empty, no load is pending, ads are enabled and the interstitial
     * key is non-empty; otherwise it logs each of these conditions.
     */
    public static void LoadInterstitialAd(Context context) {
        final AppPreference appPreference = new AppPreference(context);
        if (!isloaded() && !isLoading && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getFB_InterstitialAdsKeys().isEmpty()) {
            isLoading = true;
            try {
                FBInterstitial1 = new InterstitialAd(context, appPreference.getFB_InterstitialAdsKeys());
                FBInterstitial1.loadAd(FBInterstitial1.buildLoadAdConfig()
                        .withAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                                isLoading = false;
                                Log.e(TAG, "Displayed");
                                FBCallBack(context).onInterstitialDisplayed(ad);
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Interstitial dismissed
                                Log.e(TAG, "Dismissed");

                                FBInterstitial1 = null;
                                isLoading = false;
                                FBCallBack(context).onInterstitialDismissed(ad);
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Ad error callback
                                Log.e(TAG, "onError: " + adError.getErrorMessage());
                                FBInterstitial1 = null;
                                isLoading = false;

                                // Fallback on load error: priority "FB" loads GLInterstitialTwo,
                                // and priority "AM" with Adx1 "on" loads its Adx2 variant. Any
                                // other setting stops here.
                                if (appPreference.getInterstitialPriority().equalsIgnoreCase("FB")) {
                                    GLInterstitialTwo.LoadInterstitialAd(context);
                                } else if (appPreference.getAdx1Flag().equalsIgnoreCase("on") && appPreference.getInterstitialPriority().equalsIgnoreCase("AM")) {
                                    GLInterstitialTwo.LoadInterstitialAdx2(context);
                                }

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Interstitial ad is loaded and ready to be displayed
                                Log.e(TAG, "onAdLoaded");
                                // Keeping isLoading true after a successful load makes the guard
                                // refuse a second load while this ad waits to be shown.
                                isLoading = true;

                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                // Ad clicked callback
                                Log.e(TAG, "onAdClicked");
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                // Ad impression
                                Log.e(TAG, "Impression");
                            }


                        })
                        .build());

            } catch (Exception e) {
                // Clearing both fields here lets a later call retry after the SDK throws while
                // building or loading.
                e.printStackTrace();
                FBInterstitial1 = null;
                isLoading = false;
            }

        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " LoadInterstitialAd");
            Log.e(TAG, "aBoolean: " + isLoading);
            Log.e(TAG, "isloaded(): " + isloaded());
            Log.e(TAG, "appPreference.getFB_InterstitialAdsKeys().isEmpty(): " + appPreference.getFB_InterstitialAdsKeys().isEmpty());
        }
    }


    /**
     * Sets the shared fullScreenAdState state and calls the caller's close callback on dismissal or
     * error. adsListener must be set before these run.
     */
    private static InterstitialAdListener FBCallBack(Context context) {
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Displayed");
                IntertitialAdsEvent.fullScreenAdState = "StrOpen";
                FBInterstitial1 = null;


                isLoading = false;
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed
                Log.e(TAG, "Dismissed");
                IntertitialAdsEvent.fullScreenAdState = "StrClosed";
                isLoading = false;
                FBInterstitial1 = null;
                adsListener.onAdsClose();
            }

            @Override
            public void onError(Ad ad, AdError e) {
                // Ad error callback
                Log.e(TAG, "onError: " + e.getErrorMessage());
                isLoading = false;
                FBInterstitial1 = null;
                adsListener.onAdsClose();

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.e(TAG, "onAdLoaded");
                isLoading = true;


            }


            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.e(TAG, "onAdClicked");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression
                Log.e(TAG, "Impression");
            }

        };

        return adListener;
    }

    /**
     * Non-null means a load was started and not yet ended by display, dismissal or error. This can
     * be true before the SDK has finished loading, which is why ShowInterstitialAd also checks
     * isAdLoaded.
     */
    public static boolean isloaded() {
        if (FBInterstitial1 != null) {
            return true;
        } else {
            return false;

        }

    }


    public static void ShowInterstitialAd(Context context, onInterCloseCallBack adsListenerinterface) {

        adsListener = adsListenerinterface;
        Log.e(TAG, "ShowInterstitialAd");
        // Shows only a loaded ad, and only while the shared state reads "StrClosed" in any case.
        // In every other case the callback fires at once so the caller can continue.
        if (FBInterstitial1 != null && FBInterstitial1.isAdLoaded() && IntertitialAdsEvent.fullScreenAdState.equalsIgnoreCase("StrClosed")) {

            FBInterstitial1.show();

            // Preload target after showing: ADSAlterNative "on" or priority "AM" picks
            // GLInterstitialOne, otherwise FBInterstitialTwo. For example, ADSAlterNative "off"
            // with priority "FB" alternates between the two FB classes.
            if (new AppPreference(context).getADSAlterNative().equalsIgnoreCase("on") || new AppPreference(context).getInterstitialPriority().equalsIgnoreCase("AM")) {
                GLInterstitialOne.LoadInterstitialAd(context);
            } else {
                FBInterstitialTwo.LoadInterstitialAd(context);
            }

        } else {
            adsListener.onAdsClose();
        }
    }
}
