/*
 * Factory for the Activity binding of an ActivityModule: each get() calls the module's
 * provideActivity and returns the result.
 */
package com.norvenex.yuela.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory of {@link ActivityModule#provideActivity()}.
 */
public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
    private final ActivityModule module;

    public ActivityModule_ProvideActivityFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        // A null from the module throws NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor. It lets callers build the factory without naming it.
     */
    public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
        return new ActivityModule_ProvideActivityFactory(module);
    }
}
