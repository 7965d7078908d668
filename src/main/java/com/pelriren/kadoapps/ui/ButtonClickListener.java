/*
 * Serves both PetsFragment buttons from one class, chosen by the type given at construction. The
 * fragment field is typed Object and cast to PetsFragment only on click, so passing any other
 * object fails then with ClassCastException.
 */
package com.pelriren.kadoapps.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import pet.data.Pet;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import com.pelriren.kadoapps.R;

import kotlin.Pair;

public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final Object fragment;

    // type 0 opens the editor for a new pet, type 1 opens the settings
    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                // Any type other than 0 or 1 throws NullPointerException on click.
                throw null;
            }
            // The settings branch looks the controller up afresh, while the add branch uses the
            // fragment's stored navController.
            NavHostFragment.findNavController((PetsFragment) fragment).navigate(R.id.settingsFragment, null);
            return;
        }
        Pair[] pairs = new Pair[1];
        Pet pet = new Pet(null, null, null, null, 15);
        pairs[0] = new Pair<>("pet", pet);
        // The blank Pet goes under the "pet" key, the same key onPetLongClicked uses for an
        // existing pet.
        Bundle bundle = BundleKt.bundleOf(pairs);
        // navController is set in onViewCreated, so this relies on the click arriving after the
        // view exists.
        NavController navController = ((PetsFragment) fragment).navController;
        navController.navigate(R.id.action_petsFragment_to_petFragment, bundle);
    }

    public ButtonClickListener(int type, Object fragment) {
        this.type = type;
        this.fragment = fragment;
    }
}
