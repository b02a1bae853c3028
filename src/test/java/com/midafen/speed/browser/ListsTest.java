/*
 * Robolectric tests drive the history, favourites, collections and downloads lists as a user
 * reaches them from Home. Each test seeds rows through DatabaseHandler and starts Home with
 * HomeRun. open then taps a home button and builds FavouritesActivity from the intent Home started
 * for a result. Rows are reached through RecyclerView view holders. A row click finishes the list,
 * and backToHome hands its result to Home and returns the address the page then loads. The
 * collections and downloads tests fetch pages from a loopback HttpServer kept in the server field,
 * which the @After hook stops.
 */
package com.midafen.speed.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.download.SaveService;
import com.midafen.speed.browser.model.Collection;
import com.midafen.speed.browser.model.Download;
import com.midafen.speed.browser.model.FavTab;
import com.midafen.speed.browser.model.History;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The four lists, each opened from its button on the page's home screen, with results going back to Home. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A handler over the sandbox application, used both to seed rows before Home starts and to
     * count them after the list acts.
     */
    private final DatabaseHandler db = new DatabaseHandler(app);
    /**
     * Set only by startServer, so it stays null in tests without a server; stopServer checks for
     * that.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        if (server != null) server.stop(0);
    }

    @Test
    public void historyNewestFirstOpensDeletesAndClears() {
        // Added as a, b, c in that order, so the newest row is c.
        for (String name : new String[]{"a", "b", "c"}) {
            History history = new History();
            history.setTitle("Page " + name);
            history.setTabUrl("https://" + name + ".example/");
            db.addHistory(history);
        }
        HomeActivity home = HomeRun.start(null);

        FavouritesActivity list = open(home, R.id.btnHistory);
        // History lists newest first, the reverse of the order the rows were added.
        assertEquals(Arrays.asList("Page c", "Page b", "Page a"), titles(list, R.id.rvHistory));
        // Adapter position 2 holds Page b although b is second in titles. titles skips rows
        // without a title view, so one such row comes before b. The click finishes the list with
        // b's address as its result.
        row(list, R.id.rvHistory, 2).performClick();
        assertEquals("https://b.example/", backToHome(home, list));

        list = open(home, R.id.btnHistory);
        // The row's own delete icon removes only Page b and confirms with a toast.
        row(list, R.id.rvHistory, 2).findViewById(R.id.ivDelete).performClick();
        assertEquals(app.getString(R.string.removed_history), ShadowToast.getTextOfLatestToast());
        // The screen's delete icon is the one findViewById finds first; it asks before clearing
        // the whole history.
        list.findViewById(R.id.ivDelete).performClick();
        assertEquals(app.getString(R.string.history_delete_instruction), confirm());
        // Lets the clear finish on the looper before the count is read.
        HomeRun.idle(300);
        assertEquals(0, db.getHistoryCount());
        // An empty history shows the Google entry; deleting it puts it back, announced where it is.
        assertEquals(Arrays.asList("Google"), titles(list, R.id.rvHistory));
        // Records where the adapter reports inserted rows, to see where the Google entry comes
        // back.
        List<Integer> inserted = new ArrayList<>();
        ((RecyclerView) list.findViewById(R.id.rvHistory)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
            }
        });
        // Here position 1 is the Google entry, the only titled row.
        row(list, R.id.rvHistory, 1).findViewById(R.id.ivDelete).performClick();
        HomeRun.idle(100);
        // Exactly one insert, at position 1.
        assertEquals(Arrays.asList(1), inserted);
        assertEquals(Arrays.asList("Google"), titles(list, R.id.rvHistory));
    }

    @Test
    public void emptyHistoryPlaceholderOpensAFullAddress() {
        // No rows are seeded, so the list opens with the Google placeholder.
        HomeActivity home = HomeRun.start(null);
        FavouritesActivity list = open(home, R.id.btnHistory);
        row(list, R.id.rvHistory, 1).performClick();
        assertEquals("http://www.google.com/", backToHome(home, list));
    }

    @Test
    public void favouritesOpenAndDelete() {
        // Two favourites, a then b.
        db.addFav(new FavTab("Page a", "https://a.example/", null));
        db.addFav(new FavTab("Page b", "https://b.example/", null));
        HomeActivity home = HomeRun.start(null);

        FavouritesActivity list = open(home, R.id.btnFav);
        // Unlike history, favourites keep the order they were added in.
        assertEquals(Arrays.asList("Page a", "Page b"), titles(list, R.id.rvFav));
        // Row 1 is Page a; its delete removes only that row from the database.
        row(list, R.id.rvFav, 1).findViewById(R.id.ivDelete).performClick();
        assertEquals(app.getString(R.string.removed_fav), ShadowToast.getTextOfLatestToast());
        assertEquals(1, db.getFavCount());
        // Once the adapter catches up, position 1 holds Page b.
        HomeRun.idle(100);
        row(list, R.id.rvFav, 1).performClick();
        assertEquals("https://b.example/", backToHome(home, list));
    }

    @Test
    public void collectionsSaveOfflineOpenFromTheSavedFileDeleteAndClear() throws Exception {
        // Collection URLs point at the loopback server, so saving them offline fetches real pages.
        String base = startServer();
        for (String name : new String[]{"a", "b", "c"}) {
            Collection collection = new Collection();
            collection.setTitle("Page " + name);
            collection.setTabUrl(base + name);
            // An empty path means nothing is saved yet, and such rows show their download icon
            // when the list reopens.
            collection.setPath("");
            collection.setThumbnail("");
            db.addCollection(collection);
        }
        HomeActivity home = HomeRun.start(null);

        FavouritesActivity list = open(home, R.id.btnCollection);
        assertEquals(Arrays.asList("Page a", "Page b", "Page c"), titles(list, R.id.rvCollection));
        // Saving Page b starts SaveService. Robolectric only records the start, so runSaveService
        // runs the service on the recorded intent.
        row(list, R.id.rvCollection, 2).findViewById(R.id.ivDownload).performClick();
        Download saved = runSaveService(shadowOf(app).getNextStartedService());
        assertEquals(base + "b", saved.getTabUrl());
        // Row 3 is Page c, which leaves a and b.
        row(list, R.id.rvCollection, 3).findViewById(R.id.ivDelete).performClick();
        assertEquals(app.getString(R.string.removed_collection), ShadowToast.getTextOfLatestToast());
        assertEquals(2, db.getCollectionCount());
        // Closes the list without choosing a row, so that it can be reopened to show the saved
        // state.
        list.findViewById(R.id.ivBack).performClick();

        list = open(home, R.id.btnCollection);
        assertEquals(View.VISIBLE, row(list, R.id.rvCollection, 1).findViewById(R.id.ivDownload).getVisibility());
        // Page b now has a saved file, so its download icon is hidden.
        assertEquals(View.GONE, row(list, R.id.rvCollection, 2).findViewById(R.id.ivDownload).getVisibility());
        row(list, R.id.rvCollection, 2).performClick();
        // A saved collection opens from its file, not from the server.
        assertEquals(Uri.fromFile(new File(saved.getPath())).toString(), backToHome(home, list));

        list = open(home, R.id.btnCollection);
        // Clearing asks with the collection question, then empties both the database and the list,
        // which then shows its empty label.
        list.findViewById(R.id.ivDelete).performClick();
        assertEquals(app.getString(R.string.collection_delete_instruction), confirm());
        assertEquals(0, db.getCollectionCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvNoCollection).getVisibility());
    }

    @Test
    public void downloadsShowStatusFinishOpenDeleteAndClear() throws Exception {
        // The server answers SaveService for the news and sport pages.
        String base = startServer();
        // As on a device, the public Downloads folder lies under the external storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        HomeActivity home = HomeRun.start(null);
        WebView page = HomeRun.webView(home);
        // Home's page hands a PDF download to its listener, announcing a content length of 4
        // bytes; this adds a download row for the file.
        shadowOf(page).getDownloadListener().onDownloadStart("https://files.example/report.pdf", "agent",
                "attachment; filename=report.pdf", "application/pdf", 4);
        Download file = db.getAllDownload().get(0);
        // Pages saved through SaveService take their titles from the server's HTML, so they list
        // as Page news and Page sport.
        Download news = runSaveService(new Intent(app, SaveService.class).putExtra(Intent.EXTRA_TEXT, base + "news"));
        runSaveService(new Intent(app, SaveService.class).putExtra(Intent.EXTRA_TEXT, base + "sport"));

        FavouritesActivity list = open(home, R.id.btnDownloads);
        assertEquals(Arrays.asList("report.pdf", "Page news", "Page sport"), titles(list, R.id.rvDownload));
        // The file is still with the download manager, while the saved page is complete at once.
        assertEquals("Downloading...", status(list, 0));
        assertEquals("Downloaded Successfully", status(list, 1));
        row(list, R.id.rvDownload, 0).performClick();
        // An unfinished file does not open; a warning toast shows instead.
        assertEquals(app.getString(R.string.file_warn), ShadowToast.getTextOfLatestToast());

        // The download manager finishes the file and reports it.
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The request recorded under the row's download id is marked successful.
        shadowOf(shadowOf(manager).getRequest(file.getDownloadId())).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        new File(file.getPath()).getParentFile().mkdirs();
        // Writes the 4 bytes the download announced, at the path the row points to.
        Files.write(new File(file.getPath()).toPath(), "%PDF".getBytes(StandardCharsets.US_ASCII));
        // The completion broadcast names the row's download id; after it the row reads as
        // downloaded.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, file.getDownloadId()));
        HomeRun.idle(300);
        assertEquals("Downloaded Successfully", status(list, 0));

        row(list, R.id.rvDownload, 0).performClick();
        // Opening the finished file starts a view intent instead of loading the file in the page.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is offered through a content URI under the app's provider authority and its
        // external_files root, pointing at Download/report.pdf.
        assertEquals("content://com.midafen.speed.browser.provider/external_files/Download/report.pdf",
                view.getData().toString());
        row(list, R.id.rvDownload, 0).findViewById(R.id.ivDelete).performClick();
        assertEquals(app.getString(R.string.removed_download), ShadowToast.getTextOfLatestToast());
        // Deleting the file's row also removes its request from the download manager.
        assertEquals(0, shadowOf(manager).getRequestCount());
        HomeRun.idle(100);
        // With the file gone, position 0 is Page news, which opens from its saved file.
        row(list, R.id.rvDownload, 0).performClick();
        assertEquals(Uri.fromFile(new File(news.getPath())).toString(), backToHome(home, list));

        list = open(home, R.id.btnDownloads);
        assertEquals(Arrays.asList("Page news", "Page sport"), titles(list, R.id.rvDownload));
        // The clear question uses the collection_download_instruction string; after yes, every
        // download row is gone and the empty label shows.
        list.findViewById(R.id.ivDelete).performClick();
        assertEquals(app.getString(R.string.collection_download_instruction), confirm());
        HomeRun.idle(300);
        assertEquals(0, db.getDownloadCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvNoDownload).getVisibility());
    }

    /** Taps the home screen's button and builds the list screen with the intent Home started. */
    private static FavouritesActivity open(HomeActivity home, int button) {
        // Home answers the tap by starting the list for a result.
        home.findViewById(button).performClick();
        Intent started = shadowOf(home).getNextStartedActivityForResult().intent;
        // setup takes the list from create through resume and makes it visible, so its rows get
        // view holders.
        FavouritesActivity list = Robolectric.buildActivity(FavouritesActivity.class, started).setup().get();
        // Runs 300 ms of posted work so the loaded rows are shown before the test reads them.
        HomeRun.idle(300);
        // From here on, what was started comes from the list screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        return list;
    }

    /** Hands the closed list's result to Home's launcher; returns the address the page then loads. */
    private static String backToHome(HomeActivity home, FavouritesActivity list) {
        // The chosen row must have finished the list, or no result would reach Home.
        assertTrue(list.isFinishing());
        // receiveResult finds the request code from the intent Home started, which is the list's
        // own intent.
        shadowOf(home).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        HomeRun.idle(100);
        // The last URL the page was asked to load.
        return shadowOf(HomeRun.webView(home)).getLastLoadedUrl();
    }

    private static View row(FavouritesActivity list, int recycler, int position) {
        // findViewHolderForAdapterPosition gives null for a position with no laid-out holder, so
        // asking for such a position fails the test with a NullPointerException.
        RecyclerView.ViewHolder holder = ((RecyclerView) list.findViewById(recycler)).findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    /** Titles of the rows shown, top to bottom; ad rows have none. */
    private static List<String> titles(FavouritesActivity list, int recycler) {
        RecyclerView rv = list.findViewById(recycler);
        List<String> titles = new ArrayList<>();
        // Only laid-out children are read, in layout order.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView title = rv.getChildAt(i).findViewById(R.id.tvTabTitle);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    private static String status(FavouritesActivity list, int position) {
        // The status text of a downloads row, such as Downloading... or Downloaded Successfully.
        return ((TextView) row(list, R.id.rvDownload, position).findViewById(R.id.tvTabDownloadStatus)).getText().toString();
    }

    /** Presses yes on the confirm dialog; returns its question. */
    private static String confirm() {
        // The latest dialog shown is the confirm dialog that the tap just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String question = ((TextView) dialog.findViewById(R.id.tv_instruction)).getText().toString();
        // The question is read before yes dismisses the dialog.
        dialog.findViewById(R.id.btn_yes).performClick();
        return question;
    }


    /** Runs SaveService on the started intent and waits for the download row it adds. */
    private Download runSaveService(Intent intent) {
        // Counting rows first lets the wait below tell when SaveService has added one.
        int before = db.getDownloadCount();
        // Creates the service and delivers one start command with start id 1.
        Robolectric.buildService(SaveService.class, intent).create().startCommand(0, 1);
        // Waits at most 100 rounds of 50 ms idling and ends early once the count rises. If the
        // count never rises, the last existing row is returned.
        for (int i = 0; i < 100 && db.getDownloadCount() == before; i++) {
            HomeRun.idle(50);
        }
        List<Download> downloads = db.getAllDownload();
        // The newest row is last in getAllDownload, the same order the downloads list shows.
        return downloads.get(downloads.size() - 1);
    }

    /** A web server on loopback answering /<name> with a page titled "Page <name>". */
    private String startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Drops the leading slash, so /news becomes news and the page is titled Page news.
            String name = exchange.getRequestURI().getPath().substring(1);
            byte[] body = ("<html><head><title>Page " + name + "</title></head><body>" + name + "</body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            // The exact length goes in the header, so the body is sent without chunking.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Ends in a slash so that base + name forms /name; the port is read back after binding.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }
}
