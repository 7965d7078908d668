/*
 * Tests the notification settings screen and its alarms. Times are added, edited and deleted
 * through the screen's list and time picker. Each change is checked in the shown list, in the
 * alarms set with AlarmManager (read back by request code) and in NotificationTimesStore. Further
 * tests switch notifications off and on, restart the activity, send a boot broadcast and fire an
 * alarm.
 */
package com.pelriren.kadoapps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pelriren.kadoapps.AppTest;
import com.pelriren.kadoapps.MainActivity;
import com.pelriren.kadoapps.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import horoscope.NotificationTimesStore;

public class NotificationsTest extends AppTest {

    /**
     * Starts on the pets screen, then opens settings and the notification times list.
     */
    private void openTimes() {
        start();
        click(R.id.button_settings);
        click(R.id.notifications);
    }

    private List<String> shownTimes() {
        RecyclerView list = view(R.id.notifications_list);
        List<String> times = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            times.add(((TextView) list.getChildAt(i).findViewById(R.id.item_notification_time)).getText().toString());
        }
        return times;
    }

    private View timeRow(String time) {
        RecyclerView list = view(R.id.notifications_list);
        // indexOf returns -1 for a time that isn't shown, and getChildAt(-1) returns null, so a
        // click on the result would throw.
        return list.getChildAt(shownTimes().indexOf(time));
    }

    private void pickTime(int hour, int minute) {
        // The latest dialog is the picker opened by the preceding click, whether that click adds a
        // time or edits a row.
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private void addTime(int hour, int minute) {
        click(R.id.notification_add_button);
        pickTime(hour, minute);
    }

    /** "HH:mm" of each scheduled alarm, in request-code order. */
    private List<String> alarms() {
        AlarmManager alarmManager = activity.getSystemService(AlarmManager.class);
        // Eight slots cover the at most five times. AlarmScheduler gives the time at list index i
        // the request code i, so reading the slots in order yields the list order.
        String[] byCode = new String[8];
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            // Every alarm must repeat daily. The trigger may fall tomorrow, so only its hour and
            // minute are compared.
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.triggerAtTime);
            byCode[shadowOf(alarm.operation).getRequestCode()] = String.format("%02d:%02d", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        }
        List<String> times = new ArrayList<>();
        for (String time : byCode) {
            if (time != null) {
                times.add(time);
            }
        }
        return times;
    }

    @Test
    public void editsTheTimesWithinTheRulesAndSchedulesEach() {
        openTimes();
        assertEquals(List.of("09:00", "19:00"), shownTimes());
        assertTrue(((SwitchMaterial) view(R.id.notifications_switch)).isChecked());

        addTime(12, 30);
        // A new time takes its place in time order, not at the end, and the alarms follow that
        // same order.
        assertEquals(List.of("09:00", "12:30", "19:00"), shownTimes());
        assertEquals(List.of("09:00", "12:30", "19:00"), alarms());

        addTime(9, 0);
        // A duplicate is refused with a snackbar, and the list stays unchanged.
        assertEquals("Notification already exists", snackbar());
        assertEquals(List.of("09:00", "12:30", "19:00"), shownTimes());

        addTime(7, 5);
        addTime(21, 0);
        // With five times, the add button shows a snackbar instead of a picker, so the number of
        // shown dialogs stays the same.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(R.id.notification_add_button);
        assertEquals("5 notifications is plenty", snackbar());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        timeRow("19:00").performClick();
        idle();
        // Editing 19:00 to 20:15 replaces the old time, and the list stays sorted.
        pickTime(20, 15);
        assertEquals(List.of("07:05", "09:00", "12:30", "20:15", "21:00"), shownTimes());
        timeRow("12:30").findViewById(R.id.notification_delete_button).performClick();
        idle();
        assertEquals(List.of("07:05", "09:00", "20:15", "21:00"), shownTimes());
        assertEquals(List.of("07:05", "09:00", "20:15", "21:00"), alarms());
        // The store, the screen and the alarms agree after the edit and the delete; request codes
        // now run from 0 for 07:05 to 3 for 21:00.
        assertEquals(List.of("07:05", "09:00", "20:15", "21:00"), new NotificationTimesStore(activity).readTimes());
    }

    @Test
    public void theSwitchTurnsTheAlarmsOffAndStaysOffAfterARestart() {
        openTimes();
        addTime(12, 30);
        SwitchMaterial toggle = view(R.id.notifications_switch);
        // Switching off hides the list and the add button and removes every alarm; the settings
        // row then reads Disabled.
        toggle.performClick();
        idle();
        assertEquals(View.GONE, view(R.id.notifications_list).getVisibility());
        assertEquals(View.GONE, view(R.id.notification_add_button).getVisibility());
        assertEquals(List.of(), alarms());
        click(R.id.button_back);
        assertEquals("Disabled", text(R.id.notifications_value));

        activity.finish();
        // A new activity reads back the stored switch state, and the times are kept while the
        // switch is off.
        openTimes();
        assertFalse(((SwitchMaterial) view(R.id.notifications_switch)).isChecked());
        assertEquals(List.of("09:00", "12:30", "19:00"), new NotificationTimesStore(activity).readTimes());
        // With the switch off, even a boot sets no alarm.
        sendBoot();
        assertEquals(List.of(), alarms());

        ((SwitchMaterial) view(R.id.notifications_switch)).performClick();
        idle();
        assertEquals(List.of("09:00", "12:30", "19:00"), alarms());
    }

    private void sendBoot() {
        // Setting the package addresses the broadcast to this app's own receivers.
        activity.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(activity.getPackageName()));
        idle();
    }

    @Test
    public void aRebootSchedulesTheStoredTimesAgain() {
        start();
        // Starting the app alone schedules nothing; only the boot broadcast sets the two default
        // times.
        assertEquals(List.of(), alarms());
        sendBoot();
        assertEquals(List.of("09:00", "19:00"), alarms());
    }

    @Test
    public void anAlarmPostsTheNotificationThatOpensThePets() throws Exception {
        start();
        sendBoot();
        AlarmManager alarmManager = activity.getSystemService(AlarmManager.class);
        // Sending the first alarm's PendingIntent fires its broadcast. The notification appears
        // later, so it is awaited.
        shadowOf(alarmManager).getScheduledAlarms().get(0).operation.send();
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        await("the notification", () -> shadowOf(notifications).getAllNotifications().size() == 1);

        assertNotNull(notifications.getNotificationChannel("horo_9_notification"));
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("horo_9_notification", notification.getChannelId());
        assertEquals(activity.getString(R.string.notification_title_1), shadowOf(notification).getContentTitle());
        assertEquals(activity.getString(R.string.notification_text_1), shadowOf(notification).getContentText());
        assertOpensThePets(notification.contentIntent);
    }

    /**
     * Public and static so other tests can check a notification's intent. The intent must target
     * MainActivity, and an activity started with it must open on the pets screen.
     */
    public static void assertOpensThePets(PendingIntent pendingIntent) {
        Intent intent = shadowOf(pendingIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(R.id.petsFragment, opened.navController.getCurrentDestination().getId());
    }
}
