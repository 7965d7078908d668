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

import java.util.List;

public final class PetListViewModel extends ViewModel {
    public final PetRepository repository;
    public final LiveData<List<Pet>> pets;
    public final LiveData<Boolean> isEmpty;
    public final MutableLiveData<Boolean> hasError;

    public PetListViewModel(PetRepository repository) {
        super();
        this.repository = repository;
        // The cast requires repository.petDao to be a PetDao_Impl; any other type throws
        // ClassCastException.
        PetDao_Impl dao = (PetDao_Impl) repository.petDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from pet", 0);
        // Watching the "pet" table re-runs the query whenever that table changes, and false runs
        // it outside a transaction.
        pets = dao.__db.getInvalidationTracker()
                .createLiveData(new String[]{"pet"}, false, new PetQueryCallable(dao, query));
        isEmpty = Transformations.map(pets, list -> list.isEmpty());
        hasError = new MutableLiveData<>(Boolean.FALSE);
    }

    /**
     * Nothing in this class sets hasError back to FALSE.
     */
    public static final void handleError(PetListViewModel viewModel, Exception e) {
        e.printStackTrace();
        viewModel.hasError.k(Boolean.TRUE);
    }
}
