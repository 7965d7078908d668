/*
 * Sets the view model's title, both the plain field and its live value, to a description derived
 * from the pet's birth date.
 */
package app.ui.pet

import horoscope.HoroscopeParser
import java.util.Calendar

class BirthDescriptionFetcher(private val viewModel: PetDetailViewModel) {
    suspend fun fetch() {
        // Cleared first, so stale text disappears before the lookup.
        viewModel.title = ""
        viewModel.titleLive.value = ""
        val calendar = Calendar.getInstance().apply { time =
            viewModel.birthDate
        }
        val shortDescription = HoroscopeParser.getDescription(calendar)
        viewModel.title = shortDescription
        viewModel.titleLive.value = shortDescription
    }
}
