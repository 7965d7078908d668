/*
 * Fetches the weekly horoscope for the pet's sign on the IO dispatcher and returns it as a
 * Deferred.
 */
package app.ui.pet

import horoscope.WeeklyHoroscopeFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class WeeklyHoroscopeLoader(private val viewModel: PetDetailViewModel) {
    /**
     * coroutineScope returns only after the fetch finishes, so awaiting the result never suspends.
     */
    suspend fun loadWeeklyHoroscopeAsync() = coroutineScope {
        async {
            withContext(Dispatchers.IO) {
                WeeklyHoroscopeFetcher.fetch(viewModel.petSign)
            }
        }
    }
}
