/*
 * Sets the view model's subtitle and its live value to a compatibility text for the pet's sign and
 * the other sign.
 */
package app.ui.pet

import horoscope.HoroscopeParser
import java.util.Locale

class CompatibilityFetcher(private val viewModel: PetDetailViewModel) {
    suspend fun fetch() {
        viewModel.subtitle = ""
        viewModel.subtitleLive.value = ""
        // Locale.US keeps the lowercasing independent of the device locale.
        val description =
            HoroscopeParser.getCompatibility(viewModel.petSign.ordinal, viewModel.sign.name.lowercase(Locale.US))
        viewModel.subtitle = description
        viewModel.subtitleLive.value = description
    }
}
