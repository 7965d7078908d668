/*
 * Forwards a long press on a pet row to the PetListener, with the pet that was bound to the row.
 */
package app.list;

import android.view.View;

import pet.data.Pet;

public final class PetLongClickListener implements View.OnLongClickListener {
    public final PetListener listener;
    public final Pet pet;

    public PetLongClickListener(PetListener petListener, Pet pet) {
        this.listener = petListener;
        this.pet = pet;
    }

    @Override
    public final boolean onLongClick(View it) {
        listener.onPetLongClicked(pet);
        // Returning true marks the long press as consumed, so no click follows it.
        return true;
    }
}
