/*
 * Loads four horoscope texts one after another, stores them in the view model's answers, and
 * publishes the one at the current step as header text, so step must be 0 to 3.
 */
package app.ui.pet

import androidx.lifecycle.MutableLiveData
import horoscope.HoroscopePeriod

class HoroscopeFetcher(private val viewModel: PetDetailViewModel) {
    suspend fun fetch() {
        val result = arrayListOf("", "", "", "")
        // Slots 0 to 2 use the first three HoroscopePeriod values, and each load is awaited before
        // the next starts.
        for (i in 0..3) {
            // The last slot holds the weekly horoscope
            result[i] = if (i != 3) {
                HoroscopeLoader(viewModel, HoroscopePeriod.values()[i])
                    .loadHoroscopeAsync().await()
            } else {
                WeeklyHoroscopeLoader(viewModel)
                    .loadWeeklyHoroscopeAsync().await()
            }
        }
        viewModel.answers = result
        (viewModel.headerText as MutableLiveData<String>).value = result[viewModel.step]
    }
}
