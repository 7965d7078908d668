/*
 * Tells ListAdapter that two pets are the same row when their ids are equal, and that the row is
 * unchanged when Pet's equals holds.
 */
package app.list;

import androidx.recyclerview.widget.DiffUtil;

import pet.data.Pet;

import java.util.Objects;

public final class PetDiffCallback extends DiffUtil.ItemCallback<Pet> {

    @Override
    public boolean areItemsTheSame(Pet oldItem, Pet newItem) {
        // Objects.equals treats two null ids as equal.
        return Objects.equals(oldItem.id, newItem.id);
    }

    @Override
    public boolean areContentsTheSame(Pet oldItem, Pet newItem) {
        return oldItem.equals(newItem);
    }
}
