/*
 * Handles the system download-complete broadcast by matching the finished download id against
 * downloads read through DatabaseHandler. A match marks that stored record complete with
 * updateDownload and posts the string "DownloadChange" on the default EventBus so subscribers can
 * react.
 */
package com.midafen.speed.browser.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.model.Download;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class DownloadCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("TAG", "onReceive download: " + intent.getAction() );
        if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            DatabaseHandler databaseHandler = new DatabaseHandler(context);
            ArrayList<Download> arrayList = databaseHandler.getAllDownload();
            // -1 is the fallback when the broadcast carries no id, and such broadcasts are ignored
            // by the check below.
            long intExtra = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            if (intExtra != -1L) {
                Iterator<Download> it = arrayList.iterator();
                // Marks the first stored download with this id that is not yet complete
                while (true) {
                    if (it.hasNext()) {
                        Download download = it.next();
                        // Records with a null download id are skipped, and complete ones are
                        // passed over, so a repeated broadcast for the same id updates nothing and
                        // posts no event.
                        if (download.getDownloadId() != null && intExtra == download.getDownloadId().longValue() && !download.isDownloadingComplete()) {
                            databaseHandler.updateDownload(true, download.getId());
                            // Posted at most once per broadcast, after the update, and only when a
                            // record matched.
                            EventBus.getDefault().post("DownloadChange");
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
    }
}
