/*
 * Robolectric tests of the settings screen, driven through the AppTest helpers. Each test starts
 * the app and opens settings with its button before working the rows. The first test reads the
 * shown values, picks a text size in the dialog and checks both the label and the stored
 * preference, then goes to notifications and back to the pets screen. The second test checks the
 * share chooser and the store page intents.
 */
package com.pelriren.kadoapps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.pelriren.kadoapps.AppTest;
import com.pelriren.kadoapps.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SettingsTest extends AppTest {

    @Test
    public void showsTheStoredSettingsAndChangesTheTextSize() {
        start();
        click(R.id.button_settings);
        assertEquals("Enabled", text(R.id.notifications_value));
        assertEquals("Normal", text(R.id.text_size_value));
        click(R.id.text_size);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Text size", shadowOf(dialog).getTitle().toString());
        // Item 1 is the second entry; the label then reads "Big" and the stored int is 1, so the
        // stored value follows the item's position.
        shadowOf(dialog).clickOnItem(1);
        idle();
        assertEquals("Big", text(R.id.text_size_value));
        // The default 0 differs from the expected 1, so this passes only if the pick was actually
        // written.
        assertEquals(1, activity.getSharedPreferences("settings", 0).getInt("text_size", 0));

        click(R.id.notifications);
        assertEquals(R.id.notificationsFragment, destination());
        // One back press leaves the notifications screen and the second leaves settings, which
        // lands on the pets screen.
        click(R.id.button_back);
        click(R.id.button_back);
        assertEquals(R.id.petsFragment, destination());
    }

    @Test
    public void recommendSharesTheStoreLinkAndRateOpensTheStorePage() {
        start();
        click(R.id.button_settings);
        click(R.id.recommend_app);
        // getNextStartedActivity takes the intent off the queue, so the later call returns the
        // rate intent rather than this chooser again.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/html", share.getType());
        // Only the end is checked, so text may come before the link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.pelriren.kadoapps"));

        click(R.id.rate_app);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.pelriren.kadoapps", rate.getDataString());
    }
}
