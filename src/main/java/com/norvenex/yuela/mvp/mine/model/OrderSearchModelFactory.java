/*
 * Builds OrderSearchModel objects for injection. Each get() resolves the repository manager, Gson
 * and Application from their providers and wires them into a new model, keeping no state between
 * calls.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of OrderSearchModel: built on the repository manager, then its Gson and Application set.
 */
public final class OrderSearchModelFactory implements Factory<OrderSearchModel> {
    /**
     * Providers are kept unresolved, so each get() performs fresh lookups, and sharing depends
     * entirely on the providers' scope.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public OrderSearchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OrderSearchModel get() {
        // A new instance is created on every call. gson and application are assigned after the
        // constructor returns, so the constructor must not rely on them.
        OrderSearchModel instance = new OrderSearchModel(repositoryManagerProvider.get());
        // These assignments require gson and application to be non-final fields visible within
        // this package.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Produces a new factory over the same providers, identical to calling the constructor.
     */
    public static OrderSearchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new OrderSearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
