/*
 * Holds the splash screen until an app-open ad can be shown, or until a time limit passes, and
 * then moves on to the next screen. When the preference flags allow ads and the device is online,
 * a countdown checks every second for a loaded ad. It shows that ad and moves on only once the ad
 * is closed. Otherwise it moves on after a short fixed delay.
 */
package optimize.sdk.analytics;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import optimize.sdk.AppOptimizeController;

public class SplashAppOpenAds {
    /**
     * Static, so the tick count keeps growing across every splash and is only logged.
     */
    private static int counter = 0;
    /**
     * Set once a tick sees an ad. Being static, a true left from an earlier call carries into
     * later ones.
     */
    static boolean loaded = false;

    public static void SplashAppOpenShow(Activity SplashActivity, Intent StartActivity, Class ActivityFirstTime) {
        Log.e("@@SplashAppOpenShow", " - Come");

        final AppPreference appPreferences = new AppPreference(SplashActivity);

        if ((AppPreference.AdsFlagsCheck(appPreferences)) && (AppOptimizeController.isConnected(SplashActivity))) {
            // Six seconds at one-second intervals gives about six availability checks before
            // giving up.
            new CountDownTimer(6000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    counter++;
                    Log.e("@@SplashBeta", " - " + AppOpenManager.isAdAvailable());
                    if (AppOpenManager.isAdAvailable()) {
                        loaded = true;
                        // Cancelling before calling onFinish directly stops the timer from calling
                        // it a second time when it runs out.
                        this.cancel();
                        onFinish();
                    }
                    Log.e("@@SplashBeta", "- " + counter);
                }

                @Override
                public void onFinish() {
                    if (!AppOpenManager.isShowingAd && AppOpenManager.isAdAvailable()) {
                        AppOpenManager.showAdIfAvailableAds(SplashActivity, new onInterCloseCallBack() {
                            @Override
                            public void onAdsClose() {
                                goToNextStep(appPreferences, SplashActivity, StartActivity, ActivityFirstTime);
                            }
                        });
                    } else if (!loaded) {
                        // No ad was ever seen, so the splash waits 2000 ms before moving on.
                        new android.os.Handler().postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        SplashAppOpenAds.goToNextStep(appPreferences, SplashActivity, StartActivity, ActivityFirstTime);
                                    }
                                },
                                2000);
                    } else {
                        // An ad was seen by a tick but is already showing or no longer available,
                        // so the splash moves on at once.
                        SplashAppOpenAds.goToNextStep(appPreferences, SplashActivity, StartActivity, ActivityFirstTime);
                    }
                }
            }.start();
        } else {
            // Ads are off or the device is offline, so the same 2000 ms delay applies.
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            SplashAppOpenAds.goToNextStep(appPreferences, SplashActivity, StartActivity, ActivityFirstTime);
                        }
                    },
                    2000);
        }
    }

    static void goToNextStep(AppPreference appPreferences, Activity SplashActivity, Intent StartActivity, Class ActivityFirstTime) {
        // The interstitial call runs before navigation on every path that reaches here.
        IntertitialAdsEvent.CallInterstitial(SplashActivity);
        // First launch opens ActivityFirstTime. Otherwise the given intent opens. Both paths then
        // finish the splash.
        if (!appPreferences.getFirstTime()) {
            SplashActivity.startActivity(StartActivity);
            SplashActivity.finish();
        } else {
            SplashActivity.startActivity(new Intent(SplashActivity, ActivityFirstTime));
            SplashActivity.finish();
        }
    }
}
