/*
 * Shows a date picker that opens on today's date and hands the chosen date, as a Calendar, to the
 * target fragment through OnDateSelectedListener. The dialog is built fresh in onCreateDialog, and
 * the target is looked up only when a date is set.
 */
package app.ui.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class DatePickerFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DatePickerDialog.OnDateSetListener listener = (picker, year, month, day) -> {
            // The picker's month is zero-based like Calendar's, so it passes straight through; the
            // time fields stay at midnight.
            GregorianCalendar gc = new GregorianCalendar(year, month, day);
            Fragment target = getTargetFragment();
            // A null target drops the picked date. A non-null target must implement
            // OnDateSelectedListener, or the cast throws.
            if (target != null) {
                ((OnDateSelectedListener) target).onDateSelected(gc);
            }
        };
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        return new DatePickerDialog(requireContext(), listener, year, month, day);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar date);
    }
}
