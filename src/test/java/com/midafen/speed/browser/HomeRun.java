package com.midafen.speed.browser;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.midafen.speed.browser.util.SharedPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts HomeActivity as a returning user meets it: theme chosen, location granted, so that its
 * permission wait ends at once. Waits until the page of the current tab is bound.
 */
final class HomeRun {

    private HomeRun() {
    }

    static HomeActivity start(Intent intent) {
        return launch(intent).get();
    }

    static ActivityController<HomeActivity> launch(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SharedPrefs.setThemeSelected(true, app);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                intent == null ? new Intent(app, HomeActivity.class) : intent).setup();
        RecyclerView pages = controller.get().findViewById(R.id.recyclerView);
        for (int i = 0; i < 100 && (pages.getAdapter() == null || pages.getChildCount() == 0); i++) {
            idle(50);
        }
        return controller;
    }

    /** The WebView of the page bound on Home. */
    static WebView webView(HomeActivity home) {
        View row = ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildAt(0);
        return (WebView) ((ViewGroup) row.findViewById(R.id.webviewFrame)).getChildAt(0);
    }

    /** Runs the main looper for the given time, letting worker threads post back meanwhile. */
    static void idle(long millis) {
        for (long done = 0; done < millis; done += 10) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }
}
