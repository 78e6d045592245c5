/*
 * Supplies Dagger with WithdrawModel instances: get() asks each of the three providers once and
 * wires the results into a model it has just constructed, returning a distinct model per call.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WithdrawModel: built on the repository manager, with the gson and application
 * fields set after construction.
 */
public final class WithdrawModelFactory implements Factory<WithdrawModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public WithdrawModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WithdrawModel get() {
        // Here the model holds only its constructor argument; gson and application stay as the
        // model declares them until the next two lines.
        WithdrawModel instance = new WithdrawModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Same as calling the constructor; the providers are kept, not resolved, so they can be bound
     * before their values exist.
     */
    public static WithdrawModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WithdrawModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
