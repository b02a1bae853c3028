/*
 * Loads and shows a single rewarded interstitial ad through Google Mobile Ads, keeping it in one
 * static slot that every load path shares. A background load uses the primary unit key and, if
 * that fails while the ADX1 flag is "on", retries with the ADX1 key. Every successful load
 * attaches the full-screen callback that reports to the current listener. Showing needs a loaded
 * ad and the shared full-screen state "StrClosed". With no ad ready, a progress dialog stays up
 * while a load runs, and the ad is shown when it arrives if the dialog is still open. After
 * dismissal the next ad is loaded and the listener learns whether a reward was earned.
 */
package optimize.sdk.analytics;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * All state is static, so the whole app shares one ad slot, one listener and one dialog.
 */
public class GLRewardIntersitialAds {


    private static String TAG = "@@RewardIntersitialAds";
    /**
     * A non-null value means an ad is ready, as isloaded() reports; any successful load sets it,
     * and a load failure or any full-screen callback clears it.
     */
    private static RewardedInterstitialAd rewardedAd;
    /**
     * Set by the latest ShowRewardIntersitialAdsWithListner call; the callbacks attached in
     * AMCallBack report to whatever listener is stored here when they fire.
     */
    private static onRewardAllListener adsListener;
    /**
     * Created only by the show path when no ad is ready; the dynamic loader checks isShowing() to
     * tell whether the user is still waiting.
     */
    private static ProgressDialog progressDialog;

    public static void loadRewardIntersitialAds(final Activity activity) {
        AppPreference appPreference = new AppPreference(activity);

        // A load is skipped when an ad is already held, when AdsFlagsCheck returns false, or when
        // the key is empty, so repeated calls never replace an ad that is ready.
        if (isloaded() || !AppPreference.AdsFlagsCheck(appPreference) || appPreference.getRewardInterstitialKey().isEmpty()) {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " loadRewardIntersitialAds");
            Log.e(TAG, "isloaded(): " + isloaded());
            Log.e(TAG, "appPreference.getRewardInterstitialKey().isEmpty(): " + (appPreference.getRewardInterstitialKey().isEmpty()));
            return;
        } else {
            // The test device ids are applied to the global request configuration before each
            // request.
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                    .setTestDeviceIds(appPreference.getTestDeviceID())
                    .build());

            RewardedInterstitialAd.load(activity, appPreference.getRewardInterstitialKey(),
                    new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e(TAG, "RewardIntersitialAds AM,ADX: " + loadAdError.toString());
                            // Clearing the slot keeps isloaded() false, so the ADX1 fallback below
                            // passes its own isloaded() check.
                            rewardedAd = null;
                            // Fall back to the ADX1 unit when enabled
                            if (appPreference.getAdx1Flag().equalsIgnoreCase("on")) {
                                loadRewardIntersitialAdx1(activity);
                            }
                        }

                        @Override
                        public void onAdLoaded(RewardedInterstitialAd ad) {
                            Log.e(TAG, "RewardIntersitialAds AM,ADX was loaded.");
                            rewardedAd = ad;
                            // Attaches the show callbacks to the freshly stored ad; AMCallBack
                            // reads rewardedAd, so this must come after the assignment.
                            AMCallBack(activity);
                        }
                    });
        }


    }

    /**
     * The ADX1 fallback has no further fallback of its own, so a failure here leaves the slot
     * empty until the next load call.
     */
    static void loadRewardIntersitialAdx1(final Activity activity) {
        AppPreference appPreference = new AppPreference(activity);

        if (isloaded() || !AppPreference.AdsFlagsCheck(appPreference) || appPreference.getADX1RewardInterstitialKey().isEmpty()) {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " loadRewardIntersitialAds");
            Log.e(TAG, "isloaded(): " + isloaded());
            Log.e(TAG, "appPreference.getADX1RewardInterstitialKey().isEmpty(): " + (appPreference.getADX1RewardInterstitialKey().isEmpty()));
            return;
        } else {
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                    .setTestDeviceIds(appPreference.getTestDeviceID())
                    .build());

            RewardedInterstitialAd.load(activity, appPreference.getADX1RewardInterstitialKey(),
                    new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e(TAG, "RewardIntersitialAds ADX1: " + loadAdError.toString());
                            rewardedAd = null;
                        }

                        @Override
                        public void onAdLoaded(RewardedInterstitialAd ad) {
                            Log.e(TAG, "RewardIntersitialAds ADX1 was loaded.");
                            rewardedAd = ad;
                            AMCallBack(activity);
                        }
                    });
        }


    }

    /**
     * The show path starts this load with a key it has already chosen; unlike the other loaders,
     * it reports to allListener and shows the ad itself when the user is still waiting.
     */
    static void dynamicloadRewardIntersitialAds(final Activity activity, final String RewardsAdKey, final onRewardAllListener allListener) {
        AppPreference appPreference = new AppPreference(activity);

        if (isloaded() || !AppPreference.AdsFlagsCheck(appPreference) || RewardsAdKey.isEmpty()) {
            Log.e(TAG, "dynamic AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " loadRewardIntersitialAds");
            Log.e(TAG, "dynamic isloaded(): " + isloaded());
            Log.e(TAG, "dynamic RewardsAdKey.isEmpty(): " + RewardsAdKey.isEmpty());
            // When the load is skipped, the waiting dialog is closed and failure is reported; if
            // no dialog is showing, nothing is reported.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                allListener.onAdFailedToShowFullScreenContents();
            }
            return;
        } else {
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                    .setTestDeviceIds(appPreference.getTestDeviceID())
                    .build());

            RewardedInterstitialAd.load(activity, RewardsAdKey,
                    new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e(TAG, "RewardIntersitialAds dynamic: " + loadAdError.toString());
                            rewardedAd = null;
                            // Failure is reported only while the dialog is still open, meaning the
                            // user is still waiting on this load.
                            if (progressDialog.isShowing()) {
                                allListener.onAdFailedToShowFullScreenContents();
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onAdLoaded(RewardedInterstitialAd ad) {
                            Log.e(TAG, "RewardIntersitialAds dynamic was loaded.");
                            rewardedAd = ad;
                            AMCallBack(activity);
                            // Show right away if the user is still waiting on the loading dialog
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                                // The slot now holds the ad, so this call takes its first branch
                                // and shows the ad, provided the full-screen state is still
                                // "StrClosed".
                                ShowRewardIntersitialAdsWithListner(activity, allListener);
                            }
                        }
                    });
        }


    }

    /**
     * Requires rewardedAd to be non-null; both callers satisfy this by calling it right after
     * storing the ad in onAdLoaded.
     */
    private static void AMCallBack(final Activity activity) {
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.e(TAG, "RewardIntersitialAds was shown.");
                // "StrOpen" makes any show call that arrives while this ad is on screen fall
                // through to the failure branch.
                IntertitialAdsEvent.fullScreenAdState = "StrOpen";
                // The slot is emptied as soon as the ad is shown, so isloaded() is false while it
                // displays; the next load starts only at dismissal.
                rewardedAd = null;
                adsListener.onAdShowedFullScreenContents();

            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e("TAGError", "RewardIntersitialAds failed to show.");
                IntertitialAdsEvent.fullScreenAdState = "StrClosed";
                rewardedAd = null;
                adsListener.onAdFailedToShowFullScreenContents();

            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                Log.e(TAG, "RewardIntersitialAds was dismissed.");

                IntertitialAdsEvent.fullScreenAdState = "StrClosed";
                rewardedAd = null;
                // The slot is already null here, so this load goes ahead unless the flags check
                // fails or the key is empty.
                loadRewardIntersitialAds(activity);
                // gotReward holds the result of the earned-reward callback for this show, or false
                // if the user closed the ad before earning.
                adsListener.onAdDismissedFullScreenContents(gotReward);


            }
        });
    }

    /**
     * Reset to false before each show and set in onUserEarnedReward, so it reflects only the most
     * recent display.
     */
    static boolean gotReward = false;

    public static void ShowRewardIntersitialAdsWithListner(final Activity activity, final onRewardAllListener allListener) {
        adsListener = allListener;
        AppPreference appPreference = new AppPreference(activity);

        if (!AppPreference.AdsFlagsCheck(appPreference)) {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " ShowRewardIntersitialAdsWithListner");
            allListener.onAdFailedToShowFullScreenContents();
            return;
        }

        // There are three cases: ad ready and state "StrClosed" shows the ad; no ad and
        // "StrClosed" opens the dialog and loads; any other state, such as "StrOpen", reports
        // failure at once.
        if (isloaded() && IntertitialAdsEvent.fullScreenAdState.equalsIgnoreCase("StrClosed")) {
            gotReward = false;
            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.e(TAG, "The user earned the reward.");

                    // A reward amount of 0 or less counts as no reward; for example, an amount of
                    // 0 reports false and an amount of 5 reports true.
                    if (rewardItem.getAmount() > 0) {
                        gotReward = true;
                    } else {
                        gotReward = false;
                    }
                    allListener.onUserEarnedRewards(gotReward);
                }
            });
        } else if (!isloaded() && IntertitialAdsEvent.fullScreenAdState.equalsIgnoreCase("StrClosed")) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setTitle("Reward Ads Loading..");
            progressDialog.setMessage("Please wait..");
            progressDialog.show();

            // With the ADX1 flag "on", the ADX1 key is used directly, and the primary key is not
            // tried first.
            if (appPreference.getAdx1Flag().equalsIgnoreCase("on")) {
                dynamicloadRewardIntersitialAds(activity, appPreference.getADX1RewardInterstitialKey(), allListener);
            } else {
                dynamicloadRewardIntersitialAds(activity, appPreference.getRewardInterstitialKey(), allListener);
            }
        } else {
            allListener.onAdFailedToShowFullScreenContents();
        }
    }


    public static boolean isloaded() {
        // Ready simply means the slot holds an ad, so an ad that has already been shown counts as
        // not loaded.
        return rewardedAd != null ? true : false;
    }
}
