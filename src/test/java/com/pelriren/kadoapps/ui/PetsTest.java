/*
 * Tests the pet list and the pet editor. It covers adding, editing and deleting pets, refusing
 * incomplete input, showing a failed save once, choosing the sign from the birth date and sharing
 * one PetRepository between threads. Rows are compared as text made of the name, the birth date
 * and the icon's resource name. The database is closed before a restart so the pets are read back
 * from disk.
 */
package com.pelriren.kadoapps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pelriren.kadoapps.AppTest;
import com.pelriren.kadoapps.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.ui.pet.PetListViewModel;
import horoscope.ZodiacSign;
import pet.data.Pet;
import pet.data.PetRepository;
import pet.data.PetType;

public class PetsTest extends AppTest {

    /**
     * Names the icon by the drawable resource it was created from, so a row reads like Rex
     * 03/25/2020 ic_dog.
     */
    private static String describe(View row) {
        ImageView icon = row.findViewById(R.id.item_pet_sign);
        return ((TextView) row.findViewById(R.id.item_pet_name)).getText() + " "
                + ((TextView) row.findViewById(R.id.item_pet_birthdate)).getText() + " "
                + row.getResources().getResourceEntryName(shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    private int rows() {
        // Counts the adapter's items rather than laid-out views, so rows that are off screen count
        // too.
        return ((RecyclerView) view(R.id.pets_list)).getAdapter().getItemCount();
    }

    @Test
    public void addsADogAndACatThatStayListedAfterARestart() {
        start();
        click(R.id.add_pet);
        // A new pet opens the editor titled New pet, with the delete button gone.
        assertEquals(R.id.petFragment, destination());
        assertEquals("New pet", text(R.id.appbar_title));
        assertEquals(View.GONE, view(R.id.button_delete).getVisibility());
        ((EditText) view(R.id.name)).setText("Rex");
        pickBirthDate(2020, Calendar.MARCH, 25);
        assertEquals("03/25/2020", text(R.id.birthdate));
        // Picking 25 March 2020 fills in the date, the sign Aries and its icon before the pet is
        // saved.
        assertEquals("Aries", text(R.id.pet_sign_name));
        assertEquals(R.drawable.aries_simple, shadowOf(((ImageView) view(R.id.pet_sign_img)).getDrawable()).getCreatedFromResId());
        click(R.id.button_dawg);
        assertEquals(true, ((MaterialButton) view(R.id.button_dawg)).isChecked());
        assertEquals(false, ((MaterialButton) view(R.id.button_cat)).isChecked());
        click(R.id.add_new_pet);
        assertEquals(R.id.petsFragment, destination());
        assertEquals("Rex 03/25/2020 ic_dog", describe(row(0)));

        addPet("Tom", 2019, Calendar.JULY, 10, R.id.button_cat);
        assertEquals("Tom 07/10/2019 ic_cat", describe(row(1)));
        assertEquals(View.GONE, view(R.id.no_pet).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.pet_hint).getVisibility());

        // Closing the database and dropping the shared repository makes the restarted activity
        // read the pets back from the saved files.
        forgetDatabase();
        activity.finish();
        start();
        assertEquals("Rex 03/25/2020 ic_dog", describe(row(0)));
        assertEquals("Tom 07/10/2019 ic_cat", describe(row(1)));
    }

    @Test
    public void saveWithAnEmptyFieldIsRefused() {
        start();
        click(R.id.add_pet);
        // With neither name nor date, saving shows a snackbar and stays in the editor. With only a
        // name, or with a date and a blank name, it also stays.
        click(R.id.add_new_pet);
        assertEquals("Fill all the fields", snackbar());
        ((EditText) view(R.id.name)).setText("Rex");
        click(R.id.add_new_pet);
        assertEquals(R.id.petFragment, destination());
        ((EditText) view(R.id.name)).setText("  ");
        pickBirthDate(2020, Calendar.MARCH, 25);
        click(R.id.add_new_pet);
        assertEquals(R.id.petFragment, destination());
    }

    @Test
    public void longPressEditsThePet() {
        start();
        addPet("Rex", 2020, Calendar.MARCH, 25, R.id.button_dawg);
        // A long press opens the editor filled from the pet, and its save button reads Update pet.
        row(0).performLongClick();
        idle();
        assertEquals(R.id.petFragment, destination());
        assertEquals("Rex", text(R.id.appbar_title));
        assertEquals("Update pet", text(R.id.add_new_pet));
        assertEquals("03/25/2020", text(R.id.birthdate));
        assertEquals(true, ((MaterialButton) view(R.id.button_dawg)).isChecked());
        ((EditText) view(R.id.name)).setText("Max");
        click(R.id.button_cat);
        click(R.id.add_new_pet);
        // The update is written in the background, so the row is awaited. A single row afterwards
        // shows the pet was changed, not added.
        await("the updated row", () -> describe(row(0)).equals("Max 03/25/2020 ic_cat"));
        assertEquals(1, rows());
    }

    @Test
    public void deleteAsksFirstAndYesDeletes() {
        start();
        addPet("Rex", 2020, Calendar.MARCH, 25, R.id.button_dawg);
        addPet("Tom", 2019, Calendar.JULY, 10, R.id.button_cat);
        row(1).performLongClick();
        idle();
        click(R.id.button_delete);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button closes the dialog and leaves the editor open with the pet kept.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(R.id.petFragment, destination());

        click(R.id.button_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(R.id.petsFragment, destination());
        // The delete runs in the background, so the count is awaited; removing Tom, the second
        // row, leaves only Rex.
        await("the deletion", () -> rows() == 1);
        assertEquals("Rex 03/25/2020 ic_dog", describe(row(0)));
    }

    @Test
    public void aFailedSaveShowsTheErrorOnce() {
        start();
        addPet("Rex", 2020, Calendar.MARCH, 25, R.id.button_dawg);
        // Waits until Rex is stored and listed before the clashing insert.
        row(0);
        Pet clash = new Pet("Copy", new GregorianCalendar(2020, Calendar.MARCH, 25).getTime(), ZodiacSign.Aries, PetType.DOG);
        // the id that Rex took
        clash.id = 1;
        PetListViewModel viewModel = ((PetsFragment) screen()).getViewModel();
        viewModel.addPet(clash);
        // The failed insert shows the error snackbar once. hasError is back to false afterwards,
        // and the list keeps its single row.
        await("the error", () -> "An error occurred. Try again".equals(snackbar()));
        assertEquals(Boolean.FALSE, viewModel.hasError.getValue());
        assertEquals(1, rows());
    }

    @Test
    public void theSignFollowsTheBirthDateAtEachMonthEdge() {
        start();
        click(R.id.add_pet);
        PetFragment editor = (PetFragment) screen();
        // Each pair is the last day of one sign and the first day of the next; for example, 20
        // January is Capricorn and 21 January is Aquarius. The sign is checked both in the pet and
        // on screen.
        int[][] edges = {{Calendar.JANUARY, 20}, {Calendar.JANUARY, 21}, {Calendar.FEBRUARY, 19}, {Calendar.FEBRUARY, 20},
                {Calendar.MARCH, 20}, {Calendar.MARCH, 21}, {Calendar.JUNE, 21}, {Calendar.JUNE, 22},
                {Calendar.AUGUST, 22}, {Calendar.AUGUST, 23}, {Calendar.DECEMBER, 21}, {Calendar.DECEMBER, 22}};
        String[] signs = {"Capricorn", "Aquarius", "Aquarius", "Pisces", "Pisces", "Aries", "Gemini", "Cancer",
                "Leo", "Virgo", "Sagittarius", "Capricorn"};
        for (int i = 0; i < edges.length; i++) {
            editor.onDateSelected(new GregorianCalendar(2021, edges[i][0], edges[i][1]));
            assertEquals(signs[i], PetFragment.accessPet(editor).sign.name());
            assertEquals(signs[i], text(R.id.pet_sign_name));
        }
        // None of these dates is refused, so no snackbar has appeared.
        assertNull(snackbar());
    }

    @Test
    public void twoCallersAtOnceShareOneRepository() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        PetRepository[] second = new PetRepository[1];
        Thread caller = new Thread(() -> second[0] = PetRepository.companion.getInstance(context));
        PetRepository first;
        // The second caller finds no instance and waits for the lock while the first builds one.
        synchronized (PetRepository.companion) {
            caller.start();
            // Spins until the other thread is BLOCKED, that is, waiting to enter a monitor, so the
            // main thread's call surely comes first. Java monitors are re-entrant, so the main
            // thread can enter this one again.
            while (caller.getState() != Thread.State.BLOCKED) {
                Thread.yield();
            }
            first = PetRepository.companion.getInstance(context);
        }
        caller.join();
        // Both callers must get the very same object, not two repositories.
        assertSame(first, second[0]);
    }
}
