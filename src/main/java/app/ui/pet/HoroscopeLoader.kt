/*
 * Wraps one HoroscopeParser lookup for the pet's sign and type, for a given period, in a Deferred.
 */
package app.ui.pet

import horoscope.HoroscopeParser
import horoscope.HoroscopePeriod
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class HoroscopeLoader(private val viewModel: PetDetailViewModel,
                      private val period: HoroscopePeriod) {
    /**
     * coroutineScope waits for its async child, so the Deferred is already complete when this
     * returns.
     */
    suspend fun loadHoroscopeAsync() = coroutineScope {
        async {
            HoroscopeParser.getHoroscope(viewModel.petSign, viewModel.petType, period)
        }
    }
}
