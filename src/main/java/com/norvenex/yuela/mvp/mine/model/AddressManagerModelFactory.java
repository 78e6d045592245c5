/*
 * Builds a new AddressManagerModel on every get call: the repository manager goes to the
 * constructor, then Gson and Application are written into its fields. Each provider is asked anew
 * on every call, so the model shares whatever scope those providers give.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of AddressManagerModel: built on the repository manager, then its Gson and Application set.
 */
public final class AddressManagerModelFactory implements Factory<AddressManagerModel> {
    /**
     * Providers are stored rather than resolved at construction, so each get call fetches the
     * instances current at that time.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AddressManagerModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AddressManagerModel get() {
        // gson and application are set only after the constructor returns, so the constructor
        // cannot use either of them.
        AddressManagerModel instance = new AddressManagerModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Static creator equivalent to the constructor, used by the generated component code.
     */
    public static AddressManagerModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AddressManagerModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
