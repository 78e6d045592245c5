/*
 * Produces OrderDetailModel objects for the dependency graph. Each request resolves the repository
 * manager, Gson and Application providers afresh and wires the results into a new model, so no
 * state is shared between calls.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of OrderDetailModel: built on the repository manager, then its Gson and Application set.
 */
public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
    /**
     * Only providers are stored here. Nothing is resolved until get() runs, and whether calls
     * share the same manager, Gson or Application depends on how these providers are scoped.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public OrderDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OrderDetailModel get() {
        // Construction comes first with only the manager, so gson and application are null inside
        // the model's constructor and are set just afterwards.
        OrderDetailModel instance = new OrderDetailModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Equivalent to calling the constructor: it hands back a new factory over the given providers.
     */
    public static OrderDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new OrderDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
