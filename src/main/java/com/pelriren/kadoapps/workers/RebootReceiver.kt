/*
 * Schedules the notification alarms again after a reboot, a time zone change or an app update, by
 * reading the stored times and passing them with the AlarmManager to AlarmScheduler.
 */
package com.pelriren.kadoapps.workers

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.main.core.alarm.AlarmScheduler
import horoscope.NotificationTimesStore

class RebootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        // Any other action, or a null intent, leaves the alarms untouched.
        if (
            action == Intent.ACTION_BOOT_COMPLETED ||
            action == Intent.ACTION_TIMEZONE_CHANGED ||
            action == Intent.ACTION_MY_PACKAGE_REPLACED
        ) {
            val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val times = NotificationTimesStore(context).readTimes()
            AlarmScheduler.schedule(alarmManager, context, times)
        }
    }
}
