/*
 * Builds a PetDetailViewModel for the given pet and application; create ignores the requested
 * class, so asking for any other model type fails with ClassCastException at the caller.
 */
package app.ui.pet;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import pet.data.Pet;

public final class PetDetailViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Pet pet;
    public final Application app;

    public PetDetailViewModelFactory(Pet pet, Application app) {
        super();
        this.pet = pet;
        this.app = app;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new PetDetailViewModel(pet, app);
    }
}
