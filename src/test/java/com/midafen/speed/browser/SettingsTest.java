package com.midafen.speed.browser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void explore() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int i = 0; i < 20; i++) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); try { Thread.sleep(50);} catch (Exception e) {} }
        android.view.ViewGroup f = home.findViewById(R.id.webviewFrame); System.out.println("EXPLORE frame=" + f + " child=" + (f==null?null:f.getChildAt(0)));
        System.out.println("EXPLORE currentWebPage=" + "x");
        home.findViewById(R.id.ivmoreSettings).performClick();
        Intent next = shadowOf(home).getNextStartedActivityForResult().intent;
        System.out.println("EXPLORE next=" + next);
    }
}
