/*
 * Checks that the messaging service posts a notification only for a message with a title in its
 * notification fields. A data-only message must leave the manager empty. A message with a title
 * posts one notification, with the app's fixed title as its title and the message title as its
 * text. Its tap intent is then checked by the helper from NotificationsTest.
 */
package com.pelriren.kadoapps.workers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.pelriren.kadoapps.AppTest;
import com.pelriren.kadoapps.ui.NotificationsTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FCMServiceTest extends AppTest {

    @Test
    public void aMessageWithATitlePostsItAndADataMessagePostsNothing() {
        start();
        // setupService builds the service and runs its creation callback, the same way the system
        // would before delivering messages.
        FCMService service = Robolectric.setupService(FCMService.class);
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);

        Bundle data = new Bundle();
        data.putString("walk", "now");
        service.onMessageReceived(new RemoteMessage(data));
        // Nothing is posted here, so index 0 below can only be the notification from the second
        // message.
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Walk time");
        service.onMessageReceived(new RemoteMessage(push));
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Pet Horoscope", shadowOf(notification).getContentTitle());
        assertEquals("Walk time", shadowOf(notification).getContentText());
        NotificationsTest.assertOpensThePets(notification.contentIntent);
    }
}
