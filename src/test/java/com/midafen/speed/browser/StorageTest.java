/*
 * Checks two stores under Robolectric. The first is the current normal tab and the current private
 * tab, written to and read back through SharedPrefs. The second is the shipped remote ad settings,
 * parsed into a JsonResponse, which must reject text that lacks a key.
 */
package com.midafen.speed.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.midafen.speed.browser.RequestClasses.JsonResponse;
import com.midafen.speed.browser.model.InPrivate;
import com.midafen.speed.browser.model.Tabs;
import com.midafen.speed.browser.util.SharedPrefs;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stores the app keeps its state in: the current tabs in SharedPrefs and the remote ad settings. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    /**
     * Robolectric gives each test a fresh application, so preferences start empty.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void currentTabsRoundTrip() {
        // Nothing has been saved yet, so the read gives null rather than a default tab.
        assertNull(SharedPrefs.getCurrentTab(context));
        // The two kinds are kept apart: saving the private tab must not overwrite the normal one,
        // as the id and URL checks below show.
        SharedPrefs.saveCurrentTab(context, new Tabs(3, "Example", "https://example.org/", null));
        SharedPrefs.saveCurrentTabPrivate(context, new InPrivate(5, "Hidden", "https://example.com/", null));

        Tabs tab = SharedPrefs.getCurrentTab(context);
        assertEquals(3, tab.getId());
        assertEquals("https://example.org/", tab.getTabUrl());
        InPrivate privateTab = SharedPrefs.getCurrentTabPrivate(context);
        assertEquals(5, privateTab.getId());
        assertEquals("https://example.com/", privateTab.getTabUrl());
    }

    @Test
    public void remoteSettingsParseAndRefuseAMissingKey() throws Exception {
        String shipped = TestData.liveAdsKeyDefault(context);
        JsonResponse response = new JsonResponse(shipped);
        assertEquals("off", response.getADSFlag());

        JSONObject incomplete = new JSONObject(shipped);
        incomplete.remove("privacyPolicy");
        // Without privacyPolicy the constructor throws rather than leaving that field empty.
        assertThrows(JSONException.class, () -> new JsonResponse(incomplete.toString()));
    }
}
