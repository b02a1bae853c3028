/*
 * Drives the splash, language and Home screens under Robolectric to check how the app starts. The
 * first test takes a fresh install through the consent gate and the language list to Home. At each
 * step it reads the intent the current screen started from that screen's shadow and builds the
 * next screen from that intent. The other tests start from the language screen, from a view intent
 * sent by another app, and from a later launch whose privacy setting asks for history to be
 * cleared. The tests advance the main looper by hand, so the splash's timed steps run only when a
 * test idles it.
 */
package com.midafen.speed.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.model.History;
import com.midafen.speed.browser.model.InPrivate;
import com.midafen.speed.browser.util.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import optimize.sdk.analytics.AppPreference;

/** The launcher's start: consent, language and Home on the first launch; straight to Home later. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchAsksConsentThenLanguageThenGoesHome() {
        ShadowLooper.idleMainLooper(); // the remote config the application fetched lands in the ad preferences
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // Three seconds of looper time let any delayed step of the splash run. Consent is still
        // missing, so nothing may start.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Leaving and returning must not let the splash skip past consent.
        controller.pause().stop().restart().resume(); // left and came back: still waiting for consent
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(shadowOf(splash).getNextStartedActivity() == null);

        assertEquals(View.VISIBLE, splash.findViewById(R.id.privacyPolicyLayout).getVisibility());
        TextView policy = splash.findViewById(R.id.tvPolicy);
        URLSpan[] links = policy.getUrls();
        // The first link in the policy text must be the privacy policy URL held in the ad
        // preferences, which the idled remote config filled in.
        assertEquals(new AppPreference(splash).getPrivacyPolicy(), links[0].getURL());
        // Pressing the button with the box unchecked must not move on.
        splash.findViewById(R.id.btnGetStartedChecked).performClick();
        assertTrue(shadowOf(splash).getNextStartedActivity() == null);

        ((CheckBox) splash.findViewById(R.id.cbPrivacy)).setChecked(true);
        // With the box checked, the same button starts language selection.
        splash.findViewById(R.id.btnGetStartedChecked).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageSelectActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing()); // back from the next screens does not come to it again

        LanguageSelectActivity language = Robolectric.buildActivity(LanguageSelectActivity.class, next).setup().get();
        RecyclerView list = language.findViewById(R.id.listLanguages);
        // Forces a measure and layout pass at a phone-sized frame so the rows exist as child views
        // before one is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The second row picks a language other than the first.
        list.getChildAt(1).performClick();
        language.findViewById(R.id.imgRight).performClick();
        // The right arrow stores the pick under selected_language before it starts Home.
        assertTrue(!SharedPrefs.getString(language, "selected_language", "").isEmpty());
        next = shadowOf(language).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void chosenLanguageGivesHomeItsWords() {
        LanguageSelectActivity language = Robolectric.buildActivity(LanguageSelectActivity.class).setup().get();
        RecyclerView list = language.findViewById(R.id.listLanguages);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).performClick(); // Hindi
        language.findViewById(R.id.imgRight).performClick();
        HomeActivity home = HomeRun.start(shadowOf(language).getNextStartedActivity());
        // The header text must come out in the Hindi resources, which shows that the stored choice
        // reaches Home.
        assertEquals("पसंदीदा", ((TextView) home.findViewById(R.id.txt_fav_top)).getText().toString());
    }

    @Test
    public void linkFromAnotherAppOpensInAPage() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/news"));
        // Given a view intent, the splash hands off to Home at once and finishes, with no consent
        // step.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        assertTrue(splash.isFinishing());
        HomeActivity home = HomeRun.start(shadowOf(splash).getNextStartedActivity());
        HomeRun.idle(500);
        assertEquals("https://example.org/news", shadowOf(HomeRun.webView(home)).getLastLoadedUrl());

        HomeRun.webView(home).loadUrl("https://example.org/sport"); // a link followed in the page
        // Zero is the position Home gets once its pages settle. The page must keep the followed
        // link rather than reload the incoming one.
        home.onSnapPositionChanged(0); // the pages settle again
        HomeRun.idle(500);
        assertEquals("https://example.org/sport", shadowOf(HomeRun.webView(home)).getLastLoadedUrl());
    }

    @Test
    public void laterLaunchGoesHomeByItselfAndClearsWhatPrivacySettingsSay() {
        // Seeds one history row and one in-private row. It then sets the first-time preference,
        // which this test treats as a launch after the first, and turns clear_history on.
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        History visited = new History();
        visited.setTitle("Example");
        visited.setTabUrl("https://example.org/");
        db.addHistory(visited);
        db.addInPrivate(new InPrivate("Hidden", "https://example.com/", new byte[0]));
        new AppPreference(RuntimeEnvironment.getApplication()).setFirstTime(true);
        SharedPrefs.save(RuntimeEnvironment.getApplication(), "clear_history", true);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Both tables are empty straight after setup, before any looper time, so the clearing
        // happens while the splash is created.
        assertEquals(0, db.getAllHistory().size());
        assertEquals(0, db.getAllInPrivate().size());
        // Four seconds let the splash's delay pass, so it starts Home without a click.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
