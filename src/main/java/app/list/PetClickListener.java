/*
 * Forwards a tap on a pet row to the PetListener, with the pet that was bound to that row when
 * this listener was made.
 */
package app.list;

import android.view.View;

import pet.data.Pet;

public final class PetClickListener implements View.OnClickListener {
    public final PetListener listener;
    public final Pet pet;

    public PetClickListener(PetListener petListener, Pet pet) {
        this.listener = petListener;
        this.pet = pet;
    }

    @Override
    public final void onClick(View it) {
        listener.onPetClicked(pet);
    }
}
