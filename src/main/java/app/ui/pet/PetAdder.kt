/*
 * Inserts one pet through the list view model's repository DAO on the IO dispatcher.
 */
package app.ui.pet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pet.data.Pet

class PetAdder(private val petsViewModel: PetListViewModel, private val pet: Pet) {
    suspend fun addPet() {
        try {
            withContext(Dispatchers.IO) {
                petsViewModel.repository.dao.insert(pet)
            }
        } catch (exception: Exception) {
            PetListViewModel.handleError(petsViewModel, exception)
        }
    }
}
