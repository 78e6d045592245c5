/*
 * Hands out RefundDetailModel objects. get() resolves the three providers in order (manager, Gson,
 * Application) and assembles a new model from them, and the factory stores only the providers
 * themselves.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of RefundDetailModel: built on the repository manager, then its Gson and Application set.
 */
public final class RefundDetailModelFactory implements Factory<RefundDetailModel> {
    /**
     * Nothing is resolved at construction, so a failure or change in the provider surfaces only
     * when get() runs.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RefundDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RefundDetailModel get() {
        // A fresh model is made on each call. gson and application are set only after this
        // constructor returns, so it sees them as null.
        RefundDetailModel instance = new RefundDetailModel(repositoryManagerProvider.get());
        // Field injection here requires gson and application to be non-final and visible within
        // this package.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Same as the constructor: it builds a new factory around the given providers.
     */
    public static RefundDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new RefundDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
