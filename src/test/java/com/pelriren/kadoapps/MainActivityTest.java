/*
 * Checks the first screen and the back handling. From settings, back shows the interstitial and
 * then returns to the pets screen; on the pets screen, back finishes the activity at once.
 */
package com.pelriren.kadoapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdListener;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MainActivityTest extends AppTest {

    @Test
    public void startsOnThePetsScreen() {
        start();
        assertEquals(R.id.petsFragment, destination());
        assertEquals(activity.getString(R.string.no_pet), text(R.id.no_pet));
    }

    @Test
    public void backOffThePetsScreenShowsTheReadyInterstitialThenGoesBack() {
        start();
        click(R.id.button_settings);
        assertEquals(R.id.settingsFragment, destination());
        List<String> events = new ArrayList<>();
        AdListener app = activity.mInterstitialAd.getAdListener();
        // Wraps the app's own listener so that each call is recorded, with the destination current
        // at that moment, and then forwarded so the app's handling still runs.
        activity.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void g() {
                events.add("opened");
                app.g();
            }

            @Override
            public void a() {
                events.add("closed on " + activity.getResources().getResourceEntryName(destination()));
                app.a();
            }
        });

        activity.onBackPressed();
        idle();

        // The close is recorded while settings is still the destination, so the app navigates back
        // only after the ad has closed.
        assertEquals(List.of("opened", "closed on settingsFragment"), events);
        assertEquals(R.id.petsFragment, destination());
        assertFalse(activity.isAdOpened);
        assertTrue("the next interstitial is loaded", activity.mInterstitialAd.a());
    }

    @Test
    public void backOnThePetsScreenLeavesAtOnce() {
        start();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue("no ad was shown", activity.mInterstitialAd.a());
    }
}
