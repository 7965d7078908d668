/*
 * A single click listener for the settings screen whose action is chosen by an integer code. Codes
 * 0 and 1 expect a NavController target, to go up or to open the notifications screen. Codes 2 and
 * 3 expect the SettingsFragment itself, to share a store link or to open the store page.
 */
package com.pelriren.kadoapps.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;

import com.pelriren.kadoapps.R;

public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // The target's runtime type must match the code, or the cast below fails with a
        // ClassCastException when the view is clicked.
        switch(this.type) {
            case 0:
                ((NavController)this.target).navigateUp();
                break;
            case 1:
                ((NavController)this.target).navigate(R.id.notificationsFragment, null);
                break;
            case 2:
                String packageName = ((SettingsFragment)this.target).getString(R.string.app_package);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/html");
                // The package name fills the placeholder in the store-link resource before the
                // link is appended to the share text.
                String link = ((SettingsFragment)this.target).getResources().getString(R.string.link_google_play, new Object[]{packageName});
                intent.putExtra("android.intent.extra.TEXT", "Hey, look at great Android app I found on Google Play: " + link);
                Intent chooser = Intent.createChooser(intent, "Recommend via");
                ((SettingsFragment)this.target).startActivity(chooser);
                break;
            case 3:
                String appPackage = ((SettingsFragment)this.target).getString(R.string.app_package);
                ((SettingsFragment)this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackage)));
                break;
            default:
                // Codes outside 0 to 3 fail here with a NullPointerException.
                throw null;
        }

    }

    public SettingsClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
