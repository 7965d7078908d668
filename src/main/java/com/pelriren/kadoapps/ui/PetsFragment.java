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

import app.pets.core.ViewIds;
import pet.data.Pet;
import pet.data.PetRepository;
import app.ui.dialog.InterstitialFragment;
import app.list.PetAdapter;
import app.list.PetListener;
import app.ui.pet.PetListViewModel;
import app.ui.pet.PetListViewModelFactory;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import d.q.b0;
import d.q.r;

import i.e_2;
import i.o.b.h_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Lists pets and shows either no_pet or pet_hint depending on whether the list is empty. Opening a
 * pet's horoscope goes through an interstitial first.
 */
public final class PetsFragment extends InterstitialFragment implements PetListener {

    public NavController navController;
    public HashMap _$_findViewCache;
    public final i.c_2 viewModel;
    public final PetAdapter adapter;

    public PetsFragment() {
        // Builds the view model factory from the shared pet repository
        final class FactoryProducer extends h_2 implements i.o.a.a<b0> {
            @Override
            public Object a() {
                PetRepository.Companion companion = PetRepository.Companion;
                Context context = PetsFragment.this.u0();
                PetRepository repository = companion.getInstance(context);
                return new PetListViewModelFactory(repository);
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // The view model store comes from the hosting activity rather than from this fragment.
        viewModel = c.a.a.b.a.H(this, i.o.b.j_2.a(PetListViewModel.class), new ActivityStoreProvider(this), factoryProducer);
        adapter = new PetAdapter(this);
    }

    /**
     * Caches lookups by id under the root view J. Returns null, caching nothing, while there is no
     * root. A null result is stored but looked up again next time, since null counts as a miss.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = J;
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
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
    public void Y() {
        super.Y();
        // Emptying the cache here makes later lookups search the next root view instead of
        // returning old views.
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View W(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.pelriren.kadoapps.R.layout.fragment_pets, container, false);
    }

    @Override
    public void n0(View view, Bundle savedInstanceState) {
        navController = NavHostFragment.I0(this);

        RecyclerView petsList = (RecyclerView) _$_findCachedViewById(ViewIds.pets_list);
        petsList.setAdapter(adapter);
        u0();
        // Orientation 1 is vertical; false means not reversed.
        petsList.setLayoutManager(new LinearLayoutManager(1, false));

        getViewModel().isEmpty.f(F(), new r() {
            @Override
            public void d(Object o) {
                Boolean isEmpty = (Boolean) o;
                TextView noPet = (TextView) PetsFragment.this._$_findCachedViewById(ViewIds.no_pet);
                // 0 and 8 are VISIBLE and GONE, so exactly one of no_pet and pet_hint is shown.
                noPet.setVisibility(isEmpty.booleanValue() ? 0 : 8);
                TextView petHint = (TextView) PetsFragment.this._$_findCachedViewById(ViewIds.pet_hint);
                petHint.setVisibility(!isEmpty.booleanValue() ? 0 : 8);
            }
        });

        getViewModel().pets.f(F(), new r() {
            @Override
            public void d(Object o) {
                // Submit the new list to the adapter's differ
                List list = (List) o;
                d.v.d.e_2 differ = PetsFragment.this.adapter.c;
                // Each submission increments g, and the new value is handed to the background diff
                // task.
                int generation = ++differ.g;
                List previous = differ.e;
                // The same list reference is ignored, even if its contents changed.
                if (list != previous) {
                    List readOnlyPrevious = differ.f;
                    // previous cannot be null here, because null == null was skipped above. All
                    // old items, from 0 to size, are reported removed.
                    if (list == null) {
                        int size = previous.size();
                        differ.e = null;
                        differ.f = Collections.emptyList();
                        differ.a.a(0, size);
                    } else {
                        // When a list already exists, the diff runs on the executor and this
                        // returns early, so the callback below is not reached.
                        if (previous != null) {
                            differ.b.b.execute(new d.v.d.d_2(differ, previous, list, generation, null));
                            return;
                        }
                        // The first list is inserted whole, without diffing.
                        differ.e = list;
                        differ.f = Collections.unmodifiableList(list);
                        differ.a.c(0, list.size());
                    }
                    differ.a(readOnlyPrevious, null);
                }
            }
        });
        getViewModel().hasError.f(F(), new r() {
            @Override
            public void d(Object o) {
                Boolean hasError = (Boolean) o;
                if (hasError) {
                    Snackbar.h(view, "An error occurred. Try again", 0).i();
                    // Resetting to false makes each error show once, rather than again on every
                    // later delivery of true.
                    PetsFragment.this.getViewModel().hasError.k(Boolean.FALSE);
                }
            }
        });

        ((MaterialButton) _$_findCachedViewById(ViewIds.add_pet)).setOnClickListener(new ButtonClickListener(0, this));

        ((ImageView) _$_findCachedViewById(ViewIds.button_settings)).setOnClickListener(new ButtonClickListener(1, this));
    }

    @Override
    public void onPetClicked(Pet pet) {
        final class OpenHoroscope extends h_2 implements i.o.a.a<i.i_2> {
            @Override
            public Object a() {
                NavController navController = PetsFragment.this.navController;
                e_2[] pairs = new e_2[1];
                pairs[0] = new e_2<>("pet_horoscope", pet);
                navController.e(com.pelriren.kadoapps.R.id.action_petsFragment_to_horoscopeFragment, c.a.a.b.a.g(pairs));
                return i.i_2.a;
            }

            public OpenHoroscope() {
                super(0);
            }
        }
        // Navigation is wrapped in a callback handed to showAdThen instead of running directly.
        showAdThen(new OpenHoroscope());
    }

    @Override
    public void onPetLongClicked(Pet pet) {
        // A long click opens the editor for this pet with no ad.
        Bundle bundle = c.a.a.b.a.g(new e_2<>("pet", pet));
        navController.e(com.pelriren.kadoapps.R.id.action_petsFragment_to_petFragment, bundle);
    }
}
