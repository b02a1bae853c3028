/*
 * Runs Home and the tab switcher together under Robolectric, with the test playing the system's
 * part. It reads the intent Home starts, builds the switcher from that intent, and moves Home
 * through pause, stop, restart and resume by hand. Tabs go straight into the database with plain
 * single-colour PNG previews, so a pixel read from a card tells which tab the card shows. play
 * draws the switcher's window frame by frame while the looper advances, so animations and scroll
 * settling run as on a device, and drag builds touch gestures on top of it. Home, the switcher and
 * its fragments may register with the default EventBus, so each one is tracked and unregistered
 * after every test.
 */
package com.midafen.speed.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.midafen.speed.browser.adapter.TabsPagerAdapter;
import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.model.InPrivate;
import com.midafen.speed.browser.model.Tabs;
import com.midafen.speed.browser.util.SharedPrefs;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The tab switcher, opened from Home's tab button: switch kinds, pick, close, close all, add. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final DatabaseHandler db = new DatabaseHandler(app);
    /**
     * Each activity or fragment the test creates, kept so that letGo can take it off the bus and a
     * later test's events do not reach a dead screen.
     */
    private final List<Object> subscribers = new ArrayList<>();
    private HomeActivity home;
    /**
     * Set by openSwitcher and cleared by backHome. play reads it, so play works only while a
     * switcher is open.
     */
    private ActivityController<TabActivity2> switcher;
    /**
     * The rows returned by addTab, which carry the ids the database gave them.
     */
    private Tabs beta;
    private Tabs gamma;
    private InPrivate secret;

    @Test
    public void tabButtonOpensTheSwitcherOnTheCurrentTabWithBothKinds() {
        homeWithTabs();
        TabActivity2 tabs = openSwitcher();

        Intent started = tabs.getIntent();
        // Home is in normal mode, so the intent asks for the normal page and names Beta, the
        // current tab.
        assertEquals(false, started.getBooleanExtra("isPrivateTab", true));
        assertEquals(beta.getId(), started.getIntExtra("tabId", -1));
        assertEquals(0, pager(tabs).getCurrentItem());
        RecyclerView normal = list(tabs, 0);
        assertEquals(3, normal.getAdapter().getItemCount());
        // Green is Beta's preview, so the centred card is the current tab.
        assertEquals(Color.GREEN, previewAtCentre(normal));
        TextView title = ((View) normal.getParent()).findViewById(R.id.textTitle);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("https://beta.example/", title.getText().toString());
        // Position 0 holds Alpha, the first tab added, shown in red.
        assertEquals(Color.RED, preview(normal.findViewHolderForAdapterPosition(0).itemView));
        RecyclerView inPrivate = list(tabs, 1);
        assertEquals(1, inPrivate.getAdapter().getItemCount());
        assertEquals(Color.MAGENTA, preview(inPrivate.getChildAt(0)));
        RecyclerView strip = tabs.findViewById(R.id.previewRecycler1);
        // The strip shows both kinds in one row: three normal previews, then the one private
        // preview.
        assertEquals(4, strip.getAdapter().getItemCount());
        assertEquals(Color.GREEN, previewAtCentre(strip));
        // The counter here counts tabs of both kinds.
        assertEquals("4", ((TextView) tabs.findViewById(R.id.tvTabs)).getText().toString());
    }

    @Test
    public void headerTapsPageSwipesAndTheStripSwitchBetweenNormalAndPrivate() {
        homeWithTabs();
        TabActivity2 tabs = openSwitcher();
        RecyclerView strip = tabs.findViewById(R.id.previewRecycler1);
        ViewPager pager = pager(tabs);

        // Tapping the private header moves the pager to page 1 and centres the strip on Secret,
        // shown in magenta.
        tabs.findViewById(R.id.layout_private).performClick();
        play(1000);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.view_private).getVisibility());
        assertEquals(Color.MAGENTA, previewAtCentre(strip));

        tabs.findViewById(R.id.layout_normal).performClick();
        play(1000);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.view_normal).getVisibility());
        assertEquals(Color.GREEN, previewAtCentre(strip));

        // Beta is centred in the strip; Gamma and then Secret follow it.
        float middle = strip.getWidth() / 2f;
        // Beta is centred, so dragging the strip left by two card widths brings Secret, the first
        // private preview, to the middle. The pager follows it to page 1, and a scroll of exactly
        // one page width shows that the pager settled there rather than stopping mid-swipe.
        drag(strip, middle, strip.getHeight() / 2f, middle - 2 * strip.getChildAt(0).getWidth(), strip.getHeight() / 2f);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(pager.getWidth(), pager.getScrollX());

        // A swipe to the right across most of the pager returns it to the normal page, and the
        // strip centres on Beta again.
        drag(pager, pager.getWidth() * 0.1f, pager.getHeight() / 2f, pager.getWidth() * 0.9f, pager.getHeight() / 2f);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(Color.GREEN, previewAtCentre(strip));
    }

    @Test
    public void pickingATabReturnsHomeOnThatTabInItsMode() {
        homeWithTabs();
        TabActivity2 tabs = openSwitcher();
        // Position 2 is Gamma, the third normal tab.
        list(tabs, 0).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.profileCard).performClick();
        backHome();
        assertEquals(gamma.getTabUrl(), homeUrl());

        tabs = openSwitcher();
        tabs.findViewById(R.id.layout_private).performClick();
        play(1000);
        // Picking the private card puts Home in private mode. The counter then shows the one
        // private tab, and the window carries FLAG_SECURE.
        list(tabs, 1).getChildAt(0).findViewById(R.id.profileCard).performClick();
        backHome();
        assertEquals(secret.getTabUrl(), homeUrl());
        assertEquals("1", ((TextView) home.findViewById(R.id.tvTabs)).getText().toString());
        assertTrue((home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    @Test
    public void closingATabByItsButtonOrASwipeUpRemovesItAndItsPageOnHome() {
        homeWithTabs();
        TabActivity2 tabs = openSwitcher();
        RecyclerView normal = list(tabs, 0);
        RecyclerView strip = tabs.findViewById(R.id.previewRecycler1);

        // Closes the centred card, Beta. The database, the card list and the strip each lose one
        // entry, and the counter drops to three.
        centre(normal).findViewById(R.id.userImageProfile).performClick();
        play(1000);
        assertEquals(2, db.getTabsCount());
        assertEquals(2, normal.getAdapter().getItemCount());
        assertEquals(3, strip.getAdapter().getItemCount());
        assertEquals("3", ((TextView) tabs.findViewById(R.id.tvTabs)).getText().toString());

        View card = centre(normal);
        float x = card.getLeft() + card.getWidth() / 2f;
        // A drag straight up from 70% of the card's height to just above its top closes the card
        // that is now centred, leaving one normal tab.
        drag(normal, x, card.getTop() + card.getHeight() * 0.7f, x, card.getTop() - card.getHeight() * 0.1f);
        assertEquals(1, db.getTabsCount());
        assertEquals(1, normal.getAdapter().getItemCount());
        assertEquals(2, strip.getAdapter().getItemCount());

        tabs.onBackPressed();
        backHome();
        // Home shows the one normal tab that is left.
        assertEquals(db.getAllTabs().get(0).getTabUrl(), homeUrl());
        assertEquals("1", ((TextView) home.findViewById(R.id.tvTabs)).getText().toString());
    }

    @Test
    public void afterAcloseTheTitleNamesTheCentredTab() {
        homeWithTabs();
        // With two more private tabs, the private page holds Secret, Deep and Dark.
        db.addInPrivate(new InPrivate("Deep", "https://deep.example/", png(Color.CYAN)));
        db.addInPrivate(new InPrivate("Dark", "https://dark.example/", png(Color.YELLOW)));
        TabActivity2 tabs = openSwitcher();
        for (int page = 0; page < 2; page++) {
            if (page == 1) {
                tabs.findViewById(R.id.layout_private).performClick();
                play(1000);
                // Centres Deep, so the card about to close has a neighbour on each side.
                list(tabs, 1).smoothScrollToPosition(1);
                play(1000);
            }
            RecyclerView cards = list(tabs, page);
            centre(cards).findViewById(R.id.userImageProfile).performClick();
            play(1000);
            TextView title = ((View) cards.getParent()).findViewById(R.id.textTitle);
            // After a close, the card at the centre must be at position 1, and the title must name
            // it. On the normal page Beta goes, leaving Alpha and Gamma, so Gamma is at position
            // 1. On the private page Deep goes, leaving Secret and Dark, so Dark is at position 1.
            int centred = cards.getChildAdapterPosition(centre(cards));
            assertEquals(page == 0 ? gamma.getTabUrl() : "https://dark.example/", title.getText().toString());
            assertEquals(1, centred);
        }
    }

    @Test
    public void closeAllFromThePrivatePageStartsOverInNormalMode() {
        homeWithTabs();
        TabActivity2 tabs = openSwitcher();
        tabs.findViewById(R.id.layout_private).performClick();
        play(1000);
        list(tabs, 1).getChildAt(0).findViewById(R.id.profileCard).performClick();
        backHome();
        tabs = openSwitcher(); // on the private page, as Home is private
        assertEquals(1, pager(tabs).getCurrentItem());
        // Close all from the private page removes every private tab and leaves one normal tab.
        tabs.findViewById(R.id.ivDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        backHome();
        assertEquals(0, db.getInPrivateCount());
        assertEquals(1, db.getTabsCount());
    }

    @Test
    public void closingTheLastNormalTabOpensANewOne() {
        // A single normal tab, saved as current, so closing it leaves none of that kind.
        Tabs alpha = db.addTab(new Tabs("Alpha", "https://alpha.example/", png(Color.RED)));
        SharedPrefs.saveCurrentTab(app, alpha);
        home = HomeRun.start(null);
        subscribers.add(home);
        TabActivity2 tabs = openSwitcher();

        list(tabs, 0).getChildAt(0).findViewById(R.id.userImageProfile).performClick();
        backHome();
        List<Tabs> left = db.getAllTabs();
        assertEquals(1, left.size());
        // The tab put in its place opens the google_link string.
        assertEquals(app.getString(R.string.google_link), left.get(0).getTabUrl());
        assertEquals("1", ((TextView) home.findViewById(R.id.tvTabs)).getText().toString());
    }

    @Test
    public void closeAllAsksThenClearsBothKindsAndOpensANewTab() {
        homeWithTabs();
        TabActivity2 tabs = openSwitcher();

        tabs.findViewById(R.id.ivDelete).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.delete_tab), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // Cancelling deletes nothing and keeps the switcher open.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        play(500);
        assertEquals(3, db.getTabsCount());
        assertTrue(!tabs.isFinishing());

        tabs.findViewById(R.id.ivDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        backHome();
        assertEquals(0, db.getInPrivateCount());
        List<Tabs> left = db.getAllTabs();
        assertEquals(1, left.size());
        assertEquals(app.getString(R.string.google_link), left.get(0).getTabUrl());
        assertEquals("1", ((TextView) home.findViewById(R.id.tvTabs)).getText().toString());
    }

    @Test
    public void addButtonOpensANewTabOfTheKindShown() {
        homeWithTabs();
        TabActivity2 tabs = openSwitcher();
        // On the normal page the add button makes a fourth normal tab and makes it current.
        // Private tabs are untouched.
        tabs.findViewById(R.id.ic_add).performClick();
        backHome();
        assertEquals(4, db.getTabsCount());
        assertEquals(1, db.getInPrivateCount());
        // The fourth tab listed, the one just added, is the saved current tab.
        assertEquals(db.getAllTabs().get(3).getId(), SharedPrefs.getCurrentTab(app).getId());
        assertEquals("4", ((TextView) home.findViewById(R.id.tvTabs)).getText().toString());

        tabs = openSwitcher();
        tabs.findViewById(R.id.layout_private).performClick();
        play(1000);
        // On the private page the add button makes a private tab instead. Home is then private, so
        // its counter shows the two private tabs.
        tabs.findViewById(R.id.ic_add).performClick();
        backHome();
        assertEquals(4, db.getTabsCount());
        assertEquals(2, db.getInPrivateCount());
        assertEquals(db.getAllInPrivate().get(1).getId(), SharedPrefs.getCurrentTabPrivate(app).getId());
        assertEquals("2", ((TextView) home.findViewById(R.id.tvTabs)).getText().toString());
    }

    @After
    public void letGo() {
        for (Object subscriber : subscribers) {
            // Checks registration first, since a tracked object need not have subscribed.
            if (EventBus.getDefault().isRegistered(subscriber)) {
                EventBus.getDefault().unregister(subscriber);
            }
        }
    }

    /** Three normal tabs with Beta current, and one private tab; each preview a plain colour. */
    private void homeWithTabs() {
        db.addTab(new Tabs("Alpha", "https://alpha.example/", png(Color.RED)));
        beta = db.addTab(new Tabs("Beta", "https://beta.example/", png(Color.GREEN)));
        gamma = db.addTab(new Tabs("Gamma", "https://gamma.example/", png(Color.BLUE)));
        // Secret is the only private tab. Beta, saved next, is the normal tab Home opens on.
        secret = db.addInPrivate(new InPrivate("Secret", "https://secret.example/", png(Color.MAGENTA)));
        SharedPrefs.saveCurrentTab(app, beta);
        home = HomeRun.start(null);
        subscribers.add(home);
        // Gives Home time to load its pages before the tab button is pressed.
        HomeRun.idle(300);
    }

    /**
     * Presses Home's tab button and starts the screen it asks for, as the system would: Home is
     * paused, the switcher comes up, and Home is stopped under it.
     */
    private TabActivity2 openSwitcher() {
        home.findViewById(R.id.lout_tabs).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(TabActivity2.class.getName(), started.getComponent().getClassName());
        // Home is paused before the switcher is built and stopped after it, the order the system
        // uses when one activity starts another over it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        switcher = Robolectric.buildActivity(TabActivity2.class, started).setup();
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(home);
        TabActivity2 tabs = switcher.get();
        // The switcher is tracked at once. Its fragments are added only after play, once the pager
        // has created them.
        subscribers.add(tabs);
        play(1500);
        subscribers.addAll(tabs.getSupportFragmentManager().getFragments());
        return tabs;
    }

    /** The switcher has finished: Home comes back to the front and the switcher goes away. */
    private void backHome() {
        play(1000);
        // Every path into backHome must have made the switcher finish itself.
        assertTrue(switcher.get().isFinishing());
        // Home is restarted, started and resumed before the switcher is torn down, the order the
        // system uses when the top activity finishes.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        switcher.pause().stop().destroy();
        // Cleared so that a later play cannot draw a torn-down switcher.
        switcher = null;
        HomeRun.idle(1000);
    }

    /** Lets the given time pass while the open switcher is drawn frame by frame, as on a screen. */
    private void play(long millis) {
        View screen = switcher.get().getWindow().getDecorView();
        // The canvas matches the window's size. createBitmap throws on a zero width or height, so
        // the window must already be laid out.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // Each pass is a 20 ms frame, so 1000 gives fifty frames. Other values round up: 30 gives
        // two frames, 40 ms in all.
        for (long done = 0; done < millis; done += 20) {
            HomeRun.idle(20);
            screen.draw(canvas);
        }
    }

    private static ViewPager pager(TabActivity2 tabs) {
        return tabs.findViewById(R.id.viewPager_tabs);
    }

    /** The card list of page 0 (normal) or 1 (private). */
    private static RecyclerView list(TabActivity2 tabs, int page) {
        TabsPagerAdapter adapter = (TabsPagerAdapter) pager(tabs).getAdapter();
        // getItem gives the page's fragment, whose view holds the card list.
        return adapter.getItem(page).getView().findViewById(R.id.viewpager3);
    }

    /** The URL loaded in the page Home shows. */
    private String homeUrl() {
        return HomeRun.webView(home).getUrl();
    }

    private static View centre(RecyclerView list) {
        // The child under the list's midpoint, or null if no child covers it.
        return list.findChildViewUnder(list.getWidth() / 2f, list.getHeight() / 2f);
    }

    private static int previewAtCentre(RecyclerView list) {
        return preview(centre(list));
    }

    private static int preview(View row) {
        ImageView image = row.findViewById(R.id.img_preview);
        // Every pixel of a plain-colour preview is the same, so the pixel at (1, 1) names the tab.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(1, 1);
    }

    private static byte[] png(int color) {
        // A 40 by 60 bitmap filled with one colour and stored as PNG bytes, as tab previews are
        // saved.
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** A finger put down, moved in steps, held still and lifted, then the settling played out. */
    private void drag(View view, float fromX, float fromY, float toX, float toY) {
        long down = SystemClock.uptimeMillis();
        // Every event in the gesture shares this down time, so the view treats them as one touch.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int step = 1; step <= 30; step++) {
            play(20);
            // Steps 1 to 19 move evenly toward the target; step 10, for example, lies halfway.
            // Steps 20 to 30 hold at the target for eleven frames, so the finger is still when it
            // lifts and the view settles rather than flings.
            float x = step < 20 ? fromX + (toX - fromX) * step / 20 : toX;
            float y = step < 20 ? fromY + (toY - fromY) * step / 20 : toY;
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, toY, 0));
        // Plays the settling after the lift, so callers can check positions at once.
        play(1500);
    }
}
