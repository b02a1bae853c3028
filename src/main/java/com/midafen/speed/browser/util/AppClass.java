/*
 * Application class that runs once per process at startup. It gives each process other than the
 * main one its own WebView data directory, then applies the saved night-theme preference as the
 * app-wide default night mode.
 */
package com.midafen.speed.browser.util;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import java.util.Objects;

public class AppClass extends MultiDexApplication {

    public Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = AppClass.this;

        // From Android P, processes cannot share one WebView data directory, so any process whose
        // name differs from the package name gets its name as a directory suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            String packageName = getPackageName();
            if (!Objects.equals(packageName, processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // A missing preference leaves this false here, so the app defaults to day mode.
        if (SharedPrefs.getBoolean(AppClass.this, "night_theme")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

    }


}
