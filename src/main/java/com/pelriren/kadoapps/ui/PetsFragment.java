/*
 * Shows the list of pets and the routes out of it. The view model is obtained lazily from the
 * hosting activity's ViewModelStore, built by a factory over the shared PetRepository, so it
 * outlives this fragment's view. onViewCreated stores the NavController, wires the RecyclerView to
 * the adapter, and observes three LiveData values with the view lifecycle. isEmpty swaps the empty
 * message and hint, pets feeds the adapter, and hasError shows a Snackbar and resets itself. A tap
 * passes the horoscope navigation to showAdThen, while a long press opens the editor directly.
 */
package com.pelriren.kadoapps.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewIds;
import pet.data.Pet;
import pet.data.PetRepository;
import app.ui.dialog.InterstitialFragment;
import app.list.PetAdapter;
import app.list.PetListener;
import app.ui.pet.PetListViewModel;
import app.ui.pet.PetListViewModelFactory;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class PetsFragment extends InterstitialFragment implements PetListener {

    /**
     * Set in onViewCreated and read by ButtonClickListener and the pet callbacks, so none of them
     * may run before the view exists.
     */
    public NavController navController;
    /**
     * Maps view ids to views found under the current root; it is emptied whenever the view is
     * destroyed.
     */
    public HashMap _$_findViewCache;
    /**
     * Resolved on the first getViewModel call, not here, because the factory needs requireContext
     * and so an attached fragment.
     */
    public final Lazy viewModel;
    public final PetAdapter adapter;

    public PetsFragment() {
        // Builds the view model factory from the shared pet repository
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            @Override
            public ViewModelProvider.Factory invoke() {
                PetRepository.Companion companion = PetRepository.companion;
                Context context = PetsFragment.this.requireContext();
                PetRepository repository = companion.getInstance(context);
                return new PetListViewModelFactory(repository);
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // Nothing is invoked yet; the store provider and factory producer both run on first
        // access.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PetListViewModel.class), new ActivityStoreProvider(this), factoryProducer);
        // One adapter per fragment instance, reused when the view is recreated; this fragment
        // receives its click callbacks.
        adapter = new PetAdapter(this);
    }

    /**
     * Caches lookups by id under the root view. Returns null, caching nothing, while there is no
     * root. A null result is stored but looked up again next time, since null counts as a miss.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public final PetListViewModel getViewModel() {
        return (PetListViewModel) viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed view; clearing them keeps a new view from being
        // served stale references.
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.pelriren.kadoapps.R.layout.fragment_pets, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        navController = NavHostFragment.findNavController(this);

        RecyclerView petsList = (RecyclerView) _$_findCachedViewById(ViewIds.pets_list);
        petsList.setAdapter(adapter);
        // 1 is the vertical orientation, and false keeps the list in normal order.
        petsList.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));

        // Observing with the view lifecycle removes these observers when the view is destroyed,
        // and each new view adds its own.
        getViewModel().isEmpty.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean isEmpty = (Boolean) o;
                TextView noPet = (TextView) PetsFragment.this._$_findCachedViewById(ViewIds.no_pet);
                // 0 and 8 are View.VISIBLE and View.GONE: when empty, no_pet shows and pet_hint is
                // hidden, and the reverse otherwise.
                noPet.setVisibility(isEmpty.booleanValue() ? 0 : 8);
                TextView petHint = (TextView) PetsFragment.this._$_findCachedViewById(ViewIds.pet_hint);
                petHint.setVisibility(!isEmpty.booleanValue() ? 0 : 8);
            }
        });

        getViewModel().pets.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // Submit the new list to the adapter's differ
                List list = (List) o;
                // The same list reference is ignored, even if its contents changed.
                // The first list is inserted whole, without diffing.
                PetsFragment.this.adapter.submitList(list);
            }
        });
        getViewModel().hasError.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean hasError = (Boolean) o;
                if (hasError) {
                    // 0 is Snackbar.LENGTH_LONG.
                    Snackbar.make(view, "An error occurred. Try again", 0).show();
                    // Resetting to false at once shows the message once per error, so a recreated
                    // view re-observing the stored value does not show it again.
                    PetsFragment.this.getViewModel().hasError.setValue(Boolean.FALSE);
                }
            }
        });

        ((MaterialButton) _$_findCachedViewById(ViewIds.add_pet)).setOnClickListener(new ButtonClickListener(0, this));

        ((ImageView) _$_findCachedViewById(ViewIds.button_settings)).setOnClickListener(new ButtonClickListener(1, this));
    }

    @Override
    public void onPetClicked(Pet pet) {
        final class OpenHoroscope extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                NavController navController = PetsFragment.this.navController;
                Pair[] pairs = new Pair[1];
                // The clicked pet is captured from the enclosing method and passed under the
                // "pet_horoscope" key.
                pairs[0] = new Pair<>("pet_horoscope", pet);
                navController.navigate(com.pelriren.kadoapps.R.id.action_petsFragment_to_horoscopeFragment, BundleKt.bundleOf(pairs));
                return Unit.INSTANCE;
            }

            public OpenHoroscope() {
                super(0);
            }
        }
        // The navigation is handed to showAdThen as OpenHoroscope rather than run here.
        showAdThen(new OpenHoroscope());
    }

    @Override
    public void onPetLongClicked(Pet pet) {
        // Passes the existing pet to the same editor destination and key that ButtonClickListener
        // uses for a blank one, so the editor gets either a new pet or an existing one.
        Bundle bundle = BundleKt.bundleOf(new Pair<>("pet", pet));
        navController.navigate(com.pelriren.kadoapps.R.id.action_petsFragment_to_petFragment, bundle);
    }
}
