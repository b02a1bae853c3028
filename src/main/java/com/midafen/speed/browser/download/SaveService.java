package com.midafen.speed.browser.download;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.Html;
import android.widget.Toast;

import com.midafen.speed.browser.R;
import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.model.Download;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Saves a web page for offline reading. Started with the page URL as Intent.EXTRA_TEXT, it
 * downloads the page on a worker thread, writes it unchanged to WebPage_<ms>.htm in the app's
 * Downloads folder, and adds a finished download row for it: title from the page's <title> (the
 * URL when there is none), the URL, the file path and the "web_offline_page" thumbnail marker.
 * "DownloadChange" is then posted so an open downloads list reloads.
 */
public class SaveService extends Service {

    private static final Pattern TITLE_PATTERN = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String url = intent.getStringExtra(Intent.EXTRA_TEXT);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved = savePage(url);
                showToast(saved ? R.string.page_saved : R.string.failed);
                stopSelf(startId);
            }
        }).start();
        return START_NOT_STICKY;
    }

    /**
     * Returns false when the page cannot be fetched or written; nothing is stored then.
     */
    private boolean savePage(String url) {
        try {
            Request request = new Request.Builder().url(url).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return false;
                }
                byte[] page = body.bytes();

                // The bytes are stored as served, so the page's own charset declaration still
                // applies; the title is decoded with the charset the server named.
                MediaType contentType = body.contentType();
                Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
                String title = url;
                Matcher matcher = TITLE_PATTERN.matcher(new String(page, charset));
                if (matcher.find()) {
                    String pageTitle = Html.fromHtml(matcher.group(1)).toString().trim();
                    if (!pageTitle.isEmpty()) {
                        title = pageTitle;
                    }
                }

                File folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                folder.mkdirs();
                File file = new File(folder, "WebPage_" + System.currentTimeMillis() + ".htm");
                try (FileOutputStream outputStream = new FileOutputStream(file)) {
                    outputStream.write(page);
                }

                new DatabaseHandler(this).addDownload(new Download(title, url, file.getAbsolutePath(), null, "web_offline_page", true, null));
                EventBus.getDefault().post("DownloadChange");
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void showToast(int message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(SaveService.this, getString(message), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
