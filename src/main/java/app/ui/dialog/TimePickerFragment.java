/*
 * Shows a 24-hour time picker seeded from an "HH:mm" string. It reports the chosen time, formatted
 * the same way, to the target fragment together with a caller-supplied position. newInstance
 * stores both values as arguments and onCreateDialog reads them back, so the fragment must be made
 * through newInstance.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimePickerFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            Bundle args = getArguments();
            String time = args != null ? args.getString(ARG_TIME) : null;
            Bundle posArgs = getArguments();
            // Bundle.getInt yields 0 when "pos" is missing; with no arguments at all, unboxing the
            // null into pos throws.
            Integer posArg = posArgs != null ? posArgs.getInt("pos") : null;
            int pos = posArg;
            SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm", Locale.US);
            Calendar calendar = Calendar.getInstance();
            // A null or malformed time string makes parse fail, and the ParseException leaves
            // through sneakyThrow unchanged. Only the hour and minute of the parsed value are
            // used.
            Date date = timeFormatter.parse(time);
            calendar.setTime(date);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            TimePickerDialog.OnTimeSetListener listener = (view, hourOfDay, minuteOfHour) -> {
                String minutez = String.valueOf(minuteOfHour);
                String hourz = String.valueOf(hourOfDay);
                // Pads to two digits, so hour 9 and minute 5 become "09:05", matching the format
                // parsed above.
                if (minuteOfHour < 10) {
                    minutez = "0" + minuteOfHour;
                }
                if (hourOfDay < 10) {
                    hourz = "0" + hourOfDay;
                }
                String selected = hourz + ":" + minutez;
                Log.i("Timepickles", selected + " ");
                Fragment target = getTargetFragment();
                // A target that does not implement OnTimeSelectedListener makes the cast throw;
                // with no target the time is dropped.
                if (target != null) {
                    ((OnTimeSelectedListener) target).onTimeSelected(selected, pos);
                }
            };
            return new TimePickerDialog(requireContext(), listener, hour, minute, true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // Rethrows a checked exception (such as one from parse) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(String time, int pos);
    }

    public static final TimePickerFragment newInstance(String time, int pos) {
        TimePickerFragment fragment = new TimePickerFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_TIME, time);
        arguments.putInt("pos", pos);
        fragment.setArguments(arguments);
        return fragment;
    }

    private static final String ARG_TIME = "time";
}
