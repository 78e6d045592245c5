/*
 * Hands out OrderManagerModel instances: get() resolves three providers and assembles a new model
 * from them. The factory holds only the providers, so every call yields a separate object.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of OrderManagerModel: built on the repository manager, then its Gson and Application set.
 */
public final class OrderManagerModelFactory implements Factory<OrderManagerModel> {
    /**
     * Resolved lazily in get() rather than here. Any sharing of the manager, Gson or Application
     * across models comes from the providers' own scoping.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public OrderManagerModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OrderManagerModel get() {
        // The constructor receives only the repository manager, so it runs before gson and
        // application are assigned and sees both as null.
        OrderManagerModel instance = new OrderManagerModel(repositoryManagerProvider.get());
        // Field assignment after construction needs both fields to be non-final and accessible
        // from this package.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Static shortcut that simply builds a new factory over the three providers.
     */
    public static OrderManagerModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new OrderManagerModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
