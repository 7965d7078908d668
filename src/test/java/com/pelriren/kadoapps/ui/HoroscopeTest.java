/*
 * Drives a pet's horoscope screen against a local HTTP server that serves the horoscope pages for
 * the whole class, and also calls WeeklyHoroscopeFetcher directly. The screen test checks the
 * fetched texts, the stored text size, paging between the yesterday, daily, tomorrow and weekly
 * texts, the compatibility list and the refresh button.
 */
package com.pelriren.kadoapps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.pelriren.kadoapps.AppTest;
import com.pelriren.kadoapps.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.util.Calendar;

import app.ui.pet.PetDetailViewModel;
import horoscope.WeeklyHoroscopeFetcher;
import horoscope.ZodiacSign;
import horoscope.ui.HoroscopeFragmentBinding;
import horoscope.sites.HoroscopeSitesServer;

public class HoroscopeTest extends AppTest {
    private static HttpServer server;

    @BeforeClass
    public static void startSites() throws IOException {
        // Port 0 lets the system choose a free port; one server serves every test in the class.
        server = HoroscopeSitesServer.start(0);
    }

    @AfterClass
    public static void stopSites() {
        server.stop(0);
    }

    private void awaitText(int id, String start) {
        await(start, () -> text(id).startsWith(start));
    }

    private String step(int button) {
        click(button);
        return labels();
    }

    /**
     * Joins the previous and next labels with whether each button is visible, for example
     * Yesterday|Tomorrow|true|true on the daily page.
     */
    private String labels() {
        return text(R.id.previous) + "|" + text(R.id.next) + "|" + (view(R.id.previous).getVisibility() == View.VISIBLE)
                + "|" + (view(R.id.next).getVisibility() == View.VISIBLE);
    }

    @Test
    public void tappingAPetShowsItsHoroscopesDescriptionAndCompatibility() {
        start();
        // Stored before the pet screen opens; the asserts below expect size 2 to give 24 sp,
        // converted to pixels with scaledDensity.
        activity.getSharedPreferences("settings", 0).edit().putInt("text_size", 2).apply();
        addPet("Rex", 2020, Calendar.MARCH, 25, R.id.button_dawg);
        row(0).performClick();
        idle();
        assertEquals(R.id.horoscopeFragment, destination());
        assertEquals("Rex", text(R.id.appbar_pet_name));
        assertEquals("03/25/2020", text(R.id.appbar_pet_birthdate));
        assertEquals("Aries", text(R.id.star_sign));
        // The texts arrive off the main thread, so each one is awaited by its opening words. A dog
        // born on 25 March gets the Aries dog text.
        awaitText(R.id.horoscope, "Daily for Aries dogs: ");
        awaitText(R.id.birthdate_description, "Born on march 25: ");
        awaitText(R.id.compatibility, "Aries with aries: ");
        for (int id : new int[]{R.id.horoscope, R.id.birthdate_description, R.id.compatibility}) {
            assertEquals(24f * activity.getResources().getDisplayMetrics().scaledDensity, ((TextView) view(id)).getTextSize(), 0.01);
        }
        assertEquals("Ad", ((TextView) ((AdView) view(R.id.adView)).getChildAt(0)).getText());

        PetDetailViewModel viewModel = ((HoroscopeFragmentBinding) DataBindingUtil.getBinding(screen().requireView())).getHoroscope();
        // The pages run yesterday, daily, tomorrow, weekly. On the last page the next label is
        // empty and hidden and canGoForward is false; on the first, the previous button is hidden
        // and canGoBack is false.
        assertEquals("Yesterday|Tomorrow|true|true", labels());
        assertEquals("Daily|Weekly|true|true", step(R.id.next));
        assertTrue(text(R.id.horoscope).startsWith("Tomorrow for Aries dogs: "));
        assertEquals("Tomorrow||true|false", step(R.id.next));
        assertEquals("true|false", viewModel.canGoBack.getValue() + "|" + viewModel.canGoForward.getValue());
        assertTrue(text(R.id.horoscope).startsWith("This week Aries pets feel "));
        assertEquals("Daily|Weekly|true|true", step(R.id.previous));
        step(R.id.previous);
        assertEquals("|Daily|false|true", step(R.id.previous));
        assertEquals("false|true", viewModel.canGoBack.getValue() + "|" + viewModel.canGoForward.getValue());
        assertTrue(text(R.id.horoscope).startsWith("Yesterday for Aries dogs: "));

        RecyclerView signs = view(R.id.match_list);
        // After the list scrolls to position 4, the compatibility text changes to Aries with Leo.
        signs.smoothScrollToPosition(4);
        awaitText(R.id.compatibility, "Aries with leo: ");

        // A stale title value shows whether refresh reloads the texts; the compatibility text
        // keeps the Leo choice made above.
        viewModel.titleLive.setValue("stale");
        click(R.id.refresh_img);
        awaitText(R.id.birthdate_description, "Born on march 25: ");
        awaitText(R.id.compatibility, "Aries with leo: ");

        click(R.id.button_back);
        assertEquals(R.id.petsFragment, destination());
    }

    @Test
    public void theWeeklyPageOfTaurusTakesItsThirdChild() {
        // Fetched directly, without the app running; the text must start with the sign's opening
        // words and end with the page's last sentence.
        String taurus = WeeklyHoroscopeFetcher.fetch(ZodiacSign.Taurus);
        assertTrue(taurus, taurus.startsWith("This week Taurus pets feel ") && taurus.endsWith(".\nPlan a longwalk."));
        assertTrue(WeeklyHoroscopeFetcher.fetch(ZodiacSign.Aries).startsWith("This week Aries pets feel "));
    }
}
