/*
 * Second interstitial slot for the com.facebook.ads SDK, built like FBInterstitialOne with its own
 * static ad, loading flag and close callback. Loading goes through LoadInterstitialAd and showing
 * goes through ShowInterstitialAd. The SDK's display and dismissal events are forwarded to the
 * FBCallBack listener, which updates IntertitialAdsEvent.fullScreenAdState and notifies the
 * caller. This slot destroys the ad after dismissal or a load error and falls back to
 * GLInterstitialOne. After a show it preloads GLInterstitialTwo or FBInterstitialOne, which
 * completes the round trip with the first slot.
 */
package optimize.sdk.analytics;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FBInterstitialTwo {
    private static String TAG = "@@FBInterstitialTwo";

    private static InterstitialAd FBInterstitial2;
    /**
     * While true, LoadInterstitialAd starts nothing. It stays true after onAdLoaded and is cleared
     * by display, dismissal, error or a failed start.
     */
    private static boolean isLoading = false;
    /**
     * Stored by ShowInterstitialAd and called by the FBCallBack listener on dismissal or error.
     */
    private static onInterCloseCallBack adsListener;

    public static void LoadInterstitialAd(Context context) {
        final AppPreference appPreference = new AppPreference(context);
        // All four conditions must hold; when any of them fails, the method only logs them.
        if (!isloaded() && !isLoading && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getFB_InterstitialAdsKeys().isEmpty()) {
            isLoading = true;

            try {
                FBInterstitial2 = new InterstitialAd(context, appPreference.getFB_InterstitialAdsKeys());
                FBInterstitial2.loadAd(FBInterstitial2.buildLoadAdConfig()
                        .withAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                                // Interstitial ad displayed callback
                                Log.e(TAG, "Displayed");
                                isLoading = false;
                                FBCallBack(context).onInterstitialDisplayed(ad);
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Interstitial dismissed
                                Log.e(TAG, "Dismissed");

                                // The dismissed ad is destroyed before the slot is emptied.
                                // LoadInterstitialAd builds a new InterstitialAd on each accepted
                                // call, so nothing reuses it.
                                ad.destroy();
                                FBInterstitial2 = null;
                                isLoading = false;
                                FBCallBack(context).onInterstitialDismissed(ad);
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Ad error callback
                                isLoading = false;
                                FBInterstitial2 = null;
                                Log.e(TAG, "onError: " + adError.getErrorMessage());
                                ad.destroy();


                                // Fallback on load error: priority "FB" loads GLInterstitialOne,
                                // and priority "AM" with Adx1 "on" loads its Adx1 variant. Any
                                // other setting leaves nothing loading.
                                if (appPreference.getInterstitialPriority().equalsIgnoreCase("FB")) {
                                    GLInterstitialOne.LoadInterstitialAd(context);
                                } else if (appPreference.getAdx1Flag().equalsIgnoreCase("on") && appPreference.getInterstitialPriority().equalsIgnoreCase("AM")) {
                                    GLInterstitialOne.LoadInterstitialAdx1(context);
                                }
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
                        })
                        .build());

            } catch (Exception e) {
                e.printStackTrace();
                // The guard ensured the slot was null on entry. If the constructor threw, the slot
                // is still null, so destroy runs only when the ad was created and loadAd then
                // failed.
                if (FBInterstitial2 != null) {
                    FBInterstitial2.destroy();
                }
                FBInterstitial2 = null;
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
     * Unlike the first slot, an error here also resets fullScreenAdState to "StrClosed", so a failed show
     * does not leave the shared state at "StrOpen".
     */
    private static InterstitialAdListener FBCallBack(Context context) {
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Displayed");

                IntertitialAdsEvent.fullScreenAdState = "StrOpen";
                // Emptying the slot on display makes isloaded() false while the ad is on screen,
                // so LoadInterstitialAd can refill this slot during that time.
                FBInterstitial2 = null;
                isLoading = false;
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed
                Log.e(TAG, "Dismissed");


                IntertitialAdsEvent.fullScreenAdState = "StrClosed";
                isLoading = false;
                FBInterstitial2 = null;
                adsListener.onAdsClose();

            }

            @Override
            public void onError(Ad ad, AdError e) {
                // Ad error callback
                Log.e(TAG, "onError: " + e.getErrorMessage());

                IntertitialAdsEvent.fullScreenAdState = "StrClosed";
                isLoading = false;
                FBInterstitial2 = null;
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
     * True from the start of a load until display, dismissal or error, not only once the SDK
     * reports the ad loaded.
     */
    public static boolean isloaded() {
        if (FBInterstitial2 != null) {
            return true;
        } else {
            return false;
        }


    }


    public static void ShowInterstitialAd(Context context, onInterCloseCallBack adsListenerinterface) {
        adsListener = adsListenerinterface;
        Log.e(TAG, "ShowInterstitialAd");
        // Refused unless the ad is loaded and the shared state reads "StrClosed" in any case; a
        // refusal calls the callback at once.
        if (FBInterstitial2 != null && FBInterstitial2.isAdLoaded() && IntertitialAdsEvent.fullScreenAdState.equalsIgnoreCase("StrClosed")) {
            FBInterstitial2.show();
            // ADSAlterNative "on" or priority "AM" preloads GLInterstitialTwo, otherwise
            // FBInterstitialOne. With both settings on their FB values the classes take turns: One
            // shows and loads Two, then Two shows and loads One.
            if (new AppPreference(context).getADSAlterNative().equalsIgnoreCase("on") || new AppPreference(context).getInterstitialPriority().equalsIgnoreCase("AM")) {
                GLInterstitialTwo.LoadInterstitialAd(context);
            } else {
                FBInterstitialOne.LoadInterstitialAd(context);
            }

        } else {
            adsListener.onAdsClose();
        }
    }
}
