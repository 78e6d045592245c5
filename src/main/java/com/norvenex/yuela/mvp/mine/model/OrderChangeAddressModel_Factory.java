/*
 * Supplies new OrderChangeAddressModel instances to the dependency graph by resolving three
 * providers on every call. The factory keeps only those providers and never caches a model.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of OrderChangeAddressModel: built on the repository manager, then its Gson and Application set.
 */
public final class OrderChangeAddressModel_Factory implements Factory<OrderChangeAddressModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public OrderChangeAddressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OrderChangeAddressModel get() {
        // A fresh model is built on each get(). The repository manager is passed through the
        // constructor, so the constructor runs while gson and application are still null and must
        // not touch them.
        OrderChangeAddressModel instance = new OrderChangeAddressModel(repositoryManagerProvider.get());
        // The fields are filled only after construction, so they must stay non-final and reachable
        // from this package for these assignments to compile.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Static entry point that wraps the same three providers in a new factory, without validating
     * them.
     */
    public static OrderChangeAddressModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new OrderChangeAddressModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
