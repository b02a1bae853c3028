/*
 * Turns incoming push messages that carry a notification payload into a high-importance
 * notification. Tapping it or its action button opens the URI from the data map's "action" entry.
 * onMessageReceived filters the messages, and showNotification builds the intent, the one-shot
 * pending intent, the channel and the notification in that order.
 */
package com.midafen.speed.browser;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Data-only messages have no notification payload and are dropped here.
        if (remoteMessage.getNotification() != null) {
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), remoteMessage.getData());
        }
    }

    public void showNotification(String title, String text, Map<String, String> data) {
        // The data map's "action" entry becomes the intent's URI. Uri.parse rejects null, so the
        // URI is set only when the entry is present.
        Log.e("@@MyMessagingService", "showNotification: "+data.get("action"));

        Intent resultIntent = new Intent(Intent.ACTION_VIEW);
        String action = data.get("action");
        if (action != null) {
            resultIntent.setData(Uri.parse(action));
        }
        String channelId = getString(R.string.app_name);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // ONE_SHOT lets the pending intent fire once; IMMUTABLE is added only from Android 6,
        // where that flag exists.
        int pendingFlags = PendingIntent.FLAG_ONE_SHOT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingFlags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, pendingFlags);

        // The expanded text comes from the "inDetial" data entry; one pending intent serves as the
        // content tap, the action button and the full-screen intent.
        NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.noti)
                .addAction(R.drawable.noti,"Playstore",resultPendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(data.get("inDetial")))
                .setContentText(text)
                .setAutoCancel(false)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setOnlyAlertOnce(true)
                .setAllowSystemGeneratedContextualActions(true)
                .setFullScreenIntent(resultPendingIntent,true)
                .setContentIntent(resultPendingIntent);

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels are required from Android 8; the channel id is the app name string, the same id
        // given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "message_channel", NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(channel);
        }
        // A fixed id of 0 means each new message replaces the previous notification.
        mNotificationManager.notify(0, notifyBuilder.build());
    }

}
