package horoscope

import app.databinding.MonthNames
import pet.data.PetType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.MONTH

object HoroscopeParser {

    suspend fun getDescription(date: Calendar): String {
        // Calendar months are zero-based, so January (0) takes the first entry of names.
        val month = MonthNames.names[date.get(MONTH)]
        val day = date[DATE]
        val url = "http://www.doghoroscopes.com/h_birthdays/b_$month.html"

        // Jsoup's get() blocks on the network, so only the fetch runs on the IO dispatcher.
        val document = withContext(Dispatchers.IO) { Jsoup.connect(url).get() }
        val nodes = document.select("span.class5")
        // the day of the month picks the matching span on the page
        val node = nodes[day]
        val fontElement = node.getElementsByTag("font").first()
        return fontElement.text()
    }

    suspend fun getCompatibility(petSignIndex: Int, signName: String): String {
        val url = "http://www.doghoroscopes.com/compatibility/com_$signName.html"

        val document = withContext(Dispatchers.IO) { Jsoup.connect(url).get() }
        val nodes = document.select("span.class5")
        // petSignIndex is a zero-based position among the span.class5 elements; an index past the
        // end throws.
        val node = nodes[petSignIndex]
        val fontElement = node.getElementsByTag("font").first()
        return fontElement.text()
    }

    suspend fun getHoroscope(sign: ZodiacSign, petType: PetType, horoscopePeriod: HoroscopePeriod): String {
        return withContext(Dispatchers.IO) {
            // Daily adds no path segment; any other period appends "/" and its enum name.
            val horoscopePeriodString = if (horoscopePeriod == HoroscopePeriod.Daily) "" else "/${horoscopePeriod.name}"
            val url = "https://www.astrology.com/horoscope/daily-$petType$horoscopePeriodString/${sign.name}.html"
            val document = Jsoup.connect(url).get()
            // the horoscope text is the seventh child of the main element
            document.select("main[role=main]")[0].child(6).text()
        }
    }
}
