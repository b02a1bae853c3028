/*
 * Runs as the application object. On process start it records itself as the shared instance, sets
 * up Firebase Remote Config with bundled defaults, gives WebViews in secondary processes their own
 * data directory, and applies the saved night-mode choice. It then starts two asynchronous jobs.
 * RequestCallForAds fetches and activates remote config, parses the JSON under LiveAdsKey, copies
 * its flags and ad unit keys into AppPreference, and creates an AppOpenManager. ResponseTask
 * probes the app's Play Store page on a background thread and stores whether the page exists. Both
 * jobs reach the context through getInstance, so they depend on onCreate having set mInstance
 * first.
 */
package com.midafen.speed.browser;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.midafen.speed.browser.RequestClasses.JsonResponse;
import com.midafen.speed.browser.util.SharedPrefs;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

import optimize.sdk.analytics.AppOpenManager;
import optimize.sdk.analytics.AppPreference;

import org.json.JSONException;

public class AppOptimizeController extends optimize.sdk.AppOptimizeController {

    /**
     * Created in onCreate and read by the completion callback in RequestCallForAds, so that method
     * must not run before onCreate.
     */
    public FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Set only in onCreate, so getInstance returns null until then.
     */
    private static AppOptimizeController mInstance;

    private static String TAG = "@@ApplicationLevel";

    /**
     * Static access point that the config callback and ResponseTask use to reach the application
     * context; it returns null if called before onCreate.
     */
    public static synchronized AppOptimizeController getInstance() {
        return mInstance;
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any asynchronous work starts, because both the config callback and
        // ResponseTask call getInstance.
        mInstance = this;

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // A fresh fetch is allowed once six seconds have passed since the last one, so nearly
        // every launch reaches the server instead of reusing cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(6).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // The bundled defaults answer getString until a fetch activates. These setup calls are
        // asynchronous and are not awaited before fetchAndActivate runs.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);


        // From API 28 several processes cannot share one WebView data directory. When this code
        // runs in a process whose name differs from the package name, the suffix gives that
        // process its own directory. It must be set before that process creates any WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            String packageName = getPackageName();
            if (!Objects.equals(packageName, processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }


        // Applies the saved theme at startup so the first activity opens in the right mode; the
        // appearance screen writes the same night_theme preference.
        if (SharedPrefs.getBoolean(this, "night_theme"))
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // The installed version name is stored along with the fetched settings; if the package
        // cannot be found, the literal "5.0" is stored instead.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String platformVersion = packageInfo.versionName; // e.g. "1.2.3"
            RequestCallForAds(platformVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            RequestCallForAds("5.0");
        }

        // Runs the store-page check off the main thread; the listener runs on the main thread
        // through onPostExecute and saves the result.
        new ResponseTask(new ResponseTask.ResponseTaskListener() {
            @Override
            public void onResponse(Boolean responseCode) {
                new AppPreference(getInstance()).setAppAvailableonPlaystore(responseCode);
            }
        }).execute();

    }


    /**
     * Fetches and activates remote config, and on success parses the JSON string under LiveAdsKey.
     * A failed fetch writes nothing. A JSONException stops the copying where it is thrown and
     * skips the AppOpenManager.
     */
    public void RequestCallForAds(String AppVersionName) {
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                if (task.isSuccessful()) {
                    Log.e("@@AppOptimizeController", "Results: " + mFirebaseRemoteConfig.getString("LiveAdsKey"));
                    // The local named JsonResponse is an AppPreference writer, not the parsed
                    // JsonResponse; every setter below stores into it.
                    AppPreference JsonResponse = new AppPreference(getInstance());

                    try {
                        JsonResponse response = new JsonResponse(mFirebaseRemoteConfig.getString("LiveAdsKey"));
                        JsonResponse.setAdsFlag(response.getADSFlag());
                        JsonResponse.setAdxFlag(response.getADXFlag());
                        JsonResponse.setAdx1Flag(response.getADX1Flag());
                        JsonResponse.setAdsNativeDesign(response.getAdsNativeDesign());
                        JsonResponse.setAdsNativeBannerDesign(response.getAdsNativeBannerDesign());
                        JsonResponse.setThankyouScreen(response.getThankyouScreen());
                        JsonResponse.setFacebookDesignCustome(response.getFacebookDesignCustome());
                        JsonResponse.setExitDialog_AD(response.getExitDialog_AD());
                        JsonResponse.setAppVersionName(AppVersionName);
                        JsonResponse.setVersionName(response.getVersionname());
                        JsonResponse.setNative_AlternativeScreen(response.getNative_AlternativeScreen());
                        JsonResponse.setNativeBanner_AlternativeScreen(response.getNativeBanner_AlternativeScreen());
                        JsonResponse.setNativePriority(response.getNative_Priority());
                        JsonResponse.setInterstitialPriority(response.getInterstitial_Priority());
                        JsonResponse.setOutline_Border(response.getOutline_Border());
                        JsonResponse.setADSAlterNative(response.getADSAlterNative());
                        JsonResponse.setFrontPressCounter(response.getInterstitialFrontCounterFlag());
                        JsonResponse.setBackPressCounter(response.getInterstitialBackCounterFlag());
                        JsonResponse.setQurekaAds(response.getQurekaAds());
                        JsonResponse.setQurekaLink(response.getQurekaLink());
                        JsonResponse.setPrivacyPolicy(response.getPrivacyPolicy());

                        // Ad unit keys are applied only when the running package name contains the
                        // package named in the config; for example, an installed
                        // com.midafen.speed.browser matches a configured speed.browser. On a
                        // mismatch no keys are written, and the ads flag already stored from the
                        // response is overwritten with off.
                        if (getPackageName().contains(response.getPackagename())) {

                            // An ADX flag of on, in any letter case, selects the ADX key set; any
                            // other value selects the AM set. Exactly one of the two fills the
                            // shared app-open, native, banner, interstitial, reward and
                            // rewarded-interstitial slots.
                            if (response.getADXFlag().equalsIgnoreCase("on")) {
                                JsonResponse.setAppOpenKey(response.getADXAppopenAdsKey());
                                JsonResponse.setNativeKey(response.getADXNativeAdsKeys());
                                JsonResponse.setBannerKey(response.getADXBannerAdsKey());
                                JsonResponse.setInterstitialKey(response.getADXInterstitialAdsKeys());
                                JsonResponse.setRewardKey(response.getADXRewardsAdsKey());
                                JsonResponse.setRewardInterstitialKey(response.getADXRewardedInterstitialKeys());
                            } else {
                                JsonResponse.setAppOpenKey(response.getAMAppopenAdsKey());
                                JsonResponse.setNativeKey(response.getAMNativeAdsKeys());
                                JsonResponse.setBannerKey(response.getAMBannerAdsKey());
                                JsonResponse.setInterstitialKey(response.getAMInterstitialAdsKeys());
                                JsonResponse.setRewardKey(response.getAMRewardsAdsKey());
                                JsonResponse.setRewardInterstitialKey(response.getAMRewardedInterstitialKeys());
                            }


                            // The ADX1 keys go into their own slots and are written only when the
                            // ADX1 flag is on; otherwise this fetch leaves those slots untouched.
                            if (response.getADX1Flag().equalsIgnoreCase("on")) {
                                JsonResponse.setADX1AppOpenKey(response.getADX1AppopenAdsKey());
                                JsonResponse.setADX1NativeKey(response.getADX1NativeAdsKeys());
                                JsonResponse.setADX1BannerKey(response.getADX1BannerAdsKey());
                                JsonResponse.setADX1InterstitialKey(response.getADX1InterstitialAdsKeys());
                                JsonResponse.setADX1RewardKey(response.getADX1RewardsAdsKey());
                                JsonResponse.setADX1RewardInterstitialKey(response.getADX1RewardedInterstitialKeys());
                            }

                            JsonResponse.setInterstitialBackPressFlag(response.getInterstitialBackPressFlag());
                            JsonResponse.setInterstitialBackPressKey(response.getInterstitialBackPressKeys());

                            JsonResponse.setFB_InterstitialAdsKeys(response.getFBInterstitialAdsKeys());
                            JsonResponse.setFB_BannerAdsKey(response.getFBBannerAdsKey());
                            JsonResponse.setFB_NativeAdsKeys(response.getFBNativeAdsKeys());
                            JsonResponse.setFB_NativeBannerAdsKeys(response.getFBNativeBannerAdsKeys());
                        } else {
                            Log.e(TAG, "Current Packagename: " + getPackageName());
                            Log.e(TAG, "Packagename Issue: " + response.getPackagename());
                            JsonResponse.setAdsFlag("off");
                        }
                        // Created only after the preferences above are written, on both the match
                        // and the mismatch path.
                        new AppOpenManager(getInstance());
                    } catch (JSONException e) {
                        Log.e(TAG, "JSONException: " + e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    Log.e(TAG, "Fetch failed");

                }
            }
        });
    }

    /**
     * Checks whether the app's Play Store listing page exists and delivers true or false to its
     * listener on the main thread.
     */
    static class ResponseTask extends AsyncTask<Void, Void, Boolean> {

        private ResponseTask.ResponseTaskListener listener;


        public ResponseTask(ResponseTask.ResponseTaskListener listener) {
            this.listener = listener;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            HttpURLConnection httpURLConnection = null;
            try {
                // A plain request for the public details page of this package; getInstance is
                // already set because the task is started from onCreate.
                URL obj = new URL("https://play.google.com/store/apps/details?id=" + getInstance().getPackageName());
                httpURLConnection = (HttpURLConnection) obj.openConnection();
                int responseCode = httpURLConnection.getResponseCode();

                Log.e(TAG, "ResponseCode: " + responseCode);

                // Any code other than 404 counts as listed, so 200 gives true and a server error
                // such as 503 also gives true; only 404 gives false.
                return responseCode != 404;
            } catch (Exception e) {
                Log.e(TAG, "ResponseTask Error: " + e.getMessage());
                // Network failures and other exceptions are reported as false, the same as a
                // missing listing.
                return false;
            } finally {
                // Releases the connection on every path, including both returns above.
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // With a null listener the result is simply dropped.
            if (listener != null) {
                listener.onResponse(aBoolean);
            }
        }


        public interface ResponseTaskListener {
            void onResponse(Boolean responseCode);
        }

    }

}
