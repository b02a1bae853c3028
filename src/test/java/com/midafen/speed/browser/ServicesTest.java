/*
 * Robolectric tests cover pieces that run outside the visible screens. MyMessagingService turns
 * push payloads into notifications, and a push can also arrive as a broadcast that reaches that
 * service through a bound binder. AppCloseService clears data according to the privacy checkboxes
 * when the task is removed, and BlockImageReceiver passes its flag on as a BlockImage broadcast.
 * Services are built and driven by hand. Outcomes are read from Robolectric's shadow notification
 * manager, the cookie manager, the database and the recorded activity starts.
 */
package com.midafen.speed.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.CookieManager;

import com.google.firebase.messaging.RemoteMessage;
import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.model.History;
import com.midafen.speed.browser.service.AppCloseService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotification;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.List;

/** Push messages, the service that clears data when the task is removed, and the block-image receiver. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pushMessageShowsNotificationThatOpensItsLink() throws Exception {
        // Built directly, so onMessageReceived can be called without going through the messaging
        // library.
        MyMessagingService service = Robolectric.buildService(MyMessagingService.class).create().get();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        ShadowNotificationManager notifications = shadowOf(manager);

        Bundle dataOnly = new Bundle();
        dataOnly.putString("action", "https://example.org/offer");
        service.onMessageReceived(new RemoteMessage(dataOnly));
        // A bundle with only data and no notification keys shows nothing.
        assertEquals(0, notifications.size());

        // As FCM delivers it: the notification payload under gcm.notification.*, the rest as data.
        Bundle message = new Bundle();
        // Marks the bundle as carrying a notification payload, which the data-only bundle lacks.
        message.putString("gcm.notification.e", "1");
        message.putString("gcm.notification.title", "Weekend offer");
        message.putString("gcm.notification.body", "Half price on everything");
        message.putString("action", "https://example.org/offer");
        // The long text for the expanded style comes from this data key.
        message.putString("inDetial", "Every item in the shop costs half until Sunday night.");
        service.onMessageReceived(new RemoteMessage(message));

        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        // The notification names a channel that exists on the manager.
        assertNotNull(manager.getNotificationChannel(shown.getChannelId()));
        assertEquals(R.drawable.noti, shown.getSmallIcon().getResId());
        // The icon resource must also load as a drawable.
        assertNotNull(shown.getSmallIcon().loadDrawable(app));
        ShadowNotification texts = shadowOf(shown);
        assertEquals("Weekend offer", texts.getContentTitle().toString());
        assertEquals("Half price on everything", texts.getContentText().toString());
        assertEquals("Every item in the shop costs half until Sunday night.", texts.getBigText().toString());

        // Firing the content intent opens the action link in a view intent.
        shown.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/offer", opened.getDataString());

        // Without an action link, a notification still shows.
        message.remove("action");
        message.putString("gcm.notification.title", "No link");
        service.onMessageReceived(new RemoteMessage(message));
        // getNotification(0) looks up id 0, which now holds the second message.
        assertEquals("No link", shadowOf(notifications.getNotification(0)).getContentTitle().toString());
    }

    @Test
    public void aPushBroadcastEndsInTheNotification() {
        // Robolectric starts no service that is bound: the test starts the messaging service and
        // hands its binder to the bind that the library makes with the intent it hands on.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Built with the event intent so that its binder can be handed over.
        MyMessagingService service = Robolectric.buildService(MyMessagingService.class, event).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(event,
                new ComponentName(app, MyMessagingService.class), service.onBind(event));

        // Shaped as the push broadcast, with the same keys as the bundle in the test above carried
        // as extras.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("gcm.notification.e", "1").putExtra("gcm.notification.title", "Weekend offer")
                .putExtra("gcm.notification.body", "Half price").putExtra("action", "https://example.org/offer"));
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // Delivery goes through the library's bind, so the test idles in 50 ms rounds, at most
        // 100, until a notification shows.
        for (int i = 0; i < 100 && notifications.size() == 0; i++) HomeRun.idle(50);
        assertEquals("Weekend offer", shadowOf(notifications.getAllNotifications().get(0)).getContentTitle().toString());
    }

    @Test
    public void removingTheTaskClearsWhatPrivacySettingsSay() {
        HomeActivity home = HomeRun.start(null);
        Intent started = null;
        // Home started AppCloseService; if there are several matching starts, the last one is
        // kept.
        for (Intent intent : shadowOf(app).getAllStartedServices()) {
            if (AppCloseService.class.getName().equals(intent.getComponent().getClassName())) {
                started = intent;
            }
        }
        assertNotNull(started);
        // Runs the service on Home's own start intent, as the system would.
        AppCloseService service = Robolectric.buildService(AppCloseService.class, started).create().startCommand(0, 1).get();
        // Home's intent is passed as the root intent of the removed task.
        Intent task = home.getIntent();

        // Each checkbox click flips a saved privacy setting, and the assertions below show that
        // AppCloseService follows it.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        DatabaseHandler db = new DatabaseHandler(app);
        CookieManager cookies = CookieManager.getInstance();

        // Turns on clearing of history only.
        privacy.findViewById(R.id.chkClearHistory).performClick();
        addHistory(db, "https://example.org/a");
        cookies.setCookie("https://example.org", "session=1");
        service.onTaskRemoved(task);
        assertEquals(0, db.getHistoryCount());
        // Cookies survive because their box is off.
        assertEquals("session=1", cookies.getCookie("https://example.org"));

        // History clearing is off again; cookies and web storage clearing are on.
        privacy.findViewById(R.id.chkClearHistory).performClick();
        privacy.findViewById(R.id.chkClearCookies).performClick();
        privacy.findViewById(R.id.chkClearWebStorage).performClick();
        addHistory(db, "https://example.org/b");
        service.onTaskRemoved(task);
        // The new history row stays, while the cookie is cleared.
        assertEquals(1, db.getHistoryCount());
        assertNull(cookies.getCookie("https://example.org"));
    }

    @Test
    public void blockImageReceiverRebroadcastsItsFlag() {
        List<Intent> received = new ArrayList<>();
        // Listens for the BlockImage action that the receiver sends on.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("BlockImage"), Context.RECEIVER_NOT_EXPORTED);

        Intent toReceiver = new Intent(app, BlockImageReceiver.class).putExtra("flag", true);
        // The receiver must be declared for the explicit broadcast to reach it.
        assertFalse(app.getPackageManager().queryBroadcastReceivers(toReceiver, 0).isEmpty());
        app.sendBroadcast(toReceiver);
        // Delivers both broadcasts, first to the receiver and then to the listener.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        // The flag passes through unchanged.
        assertTrue(received.get(0).getBooleanExtra("flag", false));
    }

    private static void addHistory(DatabaseHandler db, String url) {
        History history = new History();
        history.setTitle("Example");
        history.setTabUrl(url);
        db.addHistory(history);
    }
}
