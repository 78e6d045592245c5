/*
 * Creates OrderListModel instances on demand. It pulls the repository manager, Gson and
 * Application from their providers in that order and returns a newly wired model each time,
 * holding no cached result.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of OrderListModel: built on the repository manager, then its Gson and Application set.
 */
public final class OrderListModel_Factory implements Factory<OrderListModel> {
    /**
     * Held as providers rather than values, so lookups are deferred to each get() call and follow
     * whatever scoping the providers apply.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public OrderListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OrderListModel get() {
        // Every call allocates a new model. Because only the manager reaches the constructor, code
        // in that constructor sees gson and application as null.
        OrderListModel instance = new OrderListModel(repositoryManagerProvider.get());
        // These two assignments need gson and application to be non-final fields visible in this
        // package.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Returns a new factory over the given providers; no instance is reused between create calls.
     */
    public static OrderListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new OrderListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
