/*
 * Hands out a new LogisticsListModel on every get(), filling it from three providers that are
 * stored here and are only read when get() runs.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of LogisticsListModel: built on the repository manager, then its Gson and Application set.
 */
public final class LogisticsListModelFactory implements Factory<LogisticsListModel> {
    /**
     * These providers are kept as they are given; none is queried until get(), so making the
     * factory needs none of the three dependencies to exist yet.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LogisticsListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Every call builds a separate model and asks each provider exactly once; there are no null
     * checks, so a null from a provider goes into the model as it is.
     */
    @Override
    public LogisticsListModel get() {
        LogisticsListModel instance = new LogisticsListModel(repositoryManagerProvider.get());
        // This runs after the constructor returns, so LogisticsListModel's constructor sees gson
        // and application still null and must not use them.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    public static LogisticsListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new LogisticsListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
