/*
 * Loads the main interstitial and shows it on request, starting the next provider's load each time
 * an ad is shown. A load sets aBoolean at once, stores the ad in AMInterstitial when it arrives
 * and attaches callbacks through AMCallBack; those callbacks return control to the listener saved
 * by ShowInterstitialAd. A failed main-key load hands off to FBInterstitialTwo or to a retry with
 * the ADX1 key, chosen by preference strings. Unlike the back-press class, this one does not
 * reload after dismissal; the next load comes from the chain started at show time.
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

public class GLInterstitialOne {

    private static InterstitialAd AMInterstitial;
    /**
     * True from the start of a load until the ad fails, is shown or closes; both load methods
     * refuse while it is set or an ad is cached.
     */
    private static boolean aBoolean;
    /**
     * Replaced on each ShowInterstitialAd call and called by the full-screen callbacks when the ad
     * ends.
     */
    private static onInterCloseCallBack adsListener;
    private static String TAG = "@@InterstitialOneAM";

    public static void LoadInterstitialAd(Context context) {
        AppPreference appPreference = new AppPreference(context);
        if (!isloaded() && !aBoolean && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getInterstitialKey().isEmpty()) {
            aBoolean = true;
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(context, appPreference.getInterstitialKey(), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        Log.e(TAG, "AdLoaded: AM, ADX");
                        AMInterstitial = interstitialAd;
                        // Stays true while the ad is cached, so neither load method starts a
                        // second request.
                        aBoolean = true;
                        AMCallBack();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e(TAG, "AdFailedToLoad: AM, ADX " + loadAdError.toString());
                        AMInterstitial = null;
                        // Both are cleared before the fallback, so LoadInterstitialAdx1 passes its
                        // isloaded() and aBoolean checks.
                        aBoolean = false;
                        // Priority "AM" moves to FBInterstitialTwo. Otherwise the ADX1 key is
                        // tried only when ADX1 is "on" and priority is "FB", so any other priority
                        // value, or ADX1 "off", ends the chain with nothing cached.
                        if (appPreference.getInterstitialPriority().equalsIgnoreCase("AM")) {
                            FBInterstitialTwo.LoadInterstitialAd(context);
                        }
                        else {
                            if (appPreference.getAdx1Flag().equalsIgnoreCase("on")) {
                                if (appPreference.getInterstitialPriority().equalsIgnoreCase("FB")) {
                                    LoadInterstitialAdx1(context);
                                }
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // Cleared when load throws so later calls are not blocked.
                aBoolean = false;
            }
        } else {
            // Logs each gate condition separately so the one that refused the load can be seen.
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " LoadInterstitialAd");
            Log.e(TAG, "aBoolean: " + aBoolean);
            Log.e(TAG, "isloaded(): " + isloaded());
            Log.e(TAG, "appPreference.getInterstitialKey().isEmpty(): " + appPreference.getInterstitialKey().isEmpty());
        }
    }


    /**
     * Same guards and callbacks as LoadInterstitialAd but with the ADX1 key; a failure here has no
     * further fallback.
     */
    public static void LoadInterstitialAdx1(Context context) {
        AppPreference appPreference = new AppPreference(context);
        if (!isloaded() && !aBoolean && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getADX1InterstitialKey().isEmpty()) {
            aBoolean = true;
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(context, appPreference.getADX1InterstitialKey(), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        Log.e(TAG, "AdLoaded: ADX1");
                        AMInterstitial = interstitialAd;
                        aBoolean = true;
                        AMCallBack();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e(TAG, "AdFailedToLoad: ADX1" + loadAdError.toString());
                        AMInterstitial = null;
                        aBoolean = false;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                aBoolean = false;
            }
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " LoadInterstitialAd");
            Log.e(TAG, "aBoolean: " + aBoolean);
            Log.e(TAG, "isloaded(): " + isloaded());
            Log.e(TAG, "appPreference.getADX1InterstitialKey().isEmpty(): " + appPreference.getADX1InterstitialKey().isEmpty());
        }
    }

    public static boolean isloaded() {
        return AMInterstitial != null;
    }

    private static void AMCallBack() {
        // fullScreenAdState is "StrOpen" while an interstitial is on screen and "StrClosed" after it
        // ends. Show methods check it so that two interstitials never overlap.
        AMInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Log.e(TAG, "AdDismissedFullScreenContent");
                IntertitialAdsEvent.fullScreenAdState = "StrClosed";
                aBoolean = false;
                AMInterstitial = null;
                adsListener.onAdsClose();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                Log.e(TAG, "AdFailedToShowFullScreenContent");
                IntertitialAdsEvent.fullScreenAdState = "StrClosed";
                aBoolean = false;
                AMInterstitial = null;
                adsListener.onAdsClose();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.e(TAG, "AdShowedFullScreenContent");
                IntertitialAdsEvent.fullScreenAdState = "StrOpen";
                // Released once the ad is on screen; isloaded() then reports false and the next
                // load can start.
                AMInterstitial = null;
                aBoolean = false;
            }
        });
    }

    /**
     * The listener is saved before the check so the full-screen callbacks can reach it after the
     * ad closes.
     */
    public static void ShowInterstitialAd(Context context, onInterCloseCallBack adsListener) {
        GLInterstitialOne.adsListener = adsListener;
        Log.e(TAG, "ShowInterstitialAd");
        if (isloaded() && IntertitialAdsEvent.fullScreenAdState.equalsIgnoreCase("StrClosed")) {
            // The context is cast to Activity, so a caller passing a non-Activity context gets a
            // ClassCastException when an ad is ready.
            AMInterstitial.show((Activity) context);
            // The next ad is requested right after show: FBInterstitialOne when the alternative
            // flag is "on" or priority is "FB", otherwise GLInterstitialTwo. For example,
            // alternative "off" with priority "AM" loads GLInterstitialTwo.
            if (new AppPreference(context).getADSAlterNative().equalsIgnoreCase("on")) {
                FBInterstitialOne.LoadInterstitialAd(context);
            } else {
                if (new AppPreference(context).getInterstitialPriority().equalsIgnoreCase("FB")) {
                    FBInterstitialOne.LoadInterstitialAd(context);
                } else {
                    GLInterstitialTwo.LoadInterstitialAd(context);
                }
            }
        } else {
            // With no ad ready, or another interstitial already open, the listener runs at once
            // and no load is started here.
            GLInterstitialOne.adsListener.onAdsClose();
        }
    }

}
