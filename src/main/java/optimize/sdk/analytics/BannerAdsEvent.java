/*
 * Decides which banner provider, GL or FB, loads or fills a given ViewGroup, using settings read
 * from AppPreference on every call. The native priority setting picks the preferred provider: "AM"
 * (any case) means GL, any other value means FB. When the alternate setting is "on", the shared
 * static AlterBanner flag makes successive shows switch between providers. When it is off, a
 * banner is shown only if AdsFlagsCheck passes. BannerAdsShows only shows banners that are already
 * loaded. If neither provider is ready, it asks for a fresh load and shows a Qureka small banner
 * in the container meanwhile.
 */
package optimize.sdk.analytics;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

public class BannerAdsEvent {


    /**
     * Shared by both show methods across all activities. When false, the next alternating show
     * tries the priority provider first; when true, it tries the other one.
     */
    static boolean AlterBanner = false;
    private static final String TAG = "@@BannerAdsEvent";

    /**
     * Requests only one load, from the priority provider, so an earlier show falls back to the
     * other provider only if that one was loaded elsewhere.
     */
    public static void BannerAdsLoads(Activity activity) {
        AppPreference appPreference = new AppPreference(activity);
        if (appPreference.getNativePriority().equalsIgnoreCase("AM")) {
            Log.e(TAG,"ADSPriority: " + appPreference.getNativePriority());
            GLBannerAds.GLBannerAdLoad1(activity);
        } else {
            Log.e(TAG,"ADSPriority: " + appPreference.getNativePriority());
            FBBannerAds.FBBannerAdLoad1(activity);
        }
    }

    /**
     * Shows an already loaded banner and never waits for one, so the result depends on which
     * provider finished loading before this call.
     */
    public static void BannerAdsShows(Activity activity, ViewGroup viewGroup) {
        final AppPreference appPreference = new AppPreference(activity);
        if (appPreference.getADSAlterNative().equalsIgnoreCase("on")) {
            Log.e(TAG,"Show AlterBanner");
            if (appPreference.getNativePriority().equalsIgnoreCase("AM")) {
                // Example: priority "AM", flag false and GL loaded shows GL and sets the flag, so
                // the next call tries FB first. If only FB is loaded, it shows without changing
                // the flag, so GL stays first in line.
                if (!AlterBanner) {
                    if (GLBannerAds.isGLBannerLoaded()) {
                        AlterBanner = true;
                        GLBannerAds.GLBannerAdShow(activity, viewGroup);
                    }else if (FBBannerAds.isFBBannerloaded()) {

                        FBBannerAds.FBBannerAdShow(activity, viewGroup);
                    } else {
                        // Neither provider is ready, so a new load starts for the next call and
                        // the container gets a Qureka banner now.
                        BannerAdsLoads(activity);
                        QurekaAdsEvent.ShowSmallBannerQurekaAds(activity, viewGroup);
                    }
                } else {
                    if (FBBannerAds.isFBBannerloaded()) {
                        AlterBanner = false;
                        FBBannerAds.FBBannerAdShow(activity, viewGroup);
                    } else if (GLBannerAds.isGLBannerLoaded()) {
                        GLBannerAds.GLBannerAdShow(activity, viewGroup);
                    } else {
                        BannerAdsLoads(activity);
                        QurekaAdsEvent.ShowSmallBannerQurekaAds(activity, viewGroup);
                    }
                }
            } else {
                // Mirror of the "AM" branch: FB comes first while the flag is false.
                if (!AlterBanner) {
                    if (FBBannerAds.isFBBannerloaded()) {
                        AlterBanner = true;
                        FBBannerAds.FBBannerAdShow(activity, viewGroup);
                    } else if (GLBannerAds.isGLBannerLoaded()) {
                        GLBannerAds.GLBannerAdShow(activity, viewGroup);
                    } else {
                        BannerAdsLoads(activity);
                        QurekaAdsEvent.ShowSmallBannerQurekaAds(activity, viewGroup);
                    }
                } else {
                    if (GLBannerAds.isGLBannerLoaded()) {
                        AlterBanner = false;
                        GLBannerAds.GLBannerAdShow(activity, viewGroup);
                    }else if (FBBannerAds.isFBBannerloaded()) {
                        FBBannerAds.FBBannerAdShow(activity, viewGroup);
                    } else {
                        BannerAdsLoads(activity);
                        QurekaAdsEvent.ShowSmallBannerQurekaAds(activity, viewGroup);
                    }
                }
            }
        } else {
            // With alternation off, AlterBanner is left alone and the order is fixed by priority.
            // If the flag check fails, nothing is shown or loaded.
            if (AppPreference.AdsFlagsCheck(appPreference)) {
                if (appPreference.getNativePriority().equalsIgnoreCase("AM")) {
                    if (GLBannerAds.isGLBannerLoaded()) {
                        GLBannerAds.GLBannerAdShow(activity, viewGroup);
                    } else if (FBBannerAds.isFBBannerloaded()) {
                        FBBannerAds.FBBannerAdShow(activity, viewGroup);
                    } else {
                        BannerAdsLoads(activity);
                        QurekaAdsEvent.ShowSmallBannerQurekaAds(activity, viewGroup);
                    }
                } else {
                    if (FBBannerAds.isFBBannerloaded()) {
                        FBBannerAds.FBBannerAdShow(activity, viewGroup);
                    } else if (GLBannerAds.isGLBannerLoaded()) {
                        GLBannerAds.GLBannerAdShow(activity, viewGroup);
                    } else {
                        BannerAdsLoads(activity);
                        QurekaAdsEvent.ShowSmallBannerQurekaAds(activity, viewGroup);
                    }
                }
            }
        }
    }
    /**
     * Unlike BannerAdsShows, this checks no loaded state and has no Qureka fallback. It asks a
     * provider to load straight into the container.
     */
    public static void BannerAdsDynamicShows(Activity activity, ViewGroup viewGroup) {
        final AppPreference appPreference = new AppPreference(activity);
        if (appPreference.getADSAlterNative().equalsIgnoreCase("on")) {
            Log.e(TAG,"Show AlterBanner");
            if (appPreference.getNativePriority().equalsIgnoreCase("AM")) {

                    // The flag flips on every call here. With "AM" priority, three calls use GL,
                    // FB, then GL.
                    if (!AlterBanner) {
                        AlterBanner = true;

                        GLBannerAds.GLBannerDynamicAdLoad(activity, viewGroup);
                    } else {

                        AlterBanner = false;
                        FBBannerAds.FBBannerDynamicAdLoad(activity, viewGroup);
                    }
            } else {
                if (!AlterBanner) {

                        AlterBanner = true;
                        FBBannerAds.FBBannerDynamicAdLoad(activity, viewGroup);

                } else {

                        AlterBanner = false;
                        GLBannerAds.GLBannerDynamicAdLoad(activity, viewGroup);

                }
            }
        } else {
            // The same gate as in BannerAdsShows applies: if it fails, the container gets no
            // banner.
            if (AppPreference.AdsFlagsCheck(appPreference)) {
                if (appPreference.getNativePriority().equalsIgnoreCase("AM")) {

                        GLBannerAds.GLBannerDynamicAdLoad(activity, viewGroup);
                } else {

                        FBBannerAds.FBBannerDynamicAdLoad(activity, viewGroup);
                }
            }
        }
    }


}
