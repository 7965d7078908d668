/*
 * Returns, on each invoke, the ViewModelStore of the activity hosting the given fragment, so view
 * models created through it are shared with that activity. requireActivity throws
 * IllegalStateException if the fragment is detached.
 */
package com.pelriren.kadoapps.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    @Override
    public ViewModelStore invoke() {
        ComponentActivity activity = fragment.requireActivity();
        return activity.getViewModelStore();
    }

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
