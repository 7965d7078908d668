package com.pelriren.kadoapps.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import d.q.f0;

import i.o.a.a;
import i.o.b.h_2;

/**
 * Returns the view model store of the fragment's activity rather than the fragment's own.
 * PetsFragment uses it for its view model.
 */
public final class ActivityStoreProvider extends h_2 implements a<f0> {
    public final Fragment fragment;

    @Override
    public Object a() {
        ComponentActivity activity = fragment.t0();
        f0 store = activity.i();
        return store;
    }

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
