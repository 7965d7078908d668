/*
 * Receives the pet behind a tapped or long-pressed row.
 */
package app.list;

import pet.data.Pet;

public interface  PetListener {
    void onPetClicked(Pet pet);

    void onPetLongClicked(Pet pet);

}
