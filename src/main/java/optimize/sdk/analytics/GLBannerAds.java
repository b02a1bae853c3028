/*
 * Preloads Google Mobile Ads banner views into static slots and moves them into a caller's
 * container on demand. GLadView1 and GLadView2 form a pair of preload slots. A load method fills a
 * slot only when the slot is empty, AppPreference.AdsFlagsCheck passes and a key is set.
 * GLBannerAdShow moves one slot's view into the container and then starts a refill, either of the
 * other slot or of a FBBannerAds slot. Load failures hand off along a chain chosen by preference
 * strings, while GLadView serves a separate dynamic path whose loads show themselves in the
 * container they were given.
 */
package optimize.sdk.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class GLBannerAds {

    /**
     * First preload slot, filled by GLBannerAdLoad1 or GLBannerAdLoadAdx1 and taken first by
     * GLBannerAdShow; null means empty and free to load.
     */
    private static AdView GLadView1;
    /**
     * Second preload slot, filled by GLBannerAdLoad2 and shown only when slot 1 is empty.
     */
    private static AdView GLadView2;
    /**
     * Single slot for the dynamic path; it holds a view from the start of a load until
     * GLBannerDynamicAdShow places it or the load fails.
     */
    private static AdView GLadView;
    private static String TAG = "@@BannerAM";

    /**
     * Fills slot 1 with the banner key. The view is stored in the slot as soon as the request
     * starts, so a repeat call while it is still loading fails the null check and only logs.
     */
    public static void GLBannerAdLoad1(Context context) {
        AppPreference appPreference = new AppPreference(context);
        if (GLadView1 == null && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getBannerKey().isEmpty()) {
            if (appPreference.getAdxFlag().equalsIgnoreCase("on")) {
                Log.e(TAG, "ADX Load 1 Key-> " + appPreference.getNativeKey());
            } else {
                Log.e(TAG, "AM Load 1 Key-> " + appPreference.getNativeKey());
            }
            GLadView1 = new AdView(context);
            GLadView1.setAdUnitId(appPreference.getBannerKey());
            GLadView1.setAdSize(AdSize.FULL_BANNER);
            AdRequest adRequest = new AdRequest.Builder().build();
            GLadView1.loadAd(adRequest);
            GLadView1.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e(TAG, "onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e(TAG, "onAdFailedToLoad " + loadAdError.toString());
                    // The slot is cleared before the fallback so that GLBannerAdLoadAdx1, which
                    // also fills slot 1, passes its null check.
                    GLadView1 = null;
                    // Fallback order: priority "AM" hands off to FBBannerAds slot 2; priority "FB"
                    // with ADX1 "on" retries slot 1 with the ADX1 key; otherwise FBBannerAds is
                    // tried only when the alternative flag is "on". For example, priority "FB",
                    // ADX1 "off" and alternative "off" end the chain with slot 1 empty.
                    if (appPreference.getNativePriority().equalsIgnoreCase("AM")) {
                        FBBannerAds.FBBannerAdLoad2(context);
                    } else if (appPreference.getAdx1Flag().equalsIgnoreCase("on")
                            && appPreference.getNativePriority().equalsIgnoreCase("FB")) {
                        GLBannerAdLoadAdx1(context);
                    } else {
                        if (appPreference.getADSAlterNative().equalsIgnoreCase("on")) {
                            FBBannerAds.FBBannerAdLoad2(context);
                        }
                    }

                }

                @Override
                public void onAdImpression() {
                    Log.e(TAG, "onAdImpression");
                    super.onAdImpression();
                }
            });
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " GLBannerAdLoad1");
        }
    }


    /**
     * Mirror of GLBannerAdLoad1 for slot 2. Its failure fallbacks go to FBBannerAds slot 1
     * instead, while the ADX1 retry still targets slot 1.
     */
    public static void GLBannerAdLoad2(Context context) {
        AppPreference appPreference = new AppPreference(context);
        if (GLadView2 == null && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getBannerKey().isEmpty()) {
            if (appPreference.getAdxFlag().equalsIgnoreCase("on")) {
                Log.e(TAG, "ADX Load 2 Key-> " + appPreference.getNativeKey());
            } else {
                Log.e(TAG, "AM Load 2 Key-> " + appPreference.getNativeKey());
            }
            GLadView2 = new AdView(context);
            GLadView2.setAdUnitId(appPreference.getBannerKey());
            GLadView2.setAdSize(AdSize.FULL_BANNER);
            AdRequest adRequest = new AdRequest.Builder().build();
            GLadView2.loadAd(adRequest);
            GLadView2.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.e(TAG, "onAdLoaded");
                    super.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e(TAG, "onAdFailedToLoad " + loadAdError.toString());
                    // Cleared so the slot can be loaded again and GLBannerAdShow skips it.
                    GLadView2 = null;
                    if (appPreference.getNativePriority().equalsIgnoreCase("AM")) {
                        FBBannerAds.FBBannerAdLoad1(context);
                    } else if (appPreference.getAdx1Flag().equalsIgnoreCase("on")
                            && appPreference.getNativePriority().equalsIgnoreCase("FB")) {
                        GLBannerAdLoadAdx1(context);
                    } else {
                        if (appPreference.getADSAlterNative().equalsIgnoreCase("on")) {
                            FBBannerAds.FBBannerAdLoad1(context);
                        }
                    }
                }

                @Override
                public void onAdImpression() {
                    Log.e(TAG, "onAdImpression");
                    super.onAdImpression();
                }
            });
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " GLBannerAdLoad2");
        }
    }

    /**
     * Fills slot 1 from the ADX1 banner key. It is the last link of the failure chain, so a
     * failure here only empties the slot.
     */
    public static void GLBannerAdLoadAdx1(Context context) {
        AppPreference appPreference = new AppPreference(context);
        if (GLadView1 == null && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getADX1BannerKey().isEmpty()) {
            Log.e(TAG, "ADX1 Load Key-> " + appPreference.getNativeKey());
            GLadView1 = new AdView(context);
            GLadView1.setAdUnitId(appPreference.getADX1BannerKey());
            GLadView1.setAdSize(AdSize.FULL_BANNER);
            AdRequest adRequest = new AdRequest.Builder().build();
            GLadView1.loadAd(adRequest);
            GLadView1.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e(TAG, "onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e(TAG, "onAdFailedToLoad " + loadAdError.toString());
                    GLadView1 = null;
                }

                @Override
                public void onAdImpression() {
                    Log.e(TAG, "onAdImpression");
                    super.onAdImpression();
                }
            });
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " GLBannerAdLoadAdx1");
        }
    }


    /**
     * The container's views are removed before the flag check, so a banner already in the
     * container is taken out even when ads are off.
     */
    public static void GLBannerAdShow(Activity activity, ViewGroup BannerContainer) {
        AppPreference appPreference = new AppPreference(activity);
        BannerContainer.removeAllViews();
        if (!AppPreference.AdsFlagsCheck(appPreference)) {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " GLBannerAdShow");
            return;
        }

        // Slot 1 wins when both slots are filled. The shown view leaves its slot, which lets a
        // later refill pass its empty-slot check. With the alternative flag off the slots
        // alternate: showing slot 1 refills slot 2, and the next show, if slot 1 is still empty,
        // takes slot 2 and refills slot 1.
        if (GLadView1 != null) {
            Log.e(TAG, "Show GLadView1");
            BannerContainer.addView(GLadView1);
            GLadView1 = null;
            if (appPreference.getADSAlterNative().equalsIgnoreCase("on")) {
                FBBannerAds.FBBannerAdLoad1(activity);
            } else {
                GLBannerAdLoad2(activity);
            }
        } else if (GLadView2 != null) {
            Log.e(TAG, "Show GLadView2");
            BannerContainer.addView(GLadView2);
            GLadView2 = null;
            if (appPreference.getADSAlterNative().equalsIgnoreCase("on")) {
                FBBannerAds.FBBannerAdLoad2(activity);
            } else {
                GLBannerAdLoad1(activity);
            }
        }
    }

    /**
     * Loads into the dynamic slot and shows the banner in the given container as soon as it loads.
     * On failure FBBannerAds.FBBannerDynamicAdLoad gets the same container.
     */
    public static void GLBannerDynamicAdLoad(Activity activity, ViewGroup BannerContainer) {
        AppPreference appPreference = new AppPreference(activity);
        if (GLadView == null && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getBannerKey().isEmpty()) {
            Log.e(TAG, "Dynamic Load Key-> " + appPreference.getNativeKey());
            GLadView = new AdView(activity);
            GLadView.setAdUnitId(appPreference.getBannerKey());
            GLadView.setAdSize(AdSize.FULL_BANNER);
            AdRequest adRequest = new AdRequest.Builder().build();
            GLadView.loadAd(adRequest);
            // Captures this request's view so the load callback can tell whether GLadView still
            // holds it. A callback for a view that was already shown or replaced does not show
            // anything.
            AdView adView = GLadView;
            GLadView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e(TAG, "onAdLoaded");
                    if (GLadView == adView)
                        GLBannerDynamicAdShow(activity, BannerContainer);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e(TAG, "onAdFailedToLoad " + loadAdError.toString());
                    // Cleared before the fallback so a later dynamic load can start.
                    GLadView = null;
                    FBBannerAds.FBBannerDynamicAdLoad(activity, BannerContainer);
                }

                @Override
                public void onAdImpression() {
                    Log.e(TAG, "onAdImpression");
                    super.onAdImpression();
                }
            });
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " GLBannerDynamicAdLoad");
        }
    }

    /**
     * Same as GLBannerDynamicAdLoad but uses the ADX1 banner key and has no fallback after a
     * failure.
     */
    public static void GLBannerDynamicAdxLoad(Activity activity, ViewGroup BannerContainer) {
        AppPreference appPreference = new AppPreference(activity);
        if (GLadView == null && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getADX1BannerKey().isEmpty()) {
            Log.e(TAG, "Dynamic Load Key-> " + appPreference.getNativeKey());
            GLadView = new AdView(activity);
            GLadView.setAdUnitId(appPreference.getADX1BannerKey());
            GLadView.setAdSize(AdSize.FULL_BANNER);
            AdRequest adRequest = new AdRequest.Builder().build();
            GLadView.loadAd(adRequest);
            AdView adView = GLadView;
            GLadView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e(TAG, "onAdLoaded");
                    if (GLadView == adView)
                        GLBannerDynamicAdShow(activity, BannerContainer);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e(TAG, "onAdFailedToLoad " + loadAdError.toString());
                    GLadView = null;
                }

                @Override
                public void onAdImpression() {
                    Log.e(TAG, "onAdImpression");
                    super.onAdImpression();
                }
            });
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " GLBannerDynamicAdLoad");
        }
    }


    /**
     * Puts the dynamic view into the container and empties the slot so GLadView can load again.
     * When the slot is empty the container is just left cleared.
     */
    public static void GLBannerDynamicAdShow(Activity activity, ViewGroup BannerContainer) {
        AppPreference appPreference = new AppPreference(activity);
        BannerContainer.removeAllViews();
        if (!AppPreference.AdsFlagsCheck(appPreference)) {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " GLBannerDynamicAdShow");
            return;
        }

        if (GLadView != null) {
            Log.e(TAG, "Show GLadView");
            BannerContainer.addView(GLadView);
            GLadView = null;
        }
    }

    /**
     * Reports only the two preload slots and does not count the dynamic slot. A slot is non-null
     * while its request is still pending, so true can also mean a load in progress.
     */
    public static boolean isGLBannerLoaded() {
        return GLadView1 != null || GLadView2 != null;
    }

}
