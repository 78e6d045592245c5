/*
 * Creates a WithdrawDetailModel on every get() call and caches nothing itself, so whether two
 * calls share a repository manager, Gson or Application depends on the providers handed in. The
 * constructor and create() only store the providers; no provider is queried until get() runs.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WithdrawDetailModel: built on the repository manager, with the gson and application
 * fields set after construction.
 */
public final class WithdrawDetailModelFactory implements Factory<WithdrawDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public WithdrawDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WithdrawDetailModel get() {
        // The repository manager is fetched first and goes to the constructor, so model code
        // running during construction can already use it.
        WithdrawDetailModel instance = new WithdrawDetailModel(repositoryManagerProvider.get());
        // Assigned after the constructor returns, so construction cannot rely on this factory
        // having set gson or application.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    public static WithdrawDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WithdrawDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
