// Stand-in for Google Mobile Ads (not served here): the common part of app-open, interstitial and rewarded ads: showing reports shown, then dismissed.
package com.google.android.gms.ads.internal;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class FullScreenAd {

    /** The reward every rewarded ad unit here gives. */
    private static final RewardItem REWARD = () -> 1;

    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * Shows the ad once: reports shown, then (for a rewarded ad) the reward, then dismissed, each on
     * the main thread after the call. A second show, or one without an activity, fails.
     */
    protected void present(Activity activity, OnUserEarnedRewardListener rewardListener) {
        final String refusal = shown ? "The ad has already been shown."
                : activity == null ? "The ad can not be shown without an activity." : null;
        if (refusal == null) {
            shown = true;
        }
        AdResponder.post(() -> {
            if (refusal != null) {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(1, refusal, AdResponder.DOMAIN));
                }
                return;
            }
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
            AdResponder.post(() -> {
                if (rewardListener != null) {
                    rewardListener.onUserEarnedReward(REWARD);
                }
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
            });
        });
    }
}
