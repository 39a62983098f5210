/*
 * Firebase messaging service base that builds high-priority, auto-cancelling notifications which
 * open a given activity or intent. It also offers static topic subscribe and unsubscribe helpers
 * that only log their outcome. getNotificationBuilder creates the channel and sets
 * notificationManager itself, so a subclass can post the returned builder without further setup.
 * onNewToken only logs, and onMessageReceived only delegates, which leaves message handling to
 * subclasses.
 */
package mobi.ixlarel.library.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class BaseMessaging extends FirebaseMessagingService {
    protected NotificationManager notificationManager;

    public NotificationCompat.Builder getNotificationBuilder(String title, String message, String channelId, Class<?> activity) {
        return getNotificationBuilder(title, message, channelId, new Intent(getApplicationContext(), activity));
    }

    public NotificationCompat.Builder getNotificationBuilder(String title, String message, String channelId, Intent intent) {
        // Assigned on every builder call, so notificationManager is non-null only after one of the
        // builder methods has run.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26 on. Creating an existing channel id again updates it
        // rather than adding a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(String.format("%s notification", getString(R.string.app_name)));
            notificationManager.createNotificationChannel(channel);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means intents for the same target share one
        // PendingIntent. A newer notification's extras therefore replace those of earlier
        // notifications still on screen.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        return new NotificationCompat.Builder(getApplicationContext(), channelId).setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setPriority(NotificationCompat.PRIORITY_MAX);
    }

    public static void subscribe(String topic) {
        // The result is only logged, and a failure is not retried.
        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(new OnCompleteListener<Void>() {

            @Override
            public void onComplete(@NonNull Task<Void> task) {
                String msg = topic + (task.isSuccessful() ? " topic subscribed" : " failed to subscribe");
                Utils.log(this, msg);
            }
        });
    }

    public static void unsubscribe(String topic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).addOnCompleteListener(new OnCompleteListener<Void>() {

            @Override
            public void onComplete(@NonNull Task<Void> task) {
                String msg = topic + (task.isSuccessful() ? " topic unsubscribed" : " failed to unsubscribe");
                Utils.log(this, msg);
            }
        });
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Utils.log(this, "New Token: " + token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }
}
