/*
 * Base class for the UI tests. start() launches MainActivity, and each helper acts on the fragment
 * that the navigation host currently shows: it looks views up by id, clicks them and runs the main
 * looper afterwards. Background work is waited for with await, which polls a condition between
 * short looper runs. The @After step drops the shared pet repository, so the next test opens its
 * database afresh.
 */
package com.pelriren.kadoapps;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import pet.data.PetRepository;

/**
 * Starts the app as a person would and drives it through its views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected MainActivity activity;

    /**
     * setup() takes the activity through create, start and resume. The idle afterwards lets the
     * first navigation and fragment transactions finish before a test reads any view.
     */
    protected MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    @After
    public void forgetDatabase() {
        // The repository is a process-wide singleton; each test has its own files.
        if (PetRepository.instance != null) {
            PetRepository.instance.database.close();
            PetRepository.instance = null;
        }
    }

    protected static void idle() {
        // Advances the paused main looper by 100 ms of its own clock and runs every message that
        // falls due in that time, such as posted fragment work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    protected static void await(String what, BooleanSupplier condition) {
        // The ten-second limit is wall-clock time, because other threads run in real time and only
        // real sleeping gives them room. fail ends the loop by throwing an AssertionError.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The nav host at R.id.fragment keeps the current destination as the primary navigation
     * fragment of its child manager.
     */
    protected Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected int destination() {
        return activity.navController.getCurrentDestination().getId();
    }

    protected <T extends View> T view(int id) {
        return screen().requireView().findViewById(id);
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected String snackbar() {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * month is zero-based as in Calendar, so Calendar.MARCH shows as 03/..; the positive button
     * hands the chosen date to the editor.
     */
    protected void pickBirthDate(int year, int month, int day) {
        click(R.id.birthdate);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    protected void addPet(String name, int year, int month, int day, int typeButton) {
        click(R.id.add_pet);
        ((EditText) view(R.id.name)).setText(name);
        pickBirthDate(year, month, day);
        click(typeButton);
        click(R.id.add_new_pet);
    }

    protected View row(int position) {
        RecyclerView list = view(R.id.pets_list);
        // A row exists only after the list's data has arrived and the RecyclerView has laid out a
        // holder at that position.
        await("row " + position, () -> list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

}
