package app.list;

import androidx.recyclerview.widget.DiffUtil;

import pet.data.Pet;

/**
 * Diff callback handed to PetAdapter's ListAdapter base for comparing Pet rows.
 */
public final class PetDiffCallback extends DiffUtil.ItemCallback<Pet> {

}
