package app.main.core.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.pelriren.kadoapps.workers.NotificationReceiver;

import horoscope.HoroscopePrefs;

import java.util.Calendar;
import java.util.List;

/**
 * Sets one daily alarm for each "HH:mm" time. The broadcast for the time at index i has request
 * code i, the same PendingIntent that NotificationsFragment cancels.
 */
public final class AlarmScheduler {

    public static void schedule(AlarmManager alarmManager, Context context, List<String> times) {
        // No alarm is set while notifications are switched off.
        if (!new HoroscopePrefs(context).prefs.getBoolean("show_notifications", true)) {
            return;
        }
        Context appContext = context.getApplicationContext();
        for (int i = 0; i < times.size(); i++) {
            String[] parts = times.get(i).split(":");
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
            calendar.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // A time already past today first rings tomorrow.
            if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
            Intent intent = new Intent(appContext, NotificationReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, i, intent, 0);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }
}
