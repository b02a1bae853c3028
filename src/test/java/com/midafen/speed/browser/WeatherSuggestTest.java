/*
 * Drives the home screen under Robolectric against two local stub servers, one for weather and one
 * for search suggestions, whose addresses go into the app's preferences before each test. Tests
 * simulate a GPS fix or leave none, advance the main looper in small steps until the expected
 * views fill, then check the weather card, the suggestion list and the page the web view loads.
 */
package com.midafen.speed.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midafen.speed.browser.stub.SuggestionServer;
import com.midafen.speed.browser.stub.WeatherServer;
import com.midafen.speed.browser.util.RestApi;
import com.midafen.speed.browser.util.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherSuggestTest {

    private final WeatherServer weatherServer = new WeatherServer();
    private final SuggestionServer suggestionServer = new SuggestionServer();
    private Application app;

    @Before
    public void startServers() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The start calls return the stub servers' base addresses; storing them under the REST
        // keys before any screen starts points the app's weather and suggestion requests at the
        // stubs.
        SharedPrefs.save(app, RestApi.WEATHER_API_URL, weatherServer.start());
        SharedPrefs.save(app, RestApi.SUGGESTION_API_URL, suggestionServer.start());
    }

    @After
    public void stopServers() {
        // JUnit builds a new test object per test, so each test gets its own server instances, and
        // they are stopped here.
        weatherServer.stop();
        suggestionServer.stop();
    }

    @Test
    public void weatherCardShowsTheWeatherOfThePlace() {
        setPosition(51.50, -0.12); // London: 8 °C, "Cloudy", icon 7 at night
        HomeActivity home = HomeRun.start(null);
        TextView temp = home.findViewById(R.id.txt_weather_temp);
        // Polls at most 100 times 50 ms, about 5 s of looper time, and stops early once the
        // temperature text is non-empty, since the answer arrives asynchronously.
        for (int i = 0; i < 100 && temp.getText().length() == 0; i++) {
            HomeRun.idle(50);
        }
        assertEquals("8°C", temp.getText().toString());
        assertEquals("Cloudy", ((TextView) home.findViewById(R.id.txt_waether_type)).getText().toString());
        ImageView icon = home.findViewById(R.id.img_weather);
        // The shadow reports which drawable resource built the image, so the night cloudy icon is
        // checked without comparing bitmaps.
        assertEquals(R.drawable.night_cloudy, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void weatherCardStaysWithoutAPosition() {
        HomeActivity home = HomeRun.start(null);
        // With no simulated location, two seconds of looper time pass and the card must still show
        // the permission prompt and the default icon.
        HomeRun.idle(2000);
        assertEquals("", ((TextView) home.findViewById(R.id.txt_weather_temp)).getText().toString());
        assertEquals(home.getString(R.string.location_permission),
                ((TextView) home.findViewById(R.id.txt_waether_type)).getText().toString());
        ImageView icon = home.findViewById(R.id.img_weather);
        assertEquals(R.drawable.weather, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void typedTextListsSuggestionsAndPickingOneSearchesIt() {
        HomeActivity home = HomeRun.start(null);
        EditText search = home.findViewById(R.id.txtSearch);
        search.requestFocus();
        search.setText("lon");
        RecyclerView list = home.findViewById(R.id.rvGoogle_search);
        // Waits until the list is visible and has laid out child rows, up to 100 steps of 50 ms.
        for (int i = 0; i < 100 && (list.getVisibility() != View.VISIBLE || list.getChildCount() == 0); i++) {
            HomeRun.idle(50);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("london", ((TextView) list.getChildAt(0).findViewById(R.id.tvSearch)).getText().toString());
        assertEquals("Capital of England",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvSearchSubTitle)).getText().toString());
        assertEquals("london weather", ((TextView) list.getChildAt(1).findViewById(R.id.tvSearch)).getText().toString());

        // Clicking the second row searches its text; the space appears as %20 in the loaded search
        // address.
        list.getChildAt(1).performClick();
        HomeRun.idle(100);
        WebView page = HomeRun.webView(home);
        assertEquals("https://www.google.com/search?q=london%20weather", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aLateSuggestionAnswerLeavesTheLoadedPageUncovered() {
        HomeActivity home = HomeRun.start(null);
        EditText search = home.findViewById(R.id.txtSearch);
        search.requestFocus();
        search.setText("london");
        // The search action loads the page at once; the 1500 ms idle leaves time for the
        // suggestion answer for the typed text to arrive afterwards, and the list must still be
        // gone.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HomeRun.idle(1500);
        assertEquals(View.GONE, home.findViewById(R.id.rvGoogle_search).getVisibility());
        assertEquals("https://www.google.com/search?q=london", shadowOf(HomeRun.webView(home)).getLastLoadedUrl());
    }

    private void setPosition(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The fix is stamped with the current time, then delivered through the shadow
        // LocationManager as if the GPS provider reported it.
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }
}
