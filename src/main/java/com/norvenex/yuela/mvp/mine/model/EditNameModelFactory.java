/*
 * Produces a new EditNameModel per get() call from three stored providers: the repository manager
 * goes to the constructor, and Gson and Application are written into fields afterwards.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for EditNameModel: built on the repository manager, with the gson and application
 * fields set after construction.
 */
public final class EditNameModelFactory implements Factory<EditNameModel> {
    /**
     * Nothing is looked up when the factory is made; each provider is read anew inside every
     * get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public EditNameModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Nothing is reused between calls, and a failing provider makes get() throw before any model
     * is returned.
     */
    @Override
    public EditNameModel get() {
        EditNameModel instance = new EditNameModel(repositoryManagerProvider.get());
        // Set after the constructor has finished, so gson and application are null inside
        // EditNameModel's constructor and must not be used there.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    public static EditNameModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new EditNameModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
