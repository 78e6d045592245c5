/*
 * Supplies SearchResultModel objects to the dependency graph. Each get() resolves three providers
 * and combines the results into a new model, and the factory keeps only the providers between
 * calls.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SearchResultModel: built on the repository manager, with the gson and application
 * fields set after construction.
 */
public final class SearchResultModelFactory implements Factory<SearchResultModel> {
    /**
     * Held unresolved, so a new lookup happens on every get(), following whatever scope this
     * provider carries.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public SearchResultModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SearchResultModel get() {
        // Construction receives only the manager. gson and application are still null during the
        // constructor and are filled immediately after.
        SearchResultModel instance = new SearchResultModel(repositoryManagerProvider.get());
        // These assignments require gson and application to be non-final fields visible within
        // this package.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Static counterpart of the constructor that yields a new factory over the same providers.
     */
    public static SearchResultModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SearchResultModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
