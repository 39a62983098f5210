/*
 * Tests the Messaging service and the topic helpers of BaseMessaging under Robolectric. The
 * notification test builds and creates the service, posts a built notification through the
 * shadowed NotificationManager and inspects what the shadow recorded: channel, texts, icon,
 * auto-cancel and the activity it opens. The topic and token tests check only the exact messages
 * written to the log, which logged searches after letting the main looper run.
 */
package mobi.ixlarel.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import mobi.ixlarel.library.core.BaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The messaging service: notifications, topic subscriptions and new tokens.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    private static boolean logged(String message) {
        // Idling the main looper first lets any work posted there finish, so its log line exists
        // before the exact-match search.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void theServicePostsANotificationThatOpensTheActivity() {
        Messaging service = Robolectric.buildService(Messaging.class).create().get();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        // The builder takes title, text, channel id and the activity to open; posting under id 1
        // is what lets the shadow return it below.
        manager.notify(1, service.getNotificationBuilder("Closure", "Highway 401 closed", "alerts", MainActivity.class).build());

        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("alerts", notification.getChannelId());
        // The alerts channel must exist and carry the app name as its name.
        assertEquals(service.getString(R.string.app_name), manager.getNotificationChannel("alerts").getName().toString());
        assertEquals("Closure", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Highway 401 closed", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_notification, notification.getSmallIcon().getResId());
        // FLAG_AUTO_CANCEL means a tap on the notification also dismisses it.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The content intent is resolved through its shadow to the intent it wraps, whose
        // component must be MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void topicsAreSubscribedAndUnsubscribedAndTheOutcomeLogged() {
        BaseMessaging.subscribe("traffic");
        assertTrue(logged("traffic topic subscribed"));
        BaseMessaging.unsubscribe("traffic");
        assertTrue(logged("traffic topic unsubscribed"));
        // A topic name with spaces must fail, and the failure is logged as the topic followed by
        // "failed to subscribe".
        BaseMessaging.subscribe("no spaces allowed");
        assertTrue(logged("no spaces allowed failed to subscribe"));
    }

    @Test
    public void aNewTokenIsLogged() {
        Robolectric.buildService(Messaging.class).create().get().onNewToken("token-1");
        assertTrue(logged("New Token: token-1"));
    }
}
