/*
 * Handles the buttons of a dialog shown over a PetFragment. The positive button launches
 * UpdatePetCoroutine for the fragment's pet in the list view model's scope, then closes the dialog
 * and leaves the screen; the negative button only closes the dialog.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import com.pelriren.kadoapps.ui.PetFragment;

import app.ui.pet.PetListViewModel;
import app.ui.pet.UpdatePetCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pet.data.Pet;

public final class PetDeleteListener implements DialogInterface.OnClickListener {
    public final PetFragment petFragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any other button, such as neutral, is ignored and leaves the dialog open.
        if (which != DialogInterface.BUTTON_NEGATIVE) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // A pet with no id gets no coroutine, yet the dialog still closes and the screen
                // is popped.
                if (PetFragment.accessPet(petFragment).id != null) {
                    PetListViewModel viewModel = PetFragment.accessViewModel(petFragment);
                    Pet pet = PetFragment.accessPet(petFragment);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new UpdatePetCoroutine(viewModel, pet, null));
                }
                dialog.dismiss();
                NavHostFragment.findNavController(petFragment).popBackStack();
            }
        } else {
            dialog.dismiss();
        }
    }

    public PetDeleteListener(PetFragment petFragment) {
        this.petFragment = petFragment;
    }
}
