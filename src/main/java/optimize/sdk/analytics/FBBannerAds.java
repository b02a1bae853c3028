/*
 * Loads and shows 50-high banner ads from the com.facebook.ads SDK in two alternating preload
 * slots plus one dynamic slot, all held in static fields that every caller shares. Each load
 * method builds a new AdView from the stored banner key and records success in its slot's flag
 * from the SDK callback. On failure it hands off to a GLBannerAds loader chosen by the stored
 * priority and Adx1 settings. FBBannerAdShow attaches whichever slot is ready, clears its flag and
 * starts the next preload, so slots 1 and 2 take turns. The dynamic loader shows its banner in the
 * given container as soon as it arrives.
 */
package optimize.sdk.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class FBBannerAds {

    private static String TAG = "@@BannerFB";
    private static AdView FBBanner1;
    private static AdView FBBanner2;
    /**
     * True only between a slot 1 onAdLoaded and the moment FBBannerAdShow attaches the view or an
     * onError runs; while it is true, FBBannerAdLoad1 does nothing.
     */
    private static boolean FBBannerload1 = false;

    /**
     * The guard checks only the loaded flag and not a pending load, so calling again before the
     * SDK answers replaces FBBanner1 with a fresh AdView and its own listener. An empty banner key
     * or a failing AdsFlagsCheck skips loading and only logs.
     */
    public static void FBBannerAdLoad1(Context context) {
        final AppPreference appPreference = new AppPreference(context);

        if (!FBBannerload1 && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getFB_BannerAdsKey().isEmpty()) {
            Log.e(TAG, "Load 1 Key-> " + appPreference.getFB_BannerAdsKey());
            FBBanner1 = new AdView(context, appPreference.getFB_BannerAdsKey(), AdSize.BANNER_HEIGHT_50);
            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(TAG, "failed to load 1: " + adError.getErrorMessage());
                    FBBannerload1 = false;
                    // Fallback on failure: priority "FB" moves to GLBannerAdLoad2, and priority
                    // "AM" with Adx1 "on" moves to the Adx1 loader. Any other combination leaves
                    // no banner loading. Because both checks ignore case, priority "am" with Adx1
                    // "ON" still takes the Adx1 branch.
                    if (appPreference.getNativePriority().equalsIgnoreCase("FB")) {
                        GLBannerAds.GLBannerAdLoad2(context);
                    } else if (appPreference.getAdx1Flag().equalsIgnoreCase("on") && appPreference.getNativePriority().equalsIgnoreCase("AM")) {
                        GLBannerAds.GLBannerAdLoadAdx1(context);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e(TAG, "Banner 1 loaded and ready to displayed");
                    //load flags
                    FBBannerload1 = true;
                }


                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.e(TAG, "Banner 1 clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.e(TAG, "Banner 1 impression!");
                }
            };

            // Loading is asynchronous, so FBBannerload1 stays false until onAdLoaded runs.
            FBBanner1.loadAd(FBBanner1.buildLoadAdConfig()
                    .withAdListener(adListener)
                    .build());
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " FBBannerAdLoad1");
        }
    }

    private static boolean FBBannerload2 = false;

    public static void FBBannerAdLoad2(Context context) {
        final AppPreference appPreference = new AppPreference(context);

        if (!FBBannerload2 && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getFB_BannerAdsKey().isEmpty()) {
            Log.e(TAG, "Load 2 Key-> " + appPreference.getFB_BannerAdsKey());

            FBBanner2 = new AdView(context, appPreference.getFB_BannerAdsKey(), AdSize.BANNER_HEIGHT_50);
            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(TAG, "failed to load 2: " + adError.getErrorMessage());
                    FBBannerload2 = false;

                    // Mirrors slot 1, except that the "FB"-priority fallback goes to
                    // GLBannerAdLoad1 rather than GLBannerAdLoad2.
                    if (appPreference.getNativePriority().equalsIgnoreCase("FB")) {
                        GLBannerAds.GLBannerAdLoad1(context);
                    } else if (appPreference.getAdx1Flag().equalsIgnoreCase("on") && appPreference.getNativePriority().equalsIgnoreCase("AM")) {
                        GLBannerAds.GLBannerAdLoadAdx1(context);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e(TAG, "Banner 2 loaded and ready to displayed");
                    FBBannerload2 = true;

                }


                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.e(TAG, "Banner 2 clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.e(TAG, "Banner 2 impression!");
                }
            };

            FBBanner2.loadAd(FBBanner2.buildLoadAdConfig()
                    .withAdListener(adListener)
                    .build());

        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " FBBannerAdLoad2");
        }
    }

    /**
     * True when either preload slot holds a loaded banner, meaning FBBannerAdShow would attach
     * something.
     */
    public static boolean isFBBannerloaded() {
        return (FBBannerload1 || FBBannerload2);
    }

    public static void FBBannerAdShow(Activity activity, ViewGroup parent) {
        AppPreference appPreference = new AppPreference(activity);
        // The container is emptied before any checks, so it ends up blank when ads are disabled or
        // neither slot is ready.
        parent.removeAllViews();

        if (AppPreference.AdsFlagsCheck(appPreference)) {

            // Slot 1 wins when both slots are ready. Trace with slot 1 loaded and ADSAlterNative
            // "off": FBBanner1 is attached, its flag is cleared and FBBannerAdLoad2 starts, so the
            // next show normally uses slot 2, which in turn reloads slot 1. With ADSAlterNative
            // "on", the refill goes to GLBannerAds instead.
            if (FBBannerload1) {
                Log.e(TAG, "Show FBBannerload1");
                parent.addView(FBBanner1);
                FBBannerload1 = false;
                if (appPreference.getADSAlterNative().equalsIgnoreCase("on")) {
                    GLBannerAds.GLBannerAdLoad1(activity);
                } else {
                    FBBannerAdLoad2(activity);
                }
            } else if (FBBannerload2) {
                Log.e(TAG, "Show FBBannerload2");
                parent.addView(FBBanner2);
                FBBannerload2 = false;
                if (appPreference.getADSAlterNative().equalsIgnoreCase("on")) {
                    GLBannerAds.GLBannerAdLoad2(activity);
                } else {
                    FBBannerAdLoad1(activity);
                }
            }


        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " FBBannerAdShow");
        }

    }

    private static AdView FBBannerDynamic;
    /**
     * Set by onAdLoaded and cleared by FBBannerDynamicAdShow once the view is attached, so a later
     * FBBannerDynamicAdLoad can load again.
     */
    private static boolean FBBannerloadDynamic = false;

    /**
     * Unlike the two slots, this loader shows its own result: the listener captures the container
     * passed here and fills it as soon as the ad loads.
     */
    public static void FBBannerDynamicAdLoad(Activity activity, ViewGroup BannerContainer) {
        final AppPreference appPreference = new AppPreference(activity);

        if (!FBBannerloadDynamic && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getFB_BannerAdsKey().isEmpty()) {
            Log.e(TAG, "Dynamic Load Key-> " + appPreference.getFB_BannerAdsKey());
            FBBannerDynamic = new AdView(activity, appPreference.getFB_BannerAdsKey(), AdSize.BANNER_HEIGHT_50);
            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(TAG, "failed to load 1: " + adError.getErrorMessage());
                    FBBannerloadDynamic = false;
                    // Here Adx1 "on" is checked first and wins whatever the priority is. Only when
                    // Adx1 is off does priority "FB" fall back to GLBannerDynamicAdLoad. Both
                    // fallbacks receive the same container.
                    if (appPreference.getAdx1Flag().equalsIgnoreCase("on")) {
                        GLBannerAds.GLBannerDynamicAdxLoad(activity, BannerContainer);
                    } else if (appPreference.getNativePriority().equalsIgnoreCase("FB")) {
                        GLBannerAds.GLBannerDynamicAdLoad(activity, BannerContainer);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e(TAG, "Banner 1 loaded and ready to displayed");
                    //load flags
                    FBBannerloadDynamic = true;
                    FBBannerDynamicAdShow(activity, BannerContainer);
                }


                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.e(TAG, "Banner 1 clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.e(TAG, "Banner 1 impression!");
                }
            };

            FBBannerDynamic.loadAd(FBBannerDynamic.buildLoadAdConfig()
                    .withAdListener(adListener)
                    .build());
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " FBBannerDynamicAdLoad");
        }
    }

    /**
     * Called from the dynamic onAdLoaded. A direct call with nothing loaded only clears the
     * container.
     */
    public static void FBBannerDynamicAdShow(Activity activity, ViewGroup parent) {
        AppPreference appPreference = new AppPreference(activity);
        parent.removeAllViews();

        if (AppPreference.AdsFlagsCheck(appPreference)) {

            if (FBBannerloadDynamic) {
                Log.e(TAG, "Show FBBannerDynamicAdShow");
                parent.addView(FBBannerDynamic);
                FBBannerloadDynamic = false;

            }
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " FBBannerDynamicAdShow");
        }

    }

}
