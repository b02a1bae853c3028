// Stand-in for Play Core (not served here): makes the update manager; the store it stands for has no update for the app.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new StoreAppUpdateManager();
    }
}
