/*
 * Firebase messaging service that logs new registration tokens and turns each incoming message
 * that carries a notification title into a local notification. The posted notification uses the
 * app name as its title and the message title as its text. Tapping it opens the pets destination
 * of the navigation graph through a deep-link pending intent and then dismisses the notification.
 */
package com.pelriren.kadoapps.workers;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.navigation.NavDeepLinkBuilder;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pelriren.kadoapps.R;

public final class FCMService extends FirebaseMessagingService {
    public final String tag = "FCMService";

    @Override
    public void onNewToken(String token) {
        Log.i(this.tag, "onNewToken: " + token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        RemoteMessage.Notification notification = message.getNotification();
        // Data-only messages, and notifications without a title, post nothing.
        if (notification != null) {
            String title = notification.getTitle();
            if (title != null) {
                NavDeepLinkBuilder pendingIntentBuilder = new NavDeepLinkBuilder(this.getApplicationContext());
                pendingIntentBuilder.setGraph(R.navigation.navigation);
                pendingIntentBuilder.setDestination(R.id.petsFragment);
                PendingIntent pendingIntent = pendingIntentBuilder.createPendingIntent();
                // Uses the same channel id as the notification posted from NotificationCoroutine.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "horo_9_notification");
                builder.setSmallIcon(R.drawable.ic_notification_icon);
                builder.setContentTitle(this.getResources().getString(R.string.app_name));
                builder.setContentText(title);
                builder.setContentIntent(pendingIntent);
                builder.setAutoCancel(true);
                builder.setPriority(1);
                builder.setDefaults(3);
                Notification builtNotification = builder.build();
                Context applicationContext = this.getApplicationContext();
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(applicationContext);
                // Fixed id 0 means each new message replaces the one shown before, including a
                // notification posted by NotificationCoroutine.
                notificationManager.notify(0, builtNotification);
            }
        }
    }
}
