/*
 * Builds a PetListViewModel over the given repository, ignoring the requested class, so it serves
 * only requests for PetListViewModel.
 */
package app.ui.pet;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import pet.data.PetRepository;

public final class PetListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final PetRepository rep;

    public PetListViewModelFactory(PetRepository rep) {
        super();
        this.rep = rep;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new PetListViewModel(rep);
    }
}
