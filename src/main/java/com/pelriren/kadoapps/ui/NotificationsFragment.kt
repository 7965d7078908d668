/*
 * Lets the user view, add, edit and delete daily notification times and switch notifications on or
 * off, keeping the stored times, the on-screen list and the alarms in step. onCreate loads the
 * times into timeList, which the adapter, the alarm helpers and ClickHandler all share.
 * onCreateView binds the views and onViewCreated then wires their listeners, so that order is
 * required. Each change to the list goes through updateTimes, which saves it, rebuilds the adapter
 * and cancels then reschedules alarms, with edits arriving through the picker callback
 * onTimeSelected.
 */
package com.pelriren.kadoapps.ui

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.pelriren.kadoapps.R
import com.pelriren.kadoapps.workers.NotificationReceiver
import app.main.core.alarm.AlarmScheduler
import app.list.NotificationAdapter
import app.list.NotificationListener
import app.ui.dialog.TimePickerFragment
import horoscope.HoroscopePrefs
import horoscope.NotificationTimesStore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class NotificationsFragment : Fragment(), NotificationListener,
    TimePickerFragment.OnTimeSelectedListener {


    private lateinit var switchView: SwitchMaterial
    private lateinit var helper: NotificationTimesStore
    private lateinit var settings: HoroscopePrefs
    private lateinit var alarmManager: AlarmManager
    private lateinit var listView: RecyclerView
    private lateinit var addButton: Button
    private lateinit var timeList: MutableList<String>



    /**
     * Cancels one broadcast per current list index, using the index as the request code with an
     * identical receiver intent, so it only reaches alarms whose index is below timeList.size at
     * the time of the call.
     */
    private fun cancelAlarms(){
        val am = alarmManager
        val ctx = requireContext().applicationContext
        // one pending broadcast per list position, keyed by its index
        for (i in timeList.indices){
            val intent = Intent(ctx, NotificationReceiver::class.java)
            val pi = PendingIntent.getBroadcast(ctx, i, intent, 0)
            am.cancel(pi)
            pi.cancel()
        }
    }

    /**
     * Callers pass timeList itself, so the saved list and the rebuilt adapter show the same data;
     * cancelling before scheduling clears earlier alarms for indices that are still present.
     */
    private fun updateTimes(list: MutableList<String>){
        helper.writeTimes(list)
        listView.adapter = NotificationAdapter(timeList, this)
        cancelAlarms()
        scheduleAlarms()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper = NotificationTimesStore(requireContext())
        settings = HoroscopePrefs(requireContext())
        // This must be loaded here, before onCreateView builds the adapter from it.
        timeList = NotificationTimesStore(requireContext()).readTimes() as MutableList<String>
        timeList.forEach {
            Log.i("settnotif", it)
        }
        alarmManager = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_notifications, container, false)

        switchView = view.findViewById(R.id.notifications_switch)
        // get from sharedpreferences
        val showNotifications = settings.prefs.getBoolean("show_notifications", true)
        switchView.isChecked = showNotifications
        listView = view.findViewById(R.id.notifications_list)
        addButton = view.findViewById(R.id.notification_add_button)
        listView.adapter = NotificationAdapter(timeList, this)
        listView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Hides the list and add button when notifications are off, while the switch itself stays
        // visible.
        updateVisibility(switchView.isChecked)

        return view
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The picker receives the tapped time and its list position under "time" and "pos", with this
     * fragment as its target.
     */
    override fun onNotificationClicked(time: String, position: Int) {
        val timePicker = TimePickerFragment()
        val bundle = Bundle()
        bundle.putString("time", time)
        bundle.putInt("pos", position)
        timePicker.arguments = bundle

        timePicker.setTargetFragment(this, 1)
        timePicker.show(parentFragmentManager, "DialogTime")
    }

    override fun onTimeSelected(time: String, position: Int) {
        // Position -1 marks a new entry from the add button, and any other value is the index to
        // overwrite.
        if (position == -1){
            if (timeList.contains(time)){
                Snackbar.make(listView, "Notification already exists", Snackbar.LENGTH_SHORT).show()
            }else{
                timeList.add(time)
            }
        }else{
            timeList[position] = time
        }
        // Plain string order matches time order for zero-padded HH:mm values like those the add
        // button produces, for example "07:30" sorts before "21:05".
        timeList.sortWith(naturalOrder())
        updateTimes(timeList)
    }
    /**
     * kind selects the action: 0 goes back, 1 opens the picker for a new time, and any other value
     * throws.
     */
    private class ClickHandler(private val kind: Int, private val fragment: NotificationsFragment):
        View.OnClickListener{
        override fun onClick(view: View) {
            when(kind) {
                0 -> {
                    fragment.findNavController().navigateUp()
                }
                1 -> {
                    // With five times already listed the add is refused, while with four it
                    // proceeds.
                    if (fragment.timeList.size >= 5) {
                        Snackbar.make(view, "5 notifications is plenty", Snackbar.LENGTH_SHORT)
                            .show()
                    } else {
                        val timeFormat = SimpleDateFormat("HH:mm", Locale.US)
                        val cal = Calendar.getInstance()
                        // The picker starts at the current clock time with position -1, which
                        // onTimeSelected treats as an addition.
                        val time = timeFormat.format(cal.time)
                        val timePicker = TimePickerFragment.newInstance(time, -1)
                        timePicker.setTargetFragment(fragment, 1)
                        timePicker.show(fragment.parentFragmentManager, "DialogTime")
                    }
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }

    }
    /**
     * Runs after onCreateView, so addButton and switchView are already bound here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val backButton = requireView().findViewById<ImageView>(R.id.button_back)
        backButton.setOnClickListener(ClickHandler(0, this))
        addButton.setOnClickListener(ClickHandler(1, this))
        switchView.setOnCheckedChangeListener{ buttonView, isChecked ->
            val editor = settings.prefs.edit()
            // apply() saves the preference asynchronously without blocking the click.
            editor.putBoolean("show_notifications", isChecked).apply()
            updateVisibility(isChecked)
            // schedule alarms when enabled, cancel them when disabled
            if (isChecked){
                scheduleAlarms()
            }else{
                cancelAlarms()
            }

        }
    }

    private fun scheduleAlarms() {
        // Schedules from the shared timeList, so callers must update that list first.
        AlarmScheduler.schedule(alarmManager, requireContext(), timeList)
    }

    private fun updateVisibility(show: Boolean) {
        listView.visibility = if (show) View.VISIBLE else View.GONE
        addButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onNotificationDeleted(position: Int) {
        // Cancelling before removal covers the last index, which the cancel inside updateTimes
        // would miss once the list has shrunk; with three times, indices 0 to 2 are cleared here
        // but only 0 and 1 afterwards.
        cancelAlarms()
        timeList.removeAt(position)
        updateTimes(timeList)
    }


}
