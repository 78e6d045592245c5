/*
 * Creates a fresh ApplyDetailModel on each get call: the constructor receives the repository
 * manager, and Gson and Application are then assigned to its fields. The three providers are
 * consulted on every call, so instances are shared only as far as those providers share them.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of ApplyDetailModel: built on the repository manager, then its Gson and Application set.
 */
public final class ApplyDetailModel_Factory implements Factory<ApplyDetailModel> {
    /**
     * Providers are held instead of values, so nothing is resolved until get is called.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ApplyDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ApplyDetailModel get() {
        // The two fields are filled only after construction, so neither is available inside
        // ApplyDetailModel's constructor.
        ApplyDetailModel instance = new ApplyDetailModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Static creator matching the constructor's arguments, used by the generated component code.
     */
    public static ApplyDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ApplyDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
