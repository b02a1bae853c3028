package optimize.sdk.analytics;

/**
 * Reports the life of a rewarded ad to the caller. The boolean says whether the reward was earned.
 */
public interface onRewardAllListener {
    void onAdShowedFullScreenContents();

    void onAdFailedToShowFullScreenContents();

    void onAdDismissedFullScreenContents(boolean gotReward);

    void onUserEarnedRewards(boolean gotReward);
}
