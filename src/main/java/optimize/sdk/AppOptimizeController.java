package optimize.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import optimize.sdk.analytics.AppOpenManager;

/**
 * Application base class of the ad module. onCreate stores the instance that getInstance returns
 * and starts tracking the activity in front, on which app-open ads are shown.
 */
public class AppOptimizeController extends Application {

    private static AppOptimizeController mInstance;

    /**
     * Null until onCreate has run.
     */
    public static synchronized AppOptimizeController getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        // AppOpenManager shows its ads on currentActivity, so it must always name the activity
        // that is started or in front, and never one that is already destroyed.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                AppOpenManager.currentActivity = activity;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                AppOpenManager.currentActivity = activity;
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (AppOpenManager.currentActivity == activity) {
                    AppOpenManager.currentActivity = null;
                }
            }
        });
    }

    /**
     * No active network, or one that is not connected, counts as offline.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
