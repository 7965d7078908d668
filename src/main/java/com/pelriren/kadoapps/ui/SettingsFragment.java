/*
 * Settings screen that shows the current notification and text-size choices read from the
 * "settings" preferences, and wires each row to an action. onViewCreated fills the labels and then
 * attaches the listeners. Back and notifications navigate through the NavController, while
 * recommend and rate go through SettingsClickListener with the fragment itself. Text size opens a
 * picker dialog that stores the chosen index and refreshes the labels. Views are found through a
 * cache that onDestroyView empties, so a recreated view gets fresh lookups.
 */
package com.pelriren.kadoapps.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.ViewIds;

import com.pelriren.kadoapps.R;

import java.util.HashMap;

public final class SettingsFragment extends Fragment {
    /**
     * Maps a boxed view id to the view found for it; it is created on first lookup.
     */
    public HashMap viewCache;

    // Looks up views by id once and keeps them until the view is destroyed.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A missing entry and a stored null are treated the same, so an id that found nothing is
        // looked up again next time.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // With no view yet, or after it was destroyed, null is returned and nothing is cached.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final void updateSettingLabels() {
        Context context = this.requireContext();
        // The text-size dialog writes to this same file and key, which keeps the label and the
        // stored choice in step.
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("settings", 0);
        TextView notificationsValue = (TextView)this.findCachedView(ViewIds.notifications_value);
        // A missing key counts as enabled.
        notificationsValue.setText(prefs.getBoolean("show_notifications", true) ? "Enabled" : "Disabled");
        TextView textSizeValue = (TextView)this.findCachedView(ViewIds.text_size_value);
        String label = "";
        // Stored values map 0 to normal, 1 to big and 2 to huge, matching the dialog's item order;
        // any other value leaves the label empty.
        switch(prefs.getInt("text_size", 0)) {
            case 0:
                label = this.getString(R.string.settings_text_size_normal);
                break;
            case 1:
                label = this.getString(R.string.settings_text_size_big);
                break;
            case 2:
                label = this.getString(R.string.settings_text_size_huge);
        }

        textSizeValue.setText(label);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            // Clearing drops the destroyed view's children, so lookups after recreation find views
            // in the new layout.
            cache.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController navController = NavHostFragment.findNavController(this);
        // Labels are filled before the listeners are attached, and both depend on the view that
        // onCreateView already returned.
        this.updateSettingLabels();
        ((ImageView)this.findCachedView(ViewIds.button_back)).setOnClickListener(new SettingsClickListener(0, navController));
        ((FrameLayout)this.findCachedView(ViewIds.notifications)).setOnClickListener(new SettingsClickListener(1, navController));
        ((FrameLayout)this.findCachedView(ViewIds.text_size)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(SettingsFragment.this.requireContext());
                String[] options = new String[]{SettingsFragment.this.getString(R.string.settings_text_size_normal), SettingsFragment.this.getString(R.string.settings_text_size_big), SettingsFragment.this.getString(R.string.settings_text_size_huge)};
                builder.setTitle(SettingsFragment.this.getString(R.string.settings_text_size));
                // which is the tapped item's position, 0 to 2, stored as is; for example, tapping
                // the big option stores 1, which updateSettingLabels turns back into the big
                // label.
                builder.setItems(options, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        Context context = SettingsFragment.this.requireContext();
                        // apply writes to disk in the background, but the in-memory preferences
                        // already hold the new value, so the refresh below sees it.
                        context.getApplicationContext().getSharedPreferences("settings", 0).edit().putInt("text_size", which).apply();
                        SettingsFragment.this.updateSettingLabels();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
        ((LinearLayout)this.findCachedView(ViewIds.recommend_app)).setOnClickListener(new SettingsClickListener(2, this));
        ((LinearLayout)this.findCachedView(ViewIds.rate_app)).setOnClickListener(new SettingsClickListener(3, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }
}
