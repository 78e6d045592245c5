/*
 * Turns three stored providers into a new WithdrawFetchModel each time get() runs; neither the
 * factory nor create() keeps a model, and each provider is read once per model, only inside get().
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WithdrawFetchModel: built on the repository manager, with the gson and application
 * fields set after construction.
 */
public final class WithdrawFetchModelFactory implements Factory<WithdrawFetchModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public WithdrawFetchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WithdrawFetchModel get() {
        // Only the repository manager reaches the constructor; if this provider throws, the build
        // stops before any field is set.
        WithdrawFetchModel instance = new WithdrawFetchModel(repositoryManagerProvider.get());
        // The order of these two writes does not matter; each draws its value fresh from its own
        // provider.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    public static WithdrawFetchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WithdrawFetchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
