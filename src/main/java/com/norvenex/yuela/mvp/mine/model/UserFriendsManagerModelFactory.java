/*
 * Produces UserFriendsManagerModel instances on demand. Every get() resolves three providers,
 * builds a new model around the repository manager, then sets its remaining fields. The factory
 * keeps only the providers between calls.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UserFriendsManagerModel: built on the repository manager, with the gson and application
 * fields set after construction.
 */
public final class UserFriendsManagerModelFactory implements Factory<UserFriendsManagerModel> {
    /**
     * Held as a provider, so each get() performs a new lookup, and whether models share the
     * manager depends on this provider's scope.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public UserFriendsManagerModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UserFriendsManagerModel get() {
        // The constructor gets just the manager. gson and application are assigned after it
        // returns, so any use of them inside the constructor sees null.
        UserFriendsManagerModel instance = new UserFriendsManagerModel(repositoryManagerProvider.get());
        // Post-construction assignment requires these fields to be non-final and reachable from
        // this package.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Returns a new factory built from the given providers, identical to calling the constructor.
     */
    public static UserFriendsManagerModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new UserFriendsManagerModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
