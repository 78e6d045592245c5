/*
 * Binds the Activity handed to its constructor as the Activity that components can inject.
 * @ActivityScope lets a component of that scope reuse the first value.
 */
package com.norvenex.yuela.di.module;

import android.app.Activity;

import com.norvenex.yuela.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * The older version's activity module: gives the screen that builds an ActivityComponent.
 */
@Module
public class ActivityModule {
    /**
     * Fixed at construction, so every call returns the same screen.
     */
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
