package app.ui.pet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;

import pet.data.Pet;
import pet.data.PetDao_Impl;
import pet.data.PetQueryCallable;
import pet.data.PetRepository;
import pet.data.PetUpdateCallable;

import java.util.List;

public final class PetListViewModel extends ViewModel {
    public final PetRepository repository;
    public final LiveData<List<Pet>> pets;
    public final LiveData<Boolean> isEmpty;
    public final MutableLiveData<Boolean> hasError;

    public PetListViewModel(PetRepository repository) {
        super();
        this.repository = repository;
        // The cast requires repository.dao to be a PetDao_Impl; any other type throws
        // ClassCastException.
        PetDao_Impl dao = (PetDao_Impl) repository.dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from pet", 0);
        // Watching the "pet" table re-runs the query whenever that table changes, and false runs
        // it outside a transaction.
        pets = dao.database.getInvalidationTracker()
                .createLiveData(new String[]{"pet"}, false, new PetQueryCallable(dao, query));
        isEmpty = Transformations.map(pets, list -> list.isEmpty());
        hasError = new MutableLiveData<>(Boolean.FALSE);
    }

    // Inserts the pet off the main thread through PetAdder, in this model's scope.
    public final void addPet(Pet pet) {
        ScopedViewModel.launch(this, (scope, continuation) -> new PetAdder(this, pet).addPet(continuation));
    }

    // Updates the pet off the main thread, in this model's scope; a failure goes to handleError.
    public final void updatePet(Pet pet) {
        ScopedViewModel.launch(this, new UpdatePetCoroutine(this, new PetUpdateCallable((PetDao_Impl) repository.dao, pet)::call, null));
    }

    /**
     * Nothing in this class sets hasError back to FALSE.
     */
    public static final void handleError(PetListViewModel viewModel, Exception e) {
        e.printStackTrace();
        viewModel.hasError.setValue(Boolean.TRUE);
    }
}
