/*
 * Builds RefundGoldModel instances for injection, resolving the repository manager, Gson and
 * Application providers every time and wiring them into a new model. No model is cached between
 * calls.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of RefundGoldModel: built on the repository manager, then its Gson and Application set.
 */
public final class RefundGoldModelFactory implements Factory<RefundGoldModel> {
    /**
     * Resolved per call in get(), so how widely one manager is shared depends on this provider's
     * scoping.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RefundGoldModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RefundGoldModel get() {
        // The constructor gets only the manager, so any use of gson or application inside it would
        // see null.
        RefundGoldModel instance = new RefundGoldModel(repositoryManagerProvider.get());
        // Post-construction assignment works only while gson and application remain non-final and
        // accessible from this package.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Returns a new factory over the three providers; nothing is shared with earlier factories.
     */
    public static RefundGoldModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new RefundGoldModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
