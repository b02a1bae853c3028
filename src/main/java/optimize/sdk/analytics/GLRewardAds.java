/*
 * Loads and shows a Google Mobile Ads rewarded ad held in one static slot, and tells a
 * caller-supplied listener whether the user earned a reward. loadRewardAds preloads with the main
 * reward key and falls back to loadRewardAdx1 when the ADX1 flag is on. ShowRewardAdsWithListner
 * shows a cached ad. When none is cached, it opens a progress dialog and calls
 * dynamicloadRewardAds, which shows the ad as soon as it loads if the dialog is still up.
 * AMCallBack ties each loaded ad to the listener, updates the full-screen state shared with the
 * interstitial classes, and on dismissal starts the next preload and reports gotReward.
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
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class GLRewardAds {

    /**
     * The single cached ad; null means nothing is ready. It is cleared as soon as the ad is shown
     * or fails to show.
     */
    private static RewardedAd rewardedAd;
    private static String TAG = "@@RewardAds";
    /**
     * Set by ShowRewardAdsWithListner before any show, and read by the callbacks attached in
     * AMCallBack.
     */
    private static onRewardAllListener adsListener;
    /**
     * Shown only while an on-demand load is pending; whether it is still showing tells the load
     * callbacks if the user is still waiting.
     */
    private static ProgressDialog progressDialog;

    /**
     * Reset to false before each show, set from the earned-reward callback, and reported on
     * dismissal, so an ad closed before any reward is reported as false.
     */
    static boolean gotReward;

    public static void loadRewardAds(Activity mContext) {
        final AppPreference appPreference = new AppPreference(mContext);
        // There is no pending-load flag here, unlike the interstitial loaders, so a second call
        // made before the first load finishes starts another request.
        if (isloaded() || (!AppPreference.AdsFlagsCheck(appPreference)) || appPreference.getRewardKey().isEmpty()) {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " loadRewardAds");
            Log.e(TAG, "isloaded(): " + isloaded());
            Log.e(TAG, "appPreference.getRewardKey().isEmpty(): " + appPreference.getRewardKey().isEmpty());
            return;
        } else {
            // Test device IDs from preferences are applied globally before every request.
            RequestConfiguration requestConfiguration
                    = new RequestConfiguration.Builder()
                    .setTestDeviceIds(appPreference.getTestDeviceID())
                    .build();
            MobileAds.setRequestConfiguration(requestConfiguration);
            RewardedAd.load(mContext, appPreference.getRewardKey(),
                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e(TAG, "RewardAds AM,ADX: " + loadAdError.toString());
                            rewardedAd = null;


                            // A failure retries with the ADX1 key only when the ADX1 flag is "on";
                            // otherwise the slot stays empty until the next call.
                            if (appPreference.getAdx1Flag().equalsIgnoreCase("on")) {


                                loadRewardAdx1(mContext);


                            }


                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            Log.e(TAG, "RewardAds AM,ADX was loaded.");
                            rewardedAd = ad;
                            AMCallBack(mContext);

                        }
                    });
        }
    }

    /**
     * Same as loadRewardAds but with the ADX1 key; a failure here ends the chain.
     */
    static void loadRewardAdx1(Activity mContext) {
        final AppPreference appPreference = new AppPreference(mContext);
        if (isloaded() || (!AppPreference.AdsFlagsCheck(appPreference)) || appPreference.getADX1RewardKey().isEmpty()) {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " loadRewardAds");
            Log.e(TAG, "isloaded(): " + isloaded());
            Log.e(TAG, "appPreference.getADX1RewardKey().isEmpty(): " + appPreference.getADX1RewardKey().isEmpty());
            return;
        } else {
            RequestConfiguration requestConfiguration
                    = new RequestConfiguration.Builder()
                    .setTestDeviceIds(appPreference.getTestDeviceID())
                    .build();
            MobileAds.setRequestConfiguration(requestConfiguration);
            RewardedAd.load(mContext, appPreference.getADX1RewardKey(),
                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e(TAG, "RewardAds ADX1: " + loadAdError.toString());
                            rewardedAd = null;


                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            Log.e(TAG, "RewardAds ADX1 was loaded.");
                            rewardedAd = ad;
                            AMCallBack(mContext);

                        }
                    });
        }
    }

    /**
     * Loads with a key chosen by the caller for a user waiting behind progressDialog. Each outcome
     * closes that dialog if it is still showing.
     */
    static void dynamicloadRewardAds(Activity mContext, String RewardsAdKey, onRewardAllListener listener) {
        final AppPreference appPreference = new AppPreference(mContext);
        if (isloaded() || (!AppPreference.AdsFlagsCheck(appPreference)) || RewardsAdKey.isEmpty()) {
            Log.e(TAG, "dynamic AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " loadRewardAds");
            Log.e(TAG, "dynamic isloaded(): " + isloaded());
            Log.e(TAG, "dynamic RewardsAdKey.isEmpty(): " + RewardsAdKey.isEmpty());
            // When the load is skipped, the waiting dialog is closed and the failure reported so
            // the user is not left waiting. If the dialog is already gone, nothing is reported.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                listener.onAdFailedToShowFullScreenContents();
            }
            return;
        } else {
            RequestConfiguration requestConfiguration
                    = new RequestConfiguration.Builder()
                    .setTestDeviceIds(appPreference.getTestDeviceID())
                    .build();
            MobileAds.setRequestConfiguration(requestConfiguration);
            RewardedAd.load(mContext, RewardsAdKey,
                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e(TAG, "RewardAds dynamic: " + loadAdError.toString());
                            rewardedAd = null;
                            if (progressDialog.isShowing()) {
                                listener.onAdFailedToShowFullScreenContents();
                                progressDialog.dismiss();
                            }

                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            Log.e(TAG, "RewardAds dynamic was loaded.");
                            rewardedAd = ad;
                            AMCallBack(mContext);
                            // If the user is still waiting, the ad is shown at once; otherwise it
                            // stays cached for the next call.
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                                ShowRewardAdsWithListner(mContext, listener);
                            }

                        }
                    });
        }
    }


    /**
     * True exactly when an ad is cached.
     */
    public static boolean isloaded() {
        if (rewardedAd == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Requires rewardedAd to be non-null; mcontext is kept only to start the next preload on
     * dismissal.
     */
    private static void AMCallBack(final Activity mcontext) {

        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Log.e(TAG, "RewardAds was shown.");
                IntertitialAdsEvent.fullScreenAdState = "StrOpen";
                // Dropping the reference on show makes isloaded report false, so the same ad is
                // not shown twice.
                rewardedAd = null;
                adsListener.onAdShowedFullScreenContents();


            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.e("TAGError", "RewardAds failed to show.");
                IntertitialAdsEvent.fullScreenAdState = "StrClosed";
                rewardedAd = null;

                adsListener.onAdFailedToShowFullScreenContents();

            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.e(TAG, "RewardAds was dismissed.");
                IntertitialAdsEvent.fullScreenAdState = "StrClosed";
                // Don't forget to set the ad reference to null so you
                // don't show the ad a second time.
                rewardedAd = null;


                // The preload starts before the listener is told and tries the main key first.
                // gotReward still holds the value set during this show.
                loadRewardAds(mcontext);
                adsListener.onAdDismissedFullScreenContents(gotReward);
            }
        });


    }


    public static void ShowRewardAdsWithListner(final Activity mContext, final onRewardAllListener listener) {
        // Stored first so that the callbacks from AMCallBack reach this caller, even when the ad
        // is shown later by dynamicloadRewardAds.
        adsListener = listener;

        final AppPreference appPreference = new AppPreference(mContext);
        // With ads disabled, the caller is told at once that nothing was shown.
        if (!AppPreference.AdsFlagsCheck(appPreference)) {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " ShowRewardAdsWithListner");
            listener.onAdFailedToShowFullScreenContents();
            return;
        }
        // Three cases: a cached ad with no other full-screen ad open is shown now; no cached ad
        // with nothing open is loaded on demand behind a dialog; any ad already open leads to a
        // failure report.
        if (isloaded() && IntertitialAdsEvent.fullScreenAdState.equalsIgnoreCase("StrClosed")) {
            gotReward = false;
            rewardedAd.show(mContext, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.e(TAG, "The user earned the reward.");
                    // Only a positive amount counts as a reward.
                    if (rewardItem.getAmount() > 0) {
                        gotReward = true;

                    } else {
                        gotReward = false;

                    }
                    // For example, an amount of 0 leaves gotReward false, which is reported here
                    // and again on dismissal.
                    listener.onUserEarnedRewards(gotReward);


                }
            });
        } else if (!isloaded() && IntertitialAdsEvent.fullScreenAdState.equalsIgnoreCase("StrClosed")) {
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setTitle("Reward Ads Loading..");
            progressDialog.setMessage("Please wait..");
            progressDialog.show();
            // The on-demand load uses the ADX1 key when its flag is "on", whereas loadRewardAds
            // tries the main key first.
            if (appPreference.getAdx1Flag().equalsIgnoreCase("on")) {

                dynamicloadRewardAds(mContext, appPreference.getADX1RewardKey(), listener);

            } else {
                dynamicloadRewardAds(mContext, appPreference.getRewardKey(), listener);
            }
        } else {
            listener.onAdFailedToShowFullScreenContents();
        }
    }
}
