/*
 * Factory for the Activity binding of a FragmentModule: every get() asks the module again.
 */
package com.norvenex.yuela.di.module;

import android.app.Activity;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link FragmentModule#provideActivity()}.
 */
public final class FragmentModule_ProvideActivityFactory implements Factory<Activity> {
    private final FragmentModule module;

    public FragmentModule_ProvideActivityFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        // There is no not-null check here, so a null from a detached fragment is passed on to the
        // caller as is.
        return module.provideActivity();
    }

    /**
     * Equivalent to the constructor.
     */
    public static FragmentModule_ProvideActivityFactory create(FragmentModule module) {
        return new FragmentModule_ProvideActivityFactory(module);
    }
}
