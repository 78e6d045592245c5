/*
 * Supplies a new FeedBackListModel on each get() call, drawing its repository manager, Gson and
 * Application from providers that are only read at that moment.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FeedBackListModel: built on the repository manager, with the gson and application
 * fields set after construction.
 */
public final class FeedBackListModelFactory implements Factory<FeedBackListModel> {
    /**
     * Held unresolved, so building the factory needs none of the three dependencies yet; they are
     * looked up again on every get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public FeedBackListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * No instance is cached: two calls give two models, and if any provider throws, the half-built
     * model is dropped and the exception leaves get().
     */
    @Override
    public FeedBackListModel get() {
        FeedBackListModel instance = new FeedBackListModel(repositoryManagerProvider.get());
        // This assignment comes after construction, so FeedBackListModel's constructor runs while
        // gson and application are still null; the fields must stay reachable from this package.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    public static FeedBackListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FeedBackListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
