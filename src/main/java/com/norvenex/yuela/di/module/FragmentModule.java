/*
 * Binds the host activity of the fragment given at construction as the Activity. It reads
 * getActivity() each time the binding is asked for.
 */
package com.norvenex.yuela.di.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.norvenex.yuela.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * The older version's fragment module: gives the activity of the fragment that builds a
 * FragmentComponent.
 */
@Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        // getActivity() returns null while the fragment is not attached, so this answers null
        // before attach or after detach.
        return fragment.getActivity();
    }
}
